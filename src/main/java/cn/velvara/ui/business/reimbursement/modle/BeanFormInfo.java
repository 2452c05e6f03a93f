/*
 * A flat header bean for a reimbursement form. It has 24 private String fields, each with a getter
 * and setter that store and return the value unchanged. Every field starts null, whether or not it
 * has an explicit initializer. Amounts, flags and times are all text, so callers must parse and
 * compare them themselves. toString prints 21 of the fields and leaves out CustomerManager,
 * BusinessInfo and Reader.
 */
package cn.velvara.ui.business.reimbursement.modle;

import java.io.Serializable;

public class BeanFormInfo implements Serializable {

    private String OrgName = null;
    private String CompanyCode = null;
    private String CenterName = null;
    private String Reason = null;
    private String AccountAtTime = null;
    private String BorrowingCode = null;
    /**
     * IsBorrowing is a text flag, so a check has to compare strings. A null means it was never
     * set, not false.
     */
    private String IsBorrowing = null;
    private String WFLInstanceId = null;
    /**
     * Cost and CommunicationFee are both amounts kept as text. Nothing here sums them or checks
     * one against the other, so callers must parse them before any arithmetic.
     */
    private String Cost = null;
    private String CostCenterCode = null;
    private String WBSCode = null;
    private String EmployeeCode = null;
    private String FeeTypeCode = null;
    private String ReimburseCode = null;
    private String ApproveStatusCode = null;
    private String EmployeeName = null;
    private String FeeTypeName = null;
    /**
     * This field name starts lower-case unlike its neighbours, yet the accessors are still
     * getHasCommunicationFee and setHasCommunicationFee.
     */
    private String hasCommunicationFee = null;
    private String CommunicationFee = null;
    private String ReimburseType = null;
    private String EmpDepartName = null;


    /**
     * These three have no explicit initializer, but as object fields they still start null like
     * the rest. toString does not print them.
     */
    private String CustomerManager;
    private String BusinessInfo;
    private String Reader;

    public String getCustomerManager() {
        return CustomerManager;
    }

    public void setCustomerManager(String customerManager) {
        CustomerManager = customerManager;
    }

    public String getBusinessInfo() {
        return BusinessInfo;
    }

    public void setBusinessInfo(String businessInfo) {
        BusinessInfo = businessInfo;
    }

    public String getReader() {
        return Reader;
    }

    public void setReader(String reader) {
        Reader = reader;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getCenterName() {
        return CenterName;
    }

    public void setCenterName(String centerName) {
        CenterName = centerName;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getAccountAtTime() {
        return AccountAtTime;
    }

    public void setAccountAtTime(String accountAtTime) {
        AccountAtTime = accountAtTime;
    }

    public String getBorrowingCode() {
        return BorrowingCode;
    }

    public void setBorrowingCode(String borrowingCode) {
        BorrowingCode = borrowingCode;
    }

    public String getIsBorrowing() {
        return IsBorrowing;
    }

    public void setIsBorrowing(String isBorrowing) {
        IsBorrowing = isBorrowing;
    }

    public String getWFLInstanceId() {
        return WFLInstanceId;
    }

    public void setWFLInstanceId(String WFLInstanceId) {
        // The parameter shadows the field, so this. is what makes the assignment reach the field.
        this.WFLInstanceId = WFLInstanceId;
    }

    public String getCost() {
        return Cost;
    }

    public void setCost(String cost) {
        Cost = cost;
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

    public void setWBSCode(String WBSCode) {
        // The same shadowing applies here: dropping this. would leave the field null.
        this.WBSCode = WBSCode;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        EmployeeCode = employeeCode;
    }

    public String getFeeTypeCode() {
        return FeeTypeCode;
    }

    public void setFeeTypeCode(String feeTypeCode) {
        FeeTypeCode = feeTypeCode;
    }

    public String getReimburseCode() {
        return ReimburseCode;
    }

    public void setReimburseCode(String reimburseCode) {
        ReimburseCode = reimburseCode;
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

    public String getFeeTypeName() {
        return FeeTypeName;
    }

    public void setFeeTypeName(String feeTypeName) {
        FeeTypeName = feeTypeName;
    }

    public String getHasCommunicationFee() {
        return hasCommunicationFee;
    }

    public void setHasCommunicationFee(String hasCommunicationFee) {
        // The parameter shares the field's exact name, so this. is required here as well.
        this.hasCommunicationFee = hasCommunicationFee;
    }

    public String getCommunicationFee() {
        return CommunicationFee;
    }

    public void setCommunicationFee(String communicationFee) {
        CommunicationFee = communicationFee;
    }

    public String getReimburseType() {
        return ReimburseType;
    }

    public void setReimburseType(String reimburseType) {
        ReimburseType = reimburseType;
    }

    public String getEmpDepartName() {
        return EmpDepartName;
    }

    public void setEmpDepartName(String empDepartName) {
        EmpDepartName = empDepartName;
    }

    @Override
    public String toString() {
        // Each printed value is quoted, and a null prints as 'null'. Adding a field means adding
        // it here too, or it will be missing from logs.
        return "BeanFormInfo{" +
                "OrgName='" + OrgName + '\'' +
                ", CompanyCode='" + CompanyCode + '\'' +
                ", CenterName='" + CenterName + '\'' +
                ", Reason='" + Reason + '\'' +
                ", AccountAtTime='" + AccountAtTime + '\'' +
                ", BorrowingCode='" + BorrowingCode + '\'' +
                ", IsBorrowing='" + IsBorrowing + '\'' +
                ", WFLInstanceId='" + WFLInstanceId + '\'' +
                ", Cost='" + Cost + '\'' +
                ", CostCenterCode='" + CostCenterCode + '\'' +
                ", WBSCode='" + WBSCode + '\'' +
                ", EmployeeCode='" + EmployeeCode + '\'' +
                ", FeeTypeCode='" + FeeTypeCode + '\'' +
                ", ReimburseCode='" + ReimburseCode + '\'' +
                ", ApproveStatusCode='" + ApproveStatusCode + '\'' +
                ", EmployeeName='" + EmployeeName + '\'' +
                ", FeeTypeName='" + FeeTypeName + '\'' +
                ", hasCommunicationFee='" + hasCommunicationFee + '\'' +
                ", CommunicationFee='" + CommunicationFee + '\'' +
                ", ReimburseType='" + ReimburseType + '\'' +
                ", EmpDepartName='" + EmpDepartName + '\'' +
                '}';
    }
}
