/*
 * Holds one row of a process list as String properties, each read and written through a plain
 * getter and setter pair with no checks, conversion or derived values. Instances share no state
 * and need no call order. A property is null until its setter runs, and the last setter call wins.
 * Because every field is a String, a whole row can be written with Java serialization without
 * pulling in any other type.
 */
package cn.velvara.ui.business.businessmanagement.model.processreposity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class
 * structure. Adding, removing or retyping a field changes that value, and bytes written before the
 * change no longer deserialize into the new class.
 */
public class ProcessReposityListEntity implements Serializable {

    /**
     * Accessor names copy the field spellings exactly. Under JavaBeans introspection,
     * getACTIONPARAM gives the property name ACTIONPARAM because its first two letters are
     * capitals, while getCreatorName gives creatorName. A tool that matches by property name
     * therefore treats these two spelling styles differently.
     */
    private String ACTIONPARAM;
    private String APPROVER;
    private String CREATOR;
    private String CreatorName;
    private String DOCID;
    private String DeptName;
    /**
     * ENDTIME, like STARTTIME further down, is kept as text; nothing here parses or compares it,
     * so its format is whatever the caller stored.
     */
    private String ENDTIME;
    private String FUNCID;
    private String INSTSTATE;
    private String NAME;
    private String NODEID;
    private String NODEINST;
    private String NODENAME;
    private String OID;

    /**
     * These accessors come before the fields they use, which Java allows because field names
     * resolve across the whole class body; moving them changes nothing.
     */
    public String getCg_gsmc() {
        return cg_gsmc;
    }

    public void setCg_gsmc(String cg_gsmc) {
        this.cg_gsmc = cg_gsmc;
    }

    public String getZhichujine() {
        return zhichujine;
    }

    public void setZhichujine(String zhichujine) {
        this.zhichujine = zhichujine;
    }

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
    /**
     * Because these two names start with two lower-case letters, getCg_gsmc gives the bean
     * property cg_gsmc, which matches the field name directly.
     */
    private String cg_gsmc;
    private String zhichujine;

    /**
     * Each setter stores its argument unchanged, including null or an empty string, and each
     * getter returns that same reference.
     */
    public String getACTIONPARAM() {
        return ACTIONPARAM;
    }

    public void setACTIONPARAM(String ACTIONPARAM) {
        this.ACTIONPARAM = ACTIONPARAM;
    }

    public String getAPPROVER() {
        return APPROVER;
    }

    public void setAPPROVER(String APPROVER) {
        this.APPROVER = APPROVER;
    }

    public String getCREATOR() {
        return CREATOR;
    }

    public void setCREATOR(String CREATOR) {
        this.CREATOR = CREATOR;
    }

    public String getCreatorName() {
        return CreatorName;
    }

    public void setCreatorName(String CreatorName) {
        this.CreatorName = CreatorName;
    }

    public String getDOCID() {
        return DOCID;
    }

    public void setDOCID(String DOCID) {
        this.DOCID = DOCID;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String DeptName) {
        this.DeptName = DeptName;
    }

    public String getENDTIME() {
        return ENDTIME;
    }

    public void setENDTIME(String ENDTIME) {
        this.ENDTIME = ENDTIME;
    }

    public String getFUNCID() {
        return FUNCID;
    }

    public void setFUNCID(String FUNCID) {
        this.FUNCID = FUNCID;
    }

    public String getINSTSTATE() {
        return INSTSTATE;
    }

    public void setINSTSTATE(String INSTSTATE) {
        this.INSTSTATE = INSTSTATE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getNODEID() {
        return NODEID;
    }

    public void setNODEID(String NODEID) {
        this.NODEID = NODEID;
    }

    public String getNODEINST() {
        return NODEINST;
    }

    public void setNODEINST(String NODEINST) {
        this.NODEINST = NODEINST;
    }

    public String getNODENAME() {
        return NODENAME;
    }

    public void setNODENAME(String NODENAME) {
        this.NODENAME = NODENAME;
    }

    public String getOID() {
        return OID;
    }

    public void setOID(String OID) {
        this.OID = OID;
    }

    public String getOVERTIMEEXEC() {
        return OVERTIMEEXEC;
    }

    public void setOVERTIMEEXEC(String OVERTIMEEXEC) {
        this.OVERTIMEEXEC = OVERTIMEEXEC;
    }

    public String getPLUGINSID() {
        return PLUGINSID;
    }

    public void setPLUGINSID(String PLUGINSID) {
        this.PLUGINSID = PLUGINSID;
    }

    public String getRPTINSTOID() {
        return RPTINSTOID;
    }

    public void setRPTINSTOID(String RPTINSTOID) {
        this.RPTINSTOID = RPTINSTOID;
    }

    public String getSTARTTIME() {
        return STARTTIME;
    }

    public void setSTARTTIME(String STARTTIME) {
        this.STARTTIME = STARTTIME;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getSUBMITUSER() {
        return SUBMITUSER;
    }

    public void setSUBMITUSER(String SUBMITUSER) {
        this.SUBMITUSER = SUBMITUSER;
    }

    public String getTASKTITLE() {
        return TASKTITLE;
    }

    public void setTASKTITLE(String TASKTITLE) {
        this.TASKTITLE = TASKTITLE;
    }

    public String getTRACETYPE() {
        return TRACETYPE;
    }

    public void setTRACETYPE(String TRACETYPE) {
        this.TRACETYPE = TRACETYPE;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }
}
