/*
 * Serializable entry with an id, an int type, and title, pulisher, issuing unit, date and img
 * strings. Only type has a setter, so it can change after the object is filled; the other fields
 * are read back unchanged.
 */
package cn.velvara.module.newHome.bean;

import java.io.Serializable;

public class HomeKanbanImageNewsItemBean implements Serializable {
    private String id;
    private int type;
    private String title;
    private String pulisher;
    private String issuingUnit;
    private String date;
    private String img;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getPulisher() {
        return pulisher;
    }

    public String getIssuingUnit() {
        return issuingUnit;
    }

    public String getDate() {
        return date;
    }

    public String getImg() {
        return img;
    }
}
