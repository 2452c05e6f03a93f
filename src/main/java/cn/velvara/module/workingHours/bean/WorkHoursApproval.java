/*
 * Plain mutable holder for one work-hours approval decision. WorkHoursWaitFragment fills one
 * instance per selected row and serializes the whole list with GSONUtil.toJson for a single batch
 * submit.
 */
package cn.velvara.module.workingHours.bean;

public class WorkHoursApproval {

    /**
     * Set from the fragment's status argument: "1" on the approve path and "0" on the return path.
     */
    private String AppStatus;//审批状态
    private String EmployeeCode;//员工编码
    private String CheckOpinion;//审核意见
    private String WBSCode;//WBSCode
    private String WorkMonth;//月份
    /**
     * The batch submit path sets this to "1" for both approve and return.
     */
    private String SubmitStatus;
    /**
     * Every new instance starts with "1", and the fragment does not call setIsApp, so submitted
     * records carry this default.
     */
    private String IsApp = "1";

    public String getIsApp() {
        return IsApp;
    }

    public void setIsApp(String isApp) {
        IsApp = isApp;
    }

    public String getWBSCode() {
        return WBSCode;
    }

    public void setWBSCode(String WBSCode) {
        this.WBSCode = WBSCode;
    }

    public String getWorkMonth() {
        return WorkMonth;
    }

    public void setWorkMonth(String workMonth) {
        WorkMonth = workMonth;
    }

    public String getSubmitStatus() {
        return SubmitStatus;
    }

    public void setSubmitStatus(String submitStatus) {
        SubmitStatus = submitStatus;
    }

    public String getAppStatus() {
        return AppStatus;
    }

    public void setAppStatus(String appStatus) {
        AppStatus = appStatus;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        EmployeeCode = employeeCode;
    }

    public String getCheckOpinion() {
        return CheckOpinion;
    }

    public void setCheckOpinion(String checkOpinion) {
        CheckOpinion = checkOpinion;
    }
}
