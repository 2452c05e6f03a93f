/*
 * Serializable holder of an int Result, a boolean DataValue, a Message string and an int
 * JsonRequestBehavior, all exposed through plain getters and setters.
 */
package cn.velvara.module.newHome.bean;

import java.io.Serializable;

public class BeanGetRYXXVisibility implements Serializable {


    /**
     * Result : 1
     * DataValue : false
     * Message : 更新成功
     * JsonRequestBehavior : 0
     */

    private int Result;
    /**
     * A boolean payload, read through isDataValue. It is false until a setter or a mapper stores
     * true.
     */
    private boolean DataValue;
    private String Message;
    /**
     * Only stored and returned. Nothing here reads or checks its value.
     */
    private int JsonRequestBehavior;

    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
    }

    public boolean isDataValue() {
        return DataValue;
    }

    public void setDataValue(boolean dataValue) {
        DataValue = dataValue;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getJsonRequestBehavior() {
        return JsonRequestBehavior;
    }

    public void setJsonRequestBehavior(int jsonRequestBehavior) {
        JsonRequestBehavior = jsonRequestBehavior;
    }
}
