/*
 * Holds a response of String fields such as Result, Code, Msg, Message and BoolResult, with no
 * logic of its own. Even flag-like values such as BoolResult are kept as text, so callers must
 * compare strings.
 */
package cn.velvara.module.resourcePlanning.bean;

public class ResourceApproval {

    private String JsonRequestBehavior;
    private String Message;
    private String Result;
    private String Code;
    private String Msg;
    private String CustomData;
    private String BoolResult;

    public String getJsonRequestBehavior() {
        return JsonRequestBehavior;
    }

    public void setJsonRequestBehavior(String JsonRequestBehavior) {
        this.JsonRequestBehavior = JsonRequestBehavior;
    }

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

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getBoolResult() {
        return BoolResult;
    }

    public void setBoolResult(String BoolResult) {
        this.BoolResult = BoolResult;
    }

    public void setCustomData(String CustomData) {
        this.CustomData = CustomData;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    /**
     * The field is a String but is returned typed as Object. Callers must cast it to use it as
     * text.
     */
    public Object getCustomData() {
        return CustomData;
    }


}
