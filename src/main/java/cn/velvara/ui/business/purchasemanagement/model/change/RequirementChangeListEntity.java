/*
 * Holds one row of a requirement-change listing as 29 String fields, each with a getter that
 * returns it and a setter that assigns it without validation, conversion or defaults. Every field
 * starts null and stays null until its setter runs, and setters overwrite without checks, so the
 * order of set calls does not matter. No constructor, equals or hashCode is declared, so callers
 * use the implicit no-argument constructor and instances compare by identity.
 */
package cn.velvara.ui.business.purchasemanagement.model.change;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * renaming a field changes it, and copies serialized before the change then fail to deserialize.
 */
public class RequirementChangeListEntity implements Serializable {
    /**
     * Field names keep their exact casing, which matters to anything that maps by field name;
     * JavaBeans introspection instead names properties from the accessors, so getDOCID gives DOCID
     * while getCreatorName gives creatorName.
     */
    private String ACTIONPARAM;
    private String APPROVER;
    private String BILL_BILLDATE;
    /**
     * The prefix here differs from the one on XQCGBG_ZXMMC; the getter and setter repeat each
     * exact spelling, so a rename must change the field and both accessors together.
     */
    private String CGXQBG_ZXMBH;
    private String CREATOR;
    private String CreatorName;
    private String DOCID;
    private String DeptName;
    /**
     * Times and dates such as STARTTIME, ENDTIME and BILL_BILLDATE are raw text, so no format is
     * checked and any sorting on them is by character order, where "2" sorts after "10".
     */
    private String ENDTIME;
    private String FUNCID;
    private String INSTSTATE;
    private String NAME;
    private String NODEID;
    private String NODEINST;
    private String NODENAME;
    private String OID;
    private String OVERTIMEEXEC;
    private String PLUGINSID;
    private String RPTINSTOID;
    private String STARTTIME;
    private String STATUS;
    private String SUBMITUSER;
    private String TASKTITLE;
    private String TRACETYPE;
    private String TYPE;
    private String USERID;
    private String XQCGBG_ZXMMC;
    private String cg_gsmc;
    /**
     * Kept as a String like every other field, so a blank or non-numeric value is stored unchanged
     * and any arithmetic needs parsing by the caller.
     */
    private String zhichujine;

    public String getDOCID() {
        return DOCID;
    }

    /**
     * Like every setter here it stores the argument as given, null included; the parameter is
     * named value, so it shadows no field and the this qualifier is not required.
     */
    public void setDOCID(String value) {
        this.DOCID = value;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String value) {
        this.NAME = value;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String value) {
        this.TYPE = value;
    }

    public String getPLUGINSID() {
        return PLUGINSID;
    }

    public void setPLUGINSID(String value) {
        this.PLUGINSID = value;
    }

    public String getFUNCID() {
        return FUNCID;
    }

    public void setFUNCID(String value) {
        this.FUNCID = value;
    }

    public String getOID() {
        return OID;
    }

    public void setOID(String value) {
        this.OID = value;
    }

    public String getNODEINST() {
        return NODEINST;
    }

    public void setNODEINST(String value) {
        this.NODEINST = value;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String value) {
        this.USERID = value;
    }

    public String getTASKTITLE() {
        return TASKTITLE;
    }

    public void setTASKTITLE(String value) {
        this.TASKTITLE = value;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String value) {
        this.STATUS = value;
    }

    public String getSTARTTIME() {
        return STARTTIME;
    }

    public void setSTARTTIME(String value) {
        this.STARTTIME = value;
    }

    public String getENDTIME() {
        return ENDTIME;
    }

    public void setENDTIME(String value) {
        this.ENDTIME = value;
    }

    public String getACTIONPARAM() {
        return ACTIONPARAM;
    }

    public void setACTIONPARAM(String value) {
        this.ACTIONPARAM = value;
    }

    public String getOVERTIMEEXEC() {
        return OVERTIMEEXEC;
    }

    public void setOVERTIMEEXEC(String value) {
        this.OVERTIMEEXEC = value;
    }

    public String getNODEID() {
        return NODEID;
    }

    public void setNODEID(String value) {
        this.NODEID = value;
    }

    public String getSUBMITUSER() {
        return SUBMITUSER;
    }

    public void setSUBMITUSER(String value) {
        this.SUBMITUSER = value;
    }

    public String getRPTINSTOID() {
        return RPTINSTOID;
    }

    public void setRPTINSTOID(String value) {
        this.RPTINSTOID = value;
    }

    public String getTRACETYPE() {
        return TRACETYPE;
    }

    public void setTRACETYPE(String value) {
        this.TRACETYPE = value;
    }

    public String getNODENAME() {
        return NODENAME;
    }

    public void setNODENAME(String value) {
        this.NODENAME = value;
    }

    public String getAPPROVER() {
        return APPROVER;
    }

    public void setAPPROVER(String value) {
        this.APPROVER = value;
    }

    public String getINSTSTATE() {
        return INSTSTATE;
    }

    public void setINSTSTATE(String value) {
        this.INSTSTATE = value;
    }

    public String getCREATOR() {
        return CREATOR;
    }

    public void setCREATOR(String value) {
        this.CREATOR = value;
    }

    /**
     * Distinct from getCREATOR, which differs only in case after "get"; each reads its own field.
     */
    public String getCreatorName() {
        return CreatorName;
    }

    public void setCreatorName(String value) {
        this.CreatorName = value;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String value) {
        this.DeptName = value;
    }

    public String getZhichujine() {
        return zhichujine;
    }

    public void setZhichujine(String zhichujine) {
        this.zhichujine = zhichujine;
    }

    public String getCg_gsmc() {
        return cg_gsmc;
    }

    public void setCg_gsmc(String cg_gsmc) {
        this.cg_gsmc = cg_gsmc;
    }

    public String getCGXQBG_ZXMBH() {
        return CGXQBG_ZXMBH;
    }

    public void setCGXQBG_ZXMBH(String value) {
        this.CGXQBG_ZXMBH = value;
    }

    public String getXQCGBG_ZXMMC() {
        return XQCGBG_ZXMMC;
    }

    public void setXQCGBG_ZXMMC(String value) {
        this.XQCGBG_ZXMMC = value;
    }

    public String getBILL_BILLDATE() {
        return BILL_BILLDATE;
    }

    public void setBILL_BILLDATE(String value) {
        this.BILL_BILLDATE = value;
    }
}
