/*
 * Reply parsed by ResourcePlanWait, where only DataValue is read and handed to the listener as a
 * String. Result and JsonRequestBehavior are Strings here, where ResourceListBean uses ints.
 * Fields typed Object, such as MessageCode, ContentType and RecursionLimit, keep whatever the
 * parser produces, so callers must cast them before use.
 */
package cn.velvara.module.resourcePlanning.bean;

public class ResourceWaitBean {

    private Object MessageCode;
    private String Message;
    private Object ContentEncoding;
    private Object ContentType;
    private Object MaxJsonLength;
    private Object RecursionLimit;
    private String Result;
    /**
     * Passed unchanged to ICommonHandlerListener.handlerResult. No parsing happens in this class
     * or in ResourcePlanWait.
     */
    private String DataValue;
    private String JsonRequestBehavior;

    public Object getMessageCode() {
        return MessageCode;
    }

    public void setMessageCode(Object MessageCode) {
        this.MessageCode = MessageCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public Object getContentEncoding() {
        return ContentEncoding;
    }

    public void setContentEncoding(Object ContentEncoding) {
        this.ContentEncoding = ContentEncoding;
    }

    public Object getContentType() {
        return ContentType;
    }

    public void setContentType(Object ContentType) {
        this.ContentType = ContentType;
    }

    public Object getMaxJsonLength() {
        return MaxJsonLength;
    }

    public void setMaxJsonLength(Object MaxJsonLength) {
        this.MaxJsonLength = MaxJsonLength;
    }

    public Object getRecursionLimit() {
        return RecursionLimit;
    }

    public void setRecursionLimit(Object RecursionLimit) {
        this.RecursionLimit = RecursionLimit;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getDataValue() {
        return DataValue;
    }

    public void setDataValue(String DataValue) {
        this.DataValue = DataValue;
    }

    public String getJsonRequestBehavior() {
        return JsonRequestBehavior;
    }

    public void setJsonRequestBehavior(String JsonRequestBehavior) {
        this.JsonRequestBehavior = JsonRequestBehavior;
    }
}
