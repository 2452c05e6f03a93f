/*
 * Carries one loan application's detail as mutable text fields plus two lists, approval entries
 * and attached files. The detail screen requests it through an XmlCallBack typed to this class and
 * stores the parsed object. Once the result is accepted, the screen copies its getter values into
 * text views. Every field starts as null and stays null until its setter runs, and no setter
 * checks or converts its value.
 */
package cn.velvara.module.reimbursement.bean;

import java.util.List;

/**
 * Amounts, dates and codes are all held as String, so any numeric or date handling happens where a
 * value is shown, as with the amount passed to a money formatter.
 */
public class LoanApplicationBean {
    /**
     * The detail screen shows this on its own, while the two fields below are passed together to
     * StringHandler.handlerNull and that single result fills another view.
     */
    private String accoObjName;
    private String accoObjValue;
    private String accoObjValueDesc;
    private String accountName;
    /**
     * Kept as received text; nothing here parses or checks its format, and the screen displays it
     * unchanged.
     */
    private String applyDate;
    private String applyEmpId;
    private String applyEmpName;
    private String bankAccount;
    private String bankAddress;
    private String bankKey;
    private String bankName;
    /**
     * Text form of the amount; the screen passes it through MoneyFormatUtil.formatMoney before
     * display, so whatever text arrives here reaches that formatter as is.
     */
    private String billAmount;
    private String billCode;
    private String billTypeCode;
    private String billTypeName;
    /**
     * The screen joins this code and the name below with no separator, so code C01 and name Sales
     * display as C01Sales.
     */
    private String costCentCode;
    private String costCentName;
    private String currcyName;
    private String loanBank;
    private String loanDescName;
    private String orgName;
    private String payModeName;
    private String payTypeName;
    private String payeeEmpId;
    private String payeeEmpName;
    private String reimbursementCode;
    private String reimbursementName;
    private String remark;
    private String urgentProcess;
    /**
     * Approval entries for the history list; when this is null or empty the screen sets no
     * adapter, so the history list shows nothing.
     */
    private List<ApprovesBean> approves;
    /**
     * The screen uses this same list reference both for the file adapter and for looking up the
     * tapped file by row position, so the adapter's row order always matches this list's order.
     */
    private List<FileInfo> attachments;

    public String getAccoObjName() {
        return accoObjName;
    }

    public void setAccoObjName(String accoObjName) {
        this.accoObjName = accoObjName;
    }

    public String getAccoObjValue() {
        return accoObjValue;
    }

    public void setAccoObjValue(String accoObjValue) {
        this.accoObjValue = accoObjValue;
    }

    public String getAccoObjValueDesc() {
        return accoObjValueDesc;
    }

    public void setAccoObjValueDesc(String accoObjValueDesc) {
        this.accoObjValueDesc = accoObjValueDesc;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getApplyEmpId() {
        return applyEmpId;
    }

    public void setApplyEmpId(String applyEmpId) {
        this.applyEmpId = applyEmpId;
    }

    public String getApplyEmpName() {
        return applyEmpName;
    }

    public void setApplyEmpName(String applyEmpName) {
        this.applyEmpName = applyEmpName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getBankKey() {
        return bankKey;
    }

    public void setBankKey(String bankKey) {
        this.bankKey = bankKey;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getBillTypeCode() {
        return billTypeCode;
    }

    public void setBillTypeCode(String billTypeCode) {
        this.billTypeCode = billTypeCode;
    }

    public String getBillTypeName() {
        return billTypeName;
    }

    public void setBillTypeName(String billTypeName) {
        this.billTypeName = billTypeName;
    }

    public String getCostCentCode() {
        return costCentCode;
    }

    public void setCostCentCode(String costCentCode) {
        this.costCentCode = costCentCode;
    }

    public String getCostCentName() {
        return costCentName;
    }

    public void setCostCentName(String costCentName) {
        this.costCentName = costCentName;
    }

    public String getCurrcyName() {
        return currcyName;
    }

    public void setCurrcyName(String currcyName) {
        this.currcyName = currcyName;
    }

    public String getLoanBank() {
        return loanBank;
    }

    public void setLoanBank(String loanBank) {
        this.loanBank = loanBank;
    }

    public String getLoanDescName() {
        return loanDescName;
    }

    public void setLoanDescName(String loanDescName) {
        this.loanDescName = loanDescName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getPayModeName() {
        return payModeName;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getPayeeEmpId() {
        return payeeEmpId;
    }

    public void setPayeeEmpId(String payeeEmpId) {
        this.payeeEmpId = payeeEmpId;
    }

    public String getPayeeEmpName() {
        return payeeEmpName;
    }

    public void setPayeeEmpName(String payeeEmpName) {
        this.payeeEmpName = payeeEmpName;
    }

    public String getReimbursementCode() {
        return reimbursementCode;
    }

    public void setReimbursementCode(String reimbursementCode) {
        this.reimbursementCode = reimbursementCode;
    }

    public String getReimbursementName() {
        return reimbursementName;
    }

    public void setReimbursementName(String reimbursementName) {
        this.reimbursementName = reimbursementName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUrgentProcess() {
        return urgentProcess;
    }

    public void setUrgentProcess(String urgentProcess) {
        this.urgentProcess = urgentProcess;
    }

    public List<ApprovesBean> getApproves() {
        return approves;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * through the getter.
     */
    public void setApproves(List<ApprovesBean> approves) {
        this.approves = approves;
    }

    public List<FileInfo> getAttachments() {
        return attachments;
    }

    /**
     * Like the approvals setter, this keeps the reference rather than a copy; a null or empty list
     * makes the screen show its no-file notice.
     */
    public void setAttachments(List<FileInfo> attachments) {
        this.attachments = attachments;
    }
}
