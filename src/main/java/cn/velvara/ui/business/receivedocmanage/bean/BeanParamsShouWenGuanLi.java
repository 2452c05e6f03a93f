/*
 * Serializable parameter holder of ten String fields, each with a plain getter and setter and null
 * until set.
 */
package cn.velvara.ui.business.receivedocmanage.bean;

import java.io.Serializable;

public class BeanParamsShouWenGuanLi implements Serializable {


    /**
     * Default Java serialization identifies fields by name, so renaming any of these, even
     * changing only their letter case, alters the serialized form.
     */
    private String BELONGDEPARTMENT;
    private String ID;
    private String USERNAME;
    private String REVIEWER;
    private String DISPATCHTYPESTR;
    private String DataType;
    private String FROM;
    private String TITLE;
    private String FileType;
    private String PageType;

    public String getBELONGDEPARTMENT() {
        return BELONGDEPARTMENT;
    }

    public void setBELONGDEPARTMENT(String BELONGDEPARTMENT) {
        this.BELONGDEPARTMENT = BELONGDEPARTMENT;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getREVIEWER() {
        return REVIEWER;
    }

    public void setREVIEWER(String REVIEWER) {
        this.REVIEWER = REVIEWER;
    }

    public String getDISPATCHTYPESTR() {
        return DISPATCHTYPESTR;
    }

    public void setDISPATCHTYPESTR(String DISPATCHTYPESTR) {
        this.DISPATCHTYPESTR = DISPATCHTYPESTR;
    }

    public String getDataType() {
        return DataType;
    }

    /**
     * The parameter differs from the field only in case, so the field is assigned without this;
     * FileType and PageType follow the same pattern.
     */
    public void setDataType(String dataType) {
        DataType = dataType;
    }

    public String getFROM() {
        return FROM;
    }

    public void setFROM(String FROM) {
        this.FROM = FROM;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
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
