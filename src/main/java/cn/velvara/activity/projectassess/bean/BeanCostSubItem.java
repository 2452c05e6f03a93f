/*
 * Holds one cost-number item: its number, name and project id, three head counts, a submit state
 * code with its text, and an evaluation month. ProjectTeamAssessAdapter renders one row per
 * instance. The same type is embedded as the CostNo header inside the assess type list and assess
 * detail responses.
 */
package cn.velvara.activity.projectassess.bean;

import java.io.Serializable;

public class BeanCostSubItem implements Serializable {
    /**
     * CostNO : 37321044_1021_01
     * ItemProjID : 30552
     * CostName : 融云登录绑定流程
     * UsingEmpCount : 1
     * FinishApprCount : 0
     * FinishEvaCount : 0
     */
    private String CostNO;
    private int ItemProjID;
    private String CostName;
    private int UsingEmpCount;
    private int FinishApprCount;
    private int FinishEvaCount;
    /**
     * Submit state code, which ProjectTeamAssessAdapter compares as a string. 0, 1 and 2 each
     * select a button style; any other value gets the style for 0.
     */
    private int IsSubmit;
    /**
     * IsSubmitText : 已提交
     */

    private String IsSubmitText;
    /**
     * EvaluateMonth appears in neither sample above and stays null when a response omits it. It is
     * a String, the same type as EvaluateMonth in BeanParamsSaveProjectAssess.
     */
    private String EvaluateMonth;

    public String getEvaluateMonth() {
        return EvaluateMonth;
    }

    public void setEvaluateMonth(String evaluateMonth) {
        EvaluateMonth = evaluateMonth;
    }

    public String getIsSubmitText() {
        return IsSubmitText;
    }

    public void setIsSubmitText(String IsSubmitText) {
        this.IsSubmitText = IsSubmitText;
    }

    public String getCostNO() {
        return CostNO;
    }

    public void setCostNO(String CostNO) {
        this.CostNO = CostNO;
    }

    public int getItemProjID() {
        return ItemProjID;
    }

    public void setItemProjID(int ItemProjID) {
        this.ItemProjID = ItemProjID;
    }

    public String getCostName() {
        return CostName;
    }

    public void setCostName(String CostName) {
        this.CostName = CostName;
    }

    public int getUsingEmpCount() {
        return UsingEmpCount;
    }

    public void setUsingEmpCount(int UsingEmpCount) {
        this.UsingEmpCount = UsingEmpCount;
    }

    public int getFinishApprCount() {
        return FinishApprCount;
    }

    public void setFinishApprCount(int FinishApprCount) {
        this.FinishApprCount = FinishApprCount;
    }

    public int getFinishEvaCount() {
        return FinishEvaCount;
    }

    public void setFinishEvaCount(int FinishEvaCount) {
        this.FinishEvaCount = FinishEvaCount;
    }

    public int getIsSubmit() {
        return IsSubmit;
    }

    public void setIsSubmit(int IsSubmit) {
        this.IsSubmit = IsSubmit;
    }
}
