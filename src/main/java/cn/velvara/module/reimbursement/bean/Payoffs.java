/*
 * Holds one payment line as plain text: a currency name, two amount fields, an account name, and
 * code and name pairs for pay mode, pay type and supplier. Every field is null until set, and no
 * setter validates, converts or relates one field to another.
 */
package cn.velvara.module.reimbursement.bean;

public class Payoffs {
    private String currcyName;
    /**
     * Both amount fields are String, so any arithmetic or formatting is left to the code that
     * reads them.
     */
    private String bcurrcyAmount;
    private String accountName;
    /**
     * Each code and its matching name are set separately; changing one does not update the other,
     * so callers must set both to keep them in step.
     */
    private String payModeCode;
    private String payModeName;
    private String payOffAmount;
    private String payTypeCode;
    private String payTypeName;
    private String suppCode;
    private String suppName;

    public String getCurrcyName() {
        return currcyName;
    }

    public void setCurrcyName(String currcyName) {
        this.currcyName = currcyName;
    }

    public String getBcurrcyAmount() {
        return bcurrcyAmount;
    }

    public void setBcurrcyAmount(String bcurrcyAmount) {
        this.bcurrcyAmount = bcurrcyAmount;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getPayModeCode() {
        return payModeCode;
    }

    public void setPayModeCode(String payModeCode) {
        this.payModeCode = payModeCode;
    }

    public String getPayModeName() {
        return payModeName;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    public String getPayOffAmount() {
        return payOffAmount;
    }

    public void setPayOffAmount(String payOffAmount) {
        this.payOffAmount = payOffAmount;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getSuppCode() {
        return suppCode;
    }

    public void setSuppCode(String suppCode) {
        this.suppCode = suppCode;
    }

    public String getSuppName() {
        return suppName;
    }

    public void setSuppName(String suppName) {
        this.suppName = suppName;
    }
}
