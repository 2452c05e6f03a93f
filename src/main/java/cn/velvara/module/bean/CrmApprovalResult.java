/*
 * Holds an approval reply as four text fields, with no parsing of the flag or code values.
 * setResult and setMsg return this for chaining, while the other setters return nothing.
 */
package cn.velvara.module.bean;

/**
 * CRM--评论 审批
 */
public class CrmApprovalResult {

    private String boolTiShi;
    private String boolResult;  //审批结果
    private String result;      //返回码
    private String Msg;

    public String getBoolTiShi() {
        return boolTiShi;
    }

    public void setBoolTiShi(String boolTiShi) {
        this.boolTiShi = boolTiShi;
    }

    public String getBoolResult() {
        return boolResult;
    }

    public void setBoolResult(String boolResult) {
        this.boolResult = boolResult;
    }


    public String getResult() {
        return result;
    }

    /**
     * Returns this so a reply can be built in one chained expression, for example with setMsg.
     */
    public CrmApprovalResult setResult(String result) {
        this.result = result;
        return this;
    }

    public String getMsg() {
        return Msg;
    }

    public CrmApprovalResult setMsg(String msg) {
        Msg = msg;
        return this;
    }
}
