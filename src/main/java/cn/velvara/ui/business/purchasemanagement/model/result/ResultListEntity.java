/*
 * Holds one row of a result listing as 33 String fields, each with a getter and setter that
 * neither validate nor convert. It shares the 27 common fields of the need and requirement-change
 * entities, lacks their CGXQ-prefixed pair, and adds BILL_NO, cgzxfl and four XSDJJ/Xsdjj fields.
 * All fields start null and setters overwrite in any order; objects come from the implicit
 * no-argument constructor and compare by identity.
 */
package cn.velvara.ui.business.purchasemanagement.model.result;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the derived value shifts whenever fields are added, removed
 * or renamed, and copies serialized earlier fail to deserialize.
 */
public class ResultListEntity implements Serializable {

    private String ACTIONPARAM;
    private String APPROVER;
    private String BILL_BILLDATE;
    private String BILL_NO;
    private String CREATOR;
    private String CreatorName;
    private String DOCID;
    private String DeptName;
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
    /**
     * XSDJJ_CJGYSMC and XSDJJ_CJJG are all caps while Xsdjj_Zxmbh and Xsdjj_Zxmmc are mixed case;
     * JavaBeans introspection keeps the first pair's names but turns the second into xsdjj_Zxmbh
     * and xsdjj_Zxmmc, so mapping by field and mapping by accessor give those two different keys.
     */
    private String XSDJJ_CJGYSMC;
    private String XSDJJ_CJJG;
    private String Xsdjj_Zxmbh;
    private String Xsdjj_Zxmmc;
    private String zhichujine;
    private String cg_gsmc;

    /**
     * Declared apart from the other fields with its accessors directly below, but it is an
     * ordinary String field that starts null like the rest.
     */
    private String cgzxfl;
    public String getCgzxfl() {
        return cgzxfl;
    }

    public void setCgzxfl(String cgzxfl) {
        this.cgzxfl = cgzxfl;
    }

    /**
     * BILL_NO and BILL_BILLDATE are separate fields; setting one leaves the other unchanged.
     */
    public String getBILL_NO() {
        return BILL_NO;
    }

    public void setBILL_NO(String BILL_NO) {
        this.BILL_NO = BILL_NO;
    }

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

    public String getBILL_BILLDATE() {
        return BILL_BILLDATE;
    }

    public void setBILL_BILLDATE(String BILL_BILLDATE) {
        this.BILL_BILLDATE = BILL_BILLDATE;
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
     * The parameter differs from the field only by its lowercase first letter, which lets the
     * unqualified assignment reach the field; naming the parameter CreatorName would assign it to
     * itself and leave the field null.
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

    /**
     * Depends on the same case-only difference between parameter and field as setCreatorName.
     */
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

    /**
     * STARTTIME is kept as text, so ordering rows by it is by character order, not by time.
     */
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

    public String getXSDJJ_CJGYSMC() {
        return XSDJJ_CJGYSMC;
    }

    public void setXSDJJ_CJGYSMC(String XSDJJ_CJGYSMC) {
        this.XSDJJ_CJGYSMC = XSDJJ_CJGYSMC;
    }

    public String getXSDJJ_CJJG() {
        return XSDJJ_CJJG;
    }

    public void setXSDJJ_CJJG(String XSDJJ_CJJG) {
        this.XSDJJ_CJJG = XSDJJ_CJJG;
    }

    public String getXsdjj_Zxmbh() {
        return Xsdjj_Zxmbh;
    }

    public void setXsdjj_Zxmbh(String Xsdjj_Zxmbh) {
        this.Xsdjj_Zxmbh = Xsdjj_Zxmbh;
    }

    public String getXsdjj_Zxmmc() {
        return Xsdjj_Zxmmc;
    }

    public void setXsdjj_Zxmmc(String Xsdjj_Zxmmc) {
        this.Xsdjj_Zxmmc = Xsdjj_Zxmmc;
    }

    public String getCg_gsmc() {
        return cg_gsmc;
    }

    public void setCg_gsmc(String cg_gsmc) {
        this.cg_gsmc = cg_gsmc;
    }

    /**
     * Returned exactly as set, with no parsing, so blank or non-numeric text reaches callers
     * unchanged.
     */
    public String getZhichujine() {
        return zhichujine;
    }

    public void setZhichujine(String zhichujine) {
        this.zhichujine = zhichujine;
    }
}
