/*
 * Holds one row of a travel-application list as eighteen string fields that all start null. They
 * cover the document code, fee category and type, cost, approval status, employee, cost center,
 * WBS code, a deletion flag, dates, reason, country and city. Several values come as a code plus a
 * display name, stored side by side with no check that the two agree. The accessors only copy
 * references, and toString prints every field in declaration order.
 */
package cn.velvara.ui.business.travel.model;

import java.io.Serializable;

/**
 * @Description: 我的申请列表实体类
 */
public class BeanTravelApplyListItem implements Serializable {
    /**
     * Every field keeps its capitalised spelling and the accessors follow it, so a
     * reflection-based filler would have to use these exact names.
     */
    private String ReimburseCode = null;
    private String FeeCategory = null;
    private String FeeTypeCode = null;
    /**
     * Cost is kept as text, so parse it before any arithmetic. A null or non-numeric value will
     * fail at that point, not here.
     */
    private String Cost = null;
    /**
     * The status arrives as a code here and as a label in ApproveStatusName. Changing one does not
     * touch the other.
     */
    private String ApproveStatusCode = null;
    private String EmployeeName = null;
    private String CostCenterCode = null;
    private String WBSCode = null;
    private String EmployeeCode = null;
    /**
     * IsDel is a string flag, so test it by comparing text, not as a boolean.
     */
    private String IsDel = null;
    /**
     * LeaveAtTime and ApplyAtTime are plain strings with no parsing, so any date format passes
     * through unchanged and unchecked.
     */
    private String LeaveAtTime = null;
    private String Reason = null;
    private String CountryCode = null;
    private String ApplyAtTime = null;
    private String CityCode = null;
    private String ApproveStatusName = null;
    private String FeeTypeName = null;
    private String FeeCategoryName = null;

    public String getReimburseCode() {
        return ReimburseCode;
    }

    public void setReimburseCode(String reimburseCode) {
        ReimburseCode = reimburseCode;
    }

    public String getFeeCategory() {
        return FeeCategory;
    }

    public void setFeeCategory(String feeCategory) {
        FeeCategory = feeCategory;
    }

    public String getFeeTypeCode() {
        return FeeTypeCode;
    }

    public void setFeeTypeCode(String feeTypeCode) {
        FeeTypeCode = feeTypeCode;
    }

    public String getCost() {
        return Cost;
    }

    public void setCost(String cost) {
        Cost = cost;
    }

    public String getApproveStatusCode() {
        return ApproveStatusCode;
    }

    public void setApproveStatusCode(String approveStatusCode) {
        ApproveStatusCode = approveStatusCode;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public String getCostCenterCode() {
        return CostCenterCode;
    }

    public void setCostCenterCode(String costCenterCode) {
        CostCenterCode = costCenterCode;
    }

    public String getWBSCode() {
        return WBSCode;
    }

    /**
     * The this. prefix is required because the parameter hides the field of the same name.
     */
    public void setWBSCode(String WBSCode) {
        this.WBSCode = WBSCode;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        EmployeeCode = employeeCode;
    }

    public String getIsDel() {
        return IsDel;
    }

    public void setIsDel(String isDel) {
        IsDel = isDel;
    }

    public String getLeaveAtTime() {
        return LeaveAtTime;
    }

    public void setLeaveAtTime(String leaveAtTime) {
        LeaveAtTime = leaveAtTime;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getApplyAtTime() {
        return ApplyAtTime;
    }

    public void setApplyAtTime(String applyAtTime) {
        ApplyAtTime = applyAtTime;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }

    public String getApproveStatusName() {
        return ApproveStatusName;
    }

    public void setApproveStatusName(String approveStatusName) {
        ApproveStatusName = approveStatusName;
    }

    public String getFeeTypeName() {
        return FeeTypeName;
    }

    public void setFeeTypeName(String feeTypeName) {
        FeeTypeName = feeTypeName;
    }

    public String getFeeCategoryName() {
        return FeeCategoryName;
    }

    public void setFeeCategoryName(String feeCategoryName) {
        FeeCategoryName = feeCategoryName;
    }

    /**
     * Quotes every field, so a null value prints as 'null' inside quotes. In the output it cannot
     * be told apart from the literal text null.
     */
    @Override
    public String toString() {
        return "BeanTravelApplyListItem{" + "ReimburseCode='" + ReimburseCode + '\'' + ", FeeCategory='" + FeeCategory + '\'' + ", FeeTypeCode='"
                + FeeTypeCode + '\'' + ", Cost='" + Cost + '\'' + ", ApproveStatusCode='" + ApproveStatusCode + '\'' + ", EmployeeName='" + EmployeeName
                + '\'' + ", CostCenterCode='" + CostCenterCode + '\'' + ", WBSCode='" + WBSCode + '\'' + ", EmployeeCode='" + EmployeeCode + '\'' + ", IsDel='"
                + IsDel + '\'' + ", LeaveAtTime='" + LeaveAtTime + '\'' + ", Reason='" + Reason + '\'' + ", CountryCode='" + CountryCode + '\'' + ", ApplyAtTime='"
                + ApplyAtTime + '\'' + ", CityCode='" + CityCode + '\'' + ", ApproveStatusName='" + ApproveStatusName + '\'' + ", FeeTypeName='" + FeeTypeName + '\''
                + ", FeeCategoryName='" + FeeCategoryName + '\'' + '}';
    }
}
