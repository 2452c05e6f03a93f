/*
 * One row of a task list, held as serializable strings that describe a workflow task, its node and
 * the document behind it. Every field except EmergencyLevel starts as the empty string, so an
 * unset getter returns "" rather than null, while getEmergencyLevel returns null until set.
 * Setters store whatever they receive, including null, which then replaces the empty default. The
 * class defines no toString, equals or hashCode, so printing or comparing rows falls back to
 * Object's identity-based versions.
 */
package cn.velvara.entity.crm;

import java.io.Serializable;

//已办，我的申请，待办
public class CRMListItem implements Serializable {

    /**
     * Empty-string defaults let callers concatenate or call string methods on unset values without
     * a null check, until a setter stores null.
     */
    private String DOCID = "";

    private String NAME = "";

    private String TYPE = "";

    private String PLUGINSID = "";

    private String FUNCID = "";

    private String OID = "";

    private String NODEINST = "";

    private String USERID = "";

    private String TASKTITLE = "";

    private String STATUS = "";

    /**
     * Start and end times are text; comparing them as strings orders them correctly only if every
     * value uses the same fixed-width format.
     */
    private String STARTTIME = "";

    private String ENDTIME = "";

    /**
     * Stored verbatim; no parsing of its content happens here.
     */
    private String ACTIONPARAM = "";

    private String OVERTIMEEXEC = "";

    private String NODEID = "";

    /**
     * SUBMITUSER, APPROVER and CREATOR are separate strings; none is filled from another here.
     */
    private String SUBMITUSER = "";

    private String RPTINSTOID = "";

    private String TRACETYPE = "";

    private String NODENAME = "";

    private String APPROVER = "";

    private String INSTSTATE = "";

    private String CREATOR = "";

    /**
     * Mixed-case name unlike the upper-case fields around it, giving the accessors getCreatorName
     * and setCreatorName; it is not kept in step with CREATOR.
     */
    private String CreatorName = "";

    /**
     * The only field left null by default, so unlike the others it needs a null check before use.
     */
    private String EmergencyLevel = null;

    public void setDOCID(String value) {
        this.DOCID = value;
    }

    public String getDOCID() {
        return this.DOCID;
    }

    public void setNAME(String value) {
        this.NAME = value;
    }

    public String getNAME() {
        return this.NAME;
    }

    public void setTYPE(String value) {
        this.TYPE = value;
    }

    public String getTYPE() {
        return this.TYPE;
    }

    public void setPLUGINSID(String value) {
        this.PLUGINSID = value;
    }

    public String getPLUGINSID() {
        return this.PLUGINSID;
    }

    public void setFUNCID(String value) {
        this.FUNCID = value;
    }

    public String getFUNCID() {
        return this.FUNCID;
    }

    public void setOID(String value) {
        this.OID = value;
    }

    public String getOID() {
        return this.OID;
    }

    public void setNODEINST(String value) {
        this.NODEINST = value;
    }

    public String getNODEINST() {
        return this.NODEINST;
    }

    public void setUSERID(String value) {
        this.USERID = value;
    }

    public String getUSERID() {
        return this.USERID;
    }

    public void setTASKTITLE(String value) {
        this.TASKTITLE = value;
    }

    public String getTASKTITLE() {
        return this.TASKTITLE;
    }

    public void setSTATUS(String value) {
        this.STATUS = value;
    }

    public String getSTATUS() {
        return this.STATUS;
    }

    public void setSTARTTIME(String value) {
        this.STARTTIME = value;
    }

    public String getSTARTTIME() {
        return this.STARTTIME;
    }

    public void setENDTIME(String value) {
        this.ENDTIME = value;
    }

    public String getENDTIME() {
        return this.ENDTIME;
    }

    public void setACTIONPARAM(String value) {
        this.ACTIONPARAM = value;
    }

    public String getACTIONPARAM() {
        return this.ACTIONPARAM;
    }

    public void setOVERTIMEEXEC(String value) {
        this.OVERTIMEEXEC = value;
    }

    public String getOVERTIMEEXEC() {
        return this.OVERTIMEEXEC;
    }

    public void setNODEID(String value) {
        this.NODEID = value;
    }

    public String getNODEID() {
        return this.NODEID;
    }

    public void setSUBMITUSER(String value) {
        this.SUBMITUSER = value;
    }

    public String getSUBMITUSER() {
        return this.SUBMITUSER;
    }

    public void setRPTINSTOID(String value) {
        this.RPTINSTOID = value;
    }

    public String getRPTINSTOID() {
        return this.RPTINSTOID;
    }

    public void setTRACETYPE(String value) {
        this.TRACETYPE = value;
    }

    public String getTRACETYPE() {
        return this.TRACETYPE;
    }

    public void setNODENAME(String value) {
        this.NODENAME = value;
    }

    public String getNODENAME() {
        return this.NODENAME;
    }

    public void setAPPROVER(String value) {
        this.APPROVER = value;
    }

    public String getAPPROVER() {
        return this.APPROVER;
    }

    public void setINSTSTATE(String value) {
        this.INSTSTATE = value;
    }

    public String getINSTSTATE() {
        return this.INSTSTATE;
    }

    public void setCREATOR(String value) {
        this.CREATOR = value;
    }

    public String getCREATOR() {
        return this.CREATOR;
    }

    public void setCreatorName(String value) {
        this.CreatorName = value;
    }

    public String getCreatorName() {
        return this.CreatorName;
    }

    /**
     * Returns null until setEmergencyLevel is called, not the empty string the other getters start
     * with.
     */
    public String getEmergencyLevel() {
        return EmergencyLevel;
    }

    public void setEmergencyLevel(String emergencyLevel) {
        EmergencyLevel = emergencyLevel;
    }
}
