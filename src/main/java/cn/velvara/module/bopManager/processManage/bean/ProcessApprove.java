/*
 * Carries a result and a message as two String fields with plain getters and setters.
 */
package cn.velvara.module.bopManager.processManage.bean;

public class ProcessApprove {

    private String Message;
    /**
     * A String rather than a boolean, so callers test its text.
     */
    private String Result;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }
}
