/*
 * Holds one to-do entry for a newer contract-payment bill as a serializable bean of eighteen
 * String fields, each read and written unchanged through its getter and setter. Every field except
 * ZONGJINE has a counterpart in ContractPayListWait. CG_GSMC, FKXZ, CREATORNAME and DEPTNAME
 * differ there only in case, so their accessor names differ too (getCG_GSMC here, getCg_gsmc
 * there), and code copying between the two must map those pairs by hand.
 */
package cn.velvara.ui.business.contractpay.model;

import java.io.Serializable;

/**
 * 描述	：新的合同支付单的待办的实体
 *
 */
public class ContractPayNewWait implements Serializable{
    private String ERSID;
    private String BILL_NO;
    /**
     * ZONGJINE is kept as a String like the rest, so no numeric parsing or formatting happens in
     * this class.
     */
    private String ZONGJINE;
    private String TRACETYPE;
    private String CG_GSMC;
    private String NAME;
    private String DOCID;
    private String OID;
    private String USERID;
    private String TASKTITLE;
    private String STATUS;
    private String STARTTIME;
    private String ENDTIME;
    private String RPTINSTOID;
    private String FKXZ;
    private String CREATOR;
    private String CREATORNAME;
    private String DEPTNAME;

    /**
     * Getters return the stored value, which stays null until the matching setter is called.
     */
    public String getERSID() {
        return ERSID;
    }

    /**
     * Parameters differ from the fields only in first-letter case, such as eRSID for ERSID, so
     * they never shadow the field and the this prefix is explicit rather than required.
     */
    public void setERSID(String eRSID) {
        this.ERSID = eRSID;
    }

    public String getBILL_NO() {
        return BILL_NO;
    }

    public void setBILL_NO(String bILL_NO) {
        this.BILL_NO = bILL_NO;
    }

    public String getZONGJINE() {
        return ZONGJINE;
    }

    public void setZONGJINE(String zONGJINE) {
        this.ZONGJINE = zONGJINE;
    }

    public String getTRACETYPE() {
        return TRACETYPE;
    }

    public void setTRACETYPE(String tRACETYPE) {
        this.TRACETYPE = tRACETYPE;
    }

    public String getCG_GSMC() {
        return CG_GSMC;
    }

    public void setCG_GSMC(String cG_GSMC) {
        this.CG_GSMC = cG_GSMC;
    }

    public String getDOCID() {
        return DOCID;
    }

    public void setDOCID(String dOCID) {
        this.DOCID = dOCID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String nAME) {
        this.NAME = nAME;
    }

    public String getOID() {
        return OID;
    }

    public void setOID(String oID) {
        this.OID = oID;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String uSERID) {
        this.USERID = uSERID;
    }

    public String getTASKTITLE() {
        return TASKTITLE;
    }

    public void setTASKTITLE(String tASKTITLE) {
        this.TASKTITLE = tASKTITLE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String sTATUS) {
        this.STATUS = sTATUS;
    }

    public String getSTARTTIME() {
        return STARTTIME;
    }

    public void setSTARTTIME(String sTARTTIME) {
        this.STARTTIME = sTARTTIME;
    }

    public String getENDTIME() {
        return ENDTIME;
    }

    public void setENDTIME(String eNDTIME) {
        this.ENDTIME = eNDTIME;
    }

    public String getRPTINSTOID() {
        return RPTINSTOID;
    }

    public void setRPTINSTOID(String rPTINSTOID) {
        this.RPTINSTOID = rPTINSTOID;
    }

    public String getFKXZ() {
        return FKXZ;
    }

    public void setFKXZ(String fKXZ) {
        this.FKXZ = fKXZ;
    }

    public String getCREATOR() {
        return CREATOR;
    }

    public void setCREATOR(String cREATOR) {
        this.CREATOR = cREATOR;
    }

    public String getCREATORNAME() {
        return CREATORNAME;
    }

    public void setCREATORNAME(String cREATORNAME) {
        this.CREATORNAME = cREATORNAME;
    }

    public String getDEPTNAME() {
        return DEPTNAME;
    }

    public void setDEPTNAME(String dEPTNAME) {
        this.DEPTNAME = dEPTNAME;
    }
}
