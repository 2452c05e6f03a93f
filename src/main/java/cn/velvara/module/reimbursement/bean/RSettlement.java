/*
 * Detail of a settlement bill: applicant, bill code, amount, date and remark, then the
 * organisation, cost centre and accounting object. It nests lists of expense lines, payoffs,
 * approvals and attachments. All fields are read-only and filled from outside the class.
 */
package cn.velvara.module.reimbursement.bean;

import java.io.Serializable;
import java.util.List;

public class RSettlement implements Serializable {
    private String applyEmpId;
    private String applyEmpName;
    private String billCode;
    private String billAmount;
    private String applyDate;
    private String remark;
    /**
     * Each of the four lists may be null, and each getter returns the stored list itself.
     */
    private List<ExpensesBean> expenses;
    private List<Payoffs> payoffs;
    private List<ApprovesBean> approves;
    private String orgName;
    private String costCentCode;
    private String costCentName;
    private String accoObjName;
    private String accoObjValue;
    private String accoObjValueDesc;
    private List<FileInfo> attachments;

    public String getApplyEmpId() {
        return applyEmpId;
    }

    public String getApplyEmpName() {
        return applyEmpName;
    }

    public String getBillCode() {
        return billCode;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getRemark() {
        return remark;
    }

    public List<ExpensesBean> getExpenses() {
        return expenses;
    }

    public List<Payoffs> getPayoffs() {
        return payoffs;
    }

    public List<ApprovesBean> getApproves() {
        return approves;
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

    public List<FileInfo> getAttachments() {
        return attachments;
    }

    /**
     * One expense line: expense type, amount, remark and supplier name, all text.
     */
    public static class ExpensesBean implements Serializable {
        private String expTypeName;
        /**
         * The field and its getter are spelled billAmout; both names are used as they stand.
         */
        private String billAmout;
        private String remark;
        private String suppName;

        public String getExpTypeName() {
            return expTypeName;
        }

        public String getBillAmout() {
            return billAmout;
        }

        public String getRemark() {
            return remark;
        }

        public String getSuppName() {
            return suppName;
        }
    }
}
