/*
 * Serializable list-row model with id, title, date, publisher and issuing unit as strings, plus an
 * untyped image value. DigitalStrategyFragment builds these from NewsSZHZLEntity objects and gives
 * them to the list adapter. Every setter replaces its field, and a field stays null until it is
 * set.
 */
package cn.velvara.ui.information.news.bean;

import java.io.Serializable;

public class NewsNoteEntity implements Serializable{
    private String Id;
    private String Title;
    private String Date;
    private String  Pulisher;
    private String IssuingUnit;
    /**
     * Declared as Object, so any image representation fits; convertSZHZLDataSource never sets it,
     * so rows built there keep null.
     */
    private Object img;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getPulisher() {
        return Pulisher;
    }

    public void setPulisher(String pulisher) {
        Pulisher = pulisher;
    }

    public String getIssuingUnit() {
        return IssuingUnit;
    }

    public void setIssuingUnit(String issuingUnit) {
        IssuingUnit = issuingUnit;
    }

    public Object getImg() {
        return img;
    }

    public void setImg(Object img) {
        this.img = img;
    }
}
