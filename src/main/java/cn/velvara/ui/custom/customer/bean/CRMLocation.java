/*
 * A mutable serializable bean of seven string fields with plain getters and setters; no value is
 * checked or converted, so unset fields read as null.
 */
package cn.velvara.ui.custom.customer.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so serialization computes one from the class shape, and any
 * field change breaks reading instances stored before it.
 */
public class CRMLocation implements Serializable{
	private String AREA_ID;
	private String AREA_NAME;
	private String AREA_NO;
	private String DEPT_ID;
	private String DICT_NAME;
	private String DICT_NO;
	private String DICT_OID;

	public String getDEPT_ID() {
		return DEPT_ID;
	}

	public void setDEPT_ID(String dEPT_ID) {
		DEPT_ID = dEPT_ID;
	}

	public String getDICT_OID() {
		return DICT_OID;
	}

	public void setDICT_OID(String dICT_OID) {
		DICT_OID = dICT_OID;
	}

	public String getDICT_NO() {
		return DICT_NO;
	}

	public void setDICT_NO(String dICT_NO) {
		DICT_NO = dICT_NO;
	}

	public String getDICT_NAME() {
		return DICT_NAME;
	}

	public void setDICT_NAME(String dICT_NAME) {
		DICT_NAME = dICT_NAME;
	}

	public String getAREA_ID() {
		return AREA_ID;
	}

	public void setAREA_ID(String aREA_ID) {
		AREA_ID = aREA_ID;
	}

	public String getAREA_NO() {
		return AREA_NO;
	}

	public void setAREA_NO(String aREA_NO) {
		AREA_NO = aREA_NO;
	}

	public String getAREA_NAME() {
		return AREA_NAME;
	}

	public void setAREA_NAME(String aREA_NAME) {
		AREA_NAME = aREA_NAME;
	}

}
