/*
 * Describes one ProProcurement row: eight String values plus a list of FileBean, each exposed
 * through a plain getter and setter with no checks. Values are null until set, and the list is
 * stored and returned by reference.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.bean;

import java.io.Serializable;
import java.util.List;

public class ProProcurementBean implements Serializable {
    /**
     * FUJIAN is a String and fileBean a separate list; nothing ties one to the other, so callers
     * that fill one must fill the other themselves if both are read.
     */
    private String FUJIAN;
    private String ITEMNUMBER;
    /**
     * BUDGET is text, so callers parse it before any arithmetic.
     */
    private String BUDGET;
    private String PLANTIME;
    private String CGFS;
    private String SUPPLIER;
    private String REMARK;
    private String CGFBLY;

    private List<FileBean> fileBean;

    public List<FileBean> getFileBean() {
        return fileBean;
    }

    /**
     * Keeps the caller's list itself; later changes to it show through getFileBean.
     */
    public void setFileBean(List<FileBean> fileBean) {
        this.fileBean = fileBean;
    }

    public String getFUJIAN() {
        return FUJIAN;
    }

    public void setFUJIAN(String FUJIAN) {
        this.FUJIAN = FUJIAN;
    }

    public String getITEMNUMBER() {
        return ITEMNUMBER;
    }

    public void setITEMNUMBER(String ITEMNUMBER) {
        this.ITEMNUMBER = ITEMNUMBER;
    }

    public String getBUDGET() {
        return BUDGET;
    }

    public void setBUDGET(String BUDGET) {
        this.BUDGET = BUDGET;
    }

    public String getPLANTIME() {
        return PLANTIME;
    }

    public void setPLANTIME(String PLANTIME) {
        this.PLANTIME = PLANTIME;
    }

    public String getCGFS() {
        return CGFS;
    }

    public void setCGFS(String CGFS) {
        this.CGFS = CGFS;
    }

    public String getSUPPLIER() {
        return SUPPLIER;
    }

    public void setSUPPLIER(String SUPPLIER) {
        this.SUPPLIER = SUPPLIER;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getCGFBLY() {
        return CGFBLY;
    }

    public void setCGFBLY(String CGFBLY) {
        this.CGFBLY = CGFBLY;
    }
}
