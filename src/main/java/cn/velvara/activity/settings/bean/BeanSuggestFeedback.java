/*
 * Serializable holder for a feedback response: a message string and a boolean result flag, read
 * and written through plain getters and setters.
 */
package cn.velvara.activity.settings.bean;

import java.io.Serializable;

public class BeanSuggestFeedback implements Serializable {
    private String Msg;
    private boolean boolResult;

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public boolean isBoolResult() {
        return boolResult;
    }

    public void setBoolResult(boolean boolResult) {
        this.boolResult = boolResult;
    }
}
