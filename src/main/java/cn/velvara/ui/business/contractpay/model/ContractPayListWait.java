/*
 * Holds one row of a contract-payment to-do list as a plain serializable bean of twenty-nine
 * String fields. Each field has a public getter and setter that read or overwrite it directly,
 * with no checks, conversion or defaults. Every field starts as null until its setter runs.
 * Because all state is Strings, an instance can be serialized whole and handed between components,
 * and the class needs no particular call order.
 */
package cn.velvara.ui.business.contractpay.model;

import java.io.Serializable;

/**
 * 描述	：合同支付的待办列表实体
 *
 */
public class ContractPayListWait implements Serializable{
    /**
     * Field spellings are kept exactly as written, and the accessor names copy them (getBILL_NO,
     * getFkxz, getCg_gsmc), so renaming a field means renaming its getter and setter to match.
     */
    private String ERSID;
    private String BILL_NO;
    private String Fkxz;
    private String DOCID;
    private String NAME;
    private String TYPE;
    private String PLUGINSID;
    private String FUNCID;
    private String OID;
    private String NODEINST;
    private String USERID;
    private String TASKTITLE;
    private String STATUS;
    private String STARTTIME;
    private String ENDTIME;
    private String ACTIONPARAM;
    private String OVERTIMEEXEC;
    private String NODEID;
    private String SUBMITUSER;
    private String RPTINSTOID;
    private String TRACETYPE;
    private String NODENAME;
    private String APPROVER;
    private String INSTSTATE;
    private String CREATOR;
    private String CreatorName;
    private String DeptName;
    /**
     * zhichujine is held as text like every other field; nothing here parses or checks it as an
     * amount, so callers must format and convert it themselves.
     */
    private String zhichujine;
    private String cg_gsmc;	//采购公司名称

    /**
     * Each getter returns its field as stored, which is null for any field whose setter has not
     * run.
     */
    public String getERSID() {
        return ERSID;
    }

    /**
     * The parameter has the same name as the field and shadows it, so the this prefix is what
     * makes the assignment reach the field; dropping it would assign the parameter to itself.
     */
    public void setERSID(String ERSID) {
        this.ERSID = ERSID;
    }

    public String getBILL_NO() {
        return BILL_NO;
    }

    public void setBILL_NO(String BILL_NO) {
        this.BILL_NO = BILL_NO;
    }

    public String getFkxz() {
        return Fkxz;
    }

    /**
     * The parameter fkxz differs from the field Fkxz only in case, so the bare assignment targets
     * the field; renaming the parameter to Fkxz would make the line assign the parameter to itself
     * and leave the field null.
     */
    public void setFkxz(String fkxz) {
        Fkxz = fkxz;
    }

    public String getDOCID() {
        return DOCID;
    }

    public void setDOCID(String DOCID) {
        this.DOCID = DOCID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getPLUGINSID() {
        return PLUGINSID;
    }

    public void setPLUGINSID(String PLUGINSID) {
        this.PLUGINSID = PLUGINSID;
    }

    public String getFUNCID() {
        return FUNCID;
    }

    public void setFUNCID(String FUNCID) {
        this.FUNCID = FUNCID;
    }

    public String getOID() {
        return OID;
    }

    public void setOID(String OID) {
        this.OID = OID;
    }

    public String getNODEINST() {
        return NODEINST;
    }

    public void setNODEINST(String NODEINST) {
        this.NODEINST = NODEINST;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }

    public String getTASKTITLE() {
        return TASKTITLE;
    }

    public void setTASKTITLE(String TASKTITLE) {
        this.TASKTITLE = TASKTITLE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getSTARTTIME() {
        return STARTTIME;
    }

    public void setSTARTTIME(String STARTTIME) {
        this.STARTTIME = STARTTIME;
    }

    public String getENDTIME() {
        return ENDTIME;
    }

    public void setENDTIME(String ENDTIME) {
        this.ENDTIME = ENDTIME;
    }

    public String getACTIONPARAM() {
        return ACTIONPARAM;
    }

    public void setACTIONPARAM(String ACTIONPARAM) {
        this.ACTIONPARAM = ACTIONPARAM;
    }

    public String getOVERTIMEEXEC() {
        return OVERTIMEEXEC;
    }

    public void setOVERTIMEEXEC(String OVERTIMEEXEC) {
        this.OVERTIMEEXEC = OVERTIMEEXEC;
    }

    public String getNODEID() {
        return NODEID;
    }

    public void setNODEID(String NODEID) {
        this.NODEID = NODEID;
    }

    public String getSUBMITUSER() {
        return SUBMITUSER;
    }

    public void setSUBMITUSER(String SUBMITUSER) {
        this.SUBMITUSER = SUBMITUSER;
    }

    public String getRPTINSTOID() {
        return RPTINSTOID;
    }

    public void setRPTINSTOID(String RPTINSTOID) {
        this.RPTINSTOID = RPTINSTOID;
    }

    public String getTRACETYPE() {
        return TRACETYPE;
    }

    public void setTRACETYPE(String TRACETYPE) {
        this.TRACETYPE = TRACETYPE;
    }

    public String getNODENAME() {
        return NODENAME;
    }

    public void setNODENAME(String NODENAME) {
        this.NODENAME = NODENAME;
    }

    public String getAPPROVER() {
        return APPROVER;
    }

    public void setAPPROVER(String APPROVER) {
        this.APPROVER = APPROVER;
    }

    public String getINSTSTATE() {
        return INSTSTATE;
    }

    public void setINSTSTATE(String INSTSTATE) {
        this.INSTSTATE = INSTSTATE;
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
     * The same case rule as setFkxz applies here: creatorName does not shadow CreatorName, so no
     * this prefix is needed.
     */
    public void setCreatorName(String creatorName) {
        CreatorName = creatorName;
    }

    public String getDeptName() {
        return DeptName;
    }

    /**
     * deptName does not shadow DeptName either, so the unprefixed assignment writes the field.
     */
    public void setDeptName(String deptName) {
        DeptName = deptName;
    }

    public String getZhichujine() {
        return zhichujine;
    }

    public void setZhichujine(String zhichujine) {
        // Setters overwrite without validation, so passing null clears the field.
        this.zhichujine = zhichujine;
    }

    public String getCg_gsmc() {
        return cg_gsmc;
    }

    public void setCg_gsmc(String cg_gsmc) {
        this.cg_gsmc = cg_gsmc;
    }
}
