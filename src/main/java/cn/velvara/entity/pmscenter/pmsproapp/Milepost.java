/*
 * Pairs a node name with an end time, both as unparsed Strings. PreProjectApproval holds a List of
 * these, and any sorting or date check on ENDTIME happens outside this class.
 */
package cn.velvara.entity.pmscenter.pmsproapp;

import java.io.Serializable;

public class Milepost implements Serializable {
	// 节点名称
	private String NODENAME;
	// 结束时间
	private String ENDTIME;

	public String getNODENAME() {
		return NODENAME;
	}

	public void setNODENAME(String nODENAME) {
		NODENAME = nODENAME;
	}

	public String getENDTIME() {
		return ENDTIME;
	}

	public void setENDTIME(String eNDTIME) {
		ENDTIME = eNDTIME;
	}
}
