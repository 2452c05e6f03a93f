/*
 * Carries one record of six text fields, each with a getter and setter that store or return the
 * value unchanged. Like its neighbours it holds no logic, so an unset field reads as null.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.bean;

import java.io.Serializable;

public class ChengBenHaoBean implements Serializable {
    /**
     * Every field is a String with no format check, so each value is kept exactly as supplied.
     */
    private String CBH_NAME;
    private String CBH_NO;
    private String FY;
    private String HE;
    private String NB;
    private String WX;

    public String getCBH_NAME() {
        return CBH_NAME;
    }

    public void setCBH_NAME(String value) {
        this.CBH_NAME = value;
    }

    public String getCBH_NO() {
        return CBH_NO;
    }

    public void setCBH_NO(String value) {
        this.CBH_NO = value;
    }

    public String getFY() {
        return FY;
    }

    public void setFY(String value) {
        this.FY = value;
    }

    public String getHE() {
        return HE;
    }

    public void setHE(String value) {
        this.HE = value;
    }

    public String getNB() {
        return NB;
    }

    public void setNB(String value) {
        this.NB = value;
    }

    public String getWX() {
        return WX;
    }

    public void setWX(String value) {
        this.WX = value;
    }
}
