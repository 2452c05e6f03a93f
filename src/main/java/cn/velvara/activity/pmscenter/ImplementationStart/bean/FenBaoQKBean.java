/*
 * Holds nine text fields for one entry, described by the inline comments, plus a list of FileBean
 * objects, and every accessor passes values through unchanged. It is the element type of
 * ChengBenBean's fenBaoQKBean list, and being Serializable lets it travel with that parent.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.bean;

import java.io.Serializable;
import java.util.List;

public class FenBaoQKBean implements Serializable {
    /**
     * Kept as a String, so the budget is never checked as a number; callers must parse it and
     * handle null or non-numeric text themselves.
     */
    private String BUDGET;// 预算
    private String CGFBLY;//采购发包理由
    private String FBLX;//发包类型
    /**
     * A String rather than a boolean, so whatever marker is supplied is stored as is, and nothing
     * here ties it to whether fileBean is empty.
     */
    private String FUJIAN;//是否有附件
    private String ITEMNUMBER;//活动编号
    private String PLANTIME;//计划发包时间
    private String REMARK;//备注
    private String SUBJECT;//主题
    private String SUPPLIER;//供应商备选
    /**
     * Assigned by reference and null until set, so a caller should check for null before
     * iterating.
     */
    private List<FileBean> fileBean;

    public List<FileBean> getFileBean() {
        return fileBean;
    }

    public void setFileBean(List<FileBean> fileBean) {
        this.fileBean = fileBean;
    }

    public String getCGFBLY() {
        return CGFBLY;
    }

    public void setCGFBLY(String value) {
        this.CGFBLY = value;
    }

    public String getBUDGET() {
        return BUDGET;
    }

    public void setBUDGET(String value) {
        this.BUDGET = value;
    }

    public String getFBLX() {
        return FBLX;
    }

    public void setFBLX(String value) {
        this.FBLX = value;
    }

    public String getFUJIAN() {
        return FUJIAN;
    }

    public void setFUJIAN(String value) {
        this.FUJIAN = value;
    }

    public String getITEMNUMBER() {
        return ITEMNUMBER;
    }

    public void setITEMNUMBER(String value) {
        this.ITEMNUMBER = value;
    }

    public String getPLANTIME() {
        return PLANTIME;
    }

    public void setPLANTIME(String value) {
        this.PLANTIME = value;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String value) {
        this.REMARK = value;
    }

    public String getSUBJECT() {
        return SUBJECT;
    }

    public void setSUBJECT(String value) {
        this.SUBJECT = value;
    }

    public String getSUPPLIER() {
        return SUPPLIER;
    }

    public void setSUPPLIER(String value) {
        this.SUPPLIER = value;
    }
}
