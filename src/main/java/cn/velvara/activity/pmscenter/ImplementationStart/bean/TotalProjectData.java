/*
 * Mutable holder for one row of project totals: a type label with its money amount and proportion.
 * All three are kept as strings, so any formatting or arithmetic is left to the caller.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.bean;

import java.io.Serializable;


public class TotalProjectData implements Serializable {
    private String type;
    private String money;
    private String proportion;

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

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }
}
