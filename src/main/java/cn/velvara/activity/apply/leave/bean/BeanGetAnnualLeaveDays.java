/*
 * Holds two year numbers and three leave-day amounts exactly as received through the setters, with
 * no arithmetic between them; every field is 0 until set.
 */
package cn.velvara.activity.apply.leave.bean;

import java.io.Serializable;

public class BeanGetAnnualLeaveDays implements Serializable {

    private int ThisYear;
    private int LastYear;
    /**
     * The amounts are doubles so half days such as 0.5 survive, while the two years are whole
     * ints.
     */
    private double AnnualLeave;
    private double LastYearAnnualLeave;
    private double UnDoAuditALDays;

    public int getThisYear() {
        return ThisYear;
    }

    public void setThisYear(int ThisYear) {
        this.ThisYear = ThisYear;
    }

    public int getLastYear() {
        return LastYear;
    }

    public void setLastYear(int LastYear) {
        this.LastYear = LastYear;
    }

    public double getAnnualLeave() {
        return AnnualLeave;
    }

    public void setAnnualLeave(double AnnualLeave) {
        this.AnnualLeave = AnnualLeave;
    }

    public double getLastYearAnnualLeave() {
        return LastYearAnnualLeave;
    }

    public void setLastYearAnnualLeave(double LastYearAnnualLeave) {
        this.LastYearAnnualLeave = LastYearAnnualLeave;
    }

    public double getUnDoAuditALDays() {
        return UnDoAuditALDays;
    }

    public void setUnDoAuditALDays(double UnDoAuditALDays) {
        this.UnDoAuditALDays = UnDoAuditALDays;
    }
}
