/*
 * Plain data holder whose getters return exactly what the setters stored, with no validation or
 * conversion; unset Strings and Objects read as null and unset numbers as 0.
 */
package cn.velvara.activity.apply.leave.bean;

import java.io.Serializable;

/**
 * One leave application in the list. Submiter, StateName, DeptName, SubmitDate, StartDate, EndDate
 * and WorkDays fill the rows of ApplyAskForLeaveAdapter. Being Serializable without a declared
 * serialVersionUID, any field change alters the computed id, and previously serialized copies then
 * fail to read back.
 */
public class BeanApplyAskForLeaveList implements Serializable {

    private int HoildayApplyId;
    private int HoildayInfoId;
    /**
     * InstancedId, DeptCode, VacationType and SapMessage are typed Object, so they accept any
     * value and a reader must check the runtime type before casting. Serializing the bean also
     * needs whatever they hold to be Serializable.
     */
    private Object InstancedId;
    private String EmployeeCode;
    private String Submiter;
    private String DeptName;
    private Object DeptCode;
    private Object VacationType;
    /**
     * The three dates are kept as text and the adapter prints them unparsed, so their format is
     * whatever the setter received.
     */
    private String SubmitDate;
    private String StartDate;
    private String EndDate;
    /**
     * CDays and WorkDays are doubles, allowing fractional counts such as 0.5; the adapter appends
     * WorkDays directly, so a whole count like 3 prints as 3.0.
     */
    private double CDays;
    private double WorkDays;
    /**
     * StateId and StateName are stored independently and nothing here keeps them consistent; the
     * adapter picks the badge from StateName alone.
     */
    private int StateId;
    private String StateName;
    private Object SapMessage;
    private boolean IsReSubmit;

    public int getHoildayApplyId() {
        return HoildayApplyId;
    }

    public void setHoildayApplyId(int HoildayApplyId) {
        this.HoildayApplyId = HoildayApplyId;
    }

    public int getHoildayInfoId() {
        return HoildayInfoId;
    }

    public void setHoildayInfoId(int HoildayInfoId) {
        this.HoildayInfoId = HoildayInfoId;
    }

    public Object getInstancedId() {
        return InstancedId;
    }

    public void setInstancedId(Object InstancedId) {
        this.InstancedId = InstancedId;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public void setEmployeeCode(String EmployeeCode) {
        this.EmployeeCode = EmployeeCode;
    }

    public String getSubmiter() {
        return Submiter;
    }

    public void setSubmiter(String Submiter) {
        this.Submiter = Submiter;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String DeptName) {
        this.DeptName = DeptName;
    }

    public Object getDeptCode() {
        return DeptCode;
    }

    public void setDeptCode(Object DeptCode) {
        this.DeptCode = DeptCode;
    }

    public Object getVacationType() {
        return VacationType;
    }

    public void setVacationType(Object VacationType) {
        this.VacationType = VacationType;
    }

    public String getSubmitDate() {
        return SubmitDate;
    }

    public void setSubmitDate(String SubmitDate) {
        this.SubmitDate = SubmitDate;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public double getCDays() {
        return CDays;
    }

    public void setCDays(double CDays) {
        this.CDays = CDays;
    }

    public double getWorkDays() {
        return WorkDays;
    }

    public void setWorkDays(double WorkDays) {
        this.WorkDays = WorkDays;
    }

    public int getStateId() {
        return StateId;
    }

    public void setStateId(int StateId) {
        this.StateId = StateId;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String StateName) {
        this.StateName = StateName;
    }

    public Object getSapMessage() {
        return SapMessage;
    }

    public void setSapMessage(Object SapMessage) {
        this.SapMessage = SapMessage;
    }

    /**
     * A bean whose flag was never set returns false here, which cannot be told apart from an
     * explicit false.
     */
    public boolean isIsReSubmit() {
        return IsReSubmit;
    }

    public void setIsReSubmit(boolean IsReSubmit) {
        this.IsReSubmit = IsReSubmit;
    }
}
