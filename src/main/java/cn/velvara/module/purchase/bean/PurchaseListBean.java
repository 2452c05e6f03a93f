/*
 * Holds one list row as a flat set of String fields, each with a getter and setter and no logic
 * beyond storing and returning values. Only setBus_Name returns this, and every other setter
 * returns void, so a chain can start with setBus_Name but cannot go past any other setter. Several
 * names, such as OID, BID_JINE and BUS_SS, also appear in PurchaseDetailBean.BIDAPPLICATIONBean,
 * but nothing here copies values between the two types.
 */
package cn.velvara.module.purchase.bean;

/**
 * Each field starts as null and stays null until its setter runs. The getters add no default, so
 * callers must handle null for any field that was never supplied.
 */
public class PurchaseListBean {
    private String ACTIONPARAM;
    private String APPROVER;
    private String APPROVERESULT;
    private String BID_JINE;
    private String BUS_SS;
    private String CREATOR;
    /**
     * CREATORNAME and CreatorName are two separate fields with their own accessors. Writing one
     * leaves the other unchanged, so code that reads one sees nothing set through the other.
     */
    private String CREATORNAME;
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
    private String SUBMITUSERNAME;
    private String TASKTITLE;
    private String TRACETYPE;
    private String TYPE;
    private String USERID;
    private String USERIDNAME;
    /**
     * These two fields are declared last but have their accessors first in the class.
     */
    private String ERSID;
    private String Bus_Name;

    public String getERSID() {
        return ERSID;
    }

    public void setERSID(String ERSID) {
        this.ERSID = ERSID;
    }

    public String getBus_Name() {
        return Bus_Name;
    }

    /**
     * Returns this, so new PurchaseListBean().setBus_Name(n).setOID(o) compiles, but no setter can
     * follow setOID because it returns void. The parameter bus_Name differs from the field
     * Bus_Name only in case, which is why the assignment without this reaches the field.
     */
    public PurchaseListBean setBus_Name(String bus_Name) {
        Bus_Name = bus_Name;
        return this;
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

    public String getAPPROVERESULT() {
        return APPROVERESULT;
    }

    public void setAPPROVERESULT(String APPROVERESULT) {
        this.APPROVERESULT = APPROVERESULT;
    }

    public String getBID_JINE() {
        return BID_JINE;
    }

    public void setBID_JINE(String BID_JINE) {
        this.BID_JINE = BID_JINE;
    }

    public String getBUS_SS() {
        return BUS_SS;
    }

    public void setBUS_SS(String BUS_SS) {
        this.BUS_SS = BUS_SS;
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

    public String getCreatorName() {
        return CreatorName;
    }

    /**
     * Sets only the mixed-case CreatorName field, never CREATORNAME, even though the two accessor
     * pairs differ only in letter case.
     */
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

    /**
     * ENDTIME is kept as text, like STARTTIME. Compared as Strings, the two follow character order
     * and match time order only if both use one fixed-width format.
     */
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

    /**
     * No set of allowed values is enforced here, so any string, including an empty one, is stored
     * and returned unchanged.
     */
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
}
