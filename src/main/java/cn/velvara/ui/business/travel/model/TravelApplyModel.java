/*
 * Gathers one travel application: header fields such as cost center, employee, dates, cost and
 * travel type, WBS code and borrow flag, plus a list of destinations (AdModel) and a list of
 * expense lines (RModel). Every value is a public string, so setting a field directly has the same
 * effect as calling its setter. Both lists start empty rather than null.
 */
package cn.velvara.ui.business.travel.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TravelApplyModel implements Serializable {
    public String CostCenterCode;
    public String EmployeeCode;
    public String ApplyAtTime;
    /**
     * CostType and TravelType are strings here, while MasterDataInfo has int fields with the same
     * names. Convert when copying between the two.
     */
    public String CostType;
    public String TravelType;
    public String CountryCode;
    public String Reason;
    //申请地点
    public String CityCode;
    public String LeaveAtTime;
    public String ReturnAtTime;
    public String WBSCode;
    /**
     * A string flag, so callers compare its text; nothing limits its values.
     */
    public String IsBorrowing;/**     是否领取借支      */
    public String Cost;
    public String FeeTypeCode;
    public String ReimburseCode;
    /**
     * CustomerManager and BusinessInfo hold one string each, not the three-field
     * BeanCustomerManager or BeanBusinessInfo records.
     */
    public String CustomerManager;
    public String BusinessInfo;
    /**
     * Created empty with each object, so getAdList can be appended to at once. setAdList stores
     * the given list itself, so later changes to that list show here, and a null argument makes
     * getAdList return null.
     */
    public List<AdModel> adList = new ArrayList<>();
    public List<RModel> rList = new ArrayList<>();

    public String getCustomerManager() {
        return CustomerManager;
    }

    public void setCustomerManager(String customerManager) {
        CustomerManager = customerManager;
    }

    public String getBusinessInfo() {
        return BusinessInfo;
    }

    public void setBusinessInfo(String businessInfo) {
        BusinessInfo = businessInfo;
    }

    public String getReimburseCode() {
        return ReimburseCode;
    }

    public void setReimburseCode(String reimburseCode) {
        ReimburseCode = reimburseCode;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }

    public String getCost() {
        return Cost;
    }

    public void setCost(String cost) {
        Cost = cost;
    }

    public String getCostCenterCode() {
        return CostCenterCode;
    }

    public void setCostCenterCode(String costCenterCode) {
        CostCenterCode = costCenterCode;
    }

    public String getCostType() {
        return CostType;
    }

    public void setCostType(String costType) {
        CostType = costType;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        EmployeeCode = employeeCode;
    }

    public String getFeeTypeCode() {
        return FeeTypeCode;
    }

    public void setFeeTypeCode(String feeTypeCode) {
        FeeTypeCode = feeTypeCode;
    }

    public String getIsBorrowing() {
        return IsBorrowing;
    }

    public void setIsBorrowing(String isBorrowing) {
        IsBorrowing = isBorrowing;
    }

    public String getLeaveAtTime() {
        return LeaveAtTime;
    }

    public void setLeaveAtTime(String leaveAtTime) {
        LeaveAtTime = leaveAtTime;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getReturnAtTime() {
        return ReturnAtTime;
    }

    public void setReturnAtTime(String returnAtTime) {
        ReturnAtTime = returnAtTime;
    }

    public String getTravelType() {
        return TravelType;
    }

    public void setTravelType(String travelType) {
        TravelType = travelType;
    }

    public String getWBSCode() {
        return WBSCode;
    }

    public void setWBSCode(String wBSCode) {
        WBSCode = wBSCode;
    }

    public String getApplyAtTime() {
        return ApplyAtTime;
    }

    public void setApplyAtTime(String applyAtTime) {
        ApplyAtTime = applyAtTime;
    }

    /**
     * Returns the live list, so adding to it changes this model directly.
     */
    public List<AdModel> getAdList() {
        return adList;
    }

    public void setAdList(List<AdModel> adList) {
        this.adList = adList;
    }

    public List<RModel> getrList() {
        return rList;
    }

    public void setrList(List<RModel> rList) {
        this.rList = rList;
    }
}
