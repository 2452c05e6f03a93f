/*
 * Holds a reply made of an int result code, an int data value, a message string and an int
 * JsonRequestBehavior, with plain accessors and no checking. It is Serializable, so it can be
 * stored whole in an Intent or Bundle extra.
 */
package cn.velvara.activity.clockin.bean;

import java.io.Serializable;

public class BeanDeleteClockInReport implements Serializable {

    /**
     * Result : 1
     * DataValue : 7
     * Message : 操作完成。
     * JsonRequestBehavior : 0
     */

    private int Result;
    /**
     * Fields copy the capitalised sample keys above. An int never assigned stays 0 and looks the
     * same as a returned 0.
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
