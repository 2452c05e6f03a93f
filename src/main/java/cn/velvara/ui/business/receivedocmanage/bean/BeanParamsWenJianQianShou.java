/*
 * Serializable parameter holder of eleven fields. DISPATCHFORMID and STATE are ints, which start
 * at 0 rather than null, and the other nine are Strings that stay null until set. Each field has
 * only a plain getter and setter.
 */
package cn.velvara.ui.business.receivedocmanage.bean;

import java.io.Serializable;

public class BeanParamsWenJianQianShou implements Serializable {


    /**
     * As a primitive, an unset DISPATCHFORMID cannot be told apart from a real value of 0; the
     * same holds for STATE.
     */
    private int DISPATCHFORMID;
    private String DISPATCHTITLE;
    private int STATE;
    private String REVIEWER;
    private String DISPATCHTYPESTR;
    private String FROM;
    private String FileType;
    private String PageType;
    private String DRAFTERNAME;
    private String DEPTNAME;
    /**
     * Stored separately from DISPATCHTYPESTR; the two are independent, and setting one does not
     * change the other.
     */
    private String DISPATCHTYPE;


    public int getDISPATCHFORMID() {
        return DISPATCHFORMID;
    }

    public void setDISPATCHFORMID(int DISPATCHFORMID) {
        this.DISPATCHFORMID = DISPATCHFORMID;
    }

    public String getDISPATCHTITLE() {
        return DISPATCHTITLE;
    }

    public void setDISPATCHTITLE(String DISPATCHTITLE) {
        this.DISPATCHTITLE = DISPATCHTITLE;
    }

    public String getDISPATCHTYPESTR() {
        return DISPATCHTYPESTR;
    }

    public void setDISPATCHTYPESTR(String DISPATCHTYPESTR) {
        this.DISPATCHTYPESTR = DISPATCHTYPESTR;
    }

    public int getSTATE() {
        return STATE;
    }

    public void setSTATE(int STATE) {
        this.STATE = STATE;
    }

    public String getREVIEWER() {
        return REVIEWER;
    }

    public void setREVIEWER(String REVIEWER) {
        this.REVIEWER = REVIEWER;
    }


    public String getFROM() {
        return FROM;
    }

    public void setFROM(String FROM) {
        this.FROM = FROM;
    }

    public String getFileType() {
        return FileType;
    }

    /**
     * The parameter name differs from the field only in case, which is why the assignment needs no
     * this.
     */
    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public String getPageType() {
        return PageType;
    }

    public void setPageType(String pageType) {
        PageType = pageType;
    }

    public String getDRAFTERNAME() {
        return DRAFTERNAME;
    }

    public void setDRAFTERNAME(String DRAFTERNAME) {
        this.DRAFTERNAME = DRAFTERNAME;
    }

    public String getDEPTNAME() {
        return DEPTNAME;
    }

    public void setDEPTNAME(String DEPTNAME) {
        this.DEPTNAME = DEPTNAME;
    }

    public String getDISPATCHTYPE() {
        return DISPATCHTYPE;
    }

    public void setDISPATCHTYPE(String DISPATCHTYPE) {
        this.DISPATCHTYPE = DISPATCHTYPE;
    }
}
