/*
 * Holds a detail response as nested plain objects. The outer object carries a result code, a
 * message and several metadata fields. DataValueBean carries a URL string, the detail record
 * OPDetailBean, three FileBean lists and an approval history list, and OPDetailBean carries the
 * flat detail fields. Every field is private and has a public getter and setter that store and
 * return exactly what was given, with no validation, copying or derived values.
 */
package cn.velvara.ui.business.burchasebiding.bean;

import cn.velvara.module.bopManager.processManage.bean.FileBean;
import cn.velvara.ui.business.businesspreparation.bean.BPWorkFlowBean;

import java.util.List;

/**
 * Result and JsonRequestBehavior are int, so they read 0 when never set. The five Object-typed
 * fields accept any value and return null when unset, so callers must check or cast them before
 * use.
 */
public class BidingDetailBean {

    private int Result;
    /**
     * Stays null until setDataValue is called, so callers of getDataValue must check for null
     * before reaching the nested lists or the detail record.
     */
    private DataValueBean DataValue;
    private Object MessageCode;
    private String Message;
    private Object ContentEncoding;
    private Object ContentType;
    private int JsonRequestBehavior;
    private Object MaxJsonLength;
    private Object RecursionLimit;

    /**
     * Returns the stored primitive. A Result of 0 looks the same whether it was set to 0 or never
     * set, so the two cases cannot be told apart here.
     */
    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public DataValueBean getDataValue() {
        return DataValue;
    }

    /**
     * Stores the reference itself, so later changes to the passed DataValueBean show through
     * getDataValue.
     */
    public void setDataValue(DataValueBean DataValue) {
        this.DataValue = DataValue;
    }

    /**
     * The runtime class of the returned value depends on whatever was passed to setMessageCode, so
     * a caller has to test it before casting.
     */
    public Object getMessageCode() {
        return MessageCode;
    }

    public void setMessageCode(Object MessageCode) {
        this.MessageCode = MessageCode;
    }

    /**
     * Plain String that may be null if never set. Nothing here supplies a default text.
     */
    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public Object getContentEncoding() {
        return ContentEncoding;
    }

    public void setContentEncoding(Object ContentEncoding) {
        this.ContentEncoding = ContentEncoding;
    }

    public Object getContentType() {
        return ContentType;
    }

    public void setContentType(Object ContentType) {
        this.ContentType = ContentType;
    }

    public int getJsonRequestBehavior() {
        return JsonRequestBehavior;
    }

    public void setJsonRequestBehavior(int JsonRequestBehavior) {
        this.JsonRequestBehavior = JsonRequestBehavior;
    }

    /**
     * MaxJsonLength and RecursionLimit are typed Object like MessageCode, so reading them as
     * numbers needs a check and a cast by the caller.
     */
    public Object getMaxJsonLength() {
        return MaxJsonLength;
    }

    public void setMaxJsonLength(Object MaxJsonLength) {
        this.MaxJsonLength = MaxJsonLength;
    }

    public Object getRecursionLimit() {
        return RecursionLimit;
    }

    public void setRecursionLimit(Object RecursionLimit) {
        this.RecursionLimit = RecursionLimit;
    }

    /**
     * The three FileBean lists share one element type, so getBookNoticePage, getFile and
     * getWarrant differ only in which field they read. Any of them is null, not empty, if it was
     * never set.
     */
    public static class DataValueBean {

        private String ErsApplyUrl;
        private OPDetailBean OP_Detail;
        private List<FileBean> BookNoticePage;
        private List<FileBean> File;
        private List<FileBean> Warrant;
        /**
         * The element type is a nested type of BPWorkFlowBean, so changes to that class change
         * what this list holds.
         */
        private List<BPWorkFlowBean.WorkFlowDataBean.ApprovalInfoBean> ApprovalHis;

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * bean's history.
         */
        public List<BPWorkFlowBean.WorkFlowDataBean.ApprovalInfoBean> getApprovalHis() {
            return ApprovalHis;
        }

        /**
         * The parameter differs from the field only in letter case. Java treats these as distinct
         * names, so the unqualified assignment writes the field, not the parameter.
         */
        public void setApprovalHis(List<BPWorkFlowBean.WorkFlowDataBean.ApprovalInfoBean> approvalHis) {
            ApprovalHis = approvalHis;
        }

        /**
         * The URL is kept as a raw String and is not parsed or checked here.
         */
        public String getErsApplyUrl() {
            return ErsApplyUrl;
        }

        public void setErsApplyUrl(String ErsApplyUrl) {
            this.ErsApplyUrl = ErsApplyUrl;
        }

        /**
         * Null until set. Callers reading detail fields must check it first.
         */
        public OPDetailBean getOP_Detail() {
            return OP_Detail;
        }

