/*
 * Holds one customer record as a flat set of String properties, each with a plain getter and
 * setter and no validation, conversion or derived values. Linked records each appear as three
 * parallel fields ending in ID, NO and NAME: the account manager, that manager's department, the
 * group manager, the industry, the city, the area and the relation type. Callers fill and read
 * these fields independently. Nothing keeps a triple consistent, so setting an ID leaves the
 * matching NO and NAME as they were.
 */
package cn.velvara.ui.custom.businessdeclare.model;

import java.io.Serializable;

/**
 * Every field is a String, so default Java serialization covers all of the state without custom
 * handling.
 */
public class Customer implements Serializable {

	/**
	 * OID, NO and NAME describe the customer itself; the ID/NO/NAME triples that follow describe
	 * records linked to it.
	 */
	private String OID;
	private String NO;
	private String NAME;
	private String CSTM_MANAGER_ID;// 客户经理工号
	private String CSTM_MANAGER_NO;
	private String CSTM_MANAGER_NAME;
	private String CSTM_MANDEPT_ID;// 客户经理所属部门
	private String CSTM_MANDEPT_NO;
	private String CSTM_MANDEPT_NAME;
	/**
	 * Flags such as this one and IS_NEWCUSTOMERS are kept as raw strings, and this class enforces
	 * no fixed set of values for them.
	 */
	private String IS_GROUP;
	private String GROUP_MANAGER_ID;
	private String GROUP_MANAGER_NO;
	private String GROUP_MANAGER_NAME;
	private String CSTM_INDUSTRY_ID;
	private String CSTM_INDUSTRY_NO;
	private String CSTM_INDUSTRY_NAME;
	private String CSTM_CITY_ID;
	private String CSTM_CITY_NO;
	private String CSTM_CITY_NAME;
	private String AREA_ID;
	private String AREA_NO;
	private String AREA_NAME;
	private String CSTM_RELATYPE_ID;
	private String CSTM_RELATYPE_NO;
	private String CSTM_RELATYPE_NAME;
	/**
	 * Unlike its neighbours, this field has no ID/NO/NAME companions.
	 */
	private String CSTM_CATE;
	/**
	 * Pairs with CUSTOMERNATURE, which holds the nature's text while this holds its OID; the two
	 * are set separately, so nothing ties one to the other.
	 */
	private String CSTM_NATUREOID;// 客户性质 Oid
	private String CUSTOMERNATURE;// 客户性质
	private String IS_NEWCUSTOMERS;// 是否新客户

	/**
	 * Setters store the reference exactly as given, so null and empty strings are accepted and
	 * kept unchanged.
	 */
	public void setOID(String oID) {
		OID = oID;
	}

	public String getOID() {
		return OID;
	}

	public void setNO(String nO) {
		NO = nO;
	}

	public String getNO() {
		return NO;
	}

	public void setNAME(String nAME) {
		NAME = nAME;
	}

	public String getNAME() {
		return NAME;
	}

	public void setCSTM_MANAGER_ID(String cSTM_MANAGER_ID) {
		CSTM_MANAGER_ID = cSTM_MANAGER_ID;
	}

	public String getCSTM_MANAGER_ID() {
		return CSTM_MANAGER_ID;
	}

	public void setCSTM_MANAGER_NO(String cSTM_MANAGER_NO) {
		CSTM_MANAGER_NO = cSTM_MANAGER_NO;
	}

	public String getCSTM_MANAGER_NO() {
		return CSTM_MANAGER_NO;
	}

	public void setCSTM_MANAGER_NAME(String cSTM_MANAGER_NAME) {
		CSTM_MANAGER_NAME = cSTM_MANAGER_NAME;
	}

	public String getCSTM_MANAGER_NAME() {
		return CSTM_MANAGER_NAME;
	}

	public void setCSTM_MANDEPT_ID(String cSTM_MANDEPT_ID) {
		CSTM_MANDEPT_ID = cSTM_MANDEPT_ID;
	}

	public String getCSTM_MANDEPT_ID() {
		return CSTM_MANDEPT_ID;
	}

	public void setCSTM_MANDEPT_NO(String cSTM_MANDEPT_NO) {
		CSTM_MANDEPT_NO = cSTM_MANDEPT_NO;
	}

	public String getCSTM_MANDEPT_NO() {
		return CSTM_MANDEPT_NO;
	}

	public void setCSTM_MANDEPT_NAME(String cSTM_MANDEPT_NAME) {
		CSTM_MANDEPT_NAME = cSTM_MANDEPT_NAME;
	}

	public String getCSTM_MANDEPT_NAME() {
		return CSTM_MANDEPT_NAME;
	}

	public void setIS_GROUP(String iS_GROUP) {
		IS_GROUP = iS_GROUP;
	}

	public String getIS_GROUP() {
		return IS_GROUP;
	}

	public void setGROUP_MANAGER_ID(String gROUP_MANAGER_ID) {
		GROUP_MANAGER_ID = gROUP_MANAGER_ID;
	}

