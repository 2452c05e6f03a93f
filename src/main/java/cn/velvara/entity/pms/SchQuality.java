/*
 * Holds one quality plan item (project name and number, node name, end time, deliverable and
 * income) as Strings set and read through plain accessors with no validation.
 */
package cn.velvara.entity.pms;

import java.io.Serializable;

public class SchQuality implements Serializable{
	private String ITEMPROJECNAME;//项目名称
	private String NEW_ITEMNO;//项目编号
	private String NODENAME;//节点名称
	private String ENDTIME;
	private String DELIVERY;//交付物
	private String INCOME;//形成收入？
	public void setITEMPROJECNAME(String iTEMPROJECNAME){
		ITEMPROJECNAME = iTEMPROJECNAME;
	}
	public String getITEMPROJECNAME(){
		return ITEMPROJECNAME;
	}
	/**
	 * The capitals and underscore keep the JavaBeans property name as NEW_ITEMNO, matching the
	 * field.
	 */
	public void setNEW_ITEMNO(String nEW_ITEMNO){
		NEW_ITEMNO = nEW_ITEMNO;
	}
	public String getNEW_ITEMNO(){
		return NEW_ITEMNO;
	}
	public void setNODENAME(String nODENAME){
		NODENAME = nODENAME;
	}
	public String getNODENAME(){
		return NODENAME;
	}
	public void setENDTIME(String eNDTIME){
		ENDTIME = eNDTIME;
	}
	public String getENDTIME(){
		return ENDTIME;
	}
	public void setDELIVERY(String dELIVERY){
		DELIVERY = dELIVERY;
	}
	public String getDELIVERY(){
		return DELIVERY;
	}
	/**
	 * INCOME is a String like the rest, so whatever the caller stores is returned exactly as
	 * given.
	 */
	public void setINCOME(String iNCOME){
		INCOME = iNCOME;
	}
	public String getINCOME(){
		return INCOME;
	}

}