        public void setOP_Detail(OPDetailBean OP_Detail) {
            this.OP_Detail = OP_Detail;
        }

        public List<FileBean> getBookNoticePage() {
            return BookNoticePage;
        }

        public void setBookNoticePage(List<FileBean> BookNoticePage) {
            this.BookNoticePage = BookNoticePage;
        }

        /**
         * Returns the list held in the field named File. Its element type is FileBean, and
         * java.io.File is not imported in this class.
         */
        public List<FileBean> getFile() {
            return File;
        }

        public void setFile(List<FileBean> File) {
            this.File = File;
        }

        public List<FileBean> getWarrant() {
            return Warrant;
        }

        public void setWarrant(List<FileBean> Warrant) {
            this.Warrant = Warrant;
        }


        /**
         * Mixes String, int, boolean and Object fields. Ints read 0 and booleans read false when
         * unset. The time-like fields ApplyTime, OpenTime, EndTime, LatestPaymentTime,
         * CreaterTime, EditTime and SubmitTime are Strings kept as given, with no parsing or
         * formatting in this class.
         */
        public static class OPDetailBean {
            private String SaleSubDept;
            /**
             * PaymentAccountText and PaymentMethodText sit beside PaymentAccount and PaymentMethod
             * but are stored independently. Setting one of a pair never updates the other.
             */
            private String PaymentAccountText;
            private String PaymentMethodText;


            private String SaleSubDeptCode;
            private String ApplyTime;
            private String AppCode;
            private String AppProcStatus;
            /**
             * int field, so an unset ID reads 0, the same as an ID explicitly set to 0.
             */
            private int OP_PreparationID;
            private String BiddingCode;
            private String BiddingProjectName;
            /**
             * Held as a String with no numeric conversion, so any arithmetic needs the caller to
             * parse it and handle a null or non-numeric value.
             */
            private String BiddingAmount;
            private String BiddingUser;
            private String OpenTime;
            private String EndTime;
            /**
             * IsLegalAid and IsPayDeposit are primitive booleans, so both read false when unset.
             */
            private boolean IsLegalAid;
            private boolean IsPayDeposit;
            private String AuthorizedPersonName;
            private String AuthorizedPersonCode;
            private String AuthorizedDepartName;
            private String AuthorizedDepartCode;
            private String AuthorizedIDCode;
            private String SupplierName;
            private String SupplierCode;
            private String SAPID;
            private String BankName;
            private String BankAccount;
            private String BankCode;
            private String PaymentAccount;
            private Object BiddingBulletin;
            private String PaymentMethod;
            private String LatestPaymentTime;
            private String CreaterUser;
            private String CreaterTime;
            private String EditUser;
            private String EditTime;
            /**
             * IsDel is an int, not a boolean, so it can hold any integer value, and it reads 0
             * when unset.
             */
            private int IsDel;
            private String SubmitUser;
            private String SubmitTime;
            /**
             * ApplyState is an int with a separate ApplyStateText String. The text is not derived
             * from the number.
             */
            private int ApplyState;
            private String WFInstanceID;
            /**
             * AppEndTime is typed Object, unlike the String-typed time fields around it, so it
             * cannot be handled the same way without a cast.
             */
            private Object AppEndTime;
            private int PurchaseTenderID;
            private String ApplyUserName;
            private String ApplyUserCode;
            private String ApplyCodeText;
            private String CompanyName;
            /**
             * CompanyCode, ESRNo, ESRTime, ErsNo, ErsTime and ErsapplyDetailUrl are Object-typed
             * and return null when unset.
             */
            private Object CompanyCode;
            private Object ESRNo;
            private Object ESRTime;
            private Object ErsNo;
            private Object ErsTime;
            private Object ErsapplyDetailUrl;
            private String ApplyStateText;

            public String getPaymentMethodText() {
                return PaymentMethodText;
            }

            /**
             * Parameter and field differ only in the case of the first letter, so the bare
             * assignment targets the field.
             */
            public void setPaymentMethodText(String paymentMethodText) {
                PaymentMethodText = paymentMethodText;
            }

            public String getPaymentAccountText() {
                return PaymentAccountText;
            }

            /**
             * Same case-only difference as setPaymentMethodText, so the assignment writes
             * PaymentAccountText.
             */
            public void setPaymentAccountText(String paymentAccountText) {
                PaymentAccountText = paymentAccountText;
            }

            /**
             * Returns 0 when the ID was never set, because the field is a primitive int.
             */
            public int getPurchaseTenderID() {
                return PurchaseTenderID;
            }

            public void setPurchaseTenderID(int PurchaseTenderID) {
                this.PurchaseTenderID = PurchaseTenderID;
            }

            public String getApplyUserName() {
                return ApplyUserName;
            }

