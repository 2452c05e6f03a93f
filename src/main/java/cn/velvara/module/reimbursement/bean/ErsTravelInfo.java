/*
 * Four-field summary of a travel bill: type, money, date and maker, all as text. Unlike the other
 * reimbursement beans, every field has a setter, so local code can build and change it.
 */
package cn.velvara.module.reimbursement.bean;

import java.io.Serializable;

public class ErsTravelInfo implements Serializable {
    private String type;
    private String money;
    private String date;
    private String maker;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMaker() {
        return maker;
    }

    public void setMaker(String maker) {
        this.maker = maker;
    }
}
