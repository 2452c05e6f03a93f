/*
 * Holds one hotel stay of a travel application as strings: the employee, city and city grade,
 * expense type, dates, room count, amount, standard amount and the reasons for going over it.
 * Every field has a setter, but only extStand and the fields that ApplyTravelOtherInfoFragment
 * reads for its rows and grouping have getters.
 */
package cn.velvara.activity.apply.travel.bean;

import java.io.Serializable;

/**
 * Serializable because the fragment receives it through getSerializableExtra from the hotel detail
 * screen.
 */
public class BeanParamsHotelInfo implements Serializable {
    private String cityGradeCode;
    private String cityGradeName;
    /**
     * The fragment groups hotel and journey amounts into expense lines by this code, and takes the
     * line name from expTypeName.
     */
    private String expTypeCode;
    private String expTypeName;
    private String empCode;
    private String empId;
    private String empName;
    private String cityCode;
    private String cityName;
    /**
     * Kept as a string alongside hotelAmount; no comparison between the two is made in this class.
     */
    private String standardAmount;
    private String extStand;
    private String begDate;
    private String endDate;
    private String hotelNum;
    /**
     * The fragment parses this with Double.valueOf, where empty counts as zero, so it must be a
     * plain decimal number with '.' as the separator.
     */
    private String hotelAmount;
    private String remark;
    private String extReason;

    public void setCityGradeCode(String cityGradeCode) {
        this.cityGradeCode = cityGradeCode;
    }

    public void setCityGradeName(String cityGradeName) {
        this.cityGradeName = cityGradeName;
    }

    public void setExpTypeCode(String expTypeCode) {
        this.expTypeCode = expTypeCode;
    }

    public void setExpTypeName(String expTypeName) {
        this.expTypeName = expTypeName;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setStandardAmount(String standardAmount) {
        this.standardAmount = standardAmount;
    }

    public String getExtStand() {
        return extStand;
    }

    public void setExtStand(String extStand) {
        this.extStand = extStand;
    }

    public void setBegDate(String begDate) {
        this.begDate = begDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHotelNum(String hotelNum) {
        this.hotelNum = hotelNum;
    }

    public void setHotelAmount(String hotelAmount) {
        this.hotelAmount = hotelAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setExtReason(String extReason) {
        this.extReason = extReason;
    }

    public String getExpTypeCode() {
        return expTypeCode;
    }

    public String getExpTypeName() {
        return expTypeName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getBegDate() {
        return begDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getHotelAmount() {
        return hotelAmount;
    }
}
