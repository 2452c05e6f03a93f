/*
 * One receipt line with nine private String fields: amount, rate, RmbAmount, remark, fee type code
 * and name, currency, date and a plan flag. Each field has a plain getter and setter, and a
 * toString prints all nine. Fields start null, and values are stored exactly as given.
 */
package cn.velvara.ui.business.reimbursement.modle;

import java.io.Serializable;

public class BeanReceiptdListItem implements Serializable {

    /**
     * Amount, Rate and RmbAmount are independent strings. Nothing here computes one from the
     * others, so they can disagree unless the producer keeps them consistent.
     */
    private String Amount = null;
    private String Rate = null;
    private String RmbAmount = null;
    private String Remark = null;
    /**
     * FeeTypeCode and FeeTypeName are set separately, so changing one does not update the other.
     */
    private String FeeTypeCode = null;
    private String FeeTypeName = null;
    private String CurrencyCode = null;
    private String ReceiptDate = null;
    /**
     * IsPlanExpend is text, so compare it as a string and treat null as unset. The same field
     * appears on Aeimbursement.Expenditure.
     */
    private String IsPlanExpend = null;

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public String getRmbAmount() {
        return RmbAmount;
    }

    public void setRmbAmount(String rmbAmount) {
        RmbAmount = rmbAmount;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getFeeTypeCode() {
        return FeeTypeCode;
    }

    public void setFeeTypeCode(String feeTypeCode) {
        FeeTypeCode = feeTypeCode;
    }

    public String getFeeTypeName() {
        return FeeTypeName;
    }

    public void setFeeTypeName(String feeTypeName) {
        FeeTypeName = feeTypeName;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public String getReceiptDate() {
        return ReceiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        ReceiptDate = receiptDate;
    }

    public String getIsPlanExpend() {
        return IsPlanExpend;
    }

    public void setIsPlanExpend(String isPlanExpend) {
        IsPlanExpend = isPlanExpend;
    }

    @Override
    public String toString() {
        // Every value is quoted, and a null prints as 'null'.
        return "BeanReceiptdListItem{" +
                "Amount='" + Amount + '\'' +
                ", Rate='" + Rate + '\'' +
                ", RmbAmount='" + RmbAmount + '\'' +
                ", Remark='" + Remark + '\'' +
                ", FeeTypeCode='" + FeeTypeCode + '\'' +
                ", FeeTypeName='" + FeeTypeName + '\'' +
                ", CurrencyCode='" + CurrencyCode + '\'' +
                ", ReceiptDate='" + ReceiptDate + '\'' +
                ", IsPlanExpend='" + IsPlanExpend + '\'' +
                '}';
    }
}
