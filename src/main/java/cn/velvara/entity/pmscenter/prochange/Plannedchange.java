/*
 * Stores seven independent Strings, each null until set and returned unchanged. No accessor
 * computes LJBG or BGCS from the other fields.
 */
package cn.velvara.entity.pmscenter.prochange;

import java.io.Serializable;

/**
 * 里程碑变更实体
 */
public class Plannedchange implements Serializable {
	// 节点
	private String JD = null;
	/**
	 * JIED is a field separate from the one above it, and both are stored exactly as given.
	 */
	private String JIED = null;
	// 变更前
	private String BGQ = null;
	// 变更后
	private String BGH = null;
	// 变更情况
	private String BGQK = null;
	// 累计变更
	private String LJBG = null;
	// 变更次数
	private String BGCS = null;

	public String getJD() {
		return JD;
	}

	public void setJD(String jD) {
		this.JD = jD;
	}

	public String getJIED() {
		return JIED;
	}

	public void setJIED(String jIED) {
		this.JIED = jIED;
	}

	public String getBGQ() {
		return BGQ;
	}

	public void setBGQ(String bGQ) {
		this.BGQ = bGQ;
	}

	public String getBGH() {
		return BGH;
	}

	public void setBGH(String bGH) {
		this.BGH = bGH;
	}

	public String getBGQK() {
		return BGQK;
	}

	public void setBGQK(String bGQK) {
		this.BGQK = bGQK;
	}

	public String getLJBG() {
		return LJBG;
	}

	public void setLJBG(String lJBG) {
		this.LJBG = lJBG;
	}

	/**
	 * BGCS is a String, so keeping a count here means parsing it, incrementing it and writing it
	 * back as text. Nothing in this class updates it when BGQ or BGH change.
	 */
	public String getBGCS() {
		return BGCS;
	}

	public void setBGCS(String bGCS) {
		this.BGCS = bGCS;
	}
}
