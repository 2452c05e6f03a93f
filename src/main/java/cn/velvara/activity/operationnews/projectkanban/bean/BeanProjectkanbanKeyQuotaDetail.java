/*
 * Holds a project's key detail indicators for the kanban screen. It has fifteen String fields,
 * each with a plain getter and setter, null until set. Most come in pairs of a plain value and a
 * "Bi" value. Each is stored as given, so a period value is never accumulated into its "Bi"
 * partner. Callers set both when a figure changes.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;

/** 
* @ClassName: BeanProjectkanbanKeyQuotaDetail 
* @Description: 大屏关键明细指标Bean
*/
public class BeanProjectkanbanKeyQuotaDetail implements Serializable {

    /**本期收入*/
    private String Income;
    /**累计收入*/
    private String IncomeBi;
    /**本期开票*/
    private String Invoice;
    /**累计开票*/
    private String InvoiceBi;
    /**本期回款*/
    private String HK;
    /**累计回款*/
    private String HKBi;
    /**本期费用*/
    private String Cost;
    /**累计费用*/
    private String CostBi;
    /**项目合同项目毛利率*/
    private String ProjectGPM;
    /**销售提成合同项目毛利率*/
    private String ZZGPM;
    /**无锡人员占比*/
    private String WGL;
    /**无锡人员收入*/
    private String WXL;
    /**合同额*/
    private String ContractAmount;
    /**应回款*/
    private String ReceivablesAmount;
    /**已发货*/
    private String Goods;

    /**
     * IncomeBi is not updated when Income is set, and vice versa.
     */
    public String getIncomeBi() {
        return IncomeBi;
    }

    public void setIncomeBi(String incomeBi) {
        IncomeBi = incomeBi;
    }

    public String getIncome() {
        return Income;
    }

    public void setIncome(String income) {
        Income = income;
    }

    /**
     * InvoiceBi and Invoice follow the same rule: they are independent fields.
     */
    public String getInvoiceBi() {
        return InvoiceBi;
    }

    public void setInvoiceBi(String invoiceBi) {
        InvoiceBi = invoiceBi;
    }

    public String getInvoice() {
        return Invoice;
    }

    public void setInvoice(String invoice) {
        Invoice = invoice;
    }

    /**
     * Exposes the JavaBeans property "HKBi" unchanged, because its first two letters are
     * uppercase.
     */
    public String getHKBi() {
        return HKBi;
    }

    public void setHKBi(String hKBi) {
        HKBi = hKBi;
    }

    public String getHK() {
        return HK;
    }

    public void setHK(String hK) {
        HK = hK;
    }

    public String getCostBi() {
        return CostBi;
    }

    public void setCostBi(String costBi) {
        CostBi = costBi;
    }

    public String getCost() {
        return Cost;
    }

    public void setCost(String cost) {
        Cost = cost;
    }

    public String getProjectGPM() {
        return ProjectGPM;
    }

    public void setProjectGPM(String projectGPM) {
        ProjectGPM = projectGPM;
    }

    /**
     * ZZGPM, WGL and WXL are plain text with no numeric checks. Their property names stay fully
     * uppercase.
     */
    public String getZZGPM() {
        return ZZGPM;
    }

    public void setZZGPM(String zZGPM) {
        ZZGPM = zZGPM;
    }

    public String getWGL() {
        return WGL;
    }

    public void setWGL(String wGL) {
        WGL = wGL;
    }

    public String getWXL() {
        return WXL;
    }

    public void setWXL(String wXL) {
        WXL = wXL;
    }

    /**
     * ContractAmount and ReceivablesAmount are separate fields. Nothing here computes one from the
     * other.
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

    /**
     * Goods is text as well and is returned exactly as set.
     */
    public String getGoods() {
        return Goods;
    }

    public void setGoods(String goods) {
        Goods = goods;
    }

}
