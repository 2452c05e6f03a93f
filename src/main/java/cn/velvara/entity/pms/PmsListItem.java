/*
 * Carries one row of a task list as Strings: document, node, user and status identifiers, start
 * and end times, and submitter, approver, creator and department names. Each of the 24 fields has
 * a setter and getter that store and return the value unchanged, with no checks or conversion. All
 * fields start null. The class has no behaviour beyond these accessors.
 */
package cn.velvara.entity.pms;

import java.io.Serializable;

public class PmsListItem implements Serializable{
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
	/**
	 * Times are plain Strings, so nothing here fixes their format or keeps ENDTIME after
	 * STARTTIME.
	 */
	private String STARTTIME;
	private String ENDTIME;
	private String ACTIONPARAM;
	private String OVERTIMEEXEC;
	private String NODEID;
	/**
	 * SUBMITUSER, CREATOR and CreatorName are independent fields, and setting one never fills
	 * another, so each must be set on its own.
	 */
	private String SUBMITUSER;//提交人
	private String RPTINSTOID;//文档实例号
	private String TRACETYPE;
	private String NODENAME;//当前节点
	private String APPROVER;//待办人
	private String INSTSTATE;//文档状态
	private String CREATOR;//发起人
	/**
	 * CreatorName and DeptName are mixed case while the other fields are all capitals. JavaBeans
	 * introspection therefore calls them creatorName and deptName but keeps names such as CREATOR
	 * and DOCID unchanged, so mapping by property name must handle both styles.
	 */
	private String CreatorName;//发起人姓名
	private String DeptName;//发起人所在部门名称
	/**
	 * The value is stored as given, including null or an empty string, with no trimming.
	 */
	public void setDOCID(String dOCID){
		DOCID = dOCID;
	}
	public String getDOCID(){
		return DOCID;
	}
	public void setNAME(String nAME){
		NAME = nAME;
	}
	public String getNAME(){
		return NAME;
	}
	public void setTYPE(String tYPE){
		TYPE = tYPE;
	}
	public String getTYPE(){
		return TYPE;
	}
	public void setPLUGINSID(String pLUGINSID){
		PLUGINSID = pLUGINSID;
	}
	public String getPLUGINSID(){
		return PLUGINSID;
	}
	public void setFUNCID(String fUNCID){
		FUNCID = fUNCID;
	}
	public String getFUNCID(){
		return FUNCID;
	}
	public void setOID(String oID){
		OID = oID;
	}
	public String getOID(){
		return OID;
	}
	public void setNODEINST(String nODEINST){
		NODEINST = nODEINST;
	}
	public String getNODEINST(){
		return NODEINST;
	}
	public void setUSERID(String uSERID){
		USERID = uSERID;
	}
	public String getUSERID(){
		return USERID;
	}
	public void setTASKTITLE(String tASKTITLE){
		TASKTITLE = tASKTITLE;
	}
	public String getTASKTITLE(){
		return TASKTITLE;
	}
	public void setSTATUS(String sTATUS){
		STATUS = sTATUS;
	}
	public String getSTATUS(){
		return STATUS;
	}
	public void setSTARTTIME(String sTARTTIME){
		STARTTIME = sTARTTIME;
	}
	public String getSTARTTIME(){
		return STARTTIME;
	}
	public void setENDTIME(String eNDTIME){
		ENDTIME = eNDTIME;
	}
	public String getENDTIME(){
		return ENDTIME;
	}
	public void setACTIONPARAM(String aCTIONPARAM){
		ACTIONPARAM = aCTIONPARAM;
	}
	public String getACTIONPARAM(){
		return ACTIONPARAM;
	}
	public void setOVERTIMEEXEC(String oVERTIMEEXEC){
		OVERTIMEEXEC = oVERTIMEEXEC;
	}
	public String getOVERTIMEEXEC(){
		return OVERTIMEEXEC;
	}
	public void setNODEID(String nODEID){
		NODEID = nODEID;
	}
	public String getNODEID(){
		return NODEID;
	}
	public void setSUBMITUSER(String sUBMITUSER){
		SUBMITUSER = sUBMITUSER;
	}
	public String getSUBMITUSER(){
		return SUBMITUSER;
	}
	public void setRPTINSTOID(String rPTINSTOID){
		RPTINSTOID = rPTINSTOID;
	}
	public String getRPTINSTOID(){
		return RPTINSTOID;
	}
	public void setTRACETYPE(String tRACETYPE){
		TRACETYPE = tRACETYPE;
	}
	public String getTRACETYPE(){
		return TRACETYPE;
	}
	public void setNODENAME(String nODENAME){
		NODENAME = nODENAME;
	}
	public String getNODENAME(){
		return NODENAME;
	}
	public void setAPPROVER(String aPPROVER){
		APPROVER = aPPROVER;
	}
	public String getAPPROVER(){
		return APPROVER;
	}
	public void setINSTSTATE(String iNSTSTATE){
		INSTSTATE = iNSTSTATE;
	}
	public String getINSTSTATE(){
		return INSTSTATE;
	}
	public void setCREATOR(String cREATOR){
		CREATOR = cREATOR;
	}
	public String getCREATOR(){
		return CREATOR;
	}
	public void setCreatorName(String creatorName){
		CreatorName = creatorName;
	}
	public String getCreatorName(){
		return CreatorName;
	}
	public void setDeptName(String deptName){
		DeptName = deptName;
	}
	public String getDeptName(){
		return DeptName;
	}
	
}
