/*
 * Wraps a filter list reply: an int Result, a String Message and a DataValue list of
 * BeanCustomerFilterSection code and name pairs.
 */
package cn.velvara.activity.operationnews.customerkanban.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetFilterSectionList implements Serializable {

    private int Result;

    private List<BeanCustomerFilterSection> DataValue;

    private String Message;

    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
    }

    /**
     * Returns the list field itself, which is null until set, so callers must check before
     * iterating.
     */
    public List<BeanCustomerFilterSection> getDataValue() {
        return DataValue;
    }

    public void setDataValue(List<BeanCustomerFilterSection> dataValue) {
        DataValue = dataValue;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
