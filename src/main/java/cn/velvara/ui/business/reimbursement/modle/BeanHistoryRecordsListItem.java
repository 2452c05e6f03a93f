/*
 * One approval-history row for a reimbursement. It has six private String fields with pass-through
 * getters and setters, and a toString that prints all six. Every field starts null, and setters
 * store values without checks.
 */
package cn.velvara.ui.business.reimbursement.modle;

import java.io.Serializable;

public class BeanHistoryRecordsListItem implements Serializable {

    /**
     * ReimburseCode links a row to its form. BeanDetailLoan's history rows use BorrowingCode
     * instead.
     */
    private String ReimburseCode = null;
    private String CheckByUserName = null;
    private String Opinion = null;
    /**
     * CheckAtTime is text, so sorting by time needs parsing. String order matches time order only
     * when every value uses one fixed-width format.
     */
    private String CheckAtTime = null;
    private String FeeTypeName = null;
    /**
     * ApproveStatusName is display text, separate from the ApproveStatusCode fields on the form
     * beans. Nothing here maps one to the other.
     */
    private String ApproveStatusName = null;

    public String getReimburseCode() {
        return ReimburseCode;
    }

    public void setReimburseCode(String reimburseCode) {
        ReimburseCode = reimburseCode;
    }

    public String getCheckByUserName() {
        return CheckByUserName;
    }

    public void setCheckByUserName(String checkByUserName) {
        CheckByUserName = checkByUserName;
    }

    public String getOpinion() {
        return Opinion;
    }

    public void setOpinion(String opinion) {
        Opinion = opinion;
    }

    public String getCheckAtTime() {
        return CheckAtTime;
    }

    public void setCheckAtTime(String checkAtTime) {
        CheckAtTime = checkAtTime;
    }

    public String getFeeTypeName() {
        return FeeTypeName;
    }

    public void setFeeTypeName(String feeTypeName) {
        FeeTypeName = feeTypeName;
    }

    public String getApproveStatusName() {
        return ApproveStatusName;
    }

    public void setApproveStatusName(String approveStatusName) {
        ApproveStatusName = approveStatusName;
    }

    @Override
    public String toString() {
        // An unset field prints as 'null' inside quotes.
        return "BeanHistoryRecordsListItem{" +
                "ReimburseCode='" + ReimburseCode + '\'' +
                ", CheckByUserName='" + CheckByUserName + '\'' +
                ", Opinion='" + Opinion + '\'' +
                ", CheckAtTime='" + CheckAtTime + '\'' +
                ", FeeTypeName='" + FeeTypeName + '\'' +
                ", ApproveStatusName='" + ApproveStatusName + '\'' +
                '}';
    }
}
