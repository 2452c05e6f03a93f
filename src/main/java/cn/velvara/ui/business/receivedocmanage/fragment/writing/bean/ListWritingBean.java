/*
 * Holds one row of the writing list. The two list fragments receive these rows inside their
 * response beans, keep them in a list shared with the adapter, and pass a row to
 * WritingService.startNewActivity when it is tapped. Each field has a plain getter and setter with
 * no checks or conversion, so every value is kept exactly as set, null included.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.writing.bean;

/**
 * There is no constructor, so a new instance has every String field null and DISPATCHFORMID, STATE
 * and ISFORWOD at 0 until they are set; unlike WritingParams it does not implement Serializable.
 */
public class ListWritingBean {
    private String CREATETIME;
    private String DEPTNAME;
    /**
     * Primitive int, so an unset id reads as 0, and code reading it cannot tell that apart from a
     * real id of 0.
     */
    private int DISPATCHFORMID;
    /**
     * DISPATCHSCOPE and DISPATCHSCOPESTR are stored independently, as are
     * DISPATCHTYPE/DISPATCHTYPESTR, FILETYPE/FILETYPESTR and STATE/STATESTR below. No setter
     * updates its partner, so a pair agrees only if whoever fills the bean sets both.
     */
    private String DISPATCHSCOPE;
    private String DISPATCHSCOPESTR;
    private String DISPATCHTITLE;
    private String DISPATCHTYPE;
    private String DISPATCHTYPESTR;
    private String DRAFTERNAME;
    private String FILESOURCE;
    private String FILETYPE;
    private String FILETYPESTR;
    private int STATE;
    private String STATESTR;
    /**
     * SUBMISSIONTIME and SUBMISSIONTIME1 are separate strings; neither is derived from the other
     * or from CREATETIME, and no time format is checked.
     */
    private String SUBMISSIONTIME;
    private String SUBMISSIONTIME1;
    /**
     * DISPATCHNO and DOCUMENTNO are two distinct fields with no link between them; setting one
     * leaves the other untouched.
     */
    private String DISPATCHNO;
    private String DOCUMENTNO;
    /*审阅标识*/
    private int ISFORWOD;
    /*审阅人*/
    private String REVIEWER;

    /**
     * Returns 0 when ISFORWOD was never set, since the field is a primitive int rather than a
     * nullable Integer.
     */
    public int getISFORWOD() {
        return ISFORWOD;
    }

    public void setISFORWOD(int ISFORWOD) {
        this.ISFORWOD = ISFORWOD;
    }

    public String getREVIEWER() {
        return REVIEWER;
    }

    public void setREVIEWER(String REVIEWER) {
        this.REVIEWER = REVIEWER;
    }

    public String getCREATETIME() {
        return CREATETIME;
    }

    public void setCREATETIME(String CREATETIME) {
        this.CREATETIME = CREATETIME;
    }

    public String getDEPTNAME() {
        return DEPTNAME;
    }

    public void setDEPTNAME(String DEPTNAME) {
        this.DEPTNAME = DEPTNAME;
    }

    public int getDISPATCHFORMID() {
        return DISPATCHFORMID;
    }

    public void setDISPATCHFORMID(int DISPATCHFORMID) {
        this.DISPATCHFORMID = DISPATCHFORMID;
    }

    public String getDISPATCHSCOPE() {
        return DISPATCHSCOPE;
    }

    public void setDISPATCHSCOPE(String DISPATCHSCOPE) {
        this.DISPATCHSCOPE = DISPATCHSCOPE;
    }

    public String getDISPATCHSCOPESTR() {
        return DISPATCHSCOPESTR;
    }

    public void setDISPATCHSCOPESTR(String DISPATCHSCOPESTR) {
        this.DISPATCHSCOPESTR = DISPATCHSCOPESTR;
    }

    public String getDISPATCHTITLE() {
        return DISPATCHTITLE;
    }

    public void setDISPATCHTITLE(String DISPATCHTITLE) {
        this.DISPATCHTITLE = DISPATCHTITLE;
    }

    public String getDISPATCHTYPE() {
        return DISPATCHTYPE;
    }

    public void setDISPATCHTYPE(String DISPATCHTYPE) {
        this.DISPATCHTYPE = DISPATCHTYPE;
    }

    public String getDISPATCHTYPESTR() {
        return DISPATCHTYPESTR;
    }

    public void setDISPATCHTYPESTR(String DISPATCHTYPESTR) {
        this.DISPATCHTYPESTR = DISPATCHTYPESTR;
    }

    public String getDRAFTERNAME() {
        return DRAFTERNAME;
    }

    public void setDRAFTERNAME(String DRAFTERNAME) {
        this.DRAFTERNAME = DRAFTERNAME;
    }

    public String getFILESOURCE() {
        return FILESOURCE;
    }

    public void setFILESOURCE(String FILESOURCE) {
        this.FILESOURCE = FILESOURCE;
    }

    public String getFILETYPE() {
        return FILETYPE;
    }

    public void setFILETYPE(String FILETYPE) {
        this.FILETYPE = FILETYPE;
    }

    public String getFILETYPESTR() {
        return FILETYPESTR;
    }

    public void setFILETYPESTR(String FILETYPESTR) {
        this.FILETYPESTR = FILETYPESTR;
    }

    public int getSTATE() {
        return STATE;
    }

    public void setSTATE(int STATE) {
        this.STATE = STATE;
    }

    public String getSTATESTR() {
        return STATESTR;
    }

    public void setSTATESTR(String STATESTR) {
        this.STATESTR = STATESTR;
    }

    public String getSUBMISSIONTIME() {
        return SUBMISSIONTIME;
    }

    public void setSUBMISSIONTIME(String SUBMISSIONTIME) {
        this.SUBMISSIONTIME = SUBMISSIONTIME;
    }

    public String getSUBMISSIONTIME1() {
        return SUBMISSIONTIME1;
    }

    public void setSUBMISSIONTIME1(String SUBMISSIONTIME1) {
        this.SUBMISSIONTIME1 = SUBMISSIONTIME1;
    }

    public String getDISPATCHNO() {
        return DISPATCHNO;
    }

    public void setDISPATCHNO(String DISPATCHNO) {
        this.DISPATCHNO = DISPATCHNO;
    }

    public String getDOCUMENTNO() {
        return DOCUMENTNO;
    }

    public void setDOCUMENTNO(String DOCUMENTNO) {
        this.DOCUMENTNO = DOCUMENTNO;
    }
}
