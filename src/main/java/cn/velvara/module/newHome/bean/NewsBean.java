/*
 * Holds one news entry as plain strings (id, title, date, publisher, issuing unit and image), each
 * with a getter and setter pair. Nothing is validated or converted, so any field may be null until
 * it is set.
 */
package cn.velvara.module.newHome.bean;

public class NewsBean {
    /**
     * The field names are capitalised and differ from their accessors, so getDate reads Date and
     * getPulisher reads Pulisher. A rename must keep each field and its accessor pair in step.
     */
    private String Date;
    private String Id;
    private String IssuingUnit;
    private String Pulisher;
    private String Title;
    private String img;

    public String getId() {
        return this.Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getTitle() {
        return this.Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getDate() {
        return this.Date;
    }

    public void setDate(String date) {
        this.Date = date;
    }

    public String getPulisher() {
        return this.Pulisher;
    }

    public void setPulisher(String pulisher) {
        this.Pulisher = pulisher;
    }

    public String getIssuingUnit() {
        return this.IssuingUnit;
    }

    public void setIssuingUnit(String issuingUnit) {
        this.IssuingUnit = issuingUnit;
    }

    public String getImg() {
        return this.img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
