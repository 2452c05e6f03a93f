/*
 * Carries the parameters for opening a shop record: an int flag, a type string and one
 * ShopResultBean, all serializable so the whole object can be passed as one Serializable value.
 */
package cn.velvara.ui.business.purchasemanagement.activity.shop.bean;

import java.io.Serializable;

public class ShopParams implements Serializable {
    /**
     * Stays -1 until setTypeFlag is called.
     */
    private int typeFlag = -1;
    private String type;
    private ShopResultBean shopResultBean = new ShopResultBean();

    public int getTypeFlag() {
        return typeFlag;
    }

    public void setTypeFlag(int typeFlag) {
        this.typeFlag = typeFlag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ShopResultBean getShopResultBean() {
        return shopResultBean;
    }

    public void setShopResultBean(ShopResultBean shopResultBean) {
        this.shopResultBean = shopResultBean;
    }
}
