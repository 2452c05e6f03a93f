/*
 * Carries a message and an outcome, both as text, in a Serializable record.
 */
package cn.velvara.activity.okr.bean;

import java.io.Serializable;

/**
 * 审批对象
 */
public class BeanApprovalOKR implements Serializable {
    private String Msg;
    /**
     * The outcome is a String, not a boolean; nothing here parses it.
     */
    private String boolResult;
    

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String value) {
        this.Msg = value;
    }

    public String getBoolResult() {
        return boolResult;
    }

    public void setBoolResult(String boolResult) {
        this.boolResult = boolResult;
    }
}
