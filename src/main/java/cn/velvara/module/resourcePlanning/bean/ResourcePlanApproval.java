/*
 * Plain holder for an approval entry: an opinion, a user code, a work month, a sub-project id and
 * an approval status, all Strings with no checks. UserCode, WorkMonth and SubProjectID share field
 * names with DataBean.
 */
package cn.velvara.module.resourcePlanning.bean;

public class ResourcePlanApproval {

    private String Opinion;
    private String UserCode;
    private String WorkMonth;
    private String SubProjectID;
    /**
     * Any string is accepted. No set of allowed status values is defined here.
     */
    private String AppStatus;

    public String getOpinion() {
        return Opinion;
    }

    public void setOpinion(String Opinion) {
        this.Opinion = Opinion;
    }

    public String getSubProjectID() {
        return SubProjectID;
    }

    public void setSubProjectID(String SubProjectID) {
        this.SubProjectID = SubProjectID;
    }

    public String getWorkMonth() {
        return WorkMonth;
    }

    public void setWorkMonth(String WorkMonth) {
        this.WorkMonth = WorkMonth;
    }

    public String getAppStatus() {
        return AppStatus;
    }

    public void setAppStatus(String AppStatus) {
        this.AppStatus = AppStatus;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String UserCode) {
        this.UserCode = UserCode;
    }
}
