/*
 * One row of the resource plan list, stored entirely as Strings with plain getters and setters and
 * no checks. ResourceListBean carries a list of these, and ResourcePlanAdapter binds each one to a
 * row. Because numbers arrive as text, the adapter parses Asum and Acount itself and treats
 * unparseable values as 0.
 */
package cn.velvara.module.resourcePlanning.bean;

public class DataBean {

    private String IsWBSHour;
    private String DepartmentCode;
    private String DepartmentName;
    private String EmployeeCode;
    private String EmployeeName;
    private String WBSCode;
    private String WBSDesc;
    private String rn;
    /**
     * Compared with Asum in ResourcePlanAdapter. If it is lower than Asum, the total is drawn in
     * red.
     */
    private String Acount;
    /**
     * Displayed verbatim as the month total and also parsed as an int for the colour check.
     */
    private String Asum;
    private String EmployeeType;
    private String EmployeeTypeText;
    private String FirstlevelDepartmentName;
    /**
     * ResourcePlanAdapter joins Name and UserCode with a single space for the employee label, so a
     * null value shows as the text "null".
     */
    private String Name;
    private String UserCode;
    /**
     * Shown as the plan month. It has the same field name as MonthBean and ResourcePlanApproval,
     * so values can be matched across them.
     */
    private String WorkMonth;
    /**
     * Passed straight to TextView.setText as text, never parsed.
     */
    private String PlanWorkingDays;
    private String SubProjectCode;
    /**
     * Same field name as ResourcePlanApproval.SubProjectID. The list rows themselves display
     * SubProjectCode and SubProjectName instead.
     */
    private String SubProjectID;
    private String SubProjectName;
    private String peta_rn;

    public String getIsWBSHour() {
        return IsWBSHour;
    }

    public void setIsWBSHour(String IsWBSHour) {
        this.IsWBSHour = IsWBSHour;
    }

    public String getDepartmentCode() {
        return DepartmentCode;
    }

    public void setDepartmentCode(String DepartmentCode) {
        this.DepartmentCode = DepartmentCode;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public void setEmployeeCode(String EmployeeCode) {
        this.EmployeeCode = EmployeeCode;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String EmployeeName) {
        this.EmployeeName = EmployeeName;
    }

    public String getWBSCode() {
        return WBSCode;
    }

    public void setWBSCode(String WBSCode) {
        this.WBSCode = WBSCode;
    }

    public String getWBSDesc() {
        return WBSDesc;
    }

    public void setWBSDesc(String WBSDesc) {
        this.WBSDesc = WBSDesc;
    }

    public String getRn() {
        return rn;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    /**
     * Returned raw. Any parsing or default is left to the caller.
     */
    public String getAcount() {
        return Acount;
    }

    public void setAcount(String Acount) {
        this.Acount = Acount;
    }

    /**
     * Returned raw, and may be non-numeric. The adapter still displays such a value but uses 0 for
     * the colour comparison.
     */
    public String getAsum() {
        return Asum;
    }

    public void setAsum(String Asum) {
        this.Asum = Asum;
    }

    public String getEmployeeType() {
        return EmployeeType;
    }

    public void setEmployeeType(String EmployeeType) {
        this.EmployeeType = EmployeeType;
    }

    public String getEmployeeTypeText() {
        return EmployeeTypeText;
    }

    public void setEmployeeTypeText(String EmployeeTypeText) {
        this.EmployeeTypeText = EmployeeTypeText;
    }

    public String getFirstlevelDepartmentName() {
        return FirstlevelDepartmentName;
    }

    public void setFirstlevelDepartmentName(String FirstlevelDepartmentName) {
        this.FirstlevelDepartmentName = FirstlevelDepartmentName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setSubProjectName(String SubProjectName) {
        this.SubProjectName = SubProjectName;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String UserCode) {
        this.UserCode = UserCode;
    }

    public String getWorkMonth() {
        return WorkMonth;
    }

    public void setWorkMonth(String WorkMonth) {
        this.WorkMonth = WorkMonth;
    }

    public String getPlanWorkingDays() {
        return PlanWorkingDays;
    }

    public void setPlanWorkingDays(String PlanWorkingDays) {
        this.PlanWorkingDays = PlanWorkingDays;
    }

    public String getSubProjectCode() {
        return SubProjectCode;
    }

    public void setSubProjectCode(String SubProjectCode) {
        this.SubProjectCode = SubProjectCode;
    }

    public String getSubProjectID() {
        return SubProjectID;
    }

    public void setSubProjectID(String SubProjectID) {
        this.SubProjectID = SubProjectID;
    }

    public String getSubProjectName() {
        return SubProjectName;
    }

    public String getPeta_rn() {
        return peta_rn;
    }

    public void setPeta_rn(String peta_rn) {
        this.peta_rn = peta_rn;
    }
}
