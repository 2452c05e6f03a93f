package cn.velvara.module.reimbursement.bean;

import java.io.Serializable;

public class ErsTravelInfo implements Serializable {
    private int type;
    private String money;
    private String date;
    private String maker;

    public int getType() {
        return type;
    }

    public void setType(int type) {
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
