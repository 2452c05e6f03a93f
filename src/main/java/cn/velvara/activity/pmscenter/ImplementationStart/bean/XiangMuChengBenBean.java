/*
 * Holds six String values for the XiangMuChengBen section of ImplementDetail, each with a plain
 * getter and setter; all are null until set.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.bean;

import java.io.Serializable;

public class XiangMuChengBenBean implements Serializable {
    /**
     * HEJI is stored as given; the class does no arithmetic tying it to the SUM fields, so any
     * relation between them depends on whoever sets the values.
     */
    private String HEJI;
    private String SUMFWFB;
    private String SUMFY;
    private String SUMNB;
    private String SUMRYJ;
    private String SUMWX;

    public String getHEJI() {
        return HEJI;
    }

    public void setHEJI(String HEJI) {
        this.HEJI = HEJI;
    }

    public String getSUMFWFB() {
        return SUMFWFB;
    }

    public void setSUMFWFB(String SUMFWFB) {
        this.SUMFWFB = SUMFWFB;
    }

    public String getSUMFY() {
        return SUMFY;
    }

    public void setSUMFY(String SUMFY) {
        this.SUMFY = SUMFY;
    }

    public String getSUMNB() {
        return SUMNB;
    }

    public void setSUMNB(String SUMNB) {
        this.SUMNB = SUMNB;
    }

    public String getSUMRYJ() {
        return SUMRYJ;
    }

    public void setSUMRYJ(String SUMRYJ) {
        this.SUMRYJ = SUMRYJ;
    }

    public String getSUMWX() {
        return SUMWX;
    }

    public void setSUMWX(String SUMWX) {
        this.SUMWX = SUMWX;
    }
}
