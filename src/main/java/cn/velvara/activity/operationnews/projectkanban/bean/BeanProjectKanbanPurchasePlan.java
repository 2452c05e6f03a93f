/*
 * Summarises a project's purchase plan for the kanban screen. The plan count is an int. The total,
 * waiting and executing budgets are Strings. The finished budget and the three ZB shares are
 * doubles. Each field has a plain getter and setter and is never derived from another, so callers
 * set related figures together.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;

/** 
* @ClassName: BeanProjectKanbanPurchasePlan 
* @Description: 大屏项目采购计划Bean
*/
public class BeanProjectKanbanPurchasePlan implements Serializable {

    /**采购计划总数*/
    private int PurPlanCount;
    /**采购总预算*/
    private String PurTotalBudget;
    /**待提报预算金额*/
    private String WaitSubmitBudget;
    /**待提报预算（与采购总预算比）*/
    private double WaitSubmitBudgetZB;
    /**执行中预算（与采购总预算比）*/
    private double ExecutingBudgetZB;
    /**执行中预算金额*/
    private String ExecutingBudget;
    /**已完成（与采购总预算比）*/
    private double FinishedBudgetZB;
    /**已完成预算*/
    private double FinishedBudget;

    public int getPurPlanCount() {
        return PurPlanCount;
    }

    public void setPurPlanCount(int purPlanCount) {
        PurPlanCount = purPlanCount;
    }

    public String getPurTotalBudget() {
        return PurTotalBudget;
    }

    public void setPurTotalBudget(String purTotalBudget) {
        PurTotalBudget = purTotalBudget;
    }

    public String getWaitSubmitBudget() {
        return WaitSubmitBudget;
    }

    public void setWaitSubmitBudget(String waitSubmitBudget) {
        WaitSubmitBudget = waitSubmitBudget;
    }

    /**
     * Unlike the other budget amounts, this one is a double. Its setter takes a number, and it
     * returns 0.0 until set.
     */
    public double getFinishedBudget() {
        return FinishedBudget;
    }

    public void setFinishedBudget(double finishedBudget) {
        FinishedBudget = finishedBudget;
    }

    public String getExecutingBudget() {
        return ExecutingBudget;
    }

    public void setExecutingBudget(String executingBudget) {
        ExecutingBudget = executingBudget;
    }

    /**
     * The ZB shares are not computed from the budget amounts. For example, setting
     * WaitSubmitBudget and PurTotalBudget leaves WaitSubmitBudgetZB at 0.0. Nothing checks that
     * the three shares add up to any total.
     */
    public double getFinishedBudgetZB() {
        return FinishedBudgetZB;
    }

    public void setFinishedBudgetZB(double finishedBudgetZB) {
        FinishedBudgetZB = finishedBudgetZB;
    }

    /**
     * Like the other shares, this value is set independently of ExecutingBudget, which is stored
     * as text.
     */
    public double getExecutingBudgetZB() {
        return ExecutingBudgetZB;
    }

    public void setExecutingBudgetZB(double executingBudgetZB) {
        ExecutingBudgetZB = executingBudgetZB;
    }

    public double getWaitSubmitBudgetZB() {
        return WaitSubmitBudgetZB;
    }

    public void setWaitSubmitBudgetZB(double waitSubmitBudgetZB) {
        WaitSubmitBudgetZB = waitSubmitBudgetZB;
    }
}