            public void setApplyUserName(String ApplyUserName) {
                this.ApplyUserName = ApplyUserName;
            }

            public String getApplyUserCode() {
                return ApplyUserCode;
            }

            public void setApplyUserCode(String ApplyUserCode) {
                this.ApplyUserCode = ApplyUserCode;
            }

            public String getSaleSubDept() {
                return SaleSubDept;
            }

            public void setSaleSubDept(String SaleSubDept) {
                this.SaleSubDept = SaleSubDept;
            }

            public String getSaleSubDeptCode() {
                return SaleSubDeptCode;
            }

            public void setSaleSubDeptCode(String SaleSubDeptCode) {
                this.SaleSubDeptCode = SaleSubDeptCode;
            }

            public String getApplyTime() {
                return ApplyTime;
            }

            public void setApplyTime(String ApplyTime) {
                this.ApplyTime = ApplyTime;
            }

            public String getAppCode() {
                return AppCode;
            }

            public void setAppCode(String AppCode) {
                this.AppCode = AppCode;
            }

            public String getAppProcStatus() {
                return AppProcStatus;
            }

            public void setAppProcStatus(String AppProcStatus) {
                this.AppProcStatus = AppProcStatus;
            }

            public int getOP_PreparationID() {
                return OP_PreparationID;
            }

            public void setOP_PreparationID(int OP_PreparationID) {
                this.OP_PreparationID = OP_PreparationID;
            }

            public String getBiddingCode() {
                return BiddingCode;
            }

            public void setBiddingCode(String BiddingCode) {
                this.BiddingCode = BiddingCode;
            }

            public String getBiddingProjectName() {
                return BiddingProjectName;
            }

            public void setBiddingProjectName(String BiddingProjectName) {
                this.BiddingProjectName = BiddingProjectName;
            }

            public String getBiddingAmount() {
                return BiddingAmount;
            }

            public void setBiddingAmount(String BiddingAmount) {
                this.BiddingAmount = BiddingAmount;
            }

            public String getBiddingUser() {
                return BiddingUser;
            }

            public void setBiddingUser(String BiddingUser) {
                this.BiddingUser = BiddingUser;
            }

            public String getOpenTime() {
                return OpenTime;
            }

