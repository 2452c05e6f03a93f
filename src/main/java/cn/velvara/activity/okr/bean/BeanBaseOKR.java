/*
 * Read-only response holder with a result flag kept as a String, not a boolean, and a message.
 */
package cn.velvara.activity.okr.bean;

import java.io.Serializable;

public class BeanBaseOKR implements Serializable {
    private String boolResult;
    private String msg;

    public String getBoolResult() {
        return boolResult;
    }

    public String getMsg() {
        return msg;
    }
}
