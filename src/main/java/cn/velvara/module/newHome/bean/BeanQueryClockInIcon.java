/*
 * Serializable holder of an int Result, a String DataValue, a Message and an int
 * JsonRequestBehavior, with plain getters and setters.
 */
package cn.velvara.module.newHome.bean;

import java.io.Serializable;

public class BeanQueryClockInIcon implements Serializable {
    /**
     * Result : 1
     * DataValue : date: 2018/7/18 0018; week: 周三; workdate:2018-7-18 17:35:10
     * Message : 操作成功
     * JsonRequestBehavior : 0
     */

    private int Result;
    /**
     * One string. The sample above packs several labeled parts separated by semicolons into it,
     * and nothing here splits or parses them.
     */
    private String DataValue;
    private String Message;
    /**
     * Only stored and returned. No code here reads it.
     */
    private int JsonRequestBehavior;

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public String getDataValue() {
        return DataValue;
    }

    public void setDataValue(String DataValue) {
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
