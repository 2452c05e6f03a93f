/*
 * Holds one journey leg of a travel application: the traveller, origin and destination, begin and
 * end dates, means of transport, expense type, amount, remark and reason text. Lists of these
 * reach the request through BeanParamsOtherInfo.putTravelInfo, whose Gson reads fields rather than
 * getters, so each field name becomes the JSON key and, under Gson's default settings, fields left
 * null are left out.
 */
package cn.velvara.activity.apply.travel.bean;

import java.io.Serializable;

public class BeanParamsTravelInfo implements Serializable {
    private String empName;
    private String empCode;
    private String empId;
    /**
     * Stored as given; nothing here checks it against extReason or jourAmount.
     */
    private String extStand;
    /**
     * Dates are kept as text, so nothing here stops endDate from being earlier than begDate.
     */
    private String begDate;
    /**
     * Each place has a code and a display name that are set separately, so keep them in step when
     * changing one.
     */
    private String destinCode;
    private String destinName;
    private String originCode;
    private String originName;
    private String endDate;
    private String expTypeCode;
    private String expTypeName;
    private String extReason;
    /**
     * An amount held as text that no code here parses or totals.
     */
    private String jourAmount;
    private String remark;
    private String trafCode;
    private String trafName;
    /**
     * Starts as "0" and has no getter or setter, so it is written out only through field-based
     * JSON conversion, under the key orderNO, with that value.
     */
    private String orderNO = "0";

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getExtStand() {
        return extStand;
    }

    public void setExtStand(String extStand) {
        this.extStand = extStand;
    }

    public String getBegDate() {
        return begDate;
    }

    public void setBegDate(String begDate) {
        this.begDate = begDate;
    }

    public String getDestinCode() {
        return destinCode;
    }

    public void setDestinCode(String destinCode) {
        this.destinCode = destinCode;
    }

    public String getDestinName() {
        return destinName;
    }

    public void setDestinName(String destinName) {
        this.destinName = destinName;
    }

    public String getOriginCode() {
        return originCode;
    }

    public void setOriginCode(String originCode) {
        this.originCode = originCode;
    }

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getExpTypeCode() {
        return expTypeCode;
    }

    public void setExpTypeCode(String expTypeCode) {
        this.expTypeCode = expTypeCode;
    }

    public String getExpTypeName() {
        return expTypeName;
    }

    public void setExpTypeName(String expTypeName) {
        this.expTypeName = expTypeName;
    }

    public String getExtReason() {
        return extReason;
    }

    public void setExtReason(String extReason) {
        this.extReason = extReason;
    }

    public String getJourAmount() {
        return jourAmount;
    }

    public void setJourAmount(String jourAmount) {
        this.jourAmount = jourAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTrafCode() {
        return trafCode;
    }

    public void setTrafCode(String trafCode) {
        this.trafCode = trafCode;
    }

    public String getTrafName() {
        return trafName;
    }

    public void setTrafName(String trafName) {
        this.trafName = trafName;
    }
}
