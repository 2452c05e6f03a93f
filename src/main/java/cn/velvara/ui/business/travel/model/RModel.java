/*
 * Holds one expense line sent with a travel application and kept in TravelApplyModel.rList, as
 * public string fields. Its field names match TravelDetails.PlanexpenddsList without the two name
 * fields and IsPlanExpend.
 */
package cn.velvara.ui.business.travel.model;

import java.io.Serializable;

public class RModel implements Serializable {
    public String ReceiptDate;
    public String Amount;
    public String FeeTypeCode;
    public String Remark;
    public String CurrencyCode;
    public String Rate;
    /**
     * RmbAmount is not derived from Amount and Rate here, so whoever fills the object must set all
     * three to agree.
     */
    public String RmbAmount;

    public String getReceiptDate() {
        return ReceiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        ReceiptDate = receiptDate;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getFeeTypeCode() {
        return FeeTypeCode;
    }

    public void setFeeTypeCode(String feeTypeCode) {
        FeeTypeCode = feeTypeCode;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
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
}
