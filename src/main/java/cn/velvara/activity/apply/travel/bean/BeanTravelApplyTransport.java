/*
 * Holds one transport option for a travel application: a code and display name, an order number, a
 * transport type code and a tax code with its name. It is a plain Serializable holder with getters
 * and setters and no logic, and every value is a String.
 */
package cn.velvara.activity.apply.travel.bean;

import java.io.Serializable;

public class BeanTravelApplyTransport implements Serializable {
    private String transportCode;
    private String transportName;
    /**
     * orderNo is text, so sorting by it compares characters and puts "10" before "9" unless it is
     * parsed first.
     */
    private String orderNo;
    private String transportTypeCode;
    /**
     * taxTPCode and taxTPName are set separately and nothing here keeps them consistent.
     */
    private String taxTPCode;
    private String taxTPName;

    public String getTransportCode() {
        return transportCode;
    }

    public void setTransportCode(String transportCode) {
        this.transportCode = transportCode;
    }

    public String getTransportName() {
        return transportName;
    }

    public void setTransportName(String transportName) {
        this.transportName = transportName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTransportTypeCode() {
        return transportTypeCode;
    }

    public void setTransportTypeCode(String transportTypeCode) {
        this.transportTypeCode = transportTypeCode;
    }

    public String getTaxTPCode() {
        return taxTPCode;
    }

    public void setTaxTPCode(String taxTPCode) {
        this.taxTPCode = taxTPCode;
    }

    public String getTaxTPName() {
        return taxTPName;
    }

    public void setTaxTPName(String taxTPName) {
        this.taxTPName = taxTPName;
    }

}
