/*
 * Describes one expense line of a travel application by type and requested amount. The constructor
 * copies that amount into the requested, base-currency and bill amount fields and the type code
 * into applyExpId, while the remaining fields start with fixed defaults. Gson turns instances into
 * JSON under their field names, and BeanParamsOtherInfo.putExpenseInfo sums their applyAmount
 * values into the request totals.
 */
package cn.velvara.activity.apply.travel.bean;

import java.io.Serializable;

public class BeanParamsExpenseInfo implements Serializable{
    /**
     * A rate of one with RMB as the currency, consistent with bcurrcyAmount being set equal to
     * applyAmount.
     */
    private String rate="1.00000";
    private String isDetail="0";
    private String isExpAvg="0";
    private String applyCurrcy="RMB";
    private String applyCurrcyName="人民币";
    /**
     * The literal text "undefined", not null, so Gson writes it out as that string.
     */
    private String costObjValue="undefined";
    private String expTypeName;
    private String expTypeCode;
    private String applyExpId;

    private String applyAmount;
    private String bcurrcyAmount;
    private String billAmount;

    /**
     * applyAmount must be a numeric string such as "120.50", because putExpenseInfo parses it with
     * Double.valueOf and throws on null or non-numeric text.
     */
    public BeanParamsExpenseInfo(String expTypeName,String expTypeCode,String applyAmount){
        this.expTypeName=expTypeName;
        this.expTypeCode=expTypeCode;
        // applyExpId copies expTypeCode only at construction; a later setExpTypeCode does not
        // update it.
        this.applyExpId=expTypeCode;
        this.applyAmount=applyAmount;
        // The three amounts start equal, but each setter changes only its own field, so they can
        // drift apart.
        this.bcurrcyAmount=applyAmount;
        this.billAmount=applyAmount;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getIsDetail() {
        return isDetail;
    }

    public void setIsDetail(String isDetail) {
        this.isDetail = isDetail;
    }

    public String getIsExpAvg() {
        return isExpAvg;
    }

    public void setIsExpAvg(String isExpAvg) {
        this.isExpAvg = isExpAvg;
    }

    public String getApplyCurrcy() {
        return applyCurrcy;
    }

    public void setApplyCurrcy(String applyCurrcy) {
        this.applyCurrcy = applyCurrcy;
    }

    public String getApplyCurrcyName() {
        return applyCurrcyName;
    }

    public void setApplyCurrcyName(String applyCurrcyName) {
        this.applyCurrcyName = applyCurrcyName;
    }

    public String getCostObjValue() {
        return costObjValue;
    }

    public void setCostObjValue(String costObjValue) {
        this.costObjValue = costObjValue;
    }

    public String getExpTypeName() {
        return expTypeName;
    }

    public void setExpTypeName(String expTypeName) {
        this.expTypeName = expTypeName;
    }

    public String getExpTypeCode() {
        return expTypeCode;
    }

    public void setExpTypeCode(String expTypeCode) {
        this.expTypeCode = expTypeCode;
    }

    public String getApplyExpId() {
        return applyExpId;
    }

    public void setApplyExpId(String applyExpId) {
        this.applyExpId = applyExpId;
    }

    public String getBcurrcyAmount() {
        return bcurrcyAmount;
    }

    public void setBcurrcyAmount(String bcurrcyAmount) {
        this.bcurrcyAmount = bcurrcyAmount;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }
}
