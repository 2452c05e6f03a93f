/*
 * Holds one record of a list as String properties, each with a getter and a setter and no logic
 * between them. Implementing Serializable lets the whole record be passed wherever a Serializable
 * value is required. Nothing is computed or checked, so every value comes back exactly as it was
 * set, null included.
 */
package cn.velvara.ui.business.businessmanagement.model.systemreposity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's shape. Adding,
 * removing or retyping a field makes data serialized under the older shape fail to deserialize.
 */
public class SystemReposityListEntity implements Serializable {
    /**
     * Every field is a plain String. Times such as STARTTIME and ENDTIME and values such as STATUS
     * or INSTSTATE get no parsing or range check here, and any of them may be null.
     */
    private String ACTIONPARAM;
    private String APPROVER;
    private String CREATOR;
    /**
     * CreatorName and DeptName use one capital followed by lowercase, unlike the all-caps fields.
     * Their setters assign without this. because the parameter name is lowercased. If a rename
     * gives the parameter and the field the same name, this. must be added, or the assignment will
     * only change the parameter.
     */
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
     * Accessors keep the field's exact capitals after get and set. Bean introspection therefore
     * reports all-caps names such as ACTIONPARAM unchanged, while getCreatorName yields
     * creatorName. Anything that binds by property name depends on these spellings.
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

    /**
     * These two fields use lowercase naming and sit after the accessors. Like the rest they are
     * plain Strings, so zhichujine holds whatever text was set, with no numeric check.
     */
    private String cg_gsmc;
    private String zhichujine;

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
}
