/*
 * Holds an advance-application record with upper-case property names, parallel to AdvanceApply but
 * with its own field set. It adds EWSINGLERATE, SNOTE, WHETHERORNOT, ZFFS and an int
 * NeedCEOApproval, and lacks Bill_PlanInvAmt, Bill_PlanInvDate, Bill_GPR, bid_oid and
 * AutomaticApproval. Nothing in these classes copies one type into the other. Every String field
 * starts as an empty string, and every accessor is a plain read or write with no checks.
 * NewAdvanceEntity carries an instance together with its approval list.
 */
package cn.velvara.ui.custom.advance.model;

import cn.velvara.entity.crm.CRMBaseDetail;

import java.io.Serializable;

/**
 * Also Serializable without a serialVersionUID, so changing the field list changes the derived
 * identifier and breaks reading back instances serialized before the change.
 */
public class CRM_ADVANCEAPPLY extends CRMBaseDetail implements Serializable {
    /**
     * Because the fields start at an empty string, an untouched field can have String methods
     * called on it without a null check. The setters still accept null, and once one is passed
     * null that no longer holds for that field.
     */
    private String BILL_RETURNTYPE = "";
    private String BILL_DEPT = "";
    private String CSTM_ID = "";
    private String BILL_PROJECT = "";
    private String BILL_BIDURV = "";
    private String EWSINGLERATE = "";
    private String BILL_LATEDATE = "";
    private String PAYNOTE = "";
    private String BILL_BANKACCOUNT = "";
    private String FRANCEGRANTED = "";
    private String BILL_BIDNO = "";
    private String LOANINGTIME = "";
    private String BILL_TAX = "";
    private String BILL_PREAMT = "";
    private String TYPEESTABLISHED = "";
    private String ISDIFF = "";
    private String UNIONPAYNO = "";
    private String SNOTE = "";
    private String LOANINGMONEY = "";
    private String BILL_BANK = "";
    private String BILL_FSZM = "";
    private String BILL_COSTTYPE = "";
    private String WHETHERORNOT = "";
    private String ZFFS = "";
    /**
     * A primitive int, so it defaults to 0 and cannot be absent. A missing value and an explicit 0
     * look the same to callers.
     */
    private int NeedCEOApproval;

    public String getWHETHERORNOT() {
        return WHETHERORNOT;
    }

    public void setWHETHERORNOT(String WHETHERORNOT) {
        this.WHETHERORNOT = WHETHERORNOT;
    }

    public String getZFFS() {
        return ZFFS;
    }

    public void setZFFS(String ZFFS) {
        this.ZFFS = ZFFS;
    }

    public void setBILL_RETURNTYPE(String BILL_RETURNTYPE) {
        this.BILL_RETURNTYPE = BILL_RETURNTYPE;
    }

    public String getBILL_RETURNTYPE() {
        return BILL_RETURNTYPE;
    }

    public void setBILL_DEPT(String BILL_DEPT) {
        this.BILL_DEPT = BILL_DEPT;
    }

    public String getBILL_DEPT() {
        return BILL_DEPT;
    }

    public void setCSTM_ID(String CSTM_ID) {
        this.CSTM_ID = CSTM_ID;
    }

    public String getCSTM_ID() {
        return CSTM_ID;
    }

    public void setBILL_PROJECT(String BILL_PROJECT) {
        this.BILL_PROJECT = BILL_PROJECT;
    }

    public String getBILL_PROJECT() {
        return BILL_PROJECT;
    }

    public void setBILL_BIDURV(String BILL_BIDURV) {
        this.BILL_BIDURV = BILL_BIDURV;
    }

    public String getBILL_BIDURV() {
        return BILL_BIDURV;
    }

    public void setNeedCEOApproval(int NeedCEOApproval) {
        this.NeedCEOApproval = NeedCEOApproval;
    }

    public int getNeedCEOApproval() {
        return NeedCEOApproval;
    }

    @Override
    public void setEWSINGLERATE(String EWSINGLERATE) {
        this.EWSINGLERATE = EWSINGLERATE;
    }

    @Override
    public String getEWSINGLERATE() {
        return EWSINGLERATE;
    }

    public void setBILL_LATEDATE(String BILL_LATEDATE) {
        this.BILL_LATEDATE = BILL_LATEDATE;
    }

    public String getBILL_LATEDATE() {
        return BILL_LATEDATE;
    }

    public void setPAYNOTE(String PAYNOTE) {
        this.PAYNOTE = PAYNOTE;
    }

    public String getPAYNOTE() {
        return PAYNOTE;
    }

    public void setBILL_BANKACCOUNT(String BILL_BANKACCOUNT) {
        this.BILL_BANKACCOUNT = BILL_BANKACCOUNT;
    }

    public String getBILL_BANKACCOUNT() {
        return BILL_BANKACCOUNT;
    }

    public void setFRANCEGRANTED(String FRANCEGRANTED) {
        this.FRANCEGRANTED = FRANCEGRANTED;
    }

    public String getFRANCEGRANTED() {
        return FRANCEGRANTED;
    }

    public void setBILL_BIDNO(String BILL_BIDNO) {
        this.BILL_BIDNO = BILL_BIDNO;
    }

    public String getBILL_BIDNO() {
        return BILL_BIDNO;
    }

    public void setLOANINGTIME(String LOANINGTIME) {
        this.LOANINGTIME = LOANINGTIME;
    }

    public String getLOANINGTIME() {
        return LOANINGTIME;
    }

    public void setBILL_TAX(String BILL_TAX) {
        this.BILL_TAX = BILL_TAX;
    }

    public String getBILL_TAX() {
        return BILL_TAX;
    }

    public void setBILL_PREAMT(String BILL_PREAMT) {
        this.BILL_PREAMT = BILL_PREAMT;
    }

    public String getBILL_PREAMT() {
        return BILL_PREAMT;
    }

    public void setTYPEESTABLISHED(String TYPEESTABLISHED) {
        this.TYPEESTABLISHED = TYPEESTABLISHED;
    }

    public String getTYPEESTABLISHED() {
        return TYPEESTABLISHED;
    }

    /**
     * Unlike Is_diff in AdvanceApply, which starts as null, ISDIFF starts empty. A check written
     * for one type's unset state therefore does not carry over to the other.
     */
    public void setISDIFF(String ISDIFF) {
        this.ISDIFF = ISDIFF;
    }

    public String getISDIFF() {
        return ISDIFF;
    }

    public void setUNIONPAYNO(String UNIONPAYNO) {
        this.UNIONPAYNO = UNIONPAYNO;
    }

    public String getUNIONPAYNO() {
        return UNIONPAYNO;
    }

    public void setSNOTE(String SNOTE) {
        this.SNOTE = SNOTE;
    }

    public String getSNOTE() {
        return SNOTE;
    }

    public void setLOANINGMONEY(String LOANINGMONEY) {
        this.LOANINGMONEY = LOANINGMONEY;
    }

    public String getLOANINGMONEY() {
        return LOANINGMONEY;
    }

    public void setBILL_BANK(String BILL_BANK) {
        this.BILL_BANK = BILL_BANK;
    }

    public String getBILL_BANK() {
        return BILL_BANK;
    }

    public void setBILL_FSZM(String BILL_FSZM) {
        this.BILL_FSZM = BILL_FSZM;
    }

    public String getBILL_FSZM() {
        return BILL_FSZM;
    }

    public void setBILL_COSTTYPE(String BILL_COSTTYPE) {
        this.BILL_COSTTYPE = BILL_COSTTYPE;
    }

    public String getBILL_COSTTYPE() {
        return BILL_COSTTYPE;
    }
}
