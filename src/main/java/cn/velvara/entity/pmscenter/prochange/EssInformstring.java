/*
 * Holds the same five Strings as the pmsproapp class of this name: XMBH, XMMC, ZDR, ZDRBM and
 * BGSM. It is a separate serializable type in the prochange package, so an instance of one cannot
 * be assigned to the other.
 */
package cn.velvara.entity.pmscenter.prochange;

import java.io.Serializable;

public class EssInformstring implements Serializable {
	// 项目编号
	private String XMBH = null;
	// 项目名称
	private String XMMC = null;
	/**
	 * ZDR, ZDRBM and BGSM are null until set and are stored without checks.
	 */
	private String ZDR = null;
	private String ZDRBM = null;
	private String BGSM = null;

	public String getXMBH() {
		return XMBH;
	}

	public void setXMBH(String xMBH) {
		XMBH = xMBH;
	}

	public String getXMMC() {
		return XMMC;
	}

	public void setXMMC(String xMMC) {
		XMMC = xMMC;
	}

	public String getZDR() {
		return ZDR;
	}

	public void setZDR(String zDR) {
		ZDR = zDR;
	}

	public String getZDRBM() {
		return ZDRBM;
	}

	public void setZDRBM(String zDRBM) {
		ZDRBM = zDRBM;
	}

	public String getBGSM() {
		return BGSM;
	}

	public void setBGSM(String bGSM) {
		BGSM = bGSM;
	}
}
