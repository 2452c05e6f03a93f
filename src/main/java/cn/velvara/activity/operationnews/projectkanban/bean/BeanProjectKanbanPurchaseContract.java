/*
 * Summarises a project's purchase contracts for the kanban screen as a count and two text amounts
 * with plain accessors.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;

/** 
* @ClassName: BeanProjectKanbanPurchaseContract 
* @Description: 大屏项目采购合同Bean
*/
public class BeanProjectKanbanPurchaseContract implements Serializable {

    /**采购合同总计*/
    private int ConCount;
    /**采购合同金额总计*/
    private String TotalAmt;
    /**跟采购计划金额比*/
    private String PurPlanTotal;

    /**
     * The count is an int, 0 until set. It is not checked against TotalAmt.
     */
    public int getConCount() {
        return ConCount;
    }

    public void setConCount(int conCount) {
        ConCount = conCount;
    }

    public String getTotalAmt() {
        return TotalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        TotalAmt = totalAmt;
    }

    /**
     * PurPlanTotal is stored as given and is not computed from TotalAmt.
     */
    public String getPurPlanTotal() {
        return PurPlanTotal;
    }

    public void setPurPlanTotal(String purPlanTotal) {
        PurPlanTotal = purPlanTotal;
    }
}
