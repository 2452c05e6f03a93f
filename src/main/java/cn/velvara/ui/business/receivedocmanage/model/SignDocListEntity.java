/*
 * Holds a paged dispatch-form list response: an error code, a has_val flag and one result object.
 * The result carries a page count and a list of form records. Each record pairs code fields with
 * matching text fields and adds a selection flag. Every member is a plain field reached through a
 * getter and setter, with no checks, parsing or defaults beyond Java's own.
 */
package cn.velvara.ui.business.receivedocmanage.model;

import java.io.Serializable;
import java.util.List;

public class SignDocListEntity implements Serializable {

    /**
     * An int that is never set reads as 0.
     */
    private int errcode;
    private boolean has_val;
    /**
     * A single object rather than a list; it stays null until setResult is called.
     */
    private ResultBean result;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public boolean isHas_val() {
        return has_val;
    }

    public void setHas_val(boolean has_val) {
        this.has_val = has_val;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Stored exactly as given; nothing here compares it with the size of the form list.
         */
        private int pageAllCount;
        /**
         * May be null when no list has been set; callers that loop over it need to check.
         */
        private List<DispatchFormInfoBean> DispatchFormInfo;

        public int getPageAllCount() {
            return pageAllCount;
        }

        public void setPageAllCount(int pageAllCount) {
            this.pageAllCount = pageAllCount;
        }

        public List<DispatchFormInfoBean> getDispatchFormInfo() {
            return DispatchFormInfo;
        }

        public void setDispatchFormInfo(
            List<DispatchFormInfoBean> DispatchFormInfo) {
            // Keeps the reference that was passed in, so later changes to the caller's list show
            // up here.
            this.DispatchFormInfo = DispatchFormInfo;
        }

        /**
         * Serializable like its enclosing classes, so a whole record, including its selection
         * flag, can be written through Java serialization.
         */
        public static class DispatchFormInfoBean implements Serializable{
            /**
             * The selection flag is read with isSelect and written with setSelect, following the
             * bean convention for a boolean named select. Its value travels with the record.
             */
            private boolean isSelect;
            /**
             * The numeric id; an int that is never set reads as 0.
             */
            private int DISPATCHFORMID;
            private String DISPATCHTITLE;
            private String DOCUMENTNO;
            private String DISPATCHNO;
            private String DISPATCHTYPE;
            /**
             * Each code field has a companion text field ending in STR, such as DISPATCHTYPE and
             * DISPATCHTYPESTR. The class never derives one from the other, so both must be set
             * separately.
             */
            private String DISPATCHTYPESTR;
            private String FILETYPE;
            private String FILETYPESTR;
            /**
             * SUBMISSIONTIME and SUBMISSIONTIME1 are two independent strings. Neither is parsed or
             * converted, so their format is whatever the caller stores.
             */
            private String SUBMISSIONTIME;
            private String SUBMISSIONTIME1;
            /**
             * Times are kept as raw String values. Nothing here checks or orders them.
             */
            private String CREATETIME;
            /**
             * An int state code, paired with the STATESTR text field.
             */
            private int STATE;
            private String STATESTR;
            private String DISPATCHSCOPE;
            private String DISPATCHSCOPESTR;
            private String DEPTNAME;
            private String DRAFTERNAME;
            private String FILESOURCE;
            private String RECEIVETIME;
            private String REVIEWER;
            /**
             * An int flag stored as given; no values are enforced.
             */
            private int ISFORWOD;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getDISPATCHFORMID() {
                return DISPATCHFORMID;
            }

            public void setDISPATCHFORMID(int DISPATCHFORMID) {
                this.DISPATCHFORMID = DISPATCHFORMID;
            }

            public String getDISPATCHTITLE() {
                return DISPATCHTITLE;
            }

            public void setDISPATCHTITLE(String DISPATCHTITLE) {
                this.DISPATCHTITLE = DISPATCHTITLE;
            }

            public String getDOCUMENTNO() {
                return DOCUMENTNO;
            }

            public void setDOCUMENTNO(String DOCUMENTNO) {
                this.DOCUMENTNO = DOCUMENTNO;
            }

            public String getDISPATCHNO() {
                return DISPATCHNO;
            }

            public void setDISPATCHNO(String DISPATCHNO) {
                this.DISPATCHNO = DISPATCHNO;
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

            public String getCREATETIME() {
                return CREATETIME;
            }

            /**
             * From here on the setters name their parameter value; they behave the same way,
             * assigning it directly to the field.
             */
            public void setCREATETIME(String value) {
                this.CREATETIME = value;
            }
            public String getDRAFTERNAME() {
                return DRAFTERNAME;
            }

            public void setDRAFTERNAME(String value) {
                this.DRAFTERNAME = value;
            }
            public String getDEPTNAME() {
                return DEPTNAME;
            }

            public void setDEPTNAME(String value) {
                this.DEPTNAME = value;
            }
            public String getFILESOURCE() {
                return FILESOURCE;
            }

            public void setFILESOURCE(String value) {
                this.FILESOURCE = value;
            }
            public String getRECEIVETIME() {
                return RECEIVETIME;
            }

            public void setRECEIVETIME(String value) {
                this.RECEIVETIME = value;
            }
            public String getREVIEWER() {
                return REVIEWER;
            }

            public void setREVIEWER(String value) {
                this.REVIEWER = value;
            }
            public int getISFORWOD() {
                return ISFORWOD;
            }

            public void setISFORWOD(int value) {
                this.ISFORWOD = value;
            }
        }
    }
}
