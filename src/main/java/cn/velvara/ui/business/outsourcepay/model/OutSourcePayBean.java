/*
 * Holds one record as flat string fields that can be carried or serialized as a unit. Every field
 * is public and has a matching getter and setter that read or write it directly, with no
 * conversion, trimming or validation, so a null stays null and callers may bypass the accessors
 * entirely. Because every value is a String, any number or time in it arrives as text, and parsing
 * is left to the code that reads it.
 */
package cn.velvara.ui.business.outsourcepay.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or renaming a field changes it and makes previously serialized instances unreadable.
 */
public class OutSourcePayBean implements Serializable {
    /**
     * Field names are kept exactly as written, mixed case included; any code that maps records
     * onto this class by field name relies on them, so renaming one silently drops that value.
     */
    public String ACTIONPARAM;
    public String APPROVER;
    public String CG_GSMC;// 供应商名称
    public String CREATOR;
    /**
     * CreatorName and DeptName use a capitalised camel form, unlike the all-caps fields around
     * them.
     */
    public String CreatorName;
    public String DOCID;
    public String DeptName;// 申请部门名称
    public String ENDTIME;
    public String FUNCID;
    public String INSTSTATE;
    public String NAME;// 部门名称-三级部门
    public String NODEID;
    public String NODEINST;
    public String NODENAME;
    public String OID;
    public String OVERTIMEEXEC;
    public String PLUGINSID;
    public String RPTINSTOID;
    public String STARTTIME;
    public String STATUS;
    public String SUBMITUSER;
    public String TASKTITLE;
    public String TRACETYPE;
    public String TYPE;
    public String USERID;
    public String WX_FKJE;
    public String WX_FKJSSJ;
    public String WX_FKKSSJ;
    /**
     * cg_gsmc is a separate field from CG_GSMC because Java names are case-sensitive, so each
     * holds its own value and setting one leaves the other unchanged.
     */
    public String cg_gsmc;
    public String zhichujine;
    public String BILL_NO;
    public String ERSID;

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

    /**
     * Returns the upper-case CG_GSMC field; the lower-case cg_gsmc is read through getCg_gsmc
     * instead.
     */
    public String getCG_GSMC() {
        return CG_GSMC;
    }

    public void setCG_GSMC(String CG_GSMC) {
        this.CG_GSMC = CG_GSMC;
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

    /**
     * The parameter is creatorName with a lower-case c, so the plain assignment targets the field
     * CreatorName without needing this.
     */
    public void setCreatorName(String creatorName) {
        CreatorName = creatorName;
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

    public void setDeptName(String deptName) {
        DeptName = deptName;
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

    public String getWX_FKJE() {
        return WX_FKJE;
    }

    public void setWX_FKJE(String WX_FKJE) {
        this.WX_FKJE = WX_FKJE;
    }

    public String getWX_FKJSSJ() {
        return WX_FKJSSJ;
    }

    public void setWX_FKJSSJ(String WX_FKJSSJ) {
        this.WX_FKJSSJ = WX_FKJSSJ;
    }

    public String getWX_FKKSSJ() {
        return WX_FKKSSJ;
    }

    public void setWX_FKKSSJ(String WX_FKKSSJ) {
        this.WX_FKKSSJ = WX_FKKSSJ;
    }

    /**
     * Bean-style naming turns cg_gsmc into getCg_gsmc, which keeps it apart from getCG_GSMC for
     * the upper-case field.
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

    public String getBILL_NO() {
        return BILL_NO;
    }

    public void setBILL_NO(String BILL_NO) {
        this.BILL_NO = BILL_NO;
    }

    public String getERSID() {
        return ERSID;
    }

    public void setERSID(String ERSID) {
        this.ERSID = ERSID;
    }
}