	public String getGROUP_MANAGER_ID() {
		return GROUP_MANAGER_ID;
	}

	public void setGROUP_MANAGER_NO(String gROUP_MANAGER_NO) {
		GROUP_MANAGER_NO = gROUP_MANAGER_NO;
	}

	public String getGROUP_MANAGER_NO() {
		return GROUP_MANAGER_NO;
	}

	public void setGROUP_MANAGER_NAME(String gROUP_MANAGER_NAME) {
		GROUP_MANAGER_NAME = gROUP_MANAGER_NAME;
	}

	public String getGROUP_MANAGER_NAME() {
		return GROUP_MANAGER_NAME;
	}

	public void setCSTM_INDUSTRY_ID(String cSTM_INDUSTRY_ID) {
		CSTM_INDUSTRY_ID = cSTM_INDUSTRY_ID;
	}

	public String getCSTM_INDUSTRY_ID() {
		return CSTM_INDUSTRY_ID;
	}

	public void setCSTM_INDUSTRY_NO(String cSTM_INDUSTRY_NO) {
		CSTM_INDUSTRY_NO = cSTM_INDUSTRY_NO;
	}

	public String getCSTM_INDUSTRY_NO() {
		return CSTM_INDUSTRY_NO;
	}

	public void setCSTM_INDUSTRY_NAME(String cSTM_INDUSTRY_NAME) {
		CSTM_INDUSTRY_NAME = cSTM_INDUSTRY_NAME;
	}

	public String getCSTM_INDUSTRY_NAME() {
		return CSTM_INDUSTRY_NAME;
	}

	public void setCSTM_CITY_ID(String cSTM_CITY_ID) {
		CSTM_CITY_ID = cSTM_CITY_ID;
	}

	public String getCSTM_CITY_ID() {
		return CSTM_CITY_ID;
	}

	public void setCSTM_CITY_NO(String cSTM_CITY_NO) {
		CSTM_CITY_NO = cSTM_CITY_NO;
	}

	public String getCSTM_CITY_NO() {
		return CSTM_CITY_NO;
	}

	public void setCSTM_CITY_NAME(String cSTM_CITY_NAME) {
		CSTM_CITY_NAME = cSTM_CITY_NAME;
	}

	public String getCSTM_CITY_NAME() {
		return CSTM_CITY_NAME;
	}

	public void setAREA_ID(String aREA_ID) {
		AREA_ID = aREA_ID;
	}

	public String getAREA_ID() {
		return AREA_ID;
	}

	public void setAREA_NO(String aREA_NO) {
		AREA_NO = aREA_NO;
	}

	public String getAREA_NO() {
		return AREA_NO;
	}

	public void setAREA_NAME(String aREA_NAME) {
		AREA_NAME = aREA_NAME;
	}

	public String getAREA_NAME() {
		return AREA_NAME;
	}

	public void setCSTM_RELATYPE_ID(String cSTM_RELATYPE_ID) {
		CSTM_RELATYPE_ID = cSTM_RELATYPE_ID;
	}

	public String getCSTM_RELATYPE_ID() {
		return CSTM_RELATYPE_ID;
	}

	public void setCSTM_RELATYPE_NO(String cSTM_RELATYPE_NO) {
		CSTM_RELATYPE_NO = cSTM_RELATYPE_NO;
	}

	public String getCSTM_RELATYPE_NO() {
		return CSTM_RELATYPE_NO;
	}

	public void setCSTM_RELATYPE_NAME(String cSTM_RELATYPE_NAME) {
		CSTM_RELATYPE_NAME = cSTM_RELATYPE_NAME;
	}

	public String getCSTM_RELATYPE_NAME() {
		return CSTM_RELATYPE_NAME;
	}

	public void setCSTM_CATE(String cSTM_CATE) {
		CSTM_CATE = cSTM_CATE;
	}

	public String getCSTM_CATE() {
		return CSTM_CATE;
	}

	/**
	 * Delegates to Object.toString, so printing a Customer gives the class name and hash code
	 * rather than any field values.
	 */
	@Override
	public String toString() {
		return super.toString();
	}

	public String getCSTM_NATUREOID() {
		return CSTM_NATUREOID;
	}

	public void setCSTM_NATUREOID(String cSTM_NATUREOID) {
		CSTM_NATUREOID = cSTM_NATUREOID;
	}

	public String getCUSTOMERNATURE() {
		return CUSTOMERNATURE;
	}

	public void setCUSTOMERNATURE(String cUSTOMERNATURE) {
		CUSTOMERNATURE = cUSTOMERNATURE;
	}

	public String getIS_NEWCUSTOMERS() {
		return IS_NEWCUSTOMERS;
	}

	public void setIS_NEWCUSTOMERS(String iS_NEWCUSTOMERS) {
		IS_NEWCUSTOMERS = iS_NEWCUSTOMERS;
	}
}
