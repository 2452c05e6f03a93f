/*
 * Holds a server reply's outcome: a success flag, an integer code, a message and a CustomData
 * string, none of which this class interprets.
 */
package cn.velvara.module.reimbursement.bean;

public class ErsLoginInfo {
    private boolean BoolResult;
    private int Code;
    private String Msg;
    private String CustomData;

    public boolean isBoolResult() {
        return BoolResult;
    }

    public void setBoolResult(boolean boolResult) {
        // Field names begin with a capital letter, so the lower-case parameters do not shadow them
        // and no this. is needed.
        BoolResult = boolResult;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getCustomData() {
        return CustomData;
    }

    public void setCustomData(String customData) {
        CustomData = customData;
    }
}
