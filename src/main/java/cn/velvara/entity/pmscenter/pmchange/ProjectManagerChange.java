/*
 * Holds one project manager change record as a plain serializable object graph: one
 * EssInformstringBean, one DetailsBean and a list of ApprovalRecordBean entries, each reached
 * through a getter and setter pair. No method computes, validates or converts anything. Every
 * value is text that is stored and returned exactly as given, and every field stays null until its
 * setter runs. The outer object and each nested class implement Serializable, so the whole graph
 * can go through Java serialization, provided the list assigned to ApprovalRecord is itself a
 * serializable implementation. The setters may be called in any order.
 */
package cn.velvara.entity.pmscenter.pmchange;

import java.io.Serializable;
import java.util.List;

/**
 * 项目经理变更
 */
public class ProjectManagerChange implements Serializable {

    /**
     * JavaBeans introspection derives the property name essInformstring, with a lower-case first
     * letter, from getEssInformstring. The field itself keeps its capital E, so anything that maps
     * by field name rather than property name sees EssInformstring.
     */
    private EssInformstringBean EssInformstring;
    private DetailsBean details;
    /**
     * The list is held by reference. setApprovalRecord stores the caller's list and
     * getApprovalRecord returns that same instance, so adding to or clearing the returned list
     * changes this record. The starting value is null and null is accepted, so readers must check
     * before iterating.
     */
    private List<ApprovalRecordBean> ApprovalRecord;

    public EssInformstringBean getEssInformstring() {
        return EssInformstring;
    }

    public void setEssInformstring(EssInformstringBean EssInformstring) {
        this.EssInformstring = EssInformstring;
    }

    public DetailsBean getDetails() {
        return details;
    }

    public void setDetails(DetailsBean details) {
        this.details = details;
    }

    public List<ApprovalRecordBean> getApprovalRecord() {
        return ApprovalRecord;
    }

    public void setApprovalRecord(List<ApprovalRecordBean> ApprovalRecord) {
        this.ApprovalRecord = ApprovalRecord;
    }

    /**
     * Because this class is static nested, its instances are created and serialized without any
     * outer ProjectManagerChange. All its field names are upper case. JavaBeans introspection
     * leaves a name unchanged when its first two letters are capitals, so getNEW_PROJIECTNO yields
     * the property NEW_PROJIECTNO, spelled exactly as here.
     */
    public static class EssInformstringBean implements Serializable {

        private String NEW_PROJIECTNO;
        private String PNAME;
        private String DEPT_NAME;
        private String EMP_NAME;
        private String OLDEMP_NAME;
        private String CONTRACT;
        private String CONTENT;
        private String NEWEMP_NAME;
        private String TIME;
        private String STATE;
        private String QUALIFICATIONS;
        private String INTRODUCTION;

        public String getNEW_PROJIECTNO() {
            return NEW_PROJIECTNO;
        }

        public void setNEW_PROJIECTNO(String NEW_PROJIECTNO) {
            this.NEW_PROJIECTNO = NEW_PROJIECTNO;
        }

        public String getPNAME() {
            return PNAME;
        }

        public void setPNAME(String PNAME) {
            this.PNAME = PNAME;
        }

        public String getDEPT_NAME() {
            return DEPT_NAME;
        }

        public void setDEPT_NAME(String DEPT_NAME) {
            this.DEPT_NAME = DEPT_NAME;
        }

        public String getEMP_NAME() {
            return EMP_NAME;
        }

        public void setEMP_NAME(String EMP_NAME) {
            this.EMP_NAME = EMP_NAME;
        }

        public String getOLDEMP_NAME() {
            return OLDEMP_NAME;
        }

        public void setOLDEMP_NAME(String OLDEMP_NAME) {
            this.OLDEMP_NAME = OLDEMP_NAME;
        }

        public String getCONTRACT() {
            return CONTRACT;
        }

        public void setCONTRACT(String CONTRACT) {
            this.CONTRACT = CONTRACT;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
        }

        public String getNEWEMP_NAME() {
            return NEWEMP_NAME;
        }

        public void setNEWEMP_NAME(String NEWEMP_NAME) {
            this.NEWEMP_NAME = NEWEMP_NAME;
        }

        public String getTIME() {
            return TIME;
        }

        public void setTIME(String TIME) {
            this.TIME = TIME;
        }

