/*
 * Holds a sign-status reply whose DataValue is an int code, with Result, Message and
 * JsonRequestBehavior beside it.
 */
package cn.velvara.activity.clockin.bean;

import java.io.Serializable;

public class BeanSignStatus implements Serializable {
    private String Message;
    private int Result;
    private int DataValue;
    private int JsonRequestBehavior;

    /**
     * These name the codes 0 to 3 for DataValue. Nothing in the class checks DataValue against
     * them, so any int is stored as given.
     */
    public static final int SIGN_STATUS_NO_RECORD = 0;
    public static final int SIGN_STATUS_ONCE = 1;
    public static final int SIGN_STATUS_BOTH = 2;
    public static final int SIGN_STATUS_WEEK = 3;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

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

    public int getJsonRequestBehavior() {
        return JsonRequestBehavior;
    }

    public void setJsonRequestBehavior(int JsonRequestBehavior) {
        this.JsonRequestBehavior = JsonRequestBehavior;
    }

    /**
     * Sets only DataValue, leaving Result at 0 and Message null. For example, new
     * BeanSignStatus(SIGN_STATUS_BOTH) makes getDataValue() return 2.
     */
    public BeanSignStatus(int dataValue) {
        DataValue = dataValue;
    }

    public BeanSignStatus() {
    }

}
