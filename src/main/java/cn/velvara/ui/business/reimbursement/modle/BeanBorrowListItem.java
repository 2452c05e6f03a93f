/*
 * A mutable bean for one borrowing entry. It has eight private String fields, each with a plain
 * getter and setter, and a toString that prints all eight. Fields start null. Setters store
 * whatever they receive without checks, and getters return it unchanged, so null or empty text
 * passes straight through to callers.
 */
package cn.velvara.ui.business.reimbursement.modle;

import java.io.Serializable;

public class BeanBorrowListItem implements Serializable {

    private String BorrowingCode = null;
    private String BorrowingType = null;
    private String CostCenterCode = null;
    private String WBSCode = null;
    /**
     * Cost is an amount held as text. Any arithmetic needs the caller to parse it, and a null or
     * non-numeric value reaches that parse unfiltered.
     */
    private String Cost = null;
    private String SubmitAtTime = null;
    private String ApproveStatusCode = null;
    private String BorrowingTypeName = null;

    public String getBorrowingCode() {
        return BorrowingCode;
    }

    public void setBorrowingCode(String borrowingCode) {
        BorrowingCode = borrowingCode;
    }

    public String getBorrowingType() {
        return BorrowingType;
    }

    public void setBorrowingType(String borrowingType) {
        BorrowingType = borrowingType;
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
     * The parameter has the same name as the field, so this. is required here. Without it the
     * assignment would only set the parameter to itself. The other setters avoid this by using
     * lower-case parameter names.
     */
    public void setWBSCode(String WBSCode) {
        this.WBSCode = WBSCode;
    }

    public String getCost() {
        return Cost;
    }

    public void setCost(String cost) {
        Cost = cost;
    }

    public String getSubmitAtTime() {
        return SubmitAtTime;
    }

    public void setSubmitAtTime(String submitAtTime) {
        SubmitAtTime = submitAtTime;
    }

    public String getApproveStatusCode() {
        return ApproveStatusCode;
    }

    public void setApproveStatusCode(String approveStatusCode) {
        ApproveStatusCode = approveStatusCode;
    }

    public String getBorrowingTypeName() {
        return BorrowingTypeName;
    }

    public void setBorrowingTypeName(String borrowingTypeName) {
        BorrowingTypeName = borrowingTypeName;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and string concatenation turns null into the
        // word null. An unset field therefore prints as 'null', which looks the same as a field
        // holding that literal text.
        return "BeanBorrowListItem{" +
                "BorrowingCode='" + BorrowingCode + '\'' +
                ", BorrowingType='" + BorrowingType + '\'' +
                ", CostCenterCode='" + CostCenterCode + '\'' +
                ", WBSCode='" + WBSCode + '\'' +
                ", Cost='" + Cost + '\'' +
                ", SubmitAtTime='" + SubmitAtTime + '\'' +
                ", ApproveStatusCode='" + ApproveStatusCode + '\'' +
                ", BorrowingTypeName='" + BorrowingTypeName + '\'' +
                '}';
    }
}