        public String getSTATE() {
            return STATE;
        }

        public void setSTATE(String STATE) {
            this.STATE = STATE;
        }

        public String getQUALIFICATIONS() {
            return QUALIFICATIONS;
        }

        public void setQUALIFICATIONS(String QUALIFICATIONS) {
            this.QUALIFICATIONS = QUALIFICATIONS;
        }

        public String getINTRODUCTION() {
            return INTRODUCTION;
        }

        public void setINTRODUCTION(String INTRODUCTION) {
            this.INTRODUCTION = INTRODUCTION;
        }
    }

    /**
     * Holds twelve text fields with no arithmetic between them. Nothing here checks that they hold
     * numbers, so an empty or non-numeric string is stored and returned unchanged, and any parsing
     * belongs to the caller. Under JavaBeans rules, getNBRGFS gives the property NBRGFS with its
     * capitals kept.
     */
    public static class DetailsBean implements Serializable {

        private String NBYS;
        private String WXYS;
        private String FYYS;
        private String CGYS;
        private String NBRGFS;
        private String WXRGFS;
        private String FYFS;
        private String CGFS;
        private String NBKY;
        private String WXKY;
        private String FYKY;
        private String CGKY;

        public String getNBYS() {
            return NBYS;
        }

        public void setNBYS(String NBYS) {
            this.NBYS = NBYS;
        }

        public String getWXYS() {
            return WXYS;
        }

        public void setWXYS(String WXYS) {
            this.WXYS = WXYS;
        }

        public String getFYYS() {
            return FYYS;
        }

        public void setFYYS(String FYYS) {
            this.FYYS = FYYS;
        }

        public String getCGYS() {
            return CGYS;
        }

        public void setCGYS(String CGYS) {
            this.CGYS = CGYS;
        }

        public String getNBRGFS() {
            return NBRGFS;
        }

        public void setNBRGFS(String NBRGFS) {
            this.NBRGFS = NBRGFS;
        }

        public String getWXRGFS() {
            return WXRGFS;
        }

        public void setWXRGFS(String WXRGFS) {
            this.WXRGFS = WXRGFS;
        }

        public String getFYFS() {
            return FYFS;
        }

        public void setFYFS(String FYFS) {
            this.FYFS = FYFS;
        }

        public String getCGFS() {
            return CGFS;
        }

        public void setCGFS(String CGFS) {
            this.CGFS = CGFS;
        }

        public String getNBKY() {
            return NBKY;
        }

        public void setNBKY(String NBKY) {
            this.NBKY = NBKY;
        }

        public String getWXKY() {
            return WXKY;
        }

        public void setWXKY(String WXKY) {
            this.WXKY = WXKY;
        }

        public String getFYKY() {
            return FYKY;
        }

        public void setFYKY(String FYKY) {
            this.FYKY = FYKY;
        }

        public String getCGKY() {
            return CGKY;
        }

        public void setCGKY(String CGKY) {
            this.CGKY = CGKY;
        }
    }

    /**
     * One entry of the ApprovalRecord list. The list keeps whatever order the setter received,
     * since this class defines no sorting or comparison. DTIME is plain text, so any ordering by
     * time must parse it outside this class.
     */
    public static class ApprovalRecordBean implements Serializable {

        private String DEPARTMENT;
        private String LEADER;
        private String DTIME;
        private String OPINION;
        /**
         * This field is separate from EssInformstringBean.STATE. Each approval entry keeps its own
         * value, and nothing here keeps the two in step.
         */
        private String STATE;

        public String getDEPARTMENT() {
            return DEPARTMENT;
        }

        public void setDEPARTMENT(String DEPARTMENT) {
            this.DEPARTMENT = DEPARTMENT;
        }

        public String getLEADER() {
            return LEADER;
        }

        public void setLEADER(String LEADER) {
            this.LEADER = LEADER;
        }

        public String getDTIME() {
            return DTIME;
        }

        public void setDTIME(String DTIME) {
            this.DTIME = DTIME;
        }

        public String getOPINION() {
            return OPINION;
        }

        public void setOPINION(String OPINION) {
            this.OPINION = OPINION;
        }

        public String getSTATE() {
            return STATE;
        }

        public void setSTATE(String STATE) {
            this.STATE = STATE;
        }
    }
}
