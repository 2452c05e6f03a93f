/*
 * Carries a department's ID, number and name as three independent String properties with plain
 * accessors, in the same ID/NO/NAME shape as the linked-record triples in Customer.
 */
package cn.velvara.ui.custom.businessdeclare.model;

import java.io.Serializable;

public class Department implements Serializable {

	private String DEPT_ID;
	private String DEPT_NO;
	private String DEPT_NAME;

	public String getDEPT_ID() {
		return DEPT_ID;
	}

	public void setDEPT_ID(String dEPT_ID) {
		DEPT_ID = dEPT_ID;
	}

	public String getDEPT_NO() {
		return DEPT_NO;
	}

	public void setDEPT_NO(String dEPT_NO) {
		DEPT_NO = dEPT_NO;
	}

	public String getDEPT_NAME() {
		return DEPT_NAME;
	}

	public void setDEPT_NAME(String dEPT_NAME) {
		DEPT_NAME = dEPT_NAME;
	}

}
