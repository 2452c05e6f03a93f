/*
 * Holds four groups of three Strings, for INCOME, BUDGET, CONTRACT and MARGIN, each group made of
 * a BE field, an AF field and a plain field. No method links the values in a group, so the plain
 * field is never computed from its BE and AF partners. Callers that need the three to agree must
 * set all of them.
 */
package cn.velvara.entity.pmscenter.prochange;

import java.io.Serializable;

public class Budget implements Serializable {
	/**
	 * All twelve fields start as null, and a getter returns null until its setter has been called.
	 */
	private String INCOMEBE = null;
	private String INCOMEAF = null;
	private String INCOME = null;
	private String BUDGETBE = null;
	private String BUDGETAF = null;
	private String BUDGET = null;
	private String CONTRACTBE = null;
	private String CONTRACTAF = null;
	private String CONTRACT = null;
	private String MARGINBE = null;
	private String MARGINAF = null;
	/**
	 * Because these values are Strings, arithmetic on them needs parsing, and empty or non-numeric
	 * text passes through unchanged.
	 */
	private String MARGIN = null;

	public String getINCOMEBE() {
		return INCOMEBE;
	}

	public void setINCOMEBE(String iNCOMEBE) {
		this.INCOMEBE = iNCOMEBE;
	}

	public String getINCOMEAF() {
		return INCOMEAF;
	}

	public void setINCOMEAF(String iNCOMEAF) {
		this.INCOMEAF = iNCOMEAF;
	}

	public String getINCOME() {
		return INCOME;
	}

	public void setINCOME(String iNCOME) {
		this.INCOME = iNCOME;
	}

	public String getBUDGETBE() {
		return BUDGETBE;
	}

	public void setBUDGETBE(String bUDGETBE) {
		this.BUDGETBE = bUDGETBE;
	}

	public String getBUDGETAF() {
		return BUDGETAF;
	}

	public void setBUDGETAF(String bUDGETAF) {
		this.BUDGETAF = bUDGETAF;
	}

	public String getBUDGET() {
		return BUDGET;
	}

	public void setBUDGET(String bUDGET) {
		this.BUDGET = bUDGET;
	}

	public String getCONTRACTBE() {
		return CONTRACTBE;
	}

	public void setCONTRACTBE(String cONTRACTBE) {
		this.CONTRACTBE = cONTRACTBE;
	}

	public String getCONTRACTAF() {
		return CONTRACTAF;
	}

	public void setCONTRACTAF(String cONTRACTAF) {
		this.CONTRACTAF = cONTRACTAF;
	}

	public String getCONTRACT() {
		return CONTRACT;
	}

	public void setCONTRACT(String cONTRACT) {
		this.CONTRACT = cONTRACT;
	}

	public String getMARGINBE() {
		return MARGINBE;
	}

	public void setMARGINBE(String mARGINBE) {
		this.MARGINBE = mARGINBE;
	}

	public String getMARGINAF() {
		return MARGINAF;
	}

	public void setMARGINAF(String mARGINAF) {
		this.MARGINAF = mARGINAF;
	}

	public String getMARGIN() {
		return MARGIN;
	}

	public void setMARGIN(String mARGIN) {
		this.MARGIN = mARGIN;
	}

}
