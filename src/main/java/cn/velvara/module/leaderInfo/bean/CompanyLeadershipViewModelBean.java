/*
 * Holds one company leadership record as a plain data object with upper-case fields and a getter
 * and setter for each. It is Serializable, so an instance can be placed whole into an Intent or
 * Bundle, such as when a list row opens the detail screen.
 */
package cn.velvara.module.leaderInfo.bean;

import java.io.Serializable;

public class CompanyLeadershipViewModelBean implements Serializable {
    private String APPLYREASON;
    private String APPLYUSERNAME;
    private String APPTIME;
    private String LEADERSHIPMESSAGE;
    private String LEADERSHIPNAME;
    /**
     * STATE and ID are boxed Integers, so they may be null; unboxing them into an int would then
     * throw a NullPointerException.
     */
    private Integer STATE;
    private String STATENAME;
    private String COMPANYLEADERSHIPID;
    private String DEPARTNAME;
    private Integer ID;
    private String ISOLD;

    /**
     * Each accessor returns or stores its field as is, with no copying or trimming, and each
     * setter accepts null.
     */
    public String getAPPLYREASON() {
        return APPLYREASON;
    }

    public void setAPPLYREASON(String aPPLYREASON) {
        this.APPLYREASON = aPPLYREASON;
    }

    public String getAPPLYUSERNAME() {
        return APPLYUSERNAME;
    }

    public void setAPPLYUSERNAME(String aPPLYUSERNAME) {
        this.APPLYUSERNAME = aPPLYUSERNAME;
    }

    public String getAPPTIME() {
        return APPTIME;
    }

    public void setAPPTIME(String aPPTIME) {
        this.APPTIME = aPPTIME;
    }

    public String getLEADERSHIPMESSAGE() {
        return LEADERSHIPMESSAGE;
    }

    public void setLEADERSHIPMESSAGE(String LEADERSHIPMESSAGE) {
        this.LEADERSHIPMESSAGE = LEADERSHIPMESSAGE;
    }

    public String getLEADERSHIPNAME() {
        return LEADERSHIPNAME;
    }

    public void setLEADERSHIPNAME(String LEADERSHIPNAME) {
        this.LEADERSHIPNAME = LEADERSHIPNAME;
    }

    public Integer getSTATE() {
        return STATE;
    }

    public void setSTATE(Integer STATE) {
        this.STATE = STATE;
    }

    public String getSTATENAME() {
        return STATENAME;
    }

    public void setSTATENAME(String STATENAME) {
        this.STATENAME = STATENAME;
    }

    public String getCOMPANYLEADERSHIPID() {
        return COMPANYLEADERSHIPID;
    }

    public void setCOMPANYLEADERSHIPID(String COMPANYLEADERSHIPID) {
        this.COMPANYLEADERSHIPID = COMPANYLEADERSHIPID;
    }

    public String getDEPARTNAME() {
        return DEPARTNAME;
    }

    public void setDEPARTNAME(String DEPARTNAME) {
        this.DEPARTNAME = DEPARTNAME;
    }

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public String getISOLD() {
        return ISOLD;
    }

    public void setISOLD(String ISOLD) {
        this.ISOLD = ISOLD;
    }
}
