/*
 * Holds a reply of int result code, int data value, message string and int JsonRequestBehavior,
 * each with a plain getter and setter that does no validation. Being Serializable, the object can
 * travel whole in an Intent or Bundle extra.
 */
package cn.velvara.activity.clockin.bean;

import java.io.Serializable;

public class BeanAddSignInAndOut implements Serializable {
    /**
     * Result : 1
     * DataValue : 20758
     * Message : 操作完成。
     * JsonRequestBehavior : 0
     */

    private int Result;
    /**
     * Names keep the capitals of the sample keys above. Unset int fields stay 0, the same as a
     * received 0.
     */
    private int DataValue;
    private String Message;
    private int JsonRequestBehavior;

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public int getDataValue() {
        return DataValue;
    }

    public void setDataValue(int DataValue) {
        this.DataValue = DataValue;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getJsonRequestBehavior() {
        return JsonRequestBehavior;
    }

    public void setJsonRequestBehavior(int JsonRequestBehavior) {
        this.JsonRequestBehavior = JsonRequestBehavior;
    }
}
