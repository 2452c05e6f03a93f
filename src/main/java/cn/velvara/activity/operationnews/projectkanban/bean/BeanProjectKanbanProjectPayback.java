/*
 * Holds a project's payback figures for the kanban screen. These are five String fields with plain
 * accessors, null until set, and none computed from another.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;

/** 
* @ClassName: BeanProjectKanbanProjectPayback 
* @Description: 大屏项目回款Bean
*/
public class BeanProjectKanbanProjectPayback implements Serializable {
    /**累计回款金额*/
    private String HKMoney;
    /**占比*/
    private String HKB;
    /**最近回款时间*/
    private String recentHKTime;
    /**待回款金额*/
    private String WaitHKMoney;

    /**总金额*/
    private String TotalAmt;

    /**
     * WaitHKMoney is not computed as TotalAmt minus HKMoney; each of the three is set separately.
     */
    public String getTotalAmt() {
        return TotalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        TotalAmt = totalAmt;
    }

    public String getHKMoney() {
        return HKMoney;
    }

    public void setHKMoney(String hKMoney) {
        HKMoney = hKMoney;
    }

    public String getHKB() {
        return HKB;
    }

    public void setHKB(String hKB) {
        HKB = hKB;
    }

    public String getRecentHKTime() {
        return recentHKTime;
    }

    /**
     * recentHKTime is the only field here starting with a lowercase letter, so the parameter
     * shares its name and shadows it. Without "this.", the parameter would be assigned to itself
     * and the field would stay null.
     */
    public void setRecentHKTime(String recentHKTime) {
        this.recentHKTime = recentHKTime;
    }

    public String getWaitHKMoney() {
        return WaitHKMoney;
    }

    public void setWaitHKMoney(String waitHKMoney) {
        WaitHKMoney = waitHKMoney;
    }

}
