/*
 * Holds one approval step (department, time, leader, opinion and node) as plain Strings. Setters
 * store and getters return each value unchanged, with no checks, and every field starts null.
 */
package cn.velvara.entity.pms;

import java.io.Serializable;

//审批记录实体类
public class ApprovalRecord implements Serializable{
	private String DEPARTMENT;//审批部门
	private String DTIME;//操作时间
	private String LEADER;//负责人
	private String OPINION;//意见
	private String STATE;//节点
	/**
	 * The first two letters of this name are capitals, so JavaBeans introspection names the
	 * property STATE, not sTATE.
	 */
	public String getSTATE() {
		return STATE;
	}
	public void setSTATE(String sTATE) {
		STATE = sTATE;
	}
	public void setDEPARTMENT(String dEPARTMENT){
		DEPARTMENT = dEPARTMENT;
	}
	public String getDEPARTMENT(){
		return DEPARTMENT;
	}
	public void setLEADER(String lEADER){
		LEADER = lEADER;
	}
	public String getLEADER(){
		return LEADER;
	}
	public void setDTIME(String dTIME){
		DTIME = dTIME;
	}
	public String getDTIME(){
		return DTIME;
	}
	public void setOPINION(String oPINION){
		OPINION = oPINION;
	}
	public String getOPINION(){
		return OPINION;
	}
	
}
