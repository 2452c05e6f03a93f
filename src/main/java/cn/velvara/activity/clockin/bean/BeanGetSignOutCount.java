/*
 * Holds a sign-out count reply: an int Result, the count in an int DataValue, a Message and
 * JsonRequestBehavior. The int fields default to 0, so a count that was never set reads as 0, the
 * same as a real zero count.
 */
package cn.velvara.activity.clockin.bean;

import java.io.Serializable;

public class BeanGetSignOutCount implements Serializable {

    private int Result;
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
