/*
 * Holds the detail of a summary declaration of office supplies as plain get/set data. It carries a
 * FormInfoBean header, audit and reject lists whose element types are nested classes of
 * OfficeSupplyApplyDetail, a list of ApplyGoodsBean entries that each pair one ApplyFormBean with
 * its GoodsListBean lines, and an int IsConfirm. No method computes or checks anything: every
 * getter returns its field and every setter stores its argument. The outer class and all its
 * nested classes implement Serializable, so an instance can be written with Java serialization as
 * long as every object it reaches is serializable too.
 */
package cn.velvara.activity.officesupplyapply.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Purpose:办公用品-汇总申报-明细
 */
public class OfficeSupplySummaryApplyDetail implements Serializable {

    /**
     * Header fields of the summary; null until setFormInfo is called, so callers must check it
     * before reading FormInfoBean values.
     */
    private FormInfoBean FormInfo;
    /**
     * Uses the audit entry type declared in OfficeSupplyApplyDetail rather than a type of its own,
     * so a change to that class changes what this list holds.
     */
    private List<OfficeSupplyApplyDetail.AuditInfoListBean> AuditInfoList;
    /**
     * Entries that each pair an ApplyFormBean with its goods lines; null until set, and an empty
     * list is kept exactly as given.
     */
    private List<ApplyGoodsBean> ApplyGoods;
    private List<OfficeSupplyApplyDetail.RejectListBean> RejectList;
    /**
     * Reads as 0 unless set; ApplyFormBean has a field of the same name, and the two are stored
     * independently with nothing here keeping them in step.
     */
    private int IsConfirm;

    /**
     * Like getApplyGoods and getRejectList, returns the stored list itself, not a copy, so changes
     * made through the returned list are seen by every holder of this object.
     */
    public List<OfficeSupplyApplyDetail.AuditInfoListBean> getAuditInfoList() {
        return AuditInfoList;
    }

    /**
     * Keeps the caller's list reference as is; null is accepted, and later reads then return null.
     */
    public void setAuditInfoList(List<OfficeSupplyApplyDetail.AuditInfoListBean> auditInfoList) {
        AuditInfoList = auditInfoList;
    }

    public List<ApplyGoodsBean> getApplyGoods() {
        return ApplyGoods;
    }

    public void setApplyGoods(List<ApplyGoodsBean> applyGoods) {
        ApplyGoods = applyGoods;
    }

    public List<OfficeSupplyApplyDetail.RejectListBean> getRejectList() {
        return RejectList;
    }

    public void setRejectList(List<OfficeSupplyApplyDetail.RejectListBean> rejectList) {
        RejectList = rejectList;
    }

    public FormInfoBean getFormInfo() {
        return FormInfo;
    }

    public void setFormInfo(FormInfoBean formInfo) {
        FormInfo = formInfo;
    }

    public int getIsConfirm() {
        return IsConfirm;
    }

    public void setIsConfirm(int isConfirm) {
        IsConfirm = isConfirm;
    }

    /**
     * Summary header values. Dates and times are kept as raw String values with no parsing here,
     * so any format checks or conversions happen wherever they are read.
     */
    public static class FormInfoBean implements Serializable {

        /**
         * Like the other int and double fields, reads as 0 when never set, so a zero here cannot
         * be told apart from a value that was never supplied.
         */
        private int SUMMERYID;
        private String SUMMERYDATE;
        private String SUMMERYCREATETIME;
        /**
         * Stored as given; nothing here adds it up from the goods lines' UNITSUM values, so it can
         * differ from their total.
         */
        private double BUDGETSUM;
        private String APPLYTITLE;
        /**
         * STATE is a String while SUMMERYSTATUS is an int; each is set on its own and neither is
         * derived from the other.
         */
        private String STATE;
        private int SUMMERYSTATUS;
        private int DEPARTCOUNT;
        private String OPERATEUSERCODE;
        private String OPERATEUSERNAME;
        private String OPERATEDEMPTCODE;
        private String OPERATEDEMPTNAME;
        private int WFINSTANCEID;
        private int WFFLAG;

        public int getSUMMERYID() {
            return SUMMERYID;
        }

        public void setSUMMERYID(int SUMMERYID) {
            this.SUMMERYID = SUMMERYID;
        }

        public String getSUMMERYDATE() {
            return SUMMERYDATE;
        }

        public void setSUMMERYDATE(String SUMMERYDATE) {
            this.SUMMERYDATE = SUMMERYDATE;
        }

        public String getSUMMERYCREATETIME() {
            return SUMMERYCREATETIME;
        }

        public void setSUMMERYCREATETIME(String SUMMERYCREATETIME) {
            this.SUMMERYCREATETIME = SUMMERYCREATETIME;
        }

        public double getBUDGETSUM() {
            return BUDGETSUM;
        }

