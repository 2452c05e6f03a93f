/*
 * Holds the paged list response for received documents as plain serializable beans: errcode and
 * has_val at the top, beside a ResultBean holding a count and a list of row beans. Each field has
 * a getter that returns it directly and a setter that stores the argument with no validation or
 * copying, so the object is filled by setters in any order and stays mutable.
 */
package cn.velvara.ui.business.receivedocmanage.model;

import java.io.Serializable;
import java.util.List;

/**
 * 收文管理列表实体
 */

public class ReceiveDocListEntity implements Serializable {

    private int errcode;
    private boolean has_val;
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

    /**
     * Shares its simple name with ReceiveDocDetailEntity.ResultBean in the same package, but the
     * two are unrelated types. Code using both must qualify each by its outer class.
     */
    public static class ResultBean implements Serializable {

        /**
         * Set independently of the list below; nothing here checks it against the size of
         * documentFormViewModel. It reads 0 until set.
         */
        private int pageAllCount;
        private List<DocumentFormViewModelBean> documentFormViewModel;

        public int getPageAllCount() {
            return pageAllCount;
        }

        public void setPageAllCount(int pageAllCount) {
            this.pageAllCount = pageAllCount;
        }

        public List<DocumentFormViewModelBean> getDocumentFormViewModel() {
            return documentFormViewModel;
        }

        public void setDocumentFormViewModel(List<DocumentFormViewModelBean> documentFormViewModel) {
            this.documentFormViewModel = documentFormViewModel;
        }

        /**
         * Its upper-case fields keep their names in accessors such as getDOCNO, while State and
         * StateName use a capitalized mixed-case form.
         */
        public static class DocumentFormViewModelBean implements Serializable {

            private int ID;
            private String BELONGDEPARTMENT;
            private String DOCNO;
            private String FNO;
            private String FORG;
            private String DOCTITLE;
            private String DOCDATE;
            /**
             * State and StateName begin with a capital, so setState and setStateName assign them
             * without this, relying on their lower-case parameters. A parameter renamed to match
             * its field would leave the field unset.
             */
            private int State;
            private String StateName;
            /**
             * A raw int stored as given. Nothing here filters rows by it, so a caller that wants
             * to hide rows must check it.
             */
            private int ISDEL;
            private String USERNAME;

            public String getBELONGDEPARTMENT() {
                return BELONGDEPARTMENT;
            }

            public void setBELONGDEPARTMENT(String BELONGDEPARTMENT) {
                this.BELONGDEPARTMENT = BELONGDEPARTMENT;
            }

            public String getDOCDATE() {
                return DOCDATE;
            }

            public void setDOCDATE(String DOCDATE) {
                this.DOCDATE = DOCDATE;
            }

            public String getDOCNO() {
                return DOCNO;
            }

            public void setDOCNO(String DOCNO) {
                this.DOCNO = DOCNO;
            }

            public String getDOCTITLE() {
                return DOCTITLE;
            }

            public void setDOCTITLE(String DOCTITLE) {
                this.DOCTITLE = DOCTITLE;
            }

            public String getFORG() {
                return FORG;
            }

            public void setFORG(String FORG) {
                this.FORG = FORG;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getISDEL() {
                return ISDEL;
            }

            public void setISDEL(int ISDEL) {
                this.ISDEL = ISDEL;
            }

            public int getState() {
                return State;
            }

            public void setState(int state) {
                State = state;
            }

            public String getStateName() {
                return StateName;
            }

            public void setStateName(String stateName) {
                StateName = stateName;
            }

            public String getUSERNAME() {
                return USERNAME;
            }

            public void setUSERNAME(String USERNAME) {
                this.USERNAME = USERNAME;
            }

            public String getFNO() {
                return FNO;
            }

            public void setFNO(String FNO) {
                this.FNO = FNO;
            }
        }
    }
}
