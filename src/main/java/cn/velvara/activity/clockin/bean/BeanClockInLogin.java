/*
 * Holds a reply with an int result code, an int data value, a message string and an int
 * JsonRequestBehavior, exposed through plain getters and setters. It implements Serializable, so
 * it fits into an Intent or Bundle extra as one object.
 */
package cn.velvara.activity.clockin.bean;

import java.io.Serializable;

public class BeanClockInLogin implements Serializable {
    /**
     * Result : 1
     * DataValue : 1
     * Message : 操作完成。
     * JsonRequestBehavior : 0
     */

    private int Result;
    /**
     * Field names follow the sample keys above exactly. Any int never set reads as 0.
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
