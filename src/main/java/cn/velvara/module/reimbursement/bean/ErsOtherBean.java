/*
 * Detail of a reimbursement bill that is not a travel bill: bill identity and type, scene,
 * applicant, organisation, cost centre, accounting object, and currency information. It nests
 * lists of expense lines, approvals, attachments and payoffs. All fields are read-only through
 * getters and are filled from outside the class.
 */
package cn.velvara.module.reimbursement.bean;

import java.io.Serializable;
import java.util.List;

public class ErsOtherBean implements Serializable {
    private String billCode;
    private String reimbursementCode;
    private String reimbursementName;
    private String billTypeName;
    private String sceneName;
    private String applyDate;
    private String remark;
    private String billAmount;
    /**
     * The four list fields stay null until filled. Each getter returns the stored list itself
     * rather than a copy.
     */
    private List<ExpensesBean> expenses;
    private String billTypeCode;
    private String orgName;
    private String costCentCode;
    private String costCentName;
    private String accoObjName;
    private String accoObjValue;
    private String accoObjValueDesc;
    private List<ApprovesBean> approves;
    private List<FileInfo> attachments;
    private List<Payoffs> payoffs;
    private String applyEmpId;
    /**
     * Currency name, rate, base-currency name and base-currency amount are all plain text. No
     * conversion is done here, so the base amount is only whatever value was supplied.
     */
    private String currcyName;
    private String rate;
    private String bcurrcyName;
    private String bcurrcyAmount;

    public String getBillCode() {
        return billCode;
    }

    public String getReimbursementCode() {
        return reimbursementCode;
    }

    public String getReimbursementName() {
        return reimbursementName;
    }

    public String getBillTypeName() {
        return billTypeName;
    }

    public String getSceneName() {
        return sceneName;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public List<ExpensesBean> getExpenses() {
        return expenses;
    }

    public String getBillTypeCode() {
        return billTypeCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getCostCentCode() {
        return costCentCode;
    }

    public String getCostCentName() {
        return costCentName;
    }

    public String getAccoObjName() {
        return accoObjName;
    }

    public String getAccoObjValue() {
        return accoObjValue;
    }

    public String getAccoObjValueDesc() {
        return accoObjValueDesc;
    }

    public List<ApprovesBean> getApproves() {
        return approves;
    }

    public List<FileInfo> getAttachments() {
        return attachments;
    }

    public List<Payoffs> getPayoffs() {
        return payoffs;
    }

    public String getApplyEmpId() {
        return applyEmpId;
    }

    public String getCurrcyName() {
        return currcyName;
    }

    public String getRate() {
        return rate;
    }

    public String getBcurrcyName() {
        return bcurrcyName;
    }

    public String getBcurrcyAmount() {
        return bcurrcyAmount;
    }
}
