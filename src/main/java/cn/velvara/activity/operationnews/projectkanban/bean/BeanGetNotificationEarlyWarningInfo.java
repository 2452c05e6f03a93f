/*
 * Wraps a single BeanNotificationEarlyWarning object in DataValue beside Result and Message, with
 * no list and no logic.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import cn.velvara.module.newHome.bean.BeanNotificationEarlyWarning;

import java.io.Serializable;

public class BeanGetNotificationEarlyWarningInfo implements Serializable {
    /**
     * Serializing this wrapper succeeds only if the object stored here is Serializable or null,
     * since Java writes the referenced object along with the wrapper.
     */
    private BeanNotificationEarlyWarning DataValue;
    private int Result;
    private String Message;

    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
    }

    public BeanNotificationEarlyWarning getDataValue() {
        return DataValue;
    }

    public void setDataValue(BeanNotificationEarlyWarning dataValue) {
        DataValue = dataValue;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
