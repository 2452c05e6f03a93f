/*
 * Holds one expense line of a bill: the apply and invoice currency names, the rate, the
 * base-currency amount, the begin date, the bill amount, the expense type name and a remark, all
 * as strings with plain getters and setters. ErsBusinessBean and ErsMeetingBean keep lists of it.
 */
package cn.velvara.module.reimbursement.bean;

public class ExpensesBean {

    /**
     * applyCurrcyName : 人民币
     * invoiceCurrcyName : 人民币
     * rate : 1
     * bcurrcyAmount : 70.0000
     * begDate : 2017-07-26
     * billAmout : 100
     * expTypeName :
     * remark :
     */

    private String applyCurrcyName;
    private String invoiceCurrcyName;
    /**
     * The rate is text, and nothing here relates it to the amount fields.
     */
    private String rate;
    /**
     * The amount in the base currency, stored as given; nothing here recomputes it.
     */
    private String bcurrcyAmount;
    private String begDate;
    /**
     * The spelling billAmout is followed by its getter and setter and differs from billAmount in
     * the bill beans.
     */
    private String billAmout;
    private String expTypeName;
    /**
     * Free-text remark, which may be empty.
     */
    private String remark;

    public String getApplyCurrcyName() {
        return applyCurrcyName;
    }

    public void setApplyCurrcyName(String applyCurrcyName) {
        this.applyCurrcyName = applyCurrcyName;
    }

    public String getInvoiceCurrcyName() {
        return invoiceCurrcyName;
    }

    public void setInvoiceCurrcyName(String invoiceCurrcyName) {
        this.invoiceCurrcyName = invoiceCurrcyName;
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

    public String getBegDate() {
        return begDate;
    }

    public void setBegDate(String begDate) {
        this.begDate = begDate;
    }

    public String getBillAmout() {
        return billAmout;
    }

    public void setBillAmout(String billAmout) {
        this.billAmout = billAmout;
    }

    public String getExpTypeName() {
        return expTypeName;
    }

    public void setExpTypeName(String expTypeName) {
        this.expTypeName = expTypeName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
