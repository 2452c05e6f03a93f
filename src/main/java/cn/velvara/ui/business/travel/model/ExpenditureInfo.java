/*
 * Holds one budgeted expense line on a travel application. It keeps the fee type and its code, the
 * currency and its code, a standard-currency value, the expected date, amount and rate, a remark,
 * a state number and whether the add/remove buttons show. Defaults are set per instance when the
 * object is built, and the setters store values without checks.
 */
package cn.velvara.ui.business.travel.model;

import cn.velvara.util.DateUtils;

import java.io.Serializable;

/**
 * 差旅申请-预算发生详情 实体类
 *
 */
public class ExpenditureInfo implements Serializable {
    private String expenditureTypeCode;// 费用类型Code
    private String expenditureType;// 费用类型
    private String expenditureCurrencyCode;
    private String expenditureCurrency;
    private String expenditureStandardCurrency;
    /**
     * Filled from DateUtils.getTodayDate() each time an object is built. A line created before
     * midnight keeps that earlier day until setExpenditureDate is called.
     */
    private String expenditureDate = DateUtils.getTodayDate();// 预计支出时间(默认当天)
    /**
     * Starts true, so the buttons show unless a caller turns them off.
     */
    private boolean isShowAddOrReduceBtn = true;
    /**
     * Amount and rate start as empty strings rather than null, so text reads work at once. Parsing
     * them as numbers with Double.parseDouble throws until a value is set.
     */
    private String expenditureMoney = "";
    private String expenditureRemake;// 备注
    /**
     * Starts at 0. The class gives the number no meaning and does no range check.
     */
    private int stateInt = 0;
    private String expenditureRate = "";

    public String getExpenditureTypeCode() {
        return expenditureTypeCode;
    }

    public void setExpenditureTypeCode(String expenditureTypeCode) {
        this.expenditureTypeCode = expenditureTypeCode;
    }

    public String getExpenditureCurrencyCode() {
        return expenditureCurrencyCode;
    }

    public void setExpenditureCurrencyCode(String expenditureCurrencyCode) {
        this.expenditureCurrencyCode = expenditureCurrencyCode;
    }

    public int getStateInt() {
        return stateInt;
    }

    public void setStateInt(int stateInt) {
        this.stateInt = stateInt;
    }

    public String getExpenditureRate() {
        return expenditureRate;
    }

    public void setExpenditureRate(String expenditureRate) {
        this.expenditureRate = expenditureRate;
    }

    public String getExpenditureCurrency() {
        return expenditureCurrency;
    }

    public void setExpenditureCurrency(String expenditureCurrency) {
        this.expenditureCurrency = expenditureCurrency;
    }

    public String getExpenditureStandardCurrency() {
        return expenditureStandardCurrency;
    }

    public void setExpenditureStandardCurrency(String expenditureStandardCurrency) {
        this.expenditureStandardCurrency = expenditureStandardCurrency;
    }

    public boolean isShowAddOrReduceBtn() {
        return isShowAddOrReduceBtn;
    }

    public void setIsShowAddOrReduceBtn(boolean isShowAddOrReduceBtn) {
        this.isShowAddOrReduceBtn = isShowAddOrReduceBtn;
    }

    public String getExpenditureDate() {
        return expenditureDate;
    }

    public void setExpenditureDate(String expenditureDate) {
        this.expenditureDate = expenditureDate;
    }

    public String getExpenditureType() {
        return expenditureType;
    }

    public void setExpenditureType(String expenditureType) {
        this.expenditureType = expenditureType;
    }

    public String getExpenditureMoney() {
        return expenditureMoney;
    }

    public void setExpenditureMoney(String expenditureMoney) {
        this.expenditureMoney = expenditureMoney;
    }

    public String getExpenditureRemake() {
        return expenditureRemake;
    }

    public void setExpenditureRemake(String expenditureRemake) {
        this.expenditureRemake = expenditureRemake;
    }

}
