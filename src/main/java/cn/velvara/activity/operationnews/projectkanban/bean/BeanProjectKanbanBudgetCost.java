/*
 * Carries a project's budget and cost figures for the kanban screen as ten String fields, each
 * read and assigned by a plain getter and setter. Because every amount is text, this class does no
 * arithmetic. Totals, used amounts and remaining amounts are all stored as given and never derived
 * from one another, so callers set related figures together.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;

/**
 * Description:大屏费用编制Bean
 * */
public class BeanProjectKanbanBudgetCost implements Serializable {
    /**费用总计*/
    private String CostTotal;
    /**软硬件采购预算*/
    private String SoftHardWareBudget;
    /**服务类采购预算*/
    private String ServicePurBudget;
    /**外部劳务成本工时*/
    private String OutHoursSubmitBudget;
    /**项目内部成本工时*/
    private String InHoursSubmitBudget;
    /**收费合计*/
    private String ChargeBudget;
    /**报账费用已使用金额*/
    private String UsedCost_BZ;
    /**报账费用剩余额度*/
    private String BZCostB;
    /**工时费用已使用金额*/
    private String UsedCost_SJ;
    /**工时费用剩余额度*/
    private String SJCostB;

    /**
     * CostTotal is not computed from the budget fields below, and nothing checks that it equals
     * their sum.
     */
    public String getCostTotal() {
        return CostTotal;
    }

    public void setCostTotal(String costTotal) {
        CostTotal = costTotal;
    }

    public String getSoftHardWareBudget() {
        return SoftHardWareBudget;
    }

    public void setSoftHardWareBudget(String softHardWareBudget) {
        SoftHardWareBudget = softHardWareBudget;
    }

    public String getServicePurBudget() {
        return ServicePurBudget;
    }

    public void setServicePurBudget(String servicePurBudget) {
        ServicePurBudget = servicePurBudget;
    }

    public String getOutHoursSubmitBudget() {
        return OutHoursSubmitBudget;
    }

    public void setOutHoursSubmitBudget(String outHoursSubmitBudget) {
        OutHoursSubmitBudget = outHoursSubmitBudget;
    }

    public String getInHoursSubmitBudget() {
        return InHoursSubmitBudget;
    }

    public void setInHoursSubmitBudget(String inHoursSubmitBudget) {
        InHoursSubmitBudget = inHoursSubmitBudget;
    }

    public String getChargeBudget() {
        return ChargeBudget;
    }

    public void setChargeBudget(String chargeBudget) {
        ChargeBudget = chargeBudget;
    }

    /**
     * Under JavaBeans naming this getter exposes the property "usedCost_BZ", keeping the
     * underscore.
     */
    public String getUsedCost_BZ() {
        return UsedCost_BZ;
    }

    public void setUsedCost_BZ(String usedCost_BZ) {
        UsedCost_BZ = usedCost_BZ;
    }

    /**
     * The property exposed here is "BZCostB", unchanged, because a name whose first two letters
     * are uppercase is not decapitalized. It is not recalculated when UsedCost_BZ changes.
     */
    public String getBZCostB() {
        return BZCostB;
    }

    public void setBZCostB(String bZCostB) {
        BZCostB = bZCostB;
    }

    public String getUsedCost_SJ() {
        return UsedCost_SJ;
    }

    public void setUsedCost_SJ(String usedCost_SJ) {
        UsedCost_SJ = usedCost_SJ;
    }

    /**
     * Exposes the property "SJCostB" for the same reason. Like its BZ counterpart, it is set
     * independently of UsedCost_SJ.
     */
    public String getSJCostB() {
        return SJCostB;
    }

    public void setSJCostB(String sJCostB) {
        SJCostB = sJCostB;
    }

}
