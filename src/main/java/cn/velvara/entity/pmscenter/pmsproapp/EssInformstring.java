/*
 * Holds five independent String values behind plain getters and setters, with no checks, defaults
 * or derived values, so each getter returns null until its setter runs.
 */
package cn.velvara.entity.pmscenter.pmsproapp;

import java.io.Serializable;

public class EssInformstring implements Serializable {
	// 项目编号
	private String XMBH;
	// 项目名称
	private String XMMC;
	// 制单人
	private String ZDR;
	// 制单人编码
	private String ZDRBM;
	/**
	 * BGSM is stored exactly as passed, whether null, empty or any other text.
	 */
	private String BGSM;

	public void setXMBH(String xMBH) {
		XMBH = xMBH;
	}

	public String getXMBH() {
		return XMBH;
	}

	public void setXMMC(String xMMC) {
		XMMC = xMMC;
	}

	public String getXMMC() {
		return XMMC;
	}

	public void setZDR(String zDR) {
		ZDR = zDR;
	}

	public String getZDR() {
		return ZDR;
	}

	public void setZDRBM(String zDRBM) {
		ZDRBM = zDRBM;
	}

	public String getZDRBM() {
		return ZDRBM;
	}

	public void setBGSM(String bGSM) {
		BGSM = bGSM;
	}

	public String getBGSM() {
		return BGSM;
	}
}
