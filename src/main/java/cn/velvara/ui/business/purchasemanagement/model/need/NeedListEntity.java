/*
 * Holds one row of a need listing as 29 String fields, each exposed by a getter and setter that
 * only read or assign it. The field set matches the requirement-change entity except that
 * CGXQ_ZXMBH and CGXQ_ZXMMC take the place of that class's CGXQBG_ZXMBH and XQCGBG_ZXMMC. Fields
 * start null, setters overwrite without checks, and with no constructor, equals or hashCode
 * declared, objects come from the implicit no-argument constructor and compare by identity.
 */
package cn.velvara.ui.business.purchasemanagement.model.need;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID the derived one changes whenever the fields change, which
 * breaks reading older serialized copies.
 */
public class NeedListEntity implements Serializable {

	private String ACTIONPARAM;
	private String APPROVER;
	private String BILL_BILLDATE;
	private String CGXQ_ZXMBH;
	private String CGXQ_ZXMMC;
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
	/**
	 * STARTTIME, ENDTIME and BILL_BILLDATE are plain text, so comparing them compares characters,
	 * not times.
	 */
	private String STARTTIME;
	private String STATUS;
	private String SUBMITUSER;
	private String TASKTITLE;
	private String TRACETYPE;
	private String TYPE;
	private String USERID;
	private String zhichujine;
	private String cg_gsmc;
	public String getACTIONPARAM() {
		return ACTIONPARAM;
	}

	/**
	 * Each of these setters names its parameter after the field, so the this qualifier is what
	 * directs the assignment to the field; dropping it would assign the parameter to itself and
	 * leave the field null.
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

	public String getBILL_BILLDATE() {
		return BILL_BILLDATE;
	}

	public void setBILL_BILLDATE(String BILL_BILLDATE) {
		this.BILL_BILLDATE = BILL_BILLDATE;
	}

	public String getCGXQ_ZXMBH() {
		return CGXQ_ZXMBH;
	}

	public void setCGXQ_ZXMBH(String CGXQ_ZXMBH) {
		this.CGXQ_ZXMBH = CGXQ_ZXMBH;
	}

	public String getCGXQ_ZXMMC() {
		return CGXQ_ZXMMC;
	}

	public void setCGXQ_ZXMMC(String CGXQ_ZXMMC) {
		this.CGXQ_ZXMMC = CGXQ_ZXMMC;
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
	 * The parameter differs from the field only in the case of its first letter, which is why the
	 * unqualified assignment reaches the field; renaming the parameter to CreatorName would make
	 * it a self-assignment.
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
	 * Relies on the same case-only difference between parameter and field as setCreatorName.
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

	public String getCg_gsmc() {
		return cg_gsmc;
	}

	public void setCg_gsmc(String cg_gsmc) {
		this.cg_gsmc = cg_gsmc;
	}

	public String getZhichujine() {
		return zhichujine;
	}

	/**
	 * Stores text as given, so a value that is not a number is neither rejected nor converted.
	 */
	public void setZhichujine(String zhichujine) {
		this.zhichujine = zhichujine;
	}
}
