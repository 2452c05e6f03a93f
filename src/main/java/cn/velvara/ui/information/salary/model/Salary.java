/*
 * Holds one pay record as text fields, one per wage, allowance, insurance, tax and total line
 * named in the field comments, with plain getters and setters and no arithmetic. Amounts default
 * to "0.00" and the pay count to "0", so a record whose fields are never set still reads as zero
 * rather than null; test is the one field with no default.
 */
package cn.velvara.ui.information.salary.model;

import java.io.Serializable;

/**
 * Implements Serializable, so a whole record can be put into an Intent or Bundle as one extra.
 */
public class Salary implements Serializable {
    /**
     * Unlike every other field it starts as null, so getTest returns null until setTest is called.
     */
    private String test;

    //发薪次数
    private String PayCount = "0";

    //发薪当期
    private String WagePeriod = "0.00";

    //基本工资
    private String BasicWage = "0.00";

    //借记卡账户
    private String DebitAcount = "0.00";

    //事后补发
    private String BackPay = "0.00";

    //预提年终奖
    private String PremiumPy = "0.00";

    //税前流入
    private String Pretaxinflow = "0.00";

    //发放工资合计
    private String TotalwagesIssued = "0.00";

    //高温交通餐费补帖
    private String TrafficfoodAallowance = "0.00";

    //其他津贴调整
    private String OtherAllowance = "0.00";

    //发放补贴合计
    private String AmountSubsidy = "0.00";

    //发放工资补贴合计
    private String TotalSubsidyIssued = "0.00";

    //养老保险
    private String EndowmentInsurance = "0.00";

    //失业保险
    private String UnemploymentInsurance = "0.00";

    //医疗保险
    private String MedicalInsurance = "0.00";

    //大病互助保险
    private String LargeAssistance = "0.00";

    //住房基金
    private String HousingFund = "0.00";

    //补充公积金
    private String ProvidentHousingFund = "0.00";

    //企业年金个人税
    private String Annuitypersonaltax = "0.00";

    //税前流出合计
    private String GrossPay = "0.00";

    //应纳税所得额
    private String TaxPayable = "0.00";

    //本月个人所得税
    private String Incometax = "0.00";

    //税后补发工资加扣减合计
    private String AftertaxPlus = "0.00";

    //企业年金个人扣点
    private String Annuitypersonal = "0.00";

    //其他经济事宜
    private String Othertaxdeductions = "0.00";

    //税后实有工资合计
    private String AftertaxRealHair = "0.00";

    public String getTest() {
        return test;
    }

    public void setTest(String test) {
        this.test = test;
    }

    /**
     * Returns a count, which defaults to "0" rather than the "0.00" used by the money fields.
     */
    public String getPayCount() {
        return PayCount;
    }

    /**
     * Setters store the value as given, with no format check, so a null or non-numeric string
     * replaces the default and reaches callers unchanged.
     */
    public void setPayCount(String payCount) {
        PayCount = payCount;
    }

    public String getWagePeriod() {
        return WagePeriod;
    }

    public void setWagePeriod(String wagePeriod) {
        WagePeriod = wagePeriod;
    }

    /**
     * Values are text, so a caller that sums or compares them must parse them first; the default
     * "0.00" parses as zero.
     */
    public String getBasicWage() {
        return BasicWage;
    }

    public void setBasicWage(String basicWage) {
        BasicWage = basicWage;
    }

    public String getDebitAcount() {
        return DebitAcount;
    }

    public void setDebitAcount(String debitAcount) {
        DebitAcount = debitAcount;
    }

    public String getBackPay() {
        return BackPay;
    }

    public void setBackPay(String backPay) {
        BackPay = backPay;
    }

    public String getPremiumPy() {
        return PremiumPy;
    }

    public void setPremiumPy(String premiumPy) {
        PremiumPy = premiumPy;
    }

    public String getPretaxinflow() {
        return Pretaxinflow;
    }

    public void setPretaxinflow(String pretaxinflow) {
        Pretaxinflow = pretaxinflow;
    }

    /**
     * TotalwagesIssued is stored, not computed: nothing here keeps it in step with the wage fields
     * above it.
     */
    public String getTotalwagesIssued() {
        return TotalwagesIssued;
    }

