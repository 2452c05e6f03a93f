/*
 * Holds six of the fields found in ListWritingBean plus FileType and PageType, as a Serializable
 * holder whose plain getters and setters store every value unchanged.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.writing.bean;

import java.io.Serializable;

/**
 * Has no explicit serialVersionUID, so Java computes the default id from the class shape; adding,
 * removing or renaming fields changes it and stops older serialized instances from being read
 * back.
 */
public class WritingParams implements Serializable {
    private int DISPATCHFORMID;
    private String DISPATCHTITLE;
    private String DRAFTERNAME;
    /*部门*/
    private String DEPTNAME;
    private int STATE;
    /**
     * FileType and PageType are mixed case, unlike the other fields. Their setters can assign
     * without "this." because the parameter names differ from the field names only in case.
     */
    private String FileType;
    private String PageType;
    /*审阅人*/
    private String REVIEWER;

    public String getREVIEWER() {
        return REVIEWER;
    }

    public void setREVIEWER(String REVIEWER) {
        this.REVIEWER = REVIEWER;
    }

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

    public int getSTATE() {
        return STATE;
    }

    public void setSTATE(int STATE) {
        this.STATE = STATE;
    }

    public String getFileType() {
        return FileType;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public String getPageType() {
        return PageType;
    }

    public void setPageType(String pageType) {
        PageType = pageType;
    }
}
