/*
 * Holds the eleven String attributes that PreProjectApproval keeps in its Essentia field. Each
 * value is read and written on its own, with no parsing or checks, and stays null until set.
 */
package cn.velvara.entity.pmscenter.pmsproapp;

import java.io.Serializable;

public class Essentia implements Serializable {
	/**
	 * XMQ is stored as given, and no method ties it to the other fields.
	 */
	private String XMQ;
	// 项目来源
	private String XMLY;
	// 客户名称
	private String KHMC;
	// 业务类型
	private String YWLX;
	// 合同起始点
	private String HTQSD;
	// 项目主要内容
	private String XMZYNR;
	// 附件类别
	private String FJLB;
	// 时间
	private String SHIJIAN;
	/**
	 * SQYSBL, SQYSJE and YGHTJE are kept as Strings. Any arithmetic on them needs the caller to
	 * parse them, and nothing here keeps them consistent with each other.
	 */
	private String SQYSBL;
	private String SQYSJE;
	private String YGHTJE;

	public String getXMQ() {
		return XMQ;
	}

	public void setXMQ(String xMQ) {
		XMQ = xMQ;
	}

	public void setYGHTJE(String yGHTJE) {
		YGHTJE = yGHTJE;
	}

	public String getYGHTJE() {
		return YGHTJE;
	}

	public void setSQYSJE(String sQYSJE) {
		SQYSJE = sQYSJE;
	}

	public String getSQYSJE() {
		return SQYSJE;
	}

	public void setSQYSBL(String sQYSBL) {
		SQYSBL = sQYSBL;
	}

	public String getSQYSBL() {
		return SQYSBL;
	}

	/**
	 * SHIJIAN is an unparsed String, so its format and any date comparison are left to callers.
	 */
	public void setSHIJIAN(String sHIJIAN) {
		SHIJIAN = sHIJIAN;
	}

	public String getSHIJIAN() {
		return SHIJIAN;
	}

	public void setXMLY(String xMLY) {
		XMLY = xMLY;
	}

	public String getXMLY() {
		return XMLY;
	}

	public void setKHMC(String kHMC) {
		KHMC = kHMC;
	}

	public String getKHMC() {
		return KHMC;
	}

	public void setYWLX(String yWLX) {
		YWLX = yWLX;
	}

	public String getYWLX() {
		return YWLX;
	}

	public void setHTQSD(String hTQSD) {
		HTQSD = hTQSD;
	}

	public String getHTQSD() {
		return HTQSD;
	}

	public void setXMZYNR(String xMZYNR) {
		XMZYNR = xMZYNR;
	}

	public String getXMZYNR() {
		return XMZYNR;
	}

	public void setFJLB(String fJLB) {
		FJLB = fJLB;
	}

	public String getFJLB() {
		return FJLB;
	}
}
