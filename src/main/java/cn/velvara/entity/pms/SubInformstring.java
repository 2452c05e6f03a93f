/*
 * Holds one subpackage row of a project: money values, department and employee names, item name
 * and number, and two margin values. All are Strings with paired accessors and no checks, and all
 * start null.
 */
package cn.velvara.entity.pms;

import java.io.Serializable;

//分包实体类
public class SubInformstring implements Serializable{
	/**
	 * ALLMONEY, MONEYSUM and NORATEMONEY are stored independently, and no setter derives one from
	 * the others, so they agree only if the caller sets them that way.
	 */
	private String ALLMONEY;
	private String DEPT_NAME;//部门名称
	private String EMP_NAME;//员工名称
	private String ITEMPNAME;
	private String NEW_ITEMNO;
	private String MONEYSUM;//在研
	private String NORATEMONEY;
	/**
	 * ITEMPMAOLILV and ZDMLL have separate accessors, and changing one leaves the other as it was.
	 */
	private String ITEMPMAOLILV;//毛利率
	private String ZDMLL;
	public String getZDMLL() {
		return ZDMLL;
	}
	public void setZDMLL(String zDMLL) {
		ZDMLL = zDMLL;
	}
	public String getITEMPMAOLILV() {
		return ITEMPMAOLILV;
	}
	public void setITEMPMAOLILV(String iTEMPMAOLILV) {
		ITEMPMAOLILV = iTEMPMAOLILV;
	}
	public void setNEW_ITEMNO(String nEW_ITEMNO){
		NEW_ITEMNO = nEW_ITEMNO;
	}
	public String getNEW_ITEMNO(){
		return NEW_ITEMNO;
	}
	public void setITEMPNAME(String iTEMPNAME){
		ITEMPNAME = iTEMPNAME;
	}
	public String getITEMPNAME(){
		return ITEMPNAME;
	}
	public void setEMP_NAME(String eMP_NAME){
		EMP_NAME = eMP_NAME;
	}
	public String getEMP_NAME(){
		return EMP_NAME;
	}
	public void setDEPT_NAME(String dEPT_NAME){
		DEPT_NAME = dEPT_NAME;
	}
	public String getDEPT_NAME(){
		return DEPT_NAME;
	}
	public void setMONEYSUM(String mONEYSUM){
		MONEYSUM = mONEYSUM;
	}
	public String getMONEYSUM(){
		return MONEYSUM;
	}
	public void setNORATEMONEY(String nORATEMONEY){
		NORATEMONEY = nORATEMONEY;
	}
	public String getNORATEMONEY(){
		return NORATEMONEY;
	}
	public void setALLMONEY(String aLLMONEY){
		ALLMONEY = aLLMONEY;
	}
	public String getALLMONEY(){
		return ALLMONEY;
	}
}
