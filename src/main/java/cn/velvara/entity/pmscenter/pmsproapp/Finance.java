/*
 * Holds one entry of cost and budget values as Strings, and PreProjectApproval keeps a List of
 * these. No field is computed from another, so a value such as SQZYS is never derived here from
 * the cost fields beside it.
 */
package cn.velvara.entity.pmscenter.pmsproapp;

import java.io.Serializable;

public class Finance implements Serializable {
	/**
	 * RYJ, FWZLF, NBRG and WBRG are plain Strings that are set and read independently. A numeric
	 * value must be parsed by the reader, and each returns null until set.
	 */
	private String RYJ;
	private String SL;
	private String FWZLF;
	private String NBRG;
	private String WBRG;
	// 材料费
	private String CLF;
	private String HYF;
	// 其他费用
	private String QTFY;
	// 外包
	private String WB;
	// 申请暂预算
	private String SQZYS;
	/**
	 * SRGX, LRGX and PXF, like the other fields, start as null and hold whatever String was last
	 * set, including empty or non-numeric text.
	 */
	private String SRGX;
	private String LRGX;
	private String PXF;
	// 费用明细
	private String FYMX;
	// 人工明细
	private String RGMX;
	// 采购明细
	private String CGMX;

	/**
	 * FYMX, RGMX and CGMX are each a single String, so any structure inside them is encoded and
	 * decoded outside this class.
	 */
	public String getFYMX() {
		return FYMX;
	}

	public void setFYMX(String fYMX) {
		FYMX = fYMX;
	}

	public String getRGMX() {
		return RGMX;
	}

	public void setRGMX(String rGMX) {
		RGMX = rGMX;
	}

	public String getCGMX() {
		return CGMX;
	}

	public void setCGMX(String cGMX) {
		CGMX = cGMX;
	}

	public void setSQZYS(String sQZYS) {
		SQZYS = sQZYS;
	}

	public String getSQZYS() {
		return SQZYS;
	}

	public void setNBRG(String nBRG) {
		NBRG = nBRG;
	}

	public String getNBRG() {
		return NBRG;
	}

	public void setWBRG(String wBRG) {
		WBRG = wBRG;
	}

	public String getWBRG() {
		return WBRG;
	}

	public void setFWZLF(String fWZLF) {
		FWZLF = fWZLF;
	}

	public String getFWZLF() {
		return FWZLF;
	}

	public void setCLF(String cLF) {
		CLF = cLF;
	}

	public String getCLF() {
		return CLF;
	}

	public void setHYF(String hYF) {
		HYF = hYF;
	}

	public String getHYF() {
		return HYF;
	}

	public void setPXF(String pXF) {
		PXF = pXF;
	}

	public String getPXF() {
		return PXF;
	}

	public void setQTFY(String qTFY) {
		QTFY = qTFY;
	}

	public String getQTFY() {
		return QTFY;
	}

	public void setWB(String wB) {
		WB = wB;
	}

	public String getWB() {
		return WB;
	}

	public void setRYJ(String rYJ) {
		RYJ = rYJ;
	}

	public String getRYJ() {
		return RYJ;
	}

	public void setSL(String sL) {
		SL = sL;
	}

	public String getSL() {
		return SL;
	}

	public void setSRGX(String sRGX) {
		SRGX = sRGX;
	}

	public String getSRGX() {
		return SRGX;
	}

	public void setLRGX(String lRGX) {
		LRGX = lRGX;
	}

	public String getLRGX() {
		return LRGX;
	}
}
