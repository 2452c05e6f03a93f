/*
 * Holds one customer row of a customer query: ID, name, plate, area, account director's name, an
 * int type and a market type. BeanQueryCustomerList.DataValueBean carries a list of these.
 */
package cn.velvara.activity.operationnews.customerkanban.bean;

import java.io.Serializable;

public class BeanQueryCustomer implements Serializable {

    //客户ID
    private int ID;
    //客户名称
    private String Name;
    //所属板块
    private String PlateName;
    //所属区域
    private String AreaName;
    //账户经理
    private String AccountDirectorName;
    //客户类型
    private int Type;
    //所属市场类型
    private String MarketTypeName;

    public int getID() {
        return ID;
    }

    /**
     * Needs this. because the parameter has the same name as the field ID.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPlateName() {
        return PlateName;
    }

    public void setPlateName(String plateName) {
        PlateName = plateName;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getAccountDirectorName() {
        return AccountDirectorName;
    }

    public void setAccountDirectorName(String accountDirectorName) {
        AccountDirectorName = accountDirectorName;
    }

    /**
     * Type is a bare int whose values are not defined here, and an unset type reads 0.
     */
    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getMarketTypeName() {
        return MarketTypeName;
    }

    public void setMarketTypeName(String marketTypeName) {
        MarketTypeName = marketTypeName;
    }
}
