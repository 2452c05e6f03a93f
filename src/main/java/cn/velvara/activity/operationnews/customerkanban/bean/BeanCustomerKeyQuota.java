/*
 * Gathers a customer's key figures: counts and amounts of contracts, customer-side items and
 * opportunities, plus a contract total and a receivables total. Every amount is a String, and its
 * unit sits in a separate String field. Nothing here parses, sums or scales the numbers, so
 * showing an amount correctly needs both the value and its matching _Unit field.
 * BeanGetCustomerDetail.BeanDataValue carries one instance as KeyIndex.
 */
package cn.velvara.activity.operationnews.customerkanban.bean;

import java.io.Serializable;

public class BeanCustomerKeyQuota implements Serializable {

    //合同数量
    private int ConCount;
    //合同金额
    private String ConAmt;

    //客户方数量
    private int ProjCount;
    //客户方金额
    private String ProjAmt;

    //商机数
    private int OPCount;
    //商机金额
    private String OPAmt;

    //合同总额
    private String ContractAmount;
    //应收款总额
    private String ReceivablesAmount;

    //合同金额单位
    private String ConAmt_Unit;
    //客户方金额单位
    private String ProjAmt_Unit;
    //商机金额单位
    private String OPAmt_Unit;
    //合同总额单位
    private String ContractAmount_Unit;
    //应收款总额单位
    private String ReceivablesAmount_Unit;

    public String getConAmt_Unit() {
        return ConAmt_Unit;
    }

    public void setConAmt_Unit(String conAmt_Unit) {
        ConAmt_Unit = conAmt_Unit;
    }

    public String getProjAmt_Unit() {
        return ProjAmt_Unit;
    }

    public void setProjAmt_Unit(String projAmt_Unit) {
        ProjAmt_Unit = projAmt_Unit;
    }

    public String getOPAmt_Unit() {
        return OPAmt_Unit;
    }

    /**
     * This setter uses this. because its parameter has the same name as the field, as do
     * setOPCount and setOPAmt, and without it the assignment would only change the parameter.
     */
    public void setOPAmt_Unit(String OPAmt_Unit) {
        this.OPAmt_Unit = OPAmt_Unit;
    }

    public String getContractAmount_Unit() {
        return ContractAmount_Unit;
    }

    public void setContractAmount_Unit(String contractAmount_Unit) {
        ContractAmount_Unit = contractAmount_Unit;
    }

    public String getReceivablesAmount_Unit() {
        return ReceivablesAmount_Unit;
    }

    public void setReceivablesAmount_Unit(String receivablesAmount_Unit) {
        ReceivablesAmount_Unit = receivablesAmount_Unit;
    }

    /**
     * Counts are int and read 0 when never set, which looks the same as a real count of zero.
     */
    public int getConCount() {
        return ConCount;
    }

    public void setConCount(int conCount) {
        ConCount = conCount;
    }

    public String getConAmt() {
        return ConAmt;
    }

    public void setConAmt(String conAmt) {
        ConAmt = conAmt;
    }

    public int getProjCount() {
        return ProjCount;
    }

    public void setProjCount(int projCount) {
        ProjCount = projCount;
    }

    public String getProjAmt() {
        return ProjAmt;
    }

    public void setProjAmt(String projAmt) {
        ProjAmt = projAmt;
    }

    /**
     * ContractAmount and ReceivablesAmount are kept apart from ConAmt and ProjAmt, and none is
     * derived from another here, so each must be set on its own.
     */
    public String getContractAmount() {
        return ContractAmount;
    }

    public void setContractAmount(String contractAmount) {
        ContractAmount = contractAmount;
    }

    public String getReceivablesAmount() {
        return ReceivablesAmount;
    }

    public void setReceivablesAmount(String receivablesAmount) {
        ReceivablesAmount = receivablesAmount;
    }

    public int getOPCount() {
        return OPCount;
    }

    public void setOPCount(int OPCount) {
        this.OPCount = OPCount;
    }

    public String getOPAmt() {
        return OPAmt;
    }

    public void setOPAmt(String OPAmt) {
        this.OPAmt = OPAmt;
    }
}
