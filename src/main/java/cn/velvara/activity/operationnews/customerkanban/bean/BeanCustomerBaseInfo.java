/*
 * Holds one customer's identity and classification as plain mutable properties: a numeric ID, a
 * full name, a short name, its plate, its area and its market type.
 * BeanGetCustomerDetail.BeanDataValue carries one instance as BaseInfo. Values are filled through
 * the setters and read back through the getters, with no checks or conversion in between.
 */
package cn.velvara.activity.operationnews.customerkanban.bean;

import java.io.Serializable;

/**
 * Being Serializable, it can go through Java serialization, which works because every field is an
 * int or a String.
 */
public class BeanCustomerBaseInfo implements Serializable {

    //客户ID
    private int StatisCustomerID;
    //客户名称（全称）
    private String StatisCustomerName;
    //客户名称（简称）
    private String StatisCustomerAlia;
    //客户板块
    private String StatisCustomerPlateName;
    //客户区域
    private String StatisCustomerAreaName;

    //市场类型
    private String MarketTypeName;

    /**
     * Returns 0 when the ID was never set, because an unset int field defaults to zero, so 0
     * cannot be told apart from a real ID of 0.
     */
    public int getStatisCustomerID() {
        return StatisCustomerID;
    }

    public void setStatisCustomerID(int statisCustomerID) {
        StatisCustomerID = statisCustomerID;
    }

    public String getStatisCustomerName() {
        return StatisCustomerName;
    }

    public void setStatisCustomerName(String statisCustomerName) {
        StatisCustomerName = statisCustomerName;
    }

    public String getStatisCustomerAlia() {
        return StatisCustomerAlia;
    }

    public void setStatisCustomerAlia(String statisCustomerAlia) {
        StatisCustomerAlia = statisCustomerAlia;
    }

    public String getStatisCustomerPlateName() {
        return StatisCustomerPlateName;
    }

    public void setStatisCustomerPlateName(String statisCustomerPlateName) {
        StatisCustomerPlateName = statisCustomerPlateName;
    }

    public String getStatisCustomerAreaName() {
        return StatisCustomerAreaName;
    }

    public void setStatisCustomerAreaName(String statisCustomerAreaName) {
        StatisCustomerAreaName = statisCustomerAreaName;
    }

    public String getMarketTypeName() {
        return MarketTypeName;
    }

    public void setMarketTypeName(String marketTypeName) {
        MarketTypeName = marketTypeName;
    }
}
