/*
 * Holds a four-field reply of int result code, int data value, message string and int
 * JsonRequestBehavior, with plain getters and setters and no checks. It is Serializable, so it can
 * be placed whole in an Intent or Bundle extra.
 */
package cn.velvara.activity.clockin.bean;

import java.io.Serializable;

public class BeanAddDayContent implements Serializable {
    /**
     * Result : 1
     * DataValue : 140187
     * Message : 操作完成。
     * JsonRequestBehavior : 0
     */

    private int Result;
    /**
     * Field names match the keys in the sample above, capitals included. An int left unset reads
     * as 0, indistinguishable from a sent 0.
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
