/*
 * Holds a server reply: a success flag, a numeric code, a message of any type and a custom data
 * string, each with a plain getter and setter.
 */
package cn.velvara.module.myInquiry.fragment.bean;

public class InquiryWaitBean {

    private boolean BoolResult;
    private int Code;
    /**
     * Msg is typed Object, so a reader must check its runtime type before casting.
     */
    private Object Msg;
    private String CustomData;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public boolean isBoolResult() {
        return BoolResult;
    }

    public void setBoolResult(boolean boolResult) {
        BoolResult = boolResult;
    }

    public Object getMsg() {
        return Msg;
    }

    public void setMsg(Object msg) {
        Msg = msg;
    }

    public String getCustomData() {
        return CustomData;
    }

    public void setCustomData(String customData) {
        CustomData = customData;
    }
}
