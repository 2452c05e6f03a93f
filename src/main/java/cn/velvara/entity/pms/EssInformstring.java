/*
 * Holds a project's initiation record as 23 String fields, each with a getter and setter that
 * store and return the value unchanged. Dates, margin and margin rate are text as well, so nothing
 * here parses, formats or checks them, and any conversion happens outside this class. A new
 * instance has every field null.
 */
package cn.velvara.entity.pms;

import java.io.Serializable;

public class EssInformstring implements Serializable{
	private String XMJL;//项目经理
	private String XMBH;//项目编号
	private String XMMC;//项目名称
	private String XMQ;//项目期
	private String ZDBM;//责任部门
	private String SFQQJD;
	private String QQYFSFY;
	private String XMZT;//项目状态
	private String XZBM;//协作部门
	private String YWLX;//业务类型
	private String KHFL;//客户分类
	private String SSSF;//甲方所在省份
	/**
	 * Start and end times are separate Strings, so nothing here keeps the start before the end.
	 */
	private String JHKSSJ;//项目计划开始时间
	private String JHJSSJ;//项目计划结束时间
	private String XMLX;//项目类型
	private String CSYGHTE;
	/**
	 * MLV and ML are stored separately, and setting one never updates the other, so keeping them
	 * consistent is up to the caller.
	 */
	private String MLV;//毛利率
	private String ML;//毛利
	private String XMZYNR;//项目主要内容
	private String MLVSM;//毛利率说明
	private String SRLRSM;//收入利润率说明
	private String XMBZ;//项目备注
	private String CBSM;//成本说明
	/**
	 * Getter names keep the field's capitals, so JavaBeans introspection names this property XMJL,
	 * not xMJL; renaming a field or accessor changes that name.
	 */
	public String getXMJL() {
		return XMJL;
	}
	public void setXMJL(String xMJL) {
		XMJL = xMJL;
	}
	public void setXMBH(String xMBH){
		XMBH = xMBH;
	}
	public String getXMBH(){
		return XMBH;
	}
	public void setXMMC(String xMMC){
		XMMC = xMMC;
	}
	public String getXMMC(){
		return XMMC;
	}
	public void setXMQ(String xMQ){
		XMQ = xMQ;
	}
	public String getXMQ(){
		return XMQ;
	}
	public void setZDBM(String zDBM){
		ZDBM = zDBM;
	}
	public String getZDBM(){
		return ZDBM;
	}
	public void setSFQQJD(String sFQQJD){
		SFQQJD = sFQQJD;
	}
	public String getSFQQJD(){
		return SFQQJD;
	}
	public void setQQYFSFY(String qQYFSFY){
		QQYFSFY = qQYFSFY;
	}
	public String getQQYFSFY(){
		return QQYFSFY;
	}
	public void setXMZT(String xMZT){
		XMZT = xMZT;
	}
	public String getXMZT(){
		return XMZT;
	}
	public void setXZBM(String xZBM){
		XZBM = xZBM;
	}
	public String getXZBM(){
		return XZBM;
	}
	public void setYWLX(String yWLX){
		YWLX = yWLX;
	}
	public String getYWLX(){
		return YWLX;
	}
	public void setKHFL(String kHFL){
		KHFL = kHFL;
	}
	public String getKHFL(){
		return KHFL;
	}
	public void setSSSF(String sSSF){
		SSSF = sSSF;
	}
	public String getSSSF(){
		return SSSF;
	}
	public void setJHKSSJ(String jHKSSJ){
		JHKSSJ = jHKSSJ;
	}
	public String getJHKSSJ(){
		return JHKSSJ;
	}
	public void setJHJSSJ(String jHJSSJ){
		JHJSSJ = jHJSSJ;
	}
	public String getJHJSSJ(){
		return JHJSSJ;
	}
	public void setXMLX(String xMLX){
		XMLX = xMLX;
	}
	public String getXMLX(){
		return XMLX;
	}
	public void setCSYGHTE(String cSYGHTE){
		CSYGHTE = cSYGHTE;
	}
	public String getCSYGHTE(){
		return CSYGHTE;
	}
	public void setMLV(String mLV){
		MLV = mLV;
	}
	public String getMLV(){
		return MLV;
	}
	public void setML(String mL){
		ML = mL;
	}
	public String getML(){
		return ML;
	}
	public void setXMZYNR(String xMZYNR){
		XMZYNR = xMZYNR;
	}
	public String getXMZYNR(){
		return XMZYNR;
	}
	public void setMLVSM(String mLVSM){
		MLVSM = mLVSM;
	}
	public String getMLVSM(){
		return MLVSM;
	}
	public void setSRLRSM(String sRLRSM){
		SRLRSM = sRLRSM;
	}
	public String getSRLRSM(){
		return SRLRSM;
	}
	public void setXMBZ(String xMBZ){
		XMBZ = xMBZ;
	}
	public String getXMBZ(){
		return XMBZ;
	}
	public void setCBSM(String cBSM){
		CBSM = cBSM;
	}
	public String getCBSM(){
		return CBSM;
	}
		
}