        public void setBUDGETSUM(double BUDGETSUM) {
            this.BUDGETSUM = BUDGETSUM;
        }

        public String getAPPLYTITLE() {
            return APPLYTITLE;
        }

        public void setAPPLYTITLE(String APPLYTITLE) {
            this.APPLYTITLE = APPLYTITLE;
        }

        public String getSTATE() {
            return STATE;
        }

        public void setSTATE(String STATE) {
            this.STATE = STATE;
        }

        public int getSUMMERYSTATUS() {
            return SUMMERYSTATUS;
        }

        public void setSUMMERYSTATUS(int SUMMERYSTATUS) {
            this.SUMMERYSTATUS = SUMMERYSTATUS;
        }

        public int getDEPARTCOUNT() {
            return DEPARTCOUNT;
        }

        public void setDEPARTCOUNT(int DEPARTCOUNT) {
            this.DEPARTCOUNT = DEPARTCOUNT;
        }

        public String getOPERATEUSERCODE() {
            return OPERATEUSERCODE;
        }

        public void setOPERATEUSERCODE(String OPERATEUSERCODE) {
            this.OPERATEUSERCODE = OPERATEUSERCODE;
        }

        public String getOPERATEUSERNAME() {
            return OPERATEUSERNAME;
        }

        public void setOPERATEUSERNAME(String OPERATEUSERNAME) {
            this.OPERATEUSERNAME = OPERATEUSERNAME;
        }

        public String getOPERATEDEMPTCODE() {
            return OPERATEDEMPTCODE;
        }

        public void setOPERATEDEMPTCODE(String OPERATEDEMPTCODE) {
            this.OPERATEDEMPTCODE = OPERATEDEMPTCODE;
        }

        public String getOPERATEDEMPTNAME() {
            return OPERATEDEMPTNAME;
        }

        public void setOPERATEDEMPTNAME(String OPERATEDEMPTNAME) {
            this.OPERATEDEMPTNAME = OPERATEDEMPTNAME;
        }

        public int getWFINSTANCEID() {
            return WFINSTANCEID;
        }

        public void setWFINSTANCEID(int WFINSTANCEID) {
            this.WFINSTANCEID = WFINSTANCEID;
        }

        public int getWFFLAG() {
            return WFFLAG;
        }

        public void setWFFLAG(int WFFLAG) {
            this.WFFLAG = WFFLAG;
        }
    }

    /**
     * Groups one apply form with the goods listed on it; both fields are null until set.
     */
    public static class ApplyGoodsBean implements Serializable {

        private ApplyFormBean ApplyForm;
        private List<GoodsListBean> GoodsList;

        public ApplyFormBean getApplyForm() {
            return ApplyForm;
        }

        public void setApplyForm(ApplyFormBean ApplyForm) {
            this.ApplyForm = ApplyForm;
        }

        public List<GoodsListBean> getGoodsList() {
            return GoodsList;
        }

        public void setGoodsList(List<GoodsListBean> GoodsList) {
            this.GoodsList = GoodsList;
        }

        /**
         * Per-form values inside a summary entry, with mixed capitalisation and summeryId the only
         * field starting in lowercase. Under Java serialization field names are part of the stored
         * form, and since none of these classes declares a serialVersionUID, the default one is
         * computed from the class's members, so renaming or adding fields stops data written
         * before the change from being read back.
         */
        public static class ApplyFormBean implements Serializable {

            private int WfFlag;
            private int ParentId;
            /**
             * Separate from the outer class's IsConfirm; setting one does not change the other.
             */
            private int IsConfirm;
            private int IsSummeryForm;
            private String CreateUsercode;
            private int OfficeApplyId;
            private String DepartmentCode;
            private String DepartmentName;
            /**
             * The only boolean field; its getter takes the is prefix used for booleans and so is
             * named isIsAgainSubmit, while the setter keeps the plain set prefix.
             */
            private boolean IsAgainSubmit;
            private String ApplyDate;
            private int ApplyLevel;
            private String CreateUsername;
            private int summeryId;

            public int getWfFlag() {
                return WfFlag;
            }

            public void setWfFlag(int WfFlag) {
                this.WfFlag = WfFlag;
            }

            public int getParentId() {
                return ParentId;
            }

            public void setParentId(int ParentId) {
                this.ParentId = ParentId;
            }

            public int getIsConfirm() {
                return IsConfirm;
            }

            public void setIsConfirm(int IsConfirm) {
                this.IsConfirm = IsConfirm;
            }

            public int getIsSummeryForm() {
                return IsSummeryForm;
            }

            public void setIsSummeryForm(int IsSummeryForm) {
                this.IsSummeryForm = IsSummeryForm;
            }

            public String getCreateUsercode() {
                return CreateUsercode;
            }

