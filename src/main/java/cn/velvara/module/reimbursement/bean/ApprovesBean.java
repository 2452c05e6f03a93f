/*
 * Holds one approval record (employee, organization, operation time, opinion and result) as plain
 * strings with getters and setters; ErsBusinessBean and ErsMeetingBean keep lists of it in their
 * approves field.
 */
package cn.velvara.module.reimbursement.bean;

public class ApprovesBean {

    private String empName;
    /**
     * Kept as a raw string; nothing here parses or checks its date format.
     */
    private String operationTime;
    private String orgName;
    /**
     * The accessors use the same spelling, oppinion, as the field.
     */
    private String oppinion;
    private String result;

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOppinion() {
        return oppinion;
    }

    public void setOppinion(String oppinion) {
        this.oppinion = oppinion;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