    public void setTotalwagesIssued(String totalwagesIssued) {
        TotalwagesIssued = totalwagesIssued;
    }

    public String getTrafficfoodAallowance() {
        return TrafficfoodAallowance;
    }

    public void setTrafficfoodAallowance(String trafficfoodAallowance) {
        TrafficfoodAallowance = trafficfoodAallowance;
    }

    public String getOtherAllowance() {
        return OtherAllowance;
    }

    public void setOtherAllowance(String otherAllowance) {
        OtherAllowance = otherAllowance;
    }

    public String getAmountSubsidy() {
        return AmountSubsidy;
    }

    public void setAmountSubsidy(String amountSubsidy) {
        AmountSubsidy = amountSubsidy;
    }

    /**
     * TotalSubsidyIssued is likewise a stored value and is not derived from the allowance and
     * subsidy fields.
     */
    public String getTotalSubsidyIssued() {
        return TotalSubsidyIssued;
    }

    public void setTotalSubsidyIssued(String totalSubsidyIssued) {
        TotalSubsidyIssued = totalSubsidyIssued;
    }

    public String getEndowmentInsurance() {
        return EndowmentInsurance;
    }

    public void setEndowmentInsurance(String endowmentInsurance) {
        EndowmentInsurance = endowmentInsurance;
    }

    public String getUnemploymentInsurance() {
        return UnemploymentInsurance;
    }

    public void setUnemploymentInsurance(String unemploymentInsurance) {
        UnemploymentInsurance = unemploymentInsurance;
    }

    public String getMedicalInsurance() {
        return MedicalInsurance;
    }

    public void setMedicalInsurance(String medicalInsurance) {
        MedicalInsurance = medicalInsurance;
    }

    public String getLargeAssistance() {
        return LargeAssistance;
    }

    public void setLargeAssistance(String largeAssistance) {
        LargeAssistance = largeAssistance;
    }

    public String getHousingFund() {
        return HousingFund;
    }

    public void setHousingFund(String housingFund) {
        HousingFund = housingFund;
    }

    public String getProvidentHousingFund() {
        return ProvidentHousingFund;
    }

    public void setProvidentHousingFund(String providentHousingFund) {
        ProvidentHousingFund = providentHousingFund;
    }

    public String getAnnuitypersonaltax() {
        return Annuitypersonaltax;
    }

    public void setAnnuitypersonaltax(String annuitypersonaltax) {
        Annuitypersonaltax = annuitypersonaltax;
    }

    /**
     * GrossPay is kept as sent; it is not recalculated from the insurance and fund fields.
     */
    public String getGrossPay() {
        return GrossPay;
    }

    public void setGrossPay(String grossPay) {
        GrossPay = grossPay;
    }

    public String getTaxPayable() {
        return TaxPayable;
    }

    public void setTaxPayable(String taxPayable) {
        TaxPayable = taxPayable;
    }

    /**
     * Incometax and TaxPayable are independent fields; nothing here checks one against the other.
     */
    public String getIncometax() {
        return Incometax;
    }

    public void setIncometax(String incometax) {
        Incometax = incometax;
    }

    public String getAftertaxPlus() {
        return AftertaxPlus;
    }

    public void setAftertaxPlus(String aftertaxPlus) {
        AftertaxPlus = aftertaxPlus;
    }

    public String getAnnuitypersonal() {
        return Annuitypersonal;
    }

    public void setAnnuitypersonal(String annuitypersonal) {
        Annuitypersonal = annuitypersonal;
    }

    public String getOthertaxdeductions() {
        return Othertaxdeductions;
    }

    public void setOthertaxdeductions(String othertaxdeductions) {
        Othertaxdeductions = othertaxdeductions;
    }

    /**
     * AftertaxRealHair is the last amount in the record and, like the other totals, is only stored
     * and returned.
     */
    public String getAftertaxRealHair() {
        return AftertaxRealHair;
    }

    public void setAftertaxRealHair(String aftertaxRealHair) {
        AftertaxRealHair = aftertaxRealHair;
    }

}
