/*
 * Holds an inquiry reply as a boolean result and a message.
 */
package cn.velvara.module.bean;

/**
 * CRM--评论--询问
 */
public class CrmApprovalInquireResult {

    private boolean result;
    private String Msg;

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    /**
     * Returns this so calls can be chained.
     */
    public CrmApprovalInquireResult setResult(boolean result) {
        this.result = result;
        return this;
    }
}
