/*
 * Holds one approval entry as four Strings: DEPARTMENT, LEADER, DTIME and OPINION. Each is null
 * until set and is never checked.
 */
package cn.velvara.entity.pmscenter.prochange;

import java.io.Serializable;

public class ApprovalRecord implements Serializable {
	private String DEPARTMENT = null;
	private String LEADER = null;
	/**
	 * DTIME is an unparsed String, so its format is whatever the caller stored.
	 */
	private String DTIME = null;
	private String OPINION = null;

	public String getDEPARTMENT() {
		return DEPARTMENT;
	}

	public void setDEPARTMENT(String dEPARTMENT) {
		this.DEPARTMENT = dEPARTMENT;
	}

	public String getLEADER() {
		return LEADER;
	}

	public void setLEADER(String lEADER) {
		this.LEADER = lEADER;
	}

	public String getDTIME() {
		return DTIME;
	}

	public void setDTIME(String dTIME) {
		this.DTIME = dTIME;
	}

	public String getOPINION() {
		return OPINION;
	}

	public void setOPINION(String oPINION) {
		this.OPINION = oPINION;
	}
}
