/*
 * Holds one record row as 32 String properties, each with a plain getter and setter that store and
 * return the reference as given, with no checks, conversion or defaults, so every property is null
 * until set. The shop list fragments use it as the element type of their list and of the
 * XmlCallBack response, and hand a tapped row to ShopService.startNewActivity. The pending-list
 * fragment reads OID and USERID from it when sending approvals. It is Serializable and holds only
 * Strings, so it can travel inside ShopParams.
 */
package cn.velvara.ui.business.purchasemanagement.activity.shop.bean;

import java.io.Serializable;

/**
 * Accessor names copy each field name letter for letter, case and underscores included, so
 * getSRSJ_XSHTMC pairs with SRSJ_XSHTMC.
 */
public class ShopResultBean implements Serializable {

    private String ACTIONPARAM;
    private String APPROVER;
    private String APPROVERESULT;
    private String CREATOR;
    private String CREATORNAME;
    /**
     * CreatorName is a separate field from CREATORNAME; setting one leaves the other unchanged, so
     * callers must pick the one they mean.
     */
    private String CreatorName;
    private String DOCID;
    private String DeptName;
    /**
     * Times such as ENDTIME and STARTTIME are kept as raw strings; nothing here parses or compares
     * them.
     */
    private String ENDTIME;
    private String FUNCID;
    private String INSTSTATE;
    private String NAME;
    private String NODEID;
    private String NODEINST;
    private String NODENAME;
    /**
     * OID is what the pending-list fragment sends as sstaskid when approving a selected row.
     */
    private String OID;
    private String OVERTIMEEXEC;
    private String PLUGINSID;
    private String RPTINSTOID;
    private String SRSJ_XSHTMC;
    private String STARTTIME;
    private String STATUS;
    private String SUBMITUSER;
    private String SUBMITUSERNAME;
    private String TASKTITLE;
    private String TRACETYPE;
    /**
     * TYPE is this row's own string and is separate from ShopParams.type and typeFlag.
     */
    private String TYPE;
    /**
     * USERID is read by the pending-list fragment and sent as the userid request value.
     */
    private String USERID;
    private String USERIDNAME;
    private String XSDJJ_JBR;
    private String XSDJJ_JSSJ;
    private String XSDJJ_XQSQDH;

    public String getACTIONPARAM() {
        return ACTIONPARAM;
    }

    /**
     * Like every setter here, a null argument is stored as is and later returned by the getter.
     */
    public void setACTIONPARAM(String ACTIONPARAM) {
        this.ACTIONPARAM = ACTIONPARAM;
    }

    public String getAPPROVER() {
        return APPROVER;
    }

    public void setAPPROVER(String APPROVER) {
        this.APPROVER = APPROVER;
    }

    public String getAPPROVERESULT() {
        return APPROVERESULT;
    }

    public void setAPPROVERESULT(String APPROVERESULT) {
        this.APPROVERESULT = APPROVERESULT;
    }

    public String getCREATOR() {
        return CREATOR;
    }

    public void setCREATOR(String CREATOR) {
        this.CREATOR = CREATOR;
    }

    public String getCREATORNAME() {
        return CREATORNAME;
    }

    public void setCREATORNAME(String CREATORNAME) {
        this.CREATORNAME = CREATORNAME;
    }

    /**
     * Mixed-case getter for CreatorName; getCREATORNAME reads the other field.
     */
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

    /**
     * Returns the row key used as sstaskid in approval requests; null if the row never had it set.
     */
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

    public String getSRSJ_XSHTMC() {
        return SRSJ_XSHTMC;
    }

    public void setSRSJ_XSHTMC(String SRSJ_XSHTMC) {
        this.SRSJ_XSHTMC = SRSJ_XSHTMC;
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

    public String getSUBMITUSERNAME() {
        return SUBMITUSERNAME;
    }

    public void setSUBMITUSERNAME(String SUBMITUSERNAME) {
        this.SUBMITUSERNAME = SUBMITUSERNAME;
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

    /**
     * Null until set; the approval request passes it on without checking it.
     */
    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }

    public String getUSERIDNAME() {
        return USERIDNAME;
    }

    public void setUSERIDNAME(String USERIDNAME) {
        this.USERIDNAME = USERIDNAME;
    }

    public String getXSDJJ_JBR() {
        return XSDJJ_JBR;
    }

    public void setXSDJJ_JBR(String XSDJJ_JBR) {
        this.XSDJJ_JBR = XSDJJ_JBR;
    }

    public String getXSDJJ_JSSJ() {
        return XSDJJ_JSSJ;
    }

    public void setXSDJJ_JSSJ(String XSDJJ_JSSJ) {
        this.XSDJJ_JSSJ = XSDJJ_JSSJ;
    }

    public String getXSDJJ_XQSQDH() {
        return XSDJJ_XQSQDH;
    }

    public void setXSDJJ_XQSQDH(String XSDJJ_XQSQDH) {
        this.XSDJJ_XQSQDH = XSDJJ_XQSQDH;
    }
}