            public void setOpenTime(String OpenTime) {
                this.OpenTime = OpenTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            /**
             * The boolean accessor puts the is prefix in front of the full field name, giving
             * isIsLegalAid. Renaming the field or the accessor changes the name that callers must
             * use.
             */
            public boolean isIsLegalAid() {
                return IsLegalAid;
            }

            public void setIsLegalAid(boolean IsLegalAid) {
                this.IsLegalAid = IsLegalAid;
            }

            public boolean isIsPayDeposit() {
                return IsPayDeposit;
            }

            public void setIsPayDeposit(boolean IsPayDeposit) {
                this.IsPayDeposit = IsPayDeposit;
            }

            public String getAuthorizedPersonName() {
                return AuthorizedPersonName;
            }

            public void setAuthorizedPersonName(String AuthorizedPersonName) {
                this.AuthorizedPersonName = AuthorizedPersonName;
            }

            public String getAuthorizedPersonCode() {
                return AuthorizedPersonCode;
            }

            public void setAuthorizedPersonCode(String AuthorizedPersonCode) {
                this.AuthorizedPersonCode = AuthorizedPersonCode;
            }

            public String getAuthorizedDepartName() {
                return AuthorizedDepartName;
            }

            public void setAuthorizedDepartName(String AuthorizedDepartName) {
                this.AuthorizedDepartName = AuthorizedDepartName;
            }

            public String getAuthorizedDepartCode() {
                return AuthorizedDepartCode;
            }

            public void setAuthorizedDepartCode(String AuthorizedDepartCode) {
                this.AuthorizedDepartCode = AuthorizedDepartCode;
            }

            public String getAuthorizedIDCode() {
                return AuthorizedIDCode;
            }

            public void setAuthorizedIDCode(String AuthorizedIDCode) {
                this.AuthorizedIDCode = AuthorizedIDCode;
            }

            public String getSupplierName() {
                return SupplierName;
            }

            public void setSupplierName(String SupplierName) {
                this.SupplierName = SupplierName;
            }

            public String getSupplierCode() {
                return SupplierCode;
            }

            public void setSupplierCode(String SupplierCode) {
                this.SupplierCode = SupplierCode;
            }

            public String getSAPID() {
                return SAPID;
            }

            public void setSAPID(String SAPID) {
                this.SAPID = SAPID;
            }

            public String getBankName() {
                return BankName;
            }

            public void setBankName(String BankName) {
                this.BankName = BankName;
            }

            public String getBankAccount() {
                return BankAccount;
            }

            public void setBankAccount(String BankAccount) {
                this.BankAccount = BankAccount;
            }

            public String getBankCode() {
                return BankCode;
            }

            public void setBankCode(String BankCode) {
                this.BankCode = BankCode;
            }

            public String getPaymentAccount() {
                return PaymentAccount;
            }

            public void setPaymentAccount(String PaymentAccount) {
                this.PaymentAccount = PaymentAccount;
            }

            /**
             * Typed Object, so the caller decides how to read the bulletin value after checking
             * its runtime class.
             */
            public Object getBiddingBulletin() {
                return BiddingBulletin;
            }

            public void setBiddingBulletin(Object BiddingBulletin) {
                this.BiddingBulletin = BiddingBulletin;
            }

            public String getPaymentMethod() {
                return PaymentMethod;
            }

            public void setPaymentMethod(String PaymentMethod) {
                this.PaymentMethod = PaymentMethod;
            }

            public String getLatestPaymentTime() {
                return LatestPaymentTime;
            }

            public void setLatestPaymentTime(String LatestPaymentTime) {
                this.LatestPaymentTime = LatestPaymentTime;
            }

            public String getCreaterUser() {
                return CreaterUser;
            }

            public void setCreaterUser(String CreaterUser) {
                this.CreaterUser = CreaterUser;
            }

            public String getCreaterTime() {
                return CreaterTime;
            }

            public void setCreaterTime(String CreaterTime) {
                this.CreaterTime = CreaterTime;
            }

            public String getEditUser() {
                return EditUser;
            }

            public void setEditUser(String EditUser) {
                this.EditUser = EditUser;
            }

            public String getEditTime() {
                return EditTime;
            }

            public void setEditTime(String EditTime) {
                this.EditTime = EditTime;
            }

            /**
             * Returns the raw int. No flag semantics are applied here.
             */
            public int getIsDel() {
                return IsDel;
            }

            public void setIsDel(int IsDel) {
                this.IsDel = IsDel;
            }

            public String getSubmitUser() {
                return SubmitUser;
            }

            public void setSubmitUser(String SubmitUser) {
                this.SubmitUser = SubmitUser;
            }

            public String getSubmitTime() {
                return SubmitTime;
            }

            public void setSubmitTime(String SubmitTime) {
                this.SubmitTime = SubmitTime;
            }

            /**
             * Returns the numeric state only. The matching display text is read separately through
             * getApplyStateText.
             */
            public int getApplyState() {
                return ApplyState;
            }

            public void setApplyState(int ApplyState) {
                this.ApplyState = ApplyState;
            }

            public String getWFInstanceID() {
                return WFInstanceID;
            }

            public void setWFInstanceID(String WFInstanceID) {
                this.WFInstanceID = WFInstanceID;
            }

            /**
             * Returns Object, so callers that treat it as a time string must check its class
             * before casting.
             */
            public Object getAppEndTime() {
                return AppEndTime;
            }

            public void setAppEndTime(Object AppEndTime) {
                this.AppEndTime = AppEndTime;
            }

            public String getApplyCodeText() {
                return ApplyCodeText;
            }

            public void setApplyCodeText(String ApplyCodeText) {
                this.ApplyCodeText = ApplyCodeText;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(String CompanyName) {
                this.CompanyName = CompanyName;
            }

            /**
             * Unlike CompanyName, which is a String, the code is an Object and needs a cast before
             * string use.
             */
            public Object getCompanyCode() {
                return CompanyCode;
            }

            public void setCompanyCode(Object CompanyCode) {
                this.CompanyCode = CompanyCode;
            }

            public Object getESRNo() {
                return ESRNo;
            }

            public void setESRNo(Object ESRNo) {
                this.ESRNo = ESRNo;
            }

            public Object getESRTime() {
                return ESRTime;
            }

            public void setESRTime(Object ESRTime) {
                this.ESRTime = ESRTime;
            }

            public Object getErsNo() {
                return ErsNo;
            }

            public void setErsNo(Object ErsNo) {
                this.ErsNo = ErsNo;
            }

            public Object getErsTime() {
                return ErsTime;
            }

            public void setErsTime(Object ErsTime) {
                this.ErsTime = ErsTime;
            }

            public Object getErsapplyDetailUrl() {
                return ErsapplyDetailUrl;
            }

            public void setErsapplyDetailUrl(Object ErsapplyDetailUrl) {
                this.ErsapplyDetailUrl = ErsapplyDetailUrl;
            }

            /**
             * Returns the stored text unchanged. Calling setApplyState does not change it, and
             * calling setApplyStateText does not change ApplyState.
             */
            public String getApplyStateText() {
                return ApplyStateText;
            }

            public void setApplyStateText(String ApplyStateText) {
                this.ApplyStateText = ApplyStateText;
            }
        }
    }
}
