/*
 * Holds one cost record as eight text fields plus two nested lists, one of FenBaoQKBean entries
 * and one of ProProcurementBean entries. Each field has a plain getter and setter. No method
 * checks, converts or combines values, so numbers arrive and leave as text and any parsing falls
 * to the caller.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a record also serializes both nested lists, so it only succeeds if every list
 * element's class is serializable too.
 */
public class ChengBenBean implements Serializable {
    private String FWFB;
    private String FY;
    private String ITEMPNAME;
    private String NB;
    private String NEW_ITEMPNO;
    private String RYJ;
    private String WX;
    private String ZXMHE;
    /**
     * Null until setFenBaoQKBean runs. The getter then returns the very list object the caller
     * passed, so changes made through either reference are shared.
     */
    private List<FenBaoQKBean> fenBaoQKBean;
    private List<ProProcurementBean> proProcurementBean;

    public List<FenBaoQKBean> getFenBaoQKBean() {
        return fenBaoQKBean;
    }

    public void setFenBaoQKBean(List<FenBaoQKBean> fenBaoQKBean) {
        this.fenBaoQKBean = fenBaoQKBean;
    }

    public List<ProProcurementBean> getProProcurementBean() {
        return proProcurementBean;
    }

    public void setProProcurementBean(List<ProProcurementBean> proProcurementBean) {
        this.proProcurementBean = proProcurementBean;
    }

    public String getFWFB() {
        return FWFB;
    }
    public void setFWFB(String value) {
        this.FWFB = value;
    }
    public String getFY() {
        return FY;
    }

    public void setFY(String value) {
        this.FY = value;
    }

    public String getITEMPNAME() {
        return ITEMPNAME;
    }

    public void setITEMPNAME(String value) {
        this.ITEMPNAME = value;
    }

    public String getNB() {
        return NB;
    }

    public void setNB(String value) {
        this.NB = value;
    }

    public String getNEW_ITEMPNO() {
        return NEW_ITEMPNO;
    }

    public void setNEW_ITEMPNO(String value) {
        this.NEW_ITEMPNO = value;
    }

    public String getRYJ() {
        return RYJ;
    }

    public void setRYJ(String value) {
        this.RYJ = value;
    }

    public String getWX() {
        return WX;
    }

    public void setWX(String value) {
        this.WX = value;
    }

    public String getZXMHE() {
        return ZXMHE;
    }

    public void setZXMHE(String value) {
        this.ZXMHE = value;
    }
}
