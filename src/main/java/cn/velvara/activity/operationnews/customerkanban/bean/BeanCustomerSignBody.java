/*
 * Holds one customer entry as an int customer ID, an int SAPID and a full name, and
 * BeanGetCustomerDetail.BeanDataValue carries a list of these as CustomerList.
 */
package cn.velvara.activity.operationnews.customerkanban.bean;

import java.io.Serializable;

public class BeanCustomerSignBody implements Serializable {

    private int CustomerID;

    private int SAPID;

    private String FullName;

    public int getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(int customerID) {
        CustomerID = customerID;
    }

    public int getSAPID() {
        return SAPID;
    }

    /**
     * Needs this. because the parameter shares the field's name.
     */
    public void setSAPID(int SAPID) {
        this.SAPID = SAPID;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }
}
