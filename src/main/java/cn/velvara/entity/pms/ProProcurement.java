/*
 * Holds one procurement plan line (subject, item quantity, budget, planned time, supplier and
 * remark), each a String stored and returned unchanged by its setter and getter.
 */
package cn.velvara.entity.pms;

import java.io.Serializable;

public class ProProcurement implements Serializable{
	private String SUBJECT;//采购主题
	/**
	 * Quantity and budget are text, not numbers, so any arithmetic needs parsing elsewhere. These
	 * setters accept any string, numeric or not.
	 */
	private String ITEMNUMBER;//采购数量
	private String BUDGET;//预算
	private String PLANTIME;
	private String SUPPLIER;//供应商
	private String REMARK;//备注
	public void setSUBJECT(String sUBJECT){
		SUBJECT = sUBJECT;
	}
	public String getSUBJECT(){
		return SUBJECT;
	}
	public void setITEMNUMBER(String iTEMNUMBER){
		ITEMNUMBER = iTEMNUMBER;
	}
	public String getITEMNUMBER(){
		return ITEMNUMBER;
	}
	public void setBUDGET(String bUDGET){
		BUDGET = bUDGET;
	}
	public String getBUDGET(){
		return BUDGET;
	}
	public void setPLANTIME(String pLANTIME){
		PLANTIME = pLANTIME;
	}
	public String getPLANTIME(){
		return PLANTIME;
	}
	public void setSUPPLIER(String sUPPLIER){
		SUPPLIER = sUPPLIER;
	}
	public String getSUPPLIER(){
		return SUPPLIER;
	}
	public void setREMARK(String rEMARK){
		REMARK = rEMARK;
	}
	public String getREMARK(){
		return REMARK;
	}

}
