/*
 * Holds one list row as thirty-three String properties, each with a plain getter and setter and no
 * other logic. Nothing is validated, converted or derived: a setter stores exactly the reference
 * it receives, including null or an empty string, and the matching getter returns that same
 * reference. Every field starts as null, so a property that was never set reads back as null. The
 * class defines no equals, hashCode or toString, so two instances holding identical values are
 * still unequal under equals.
 */
package cn.velvara.module.paymentObject.fragment.bean;

/**
 * No constructor is declared, so the compiler-supplied public no-argument constructor is the only
 * way to create an instance, and properties are then filled one setter at a time in any order,
 * since no setter depends on another.
 */
public class PaymentListBean {

    /**
     * Field names keep their exact mixed and upper case, and each accessor name is get or set
     * followed by the field name, so renaming a field without renaming its accessor pair leaves
     * the two out of step.
     */
    private String ACTIONPARAM;
    private String APPROVER;
    private String APPROVERESULT;
    private String CG_Company;
    private String CG_FKTYPE;
    private String CG_Recder;
    private String CG_Redept;
    private String CREATOR;
    /**
     * CREATORNAME here and CreatorName on the next line are two independent fields that differ
     * only in case; setting one never changes the other, and each has its own accessor pair.
     */
    private String CREATORNAME;
    private String CreatorName;
    private String DOCID;
    private String DeptName;
    /**
     * ENDTIME and STARTTIME are kept as raw strings with no parsing, so comparing two of them with
     * compareTo orders them by characters rather than by time unless every value has the same
     * fixed-width format.
     */
    private String ENDTIME;
    private String FUNCID;
    /**
     * INSTSTATE, like STATUS and TYPE, is free text rather than an enum, so the setter accepts any
     * value, including ones the rest of the program may not expect.
     */
    private String INSTSTATE;
    private String NAME;
    private String NODEID;
    private String NODEINST;
    private String NODENAME;
    private String OID;
    private String OVERTIMEEXEC;
    private String PLUGINSID;
    private String RPTINSTOID;
    private String Recomm;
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
     * Getters return the field as stored and never substitute a default, so a caller that displays
     * or compares the result must handle null itself.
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

    public String getAPPROVERESULT() {
        return APPROVERESULT;
    }

    public void setAPPROVERESULT(String APPROVERESULT) {
        this.APPROVERESULT = APPROVERESULT;
    }

    public String getCG_Company() {
        return CG_Company;
    }

    public void setCG_Company(String CG_Company) {
        this.CG_Company = CG_Company;
    }

    public String getCG_FKTYPE() {
        return CG_FKTYPE;
    }

    public void setCG_FKTYPE(String CG_FKTYPE) {
        this.CG_FKTYPE = CG_FKTYPE;
    }

    public String getCG_Recder() {
        return CG_Recder;
    }

    public void setCG_Recder(String CG_Recder) {
        this.CG_Recder = CG_Recder;
    }

    public String getCG_Redept() {
        return CG_Redept;
    }

    public void setCG_Redept(String CG_Redept) {
        this.CG_Redept = CG_Redept;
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
     * Reads the mixed-case CreatorName field, not CREATORNAME, so a caller must use the accessor
     * that matches whichever of the two fields was actually filled.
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

    public String getRecomm() {
        return Recomm;
    }

    public void setRecomm(String Recomm) {
        this.Recomm = Recomm;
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

    /**
     * Last accessor pair; like every other getter here it returns null if setUSERIDNAME was never
     * called.
     */
    public String getUSERIDNAME() {
        return USERIDNAME;
    }

    public void setUSERIDNAME(String USERIDNAME) {
        this.USERIDNAME = USERIDNAME;
    }
}
