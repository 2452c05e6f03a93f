/*
 * Common response envelope that the projectassess response beans extend; it holds the Result code,
 * Message and several metadata fields. Each subclass declares its own DataValue with the type its
 * response needs, from nested objects to a plain int. Field names mirror the keys in the sample
 * response, capitals included.
 */
package cn.velvara.activity.projectassess.bean;

import java.io.Serializable;

public class BaseProjectAssessBean implements Serializable {
    /**
     * Result : 0
     * MessageCode : null
     * Message : null
     * DataValue : null
     * ContentEncoding : null
     * ContentType : null
     * JsonRequestBehavior : 0
     * MaxJsonLength : null
     * RecursionLimit : null
     */

    private int Result;
    /**
     * Fields shown as null in the sample are typed Object, so they accept whatever value arrives
     * without committing to a type.
     */
    private Object MessageCode;
    /**
     * Message is the only String field here. Result and JsonRequestBehavior are ints, so they read
     * 0 when never set.
     */
    private String Message;
    private Object ContentEncoding;
    private Object ContentType;
    private int JsonRequestBehavior;
    private Object MaxJsonLength;
    private Object RecursionLimit;

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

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

    public int getJsonRequestBehavior() {
        return JsonRequestBehavior;
    }

    public void setJsonRequestBehavior(int JsonRequestBehavior) {
        this.JsonRequestBehavior = JsonRequestBehavior;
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
}
