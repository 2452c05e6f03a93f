/*
 * Holds one row of the list shown by PseWaitFragment and PseDoneFragment. Both fragments type
 * their XmlCallBack to PseListBean.class. Their click handlers read OID, USERID, CREATOR,
 * TRACETYPE, IsApprove, Caigou, Waixie, Fei and Neibu from the row to build a CrmApproveBean, and
 * the wait list also reads ERSID. Every field is a String with no parsing, defaults or validation,
 * so unset values stay null and times or flags are kept exactly as given. Most setters return
 * void, but setBus_Name and setIsApprove return this so those two can be chained.
 */
package cn.velvara.module.pse.bean;

/**
 * Only the implicit public no-argument constructor exists, so an instance starts with every field
 * null and is filled through the setters.
 */
public class PseListBean {

    /**
     * Field spellings mix cases and underscores (SUBMITUSER, CreatorName, Bus_Name, waixie), and
     * each getter and setter copies its field's spelling, so renaming a field means renaming both
     * accessors and every caller.
     */
    private String SUBMITUSER;
    /**
     * Only PseWaitFragment copies this into CrmApproveBean.setERSID; PseDoneFragment leaves it out
     * of the bean it builds.
     */
    private String ERSID;
    private String SUBMITUSERNAME;
    private String USERIDNAME;
    private String FUNCID;
    private String NODEID;
    private String NODENAME;
    private String INSTSTATE;
    private String STATUS;
    private String ACTIONPARAM;
    /**
     * Copied unchanged into CrmApproveBean.setTracetype when a row is tapped in either list.
     */
    private String TRACETYPE;
    /**
     * Passed to CrmApproveBean.setUserid by both list fragments.
     */
    private String USERID;
    /**
     * Its value becomes the creatorId of the CrmApproveBean that both fragments build.
     */
    private String CREATOR;
    /**
     * CREATORNAME and CreatorName further down are two independent fields, so setting one never
     * changes the other, and getCREATORNAME and getCreatorName each read only their own.
     */
    private String CREATORNAME;
    private String DOCID;
    private String NAME;
    private String RPTINSTOID;
    private String NODEINST;
    private String PLUGINSID;
    private String CreatorName;
    private String DeptName;
    /**
     * Start and end times are kept as raw strings; nothing here parses them or checks that one
     * comes before the other.
     */
    private String STARTTIME;
    private String ENDTIME;

    private String OVERTIMEEXEC;
    private String APPROVER;
    private String TASKTITLE;
    private String APPROVERESULT;
    /**
     * The row's OID becomes the oid of the CrmApproveBean passed to PseWaitDetailActivity from
     * either list.
     */
    private String OID;
    private String BUS_SS;
    private String Qymaolilv;
    private String Bus_Name;
    /**
     * Kept as a string, not a boolean, and handed unchanged to CrmApproveBean.setIsApprove.
     */
    private String IsApprove;

    private String TYPE;
    /**
     * Caigou, waixie, neibu and fei are the four extra values that both fragments copy into
     * CrmApproveBean on a tap.
     */
    private String Caigou;
    private String End_BJ;
    private String waixie;
    private String neibu;
    private String fei;

    public String getERSID() {
        return ERSID;
    }

    public void setERSID(String ERSID) {
        this.ERSID = ERSID;
    }

    public String getWaixie() {
        return waixie;
    }

    public void setWaixie(String waixie) {
        this.waixie = waixie;
    }

    public String getNeibu() {
        return neibu;
    }

    public void setNeibu(String neibu) {
        this.neibu = neibu;
    }

    public String getFei() {
        return fei;
    }

    public void setFei(String fei) {
        this.fei = fei;
    }

    public String getCaigou() {
        return Caigou;
    }

    public void setCaigou(String caigou) {
        Caigou = caigou;
    }

    public String getBus_Name() {
        return Bus_Name;
    }

    /**
     * Returns this, so it can chain with setIsApprove, e.g. bean.setBus_Name(n).setIsApprove(a);
     * the void setters cannot join such a chain.
     */
    public PseListBean setBus_Name(String bus_Name) {
        Bus_Name = bus_Name;
        return this;
    }

    public String getIsApprove() {
        return IsApprove;
    }

    public PseListBean setIsApprove(String isApprove) {
        IsApprove = isApprove;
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

    /**
     * Reads CreatorName, not CREATORNAME; the two getter names differ only in letter case.
     */
    public String getCreatorName() {
        return CreatorName;
    }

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

    public String getEnd_BJ() {
        return End_BJ;
    }

    public void setEnd_BJ(String end_BJ) {
        End_BJ = end_BJ;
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

    public String getQymaolilv() {
        return Qymaolilv;
    }

    public void setQymaolilv(String qymaolilv) {
        Qymaolilv = qymaolilv;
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
