/*
 * A generic reply holder with a typed payload and three string fields: a result flag, a code and a
 * message. It has only getters and setters.
 */
package cn.velvara.net.bean;

public class ERSResult<T> {

    private T CustomData;
    /**
     * The result flag is kept as text, not as a boolean, so callers must compare the string.
     */
    private String BoolResult;
    private String Code;
    private String Msg;

    public T getCustomData() {
        return CustomData;
    }

    public void setCustomData(T customData) {
        CustomData = customData;
    }

    public String getBoolResult() {
        return BoolResult;
    }

    public void setBoolResult(String boolResult) {
        BoolResult = boolResult;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }
}
