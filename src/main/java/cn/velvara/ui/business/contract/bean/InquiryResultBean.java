/*
 * Result of a single inquiry action, holding a success flag, a code, an integer CustomData and a
 * message. Here CustomData is an int, unlike the list of records under the same key in
 * InquiryRecordListBean.
 */
package cn.velvara.ui.business.contract.bean;

public class InquiryResultBean {


    /**
     * BoolResult : true
     * Code : 1
     * CustomData : 0
     * Msg : 确认成功
     */

    private boolean BoolResult;
    private int Code;
    private int CustomData;
    /**
     * Null when no message was set, so display code should handle a missing text.
     */
    private String Msg;

    public boolean isBoolResult() {
        return BoolResult;
    }

    public void setBoolResult(boolean BoolResult) {
        this.BoolResult = BoolResult;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public int getCustomData() {
        return CustomData;
    }

    public void setCustomData(int CustomData) {
        this.CustomData = CustomData;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }
}
