/*
 * Holds twenty-four String values for one listed row, from DOCID through DeptName, each behind its
 * own getter and setter with no checks or conversion. Fields start as null, and no value is
 * derived from another: CreatorName is not looked up from CREATOR, and DeptName is not filled from
 * any other field. Callers must set both directly.
 */
package cn.velvara.entity.pmscenter.prochange;

import java.io.Serializable;

public class ListPage implements Serializable {
	/**
	 * No equals or hashCode is defined, so two rows with the same DOCID are still distinct objects
	 * in sets and maps.
	 */
	private String DOCID = null;
	private String NAME = null;
	private String TYPE = null;
	private String PLUGINSID = null;
	private String FUNCID = null;
	private String OID = null;
	private String NODEINST = null;
	private String USERID = null;
	private String TASKTITLE = null;
	/**
	 * STATUS, INSTSTATE and OVERTIMEEXEC hold whatever text was set, and no set of allowed values
	 * is enforced.
	 */
	private String STATUS = null;
	/**
	 * STARTTIME and ENDTIME are unparsed Strings, so comparing or sorting rows by time needs the
	 * caller to parse them into dates first.
	 */
	private String STARTTIME = null;
	private String ENDTIME = null;
	/**
	 * ACTIONPARAM is a single String, so any parameters inside it are packed and unpacked outside
	 * this class.
	 */
	private String ACTIONPARAM = null;
	private String OVERTIMEEXEC = null;
	private String NODEID = null;
	private String SUBMITUSER = null;
	private String RPTINSTOID = null;
	private String TRACETYPE = null;
	private String NODENAME = null;
	private String APPROVER = null;
	private String INSTSTATE = null;
	private String CREATOR = null;
	/**
	 * CreatorName and DeptName use mixed case, while the other fields are all capitals. java.beans
	 * maps getCreatorName to the property creatorName but getDOCID to DOCID, so name-based mapping
	 * sees two naming styles.
	 */
	private String CreatorName = null;
	private String DeptName = null;

	public String getDeptName() {
		return DeptName;
	}

	public void setDeptName(String deptName) {
		DeptName = deptName;
	}

	public String getDOCID() {
		return DOCID;
	}

	public void setDOCID(String dOCID) {
		this.DOCID = dOCID;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String nAME) {
		this.NAME = nAME;
	}

	public String getTYPE() {
		return TYPE;
	}

	public void setTYPE(String tYPE) {
		this.TYPE = tYPE;
	}

	public String getPLUGINSID() {
		return PLUGINSID;
	}

	public void setPLUGINSID(String pLUGINSID) {
		this.PLUGINSID = pLUGINSID;
	}

	public String getFUNCID() {
		return FUNCID;
	}

	public void setFUNCID(String fUNCID) {
		this.FUNCID = fUNCID;
	}

	public String getOID() {
		return OID;
	}

	public void setOID(String oID) {
		this.OID = oID;
	}

	public String getNODEINST() {
		return NODEINST;
	}

	public void setNODEINST(String nODEINST) {
		this.NODEINST = nODEINST;
	}

	public String getUSERID() {
		return USERID;
	}

	public void setUSERID(String uSERID) {
		this.USERID = uSERID;
	}

	public String getTASKTITLE() {
		return TASKTITLE;
	}

	public void setTASKTITLE(String tASKTITLE) {
		this.TASKTITLE = tASKTITLE;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public void setSTATUS(String sTATUS) {
		this.STATUS = sTATUS;
	}

	public String getSTARTTIME() {
		return STARTTIME;
	}

	public void setSTARTTIME(String sTARTTIME) {
		this.STARTTIME = sTARTTIME;
	}

	public String getENDTIME() {
		return ENDTIME;
	}

	public void setENDTIME(String eNDTIME) {
		this.ENDTIME = eNDTIME;
	}

	public String getACTIONPARAM() {
		return ACTIONPARAM;
	}

	public void setACTIONPARAM(String aCTIONPARAM) {
		this.ACTIONPARAM = aCTIONPARAM;
	}

	public String getOVERTIMEEXEC() {
		return OVERTIMEEXEC;
	}

	public void setOVERTIMEEXEC(String oVERTIMEEXEC) {
		this.OVERTIMEEXEC = oVERTIMEEXEC;
	}

	public String getNODEID() {
		return NODEID;
	}

	public void setNODEID(String nODEID) {
		this.NODEID = nODEID;
	}

	public String getSUBMITUSER() {
		return SUBMITUSER;
	}

	public void setSUBMITUSER(String sUBMITUSER) {
		this.SUBMITUSER = sUBMITUSER;
	}

	public String getRPTINSTOID() {
		return RPTINSTOID;
	}

	public void setRPTINSTOID(String rPTINSTOID) {
		this.RPTINSTOID = rPTINSTOID;
	}

	public String getTRACETYPE() {
		return TRACETYPE;
	}

	public void setTRACETYPE(String tRACETYPE) {
		this.TRACETYPE = tRACETYPE;
	}

	public String getNODENAME() {
		return NODENAME;
	}

	public void setNODENAME(String nODENAME) {
		this.NODENAME = nODENAME;
	}

	public String getAPPROVER() {
		return APPROVER;
	}

	public void setAPPROVER(String aPPROVER) {
		this.APPROVER = aPPROVER;
	}

	public String getINSTSTATE() {
		return INSTSTATE;
	}

	public void setINSTSTATE(String iNSTSTATE) {
		this.INSTSTATE = iNSTSTATE;
	}

	public String getCREATOR() {
		return CREATOR;
	}

	public void setCREATOR(String cREATOR) {
		this.CREATOR = cREATOR;
	}

	public String getCreatorName() {
		return CreatorName;
	}

	/**
	 * The assignment works without this. because Java is case-sensitive: the parameter creatorName
	 * does not shadow the field CreatorName.
	 */
	public void setCreatorName(String creatorName) {
		CreatorName = creatorName;
	}
}
