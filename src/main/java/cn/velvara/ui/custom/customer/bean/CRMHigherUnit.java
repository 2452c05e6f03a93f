/*
 * A mutable serializable bean of nine string fields, each read and written only through its own
 * getter and setter; nothing is validated, so fields start as null and any value, null or empty
 * included, is stored as given.
 */
package cn.velvara.ui.custom.customer.bean;

import java.io.Serializable;

public class CRMHigherUnit implements Serializable {
	private String CSTM_MANAGER_ID;
	private String CSTM_MANAGER_NAME;
	private String CSTM_MANAGER_NO;
	private String CSTM_MANDEPT_ID;
	private String CSTM_MANDEPT_NAME;
	private String CSTM_MANDEPT_NO;
	private String NAME;
	private String NO;
	private String OID;

	public String getCSTM_MANAGER_ID() {
		return CSTM_MANAGER_ID;
	}

	/**
	 * The parameter differs from the field only in the case of its first letter, which is what
	 * lets the unqualified assignment reach the field; naming it exactly like the field would make
	 * this and every setter below assign the parameter to itself.
	 */
	public void setCSTM_MANAGER_ID(String cSTM_MANAGER_ID) {
		CSTM_MANAGER_ID = cSTM_MANAGER_ID;
	}

	public String getCSTM_MANAGER_NAME() {
		return CSTM_MANAGER_NAME;
	}

	public void setCSTM_MANAGER_NAME(String cSTM_MANAGER_NAME) {
		CSTM_MANAGER_NAME = cSTM_MANAGER_NAME;
	}

	public String getCSTM_MANAGER_NO() {
		return CSTM_MANAGER_NO;
	}

	public void setCSTM_MANAGER_NO(String cSTM_MANAGER_NO) {
		CSTM_MANAGER_NO = cSTM_MANAGER_NO;
	}

	public String getCSTM_MANDEPT_ID() {
		return CSTM_MANDEPT_ID;
	}

	public void setCSTM_MANDEPT_ID(String cSTM_MANDEPT_ID) {
		CSTM_MANDEPT_ID = cSTM_MANDEPT_ID;
	}

	public String getCSTM_MANDEPT_NAME() {
		return CSTM_MANDEPT_NAME;
	}

	public void setCSTM_MANDEPT_NAME(String cSTM_MANDEPT_NAME) {
		CSTM_MANDEPT_NAME = cSTM_MANDEPT_NAME;
	}

	public String getCSTM_MANDEPT_NO() {
		return CSTM_MANDEPT_NO;
	}

	public void setCSTM_MANDEPT_NO(String cSTM_MANDEPT_NO) {
		CSTM_MANDEPT_NO = cSTM_MANDEPT_NO;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String nAME) {
		NAME = nAME;
	}

	public String getNO() {
		return NO;
	}

	public void setNO(String nO) {
		NO = nO;
	}

	public String getOID() {
		return OID;
	}

	public void setOID(String oID) {
		OID = oID;
	}

}
