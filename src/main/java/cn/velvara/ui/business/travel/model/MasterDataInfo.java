/*
 * Holds the header of a travel-application detail form: the applicant title and text, the
 * cost-center code, cost and travel types, a borrow flag, a distribution code and a show-details
 * switch. The three choice fields are ints whose meanings are noted at each field, and the setters
 * accept any int.
 */
package cn.velvara.ui.business.travel.model;

import java.io.Serializable;

/**
 * 差旅申请明细详情表单信息
 *
 */
public class MasterDataInfo implements Serializable {
    private String employeeTitle;// 申请人信息Title(如:填单人,申请人)
    private String employeeInfo;// 申请人信息
    private String costCode;// 成本中心编码
    /**
     * Defaults to 0, which is neither listed value, until setCostType is called.
     */
    private int CostType;// 费用类型(1、因公自费,因公外办;2、因公借支)
    /**
     * Also defaults to 0, outside the listed 1 and 2, until set.
     */
    private int TravelType;// 出差性质(1、国内出差;2、国际出差)
    private int isBorrow;// 是否领取借支(0否1是)
    private String distributionCode;// 分摊码
    private boolean isShow = false;// 是否显示详情

    public int getIsBorrow() {
        return isBorrow;
    }

    public void setIsBorrow(int isBorrow) {
        this.isBorrow = isBorrow;
    }

    public int getCostType() {
        return CostType;
    }

    public void setCostType(int costType) {
        CostType = costType;
    }

    public int getTravelType() {
        return TravelType;
    }

    public void setTravelType(int travelType) {
        TravelType = travelType;
    }

    public String getCostCode() {
        return costCode;
    }

    public void setCostCode(String costCode) {
        this.costCode = costCode;
    }

    public String getDistributionCode() {
        return distributionCode;
    }

    public void setDistributionCode(String distributionCode) {
        this.distributionCode = distributionCode;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public String getEmployeeTitle() {
        return employeeTitle;
    }

    public void setEmployeeTitle(String employeeTitle) {
        this.employeeTitle = employeeTitle;
    }

    public String getEmployeeInfo() {
        return employeeInfo;
    }

    public void setEmployeeInfo(String employeeInfo) {
        this.employeeInfo = employeeInfo;
    }

}
