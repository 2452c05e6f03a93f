/*
 * Holds a project's confirmed-income figures for the kanban screen. These are five String fields
 * with plain accessors; each is null until set and is never derived from another.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;

/** 
* @ClassName: BeanProjectKanbanProjectIncome 
* @Description: 大屏项目确认收入Bean
*/
public class BeanProjectKanbanProjectIncome implements Serializable {

    /**累计已确认收入（不含税）*/
    private String TotalIncome;
    /**累计已确认收入(含增值税)*/
    private String ConfirmIncome;
    /**累计已确认收入（不含税）预算或合同额占比*/
    private String IncomeB;
    /**最近确认收入时间*/
    private String RecentConfirmTime;
    /**跟合同额比 待确认收入*/
    private String WaitConfirmIncome;

    public String getTotalIncome() {
        return TotalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        TotalIncome = totalIncome;
    }

    public String getConfirmIncome() {
        return ConfirmIncome;
    }

    public void setConfirmIncome(String confirmIncome) {
        ConfirmIncome = confirmIncome;
    }

    /**
     * IncomeB is not computed from TotalIncome or from any contract amount. A caller that changes
     * TotalIncome sets IncomeB as well.
     */
    public String getIncomeB() {
        return IncomeB;
    }

    public void setIncomeB(String incomeB) {
        IncomeB = incomeB;
    }

    /**
     * The time is kept as text in whatever format the caller supplies. No parsing or ordering is
     * applied.
     */
    public String getRecentConfirmTime() {
        return RecentConfirmTime;
    }

    public void setRecentConfirmTime(String recentConfirmTime) {
        RecentConfirmTime = recentConfirmTime;
    }

    /**
     * WaitConfirmIncome is set on its own and is not derived from ConfirmIncome.
     */
    public String getWaitConfirmIncome() {
        return WaitConfirmIncome;
    }

    public void setWaitConfirmIncome(String waitConfirmIncome) {
        WaitConfirmIncome = waitConfirmIncome;
    }
}