            public void setCreateUsercode(String CreateUsercode) {
                this.CreateUsercode = CreateUsercode;
            }

            public int getOfficeApplyId() {
                return OfficeApplyId;
            }

            public void setOfficeApplyId(int OfficeApplyId) {
                this.OfficeApplyId = OfficeApplyId;
            }

            public String getDepartmentCode() {
                return DepartmentCode;
            }

            public void setDepartmentCode(String DepartmentCode) {
                this.DepartmentCode = DepartmentCode;
            }

            public String getDepartmentName() {
                return DepartmentName;
            }

            public void setDepartmentName(String DepartmentName) {
                this.DepartmentName = DepartmentName;
            }

            public boolean isIsAgainSubmit() {
                return IsAgainSubmit;
            }

            public void setIsAgainSubmit(boolean IsAgainSubmit) {
                this.IsAgainSubmit = IsAgainSubmit;
            }

            public String getApplyDate() {
                return ApplyDate;
            }

            public void setApplyDate(String ApplyDate) {
                this.ApplyDate = ApplyDate;
            }

            public int getApplyLevel() {
                return ApplyLevel;
            }

            public void setApplyLevel(int ApplyLevel) {
                this.ApplyLevel = ApplyLevel;
            }

            public String getCreateUsername() {
                return CreateUsername;
            }

            public void setCreateUsername(String CreateUsername) {
                this.CreateUsername = CreateUsername;
            }

            public int getSummeryId() {
                return summeryId;
            }

            public void setSummeryId(int summeryId) {
                this.summeryId = summeryId;
            }
        }

        /**
         * One goods line of an apply form. UNITPRICE, OFFNUMBER and UNITSUM are independent fields
         * and no setter recomputes UNITSUM: with UNITPRICE 2.5 and OFFNUMBER 4, UNITSUM holds 10.0
         * only if whoever fills the bean sets it so.
         */
        public static class GoodsListBean implements Serializable {

            private int GOODSFORMINFOID;
            private String ARTNO;
            private int GOODSINFOID;
            private String GOODSINFONAME;
            private String SPECIFICATION;
            private String UNIT;
            /**
             * Prices are double, so sums built from them can carry binary rounding; for example
             * 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double UNITPRICE;
            private int OFFNUMBER;
            private double UNITSUM;
            /**
             * Stored only; GoodsList is not sorted by it here, so the list keeps the order it was
             * given in.
             */
            private int SORT;
            private int APPLYID;
            /**
             * An int that reads as 0 when never set; no code here filters GoodsList by its value.
             */
            private int ISREMOVE;

            public int getGOODSFORMINFOID() {
                return GOODSFORMINFOID;
            }

            public void setGOODSFORMINFOID(int GOODSFORMINFOID) {
                this.GOODSFORMINFOID = GOODSFORMINFOID;
            }

            public String getARTNO() {
                return ARTNO;
            }

            public void setARTNO(String ARTNO) {
                this.ARTNO = ARTNO;
            }

            public int getGOODSINFOID() {
                return GOODSINFOID;
            }

            public void setGOODSINFOID(int GOODSINFOID) {
                this.GOODSINFOID = GOODSINFOID;
            }

            public String getGOODSINFONAME() {
                return GOODSINFONAME;
            }

            public void setGOODSINFONAME(String GOODSINFONAME) {
                this.GOODSINFONAME = GOODSINFONAME;
            }

            public String getSPECIFICATION() {
                return SPECIFICATION;
            }

            public void setSPECIFICATION(String SPECIFICATION) {
                this.SPECIFICATION = SPECIFICATION;
            }

            public String getUNIT() {
                return UNIT;
            }

            public void setUNIT(String UNIT) {
                this.UNIT = UNIT;
            }

            public double getUNITPRICE() {
                return UNITPRICE;
            }

            public void setUNITPRICE(double UNITPRICE) {
                this.UNITPRICE = UNITPRICE;
            }

            public int getOFFNUMBER() {
                return OFFNUMBER;
            }

            public void setOFFNUMBER(int OFFNUMBER) {
                this.OFFNUMBER = OFFNUMBER;
            }

            public double getUNITSUM() {
                return UNITSUM;
            }

            public void setUNITSUM(double UNITSUM) {
                this.UNITSUM = UNITSUM;
            }

            public int getSORT() {
                return SORT;
            }

            public void setSORT(int SORT) {
                this.SORT = SORT;
            }

            public int getAPPLYID() {
                return APPLYID;
            }

            public void setAPPLYID(int APPLYID) {
                this.APPLYID = APPLYID;
            }

            public int getISREMOVE() {
                return ISREMOVE;
            }

            public void setISREMOVE(int ISREMOVE) {
                this.ISREMOVE = ISREMOVE;
            }
        }
    }
}
