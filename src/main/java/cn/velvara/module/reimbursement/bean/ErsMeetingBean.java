/*
 * Holds the full detail of one meeting bill: everything the bill detail in ErsBusinessBean has
 * apart from its enttn fields and fauestName, plus a meeting name, type, level, address and count,
 * a sponsor, a staff count, a budget limit and an end date. Every scalar, including amounts,
 * counts, dates and the rate, is a String, so callers parse them before using them as numbers or
 * dates. Accessors copy only references, so the approves, expenses, payoffs and attachments lists
 * come back as the very instances stored, and an unset field stays null. Because there is no
 * shared supertype with ErsBusinessBean, common fields must be kept in step in both classes by
 * hand.
 */
package cn.velvara.module.reimbursement.bean;

import java.util.List;

public class ErsMeetingBean {

    /**
     * Code, value and description of the accounting object; accoObjName holds its display name.
     */
    private String accoObjCode;
    private String accoObjValue;
    private String accoObjValueDesc;
    private String applyDate;
    private String applyEmpId;
    private String applyEmpName;
    private String accoObjName;
    /**
     * begDate and endDate are unparsed strings; nothing here checks that the end is after the
     * start.
     */
    private String begDate;
    /**
     * billAmount and bugetLimit are strings; no comparison between them is made here.
     */
    private String billAmount;
    private String billCode;
    private String billTypeName;
    /**
     * The accessors use the same spelling, bugetLimit, as the field.
     */
    private String bugetLimit;
    private String costCentCode;
    private String costCentName;
    private String endDate;
    /**
     * The meeting address, level, name, number and type are free text with no format enforced.
     */
    private String meetAddr;
    private String meetLvlName;
    private String meetName;
    /**
     * meetNum and staffNum are counts kept as strings, so they must be parsed before any
     * arithmetic.
     */
    private String meetNum;
    private String meetTypeName;
    private String orgName;
    private String reimbursementCode;
    private String reimbursementName;
    private String remark;
    /**
     * The sponsor is a plain display string.
     */
    private String sponsor;
    /**
     * A bill type code separate from the one ErsParams carries; nothing here links the two.
     */
    private String billTypeCode;
    private String staffNum;
    /**
     * One ApprovesBean per approval record, in the order the source supplied them.
     */
    private List<ApprovesBean> approves;
    /**
     * The expense lines; each ExpensesBean has its own currency and rate.
     */
    private List<ExpensesBean> expenses;
    /**
     * Currency names, rate and base-currency amount are stored as given; no conversion is
     * performed.
     */
    private String currcyName;
    private String bcurrcyName;
    private String rate;
    private String bcurrcyAmount;
    /**
     * Payoffs and FileInfo appear only as element types; none of their members are used here.
     */
    private List<Payoffs> payoffs;
    private List<FileInfo> attachments;

    public String getCurrcyName() {
        return currcyName;
    }

    public void setCurrcyName(String currcyName) {
        this.currcyName = currcyName;
    }

    public String getBcurrcyName() {
        return bcurrcyName;
    }

    public void setBcurrcyName(String bcurrcyName) {
        this.bcurrcyName = bcurrcyName;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getBcurrcyAmount() {
        return bcurrcyAmount;
    }

    public void setBcurrcyAmount(String bcurrcyAmount) {
        this.bcurrcyAmount = bcurrcyAmount;
    }

    public List<Payoffs> getPayoffs() {
        // Returns the stored list itself, so edits by the caller show up in this bean.
        return payoffs;
    }

    public void setPayoffs(List<Payoffs> payoffs) {
        // The reference is stored without a copy; null is kept as null.
        this.payoffs = payoffs;
    }

    public List<FileInfo> getAttachments() {
        // Returns the stored attachments list, possibly null.
        return attachments;
    }

    public void setAttachments(List<FileInfo> attachments) {
        this.attachments = attachments;
    }

    public String getBillTypeCode() {
        return billTypeCode;
    }

    public void setBillTypeCode(String billTypeCode) {
        this.billTypeCode = billTypeCode;
    }

    public String getAccoObjCode() {
        return accoObjCode;
    }

    public void setAccoObjCode(String accoObjCode) {
        this.accoObjCode = accoObjCode;
    }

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

    public String getBegDate() {
        return begDate;
    }

    public void setBegDate(String begDate) {
        this.begDate = begDate;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getBillTypeName() {
        return billTypeName;
    }

    public void setBillTypeName(String billTypeName) {
        this.billTypeName = billTypeName;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public String getBugetLimit() {
        // Returns the budget limit as text; callers parse it if they compare amounts.
        return bugetLimit;
    }

    public void setBugetLimit(String bugetLimit) {
        this.bugetLimit = bugetLimit;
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

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getMeetAddr() {
        return meetAddr;
    }

    public void setMeetAddr(String meetAddr) {
        this.meetAddr = meetAddr;
    }

    public String getMeetLvlName() {
        return meetLvlName;
    }

    public void setMeetLvlName(String meetLvlName) {
        this.meetLvlName = meetLvlName;
    }

    public String getMeetName() {
        return meetName;
    }

    public void setMeetName(String meetName) {
        this.meetName = meetName;
    }

    public String getMeetNum() {
        return meetNum;
    }

    public void setMeetNum(String meetNum) {
        this.meetNum = meetNum;
    }

    public String getMeetTypeName() {
        return meetTypeName;
    }

    public void setMeetTypeName(String meetTypeName) {
        this.meetTypeName = meetTypeName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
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

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getStaffNum() {
        // The staff count is returned as stored, which may be null or non-numeric.
        return staffNum;
    }

    public void setStaffNum(String staffNum) {
        this.staffNum = staffNum;
    }

    public List<ApprovesBean> getApproves() {
        // Returns the same approves list on every call, with no defensive copy.
        return approves;
    }

    public void setApproves(List<ApprovesBean> approves) {
        // Stores the caller's list, so later changes to that list reach this bean.
        this.approves = approves;
    }

    public List<ExpensesBean> getExpenses() {
        // Returns the expense lines as stored, possibly null.
        return expenses;
    }

    public void setExpenses(List<ExpensesBean> expenses) {
        // Stores the reference; an empty list stays distinct from null.
        this.expenses = expenses;
    }

}
