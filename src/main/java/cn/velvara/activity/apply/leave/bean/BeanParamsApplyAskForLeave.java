/*
 * Holds a flat set of values with no logic of its own. The fields are applier and employee codes,
 * post and department data, hire date, userDuties, married, leave type, start and end dates each
 * paired with its own AMPM string, and four day amounts. Field names are lower camel case, unlike
 * the capitalized fields of the response beans in this package. Every setter stores its argument
 * unchanged, so no range, date or consistency check happens here.
 */
package cn.velvara.activity.apply.leave.bean;

import java.io.Serializable;

public class BeanParamsApplyAskForLeave implements Serializable {

    /**
     * state, systemId, post and leaveType are ints, so an unset one reads as 0 and cannot be told
     * apart from a deliberate 0; a caller relying on these must set each one.
     */
    private int state;
    private String applier;
    private String applierCode;
    private String empCode;
    private int systemId;
    /**
     * post is an int here while BeanGetHireDateInfo.ResultBean holds Post as Object, so copying
     * between them needs an explicit conversion.
     */
    private int post;
    private String postSign;
    /**
     * managerPostInfo is a String while BeanGetPostInfo.ResultBean keeps ManagerPostInfo as
     * Object. Moving a value across takes a conversion such as String.valueOf, which turns null
     * into the text null.
     */
    private String managerPostInfo;
    private String deptName;
    private String deptCode;
    private String hireDate;
    private String userDuties;
    private String married;
    private String designatedPerson;
    private String remarks;
    private int leaveType;
    /**
     * Dates stay as text and their AMPM markers are separate fields, so a range is held in four
     * strings that nothing here checks for order or format.
     */
    private String startDate;
    private String startDateAMPM;
    private String endDate;
    private String endDateAMPM;
    /**
     * The four day amounts are doubles, keeping halves such as 1.5, and no relation among them is
     * checked here.
     */
    private double workDays;
    private double calendarDays;
    private double daysAppliable;
    private double daysOnProgress;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getApplier() {
        return applier;
    }

    public void setApplier(String applier) {
        this.applier = applier;
    }

    public String getApplierCode() {
        return applierCode;
    }

    public void setApplierCode(String applierCode) {
        this.applierCode = applierCode;
    }

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public int getSystemId() {
        return systemId;
    }

    public void setSystemId(int systemId) {
        this.systemId = systemId;
    }

    public int getPost() {
        return post;
    }

    public void setPost(int post) {
        this.post = post;
    }

    public String getPostSign() {
        return postSign;
    }

    public void setPostSign(String postSign) {
        this.postSign = postSign;
    }

    public String getManagerPostInfo() {
        return managerPostInfo;
    }

    public void setManagerPostInfo(String managerPostInfo) {
        this.managerPostInfo = managerPostInfo;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getHireDate() {
        return hireDate;
    }

    public void setHireDate(String hireDate) {
        this.hireDate = hireDate;
    }

    public String getUserDuties() {
        return userDuties;
    }

    public void setUserDuties(String userDuties) {
        this.userDuties = userDuties;
    }

    public String getMarried() {
        return married;
    }

    public void setMarried(String married) {
        this.married = married;
    }

    public String getDesignatedPerson() {
        return designatedPerson;
    }

    public void setDesignatedPerson(String designatedPerson) {
        this.designatedPerson = designatedPerson;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(int leaveType) {
        this.leaveType = leaveType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDateAMPM() {
        return startDateAMPM;
    }

    public void setStartDateAMPM(String startDateAMPM) {
        this.startDateAMPM = startDateAMPM;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDateAMPM() {
        return endDateAMPM;
    }

    public void setEndDateAMPM(String endDateAMPM) {
        this.endDateAMPM = endDateAMPM;
    }

    public double getWorkDays() {
        return workDays;
    }

    public void setWorkDays(double workDays) {
        this.workDays = workDays;
    }

    public double getCalendarDays() {
        return calendarDays;
    }

    public void setCalendarDays(double calendarDays) {
        this.calendarDays = calendarDays;
    }

    public double getDaysAppliable() {
        return daysAppliable;
    }

    public void setDaysAppliable(double daysAppliable) {
        this.daysAppliable = daysAppliable;
    }

    public double getDaysOnProgress() {
        return daysOnProgress;
    }

    public void setDaysOnProgress(double daysOnProgress) {
        this.daysOnProgress = daysOnProgress;
    }
}
