/*
 * Holds a reply that lists second-level departments as BeanOperationNewsDepartment items, next to
 * a Result code and a Message. No field has @SerializedName, so under name-based binding the
 * capitalised field names are themselves the JSON keys. An absent Result stays 0 because it is an
 * int.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:获取二层部门
 */

public class BeanGetSecondDepartmentList implements Serializable {

    private int Result;
    private String Message;
    private List<BeanOperationNewsDepartment> DataValue;

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public List<BeanOperationNewsDepartment> getDataValue() {
        return DataValue;
    }

    public void setDataValue(List<BeanOperationNewsDepartment> DataValue) {
        this.DataValue = DataValue;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

}
