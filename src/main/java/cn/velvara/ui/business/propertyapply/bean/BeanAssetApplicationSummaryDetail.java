/*
 * Holds one asset-application summary as a plain object graph: a single AssetAppSummaryBean
 * header, a list of ApplyGoodsBean entries, a list of AuditInfoListBean approval records and a
 * list of FileListBean attachments. Each ApplyGoodsBean pairs an ApplyFormBean with two detail
 * lists and a price total for each. No constructors are declared, so a new instance starts with
 * null references, 0 for numbers and false for booleans until setters run. Every accessor is a
 * plain pass-through with no checks or conversion, and nothing here computes one field from
 * another. The outer class and all six nested static classes implement Serializable, so the whole
 * graph can go through Java serialization together.
 */
package cn.velvara.ui.business.propertyapply.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 资产申请汇总详情实体对象
 */

public class BeanAssetApplicationSummaryDetail implements Serializable {

    /**
     * Single header record for the summary; it stays null until setAssetAppSummary is called, so
     * readers must check before dereferencing it.
     */
    private AssetAppSummaryBean AssetAppSummary;
    /**
     * One entry per application in the summary, and null rather than an empty list when never set.
     * For Java serialization to succeed, the List implementation stored here must itself be
     * serializable, as ArrayList is; otherwise writing the object throws NotSerializableException.
     */
    private List<ApplyGoodsBean> ApplyGoods;
    /**
     * Approval entries; the class imposes no order on them, so any ordering comes from whoever
     * fills the list.
     */
    private List<AuditInfoListBean> AuditInfoList;
    /**
     * Attachment records for the summary; null until setFilesOtherTwo runs.
     */
    private List<FileListBean> FilesOtherTwo;

    public List<FileListBean> getFilesOtherTwo() {
        return FilesOtherTwo;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show through getFilesOtherTwo; the other list setters in this class behave the
     * same way.
     */
    public void setFilesOtherTwo(List<FileListBean> filesOtherTwo) {
        FilesOtherTwo = filesOtherTwo;
    }

    public AssetAppSummaryBean getAssetAppSummary() {
        return AssetAppSummary;
    }

    public void setAssetAppSummary(AssetAppSummaryBean assetAppSummary) {
        AssetAppSummary = assetAppSummary;
    }

    public List<ApplyGoodsBean> getApplyGoods() {
        return ApplyGoods;
    }

    public void setApplyGoods(List<ApplyGoodsBean> applyGoods) {
        ApplyGoods = applyGoods;
    }

    public List<AuditInfoListBean> getAuditInfoList() {
        return AuditInfoList;
    }

    public void setAuditInfoList(List<AuditInfoListBean> auditInfoList) {
        AuditInfoList = auditInfoList;
    }

    /**
     * One approval step in the audit list. Its fields are independent values: DepartCode and
     * DepartName are not checked against each other, and ApprovalState and ApprovalOption are free
     * strings whose allowed values are decided outside this class.
     */
    public static class AuditInfoListBean implements Serializable {

        /**
         * Primitive int, so an entry whose id was never set reads as 0 rather than null, and such
         * an entry cannot be told apart from a real id of 0.
         */
        private int ApprovalId;
        private String RoleName;
        private String ApprovalUsername;
        /**
         * Kept as a String with no parsing or format check. Date arithmetic needs the caller to
         * parse it first, and sorting the raw text only matches date order if the format is
         * fixed-width.
         */
        private String ApprovalDate;
        private String ApprovalState;
        private String ApprovalOption;
        private String DepartCode;
        private String DepartName;
        private String ApprovalUsercode;

        public String getApprovalUsercode() {
            return ApprovalUsercode;
        }

        public void setApprovalUsercode(String approvalUsercode) {
            ApprovalUsercode = approvalUsercode;
        }

        public int getApprovalId() {
            return ApprovalId;
        }

        public void setApprovalId(int approvalId) {
            ApprovalId = approvalId;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String roleName) {
            RoleName = roleName;
        }

        public String getApprovalUsername() {
            return ApprovalUsername;
        }

        public void setApprovalUsername(String approvalUsername) {
            ApprovalUsername = approvalUsername;
        }

        public String getApprovalDate() {
            return ApprovalDate;
        }

        public void setApprovalDate(String approvalDate) {
            ApprovalDate = approvalDate;
        }

        public String getApprovalState() {
            return ApprovalState;
        }

        public void setApprovalState(String approvalState) {
            ApprovalState = approvalState;
        }

        public String getApprovalOption() {
            return ApprovalOption;
        }

        public void setApprovalOption(String approvalOption) {
            ApprovalOption = approvalOption;
        }

        public String getDepartCode() {
            return DepartCode;
        }

        public void setDepartCode(String departCode) {
            DepartCode = departCode;
        }

        public String getDepartName() {
            return DepartName;
        }

        public void setDepartName(String departName) {
            DepartName = departName;
        }
    }

    /**
     * Groups one application form with its two detail lists and a total for each. The totals are
     * stored values: if AssetAppDetailGD holds items whose SumPrice values are 100.0 and 50.0,
     * getSumPriceGD still returns 0.0 until setSumPriceGD(150.0) is called, because nothing here
     * adds the items up.
     */
    public static class ApplyGoodsBean implements Serializable {
        private ApplyFormBean ApplyForm;
        private double SumPriceGD;
        private double SumPriceDZ;
        /**
         * Typed with AssetAppDetailDZBean, the same element class as AssetAppDetailDZ, so both
         * lists share one field layout and any change to that class affects both.
         */
        private List<AssetAppDetailDZBean> AssetAppDetailGD;
        private List<AssetAppDetailDZBean> AssetAppDetailDZ;

        public ApplyFormBean getApplyForm() {
            return ApplyForm;
        }

        public void setApplyForm(ApplyFormBean ApplyForm) {
            this.ApplyForm = ApplyForm;
        }

        public double getSumPriceGD() {
            return SumPriceGD;
        }

        public void setSumPriceGD(double SumPriceGD) {
            this.SumPriceGD = SumPriceGD;
        }

        public double getSumPriceDZ() {
            return SumPriceDZ;
        }

        public void setSumPriceDZ(double SumPriceDZ) {
            this.SumPriceDZ = SumPriceDZ;
        }

        public List<AssetAppDetailDZBean> getAssetAppDetailGD() {
            return AssetAppDetailGD;
        }

        /**
         * Accepts the same element type as setAssetAppDetailDZ, so the compiler cannot stop a list
         * meant for one field from being stored in the other; the caller must pick the right
         * setter.
         */
        public void setAssetAppDetailGD(List<AssetAppDetailDZBean> AssetAppDetailGD) {
            this.AssetAppDetailGD = AssetAppDetailGD;
        }

        public List<AssetAppDetailDZBean> getAssetAppDetailDZ() {
            return AssetAppDetailDZ;
        }

        public void setAssetAppDetailDZ(List<AssetAppDetailDZBean> AssetAppDetailDZ) {
            this.AssetAppDetailDZ = AssetAppDetailDZ;
        }

        /**
         * One line item of an application. Several coded values come paired with a String name
         * field: ASSETTYPE with AssetTypeName, SIMILAR with SimilarName, ISNEEDPURCHASE with
         * IsNeedPurchaseName, ISREMOVED with IsRemovedName, INVESTTYPE with InvestTypeName and
         * SENDADDRESS with SendAddressName. The class never derives one from the other, so each
         * pair must be set together to stay consistent.
         */
        public static class AssetAppDetailDZBean implements Serializable {
            /**
             * DETAILID, APPLYID and COLLECTID are plain ints defaulting to 0. APPLYID and
             * COLLECTID share names with ApplyId in ApplyFormBean and COLLECTID in
             * AssetAppSummaryBean, but nothing here links those values.
             */
            private int DETAILID;
            private int APPLYID;
            private String TITLE;
            private int ASSETTYPE;
            /**
             * The count is an int while BUDGET and SumPrice are doubles; no field is computed from
             * COUNTNUM and BUDGET, so SumPrice must be set explicitly.
             */
            private int COUNTNUM;
            private String BRAND;
            private String FORMAT;
            /**
             * A double, so an amount such as 0.1 is stored in binary floating point, and sums of
             * several budgets can pick up small rounding differences before display.
             */
            private double BUDGET;
            private String USERNAME;
            private String APPLYREASON;
            private int SIMILAR;
            /**
             * Typed as Object, like SENDADDRESSOTHER, CreateUserName and DepartName below, so
             * readers must check for null and cast or call toString; the runtime type is whatever
             * the setter was given.
             */
            private Object ADMINSOPINION;
            private int ISNEEDPURCHASE;
            private int ISREMOVED;
            private int COLLECTID;
            private String REMARKS;
            private int INVESTTYPE;
            private int SENDADDRESS;
            private Object SENDADDRESSOTHER;
            private Object CreateUserName;
            private String AssetTypeName;
            private String SimilarName;
            private String IsNeedPurchaseName;
            private String IsRemovedName;
            private String InvestTypeName;
            private String SendAddressName;
            private double SumPrice;
            /**
             * Object here, whereas the field of the same name in AuditInfoListBean is a String, so
             * code that moves values between them needs a conversion.
             */
            private Object DepartName;

            public double getSumPrice() {
                return SumPrice;
            }

            public void setSumPrice(double SumPrice) {
                this.SumPrice = SumPrice;
            }

            public Object getDepartName() {
                return DepartName;
            }

            public void setDepartName(Object DepartName) {
                this.DepartName = DepartName;
            }

            public String getAssetTypeName() {
                return AssetTypeName;
            }

            public void setAssetTypeName(String AssetTypeName) {
                this.AssetTypeName = AssetTypeName;
            }

            public String getSimilarName() {
                return SimilarName;
            }

            public void setSimilarName(String SimilarName) {
                this.SimilarName = SimilarName;
            }

            public String getIsNeedPurchaseName() {
                return IsNeedPurchaseName;
            }

            public void setIsNeedPurchaseName(String IsNeedPurchaseName) {
                this.IsNeedPurchaseName = IsNeedPurchaseName;
            }

            public String getIsRemovedName() {
                return IsRemovedName;
            }

            public void setIsRemovedName(String IsRemovedName) {
                this.IsRemovedName = IsRemovedName;
            }

            public String getInvestTypeName() {
                return InvestTypeName;
            }

            public void setInvestTypeName(String InvestTypeName) {
                this.InvestTypeName = InvestTypeName;
            }

            public String getSendAddressName() {
                return SendAddressName;
            }

            public void setSendAddressName(String SendAddressName) {
                this.SendAddressName = SendAddressName;
            }

            public Object getCreateUserName() {
                return CreateUserName;
            }

            public void setCreateUserName(Object CreateUserName) {
                this.CreateUserName = CreateUserName;
            }

            public int getDETAILID() {
                return DETAILID;
            }

            public void setDETAILID(int DETAILID) {
                this.DETAILID = DETAILID;
            }

            public int getAPPLYID() {
                return APPLYID;
            }

            public void setAPPLYID(int APPLYID) {
                this.APPLYID = APPLYID;
            }

            public String getTITLE() {
                return TITLE;
            }

            public void setTITLE(String TITLE) {
                this.TITLE = TITLE;
            }

            public int getASSETTYPE() {
                return ASSETTYPE;
            }

            public void setASSETTYPE(int ASSETTYPE) {
                this.ASSETTYPE = ASSETTYPE;
            }

            public int getCOUNTNUM() {
                return COUNTNUM;
            }

            public void setCOUNTNUM(int COUNTNUM) {
                this.COUNTNUM = COUNTNUM;
            }

            public String getBRAND() {
                return BRAND;
            }

            public void setBRAND(String BRAND) {
                this.BRAND = BRAND;
            }

            public String getFORMAT() {
                return FORMAT;
            }

            public void setFORMAT(String FORMAT) {
                this.FORMAT = FORMAT;
            }

            public double getBUDGET() {
                return BUDGET;
            }

            public void setBUDGET(double BUDGET) {
                this.BUDGET = BUDGET;
            }

            public String getUSERNAME() {
                return USERNAME;
            }

            public void setUSERNAME(String USERNAME) {
                this.USERNAME = USERNAME;
            }

            public String getAPPLYREASON() {
                return APPLYREASON;
            }

            public void setAPPLYREASON(String APPLYREASON) {
                this.APPLYREASON = APPLYREASON;
            }

            public int getSIMILAR() {
                return SIMILAR;
            }

            public void setSIMILAR(int SIMILAR) {
                this.SIMILAR = SIMILAR;
            }

            public Object getADMINSOPINION() {
                return ADMINSOPINION;
            }

            public void setADMINSOPINION(Object ADMINSOPINION) {
                this.ADMINSOPINION = ADMINSOPINION;
            }

            public int getISNEEDPURCHASE() {
                return ISNEEDPURCHASE;
            }

            public void setISNEEDPURCHASE(int ISNEEDPURCHASE) {
                this.ISNEEDPURCHASE = ISNEEDPURCHASE;
            }

            public int getISREMOVED() {
                return ISREMOVED;
            }

            public void setISREMOVED(int ISREMOVED) {
                this.ISREMOVED = ISREMOVED;
            }

            public int getCOLLECTID() {
                return COLLECTID;
            }

            public void setCOLLECTID(int COLLECTID) {
                this.COLLECTID = COLLECTID;
            }

            public String getREMARKS() {
                return REMARKS;
            }

            public void setREMARKS(String REMARKS) {
                this.REMARKS = REMARKS;
            }

            public int getINVESTTYPE() {
                return INVESTTYPE;
            }

            public void setINVESTTYPE(int INVESTTYPE) {
                this.INVESTTYPE = INVESTTYPE;
            }

            public int getSENDADDRESS() {
                return SENDADDRESS;
            }

            public void setSENDADDRESS(int SENDADDRESS) {
                this.SENDADDRESS = SENDADDRESS;
            }

            public Object getSENDADDRESSOTHER() {
                return SENDADDRESSOTHER;
            }

            public void setSENDADDRESSOTHER(Object SENDADDRESSOTHER) {
                this.SENDADDRESSOTHER = SENDADDRESSOTHER;
            }
        }

        /**
         * Header of one application inside the summary. BudgetGDsum and BudgetDZsum are stored
         * apart from the detail lists and from SumPriceGD and SumPriceDZ in the enclosing
         * ApplyGoodsBean, so nothing keeps those figures equal.
         */
        public static class ApplyFormBean implements Serializable {

            private int ApplyId;
            /**
             * Object-typed, as are State, RecordNumber, FileNumber and WfinstansId; each may be
             * null and needs a cast before use as a String.
             */
            private Object Title;
            private int ParentId;
            private String CreateUsercode;
            private String CreateUsername;
            private String DepartmentCode;
            private String DepartmentName;
            /**
             * The date is kept as raw text, with no parsing or validation in this class.
             */
            private String ApplyDate;
            private Object State;
            private int WfFlag;
            /**
             * Primitive boolean, so an unset value reads as false. It is read through
             * isIsAgainSubmit, which applies the is-prefix getter pattern for booleans to the
             * field name as written.
             */
            private boolean IsAgainSubmit;
            private Object RecordNumber;
            private Object FileNumber;
            private Object WfinstansId;
            private double BudgetGDsum;
            private double BudgetDZsum;
            private boolean IsSummeryForm;
            /**
             * The only field here that starts with a lower-case letter; its accessors are
             * getSummeryId and setSummeryId. It is an int, so an unset value reads as 0, and it
             * sits beside IsSummeryForm with no code linking the two.
             */
            private int summeryId;

            public int getApplyId() {
                return ApplyId;
            }

            public void setApplyId(int ApplyId) {
                this.ApplyId = ApplyId;
            }

            public Object getTitle() {
                return Title;
            }

            public void setTitle(Object Title) {
                this.Title = Title;
            }

            public int getParentId() {
                return ParentId;
            }

            public void setParentId(int ParentId) {
                this.ParentId = ParentId;
            }

            public String getCreateUsercode() {
                return CreateUsercode;
            }

            public void setCreateUsercode(String CreateUsercode) {
                this.CreateUsercode = CreateUsercode;
            }

            public String getCreateUsername() {
                return CreateUsername;
            }

            public void setCreateUsername(String CreateUsername) {
                this.CreateUsername = CreateUsername;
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

            public String getApplyDate() {
                return ApplyDate;
            }

            public void setApplyDate(String ApplyDate) {
                this.ApplyDate = ApplyDate;
            }

            public Object getState() {
                return State;
            }

            public void setState(Object State) {
                this.State = State;
            }

            public int getWfFlag() {
                return WfFlag;
            }

            public void setWfFlag(int WfFlag) {
                this.WfFlag = WfFlag;
            }

            public boolean isIsAgainSubmit() {
                return IsAgainSubmit;
            }

            public void setIsAgainSubmit(boolean IsAgainSubmit) {
                this.IsAgainSubmit = IsAgainSubmit;
            }

            public Object getRecordNumber() {
                return RecordNumber;
            }

            public void setRecordNumber(Object RecordNumber) {
                this.RecordNumber = RecordNumber;
            }

            public Object getFileNumber() {
                return FileNumber;
            }

            public void setFileNumber(Object FileNumber) {
                this.FileNumber = FileNumber;
            }

            public Object getWfinstansId() {
                return WfinstansId;
            }

            public void setWfinstansId(Object WfinstansId) {
                this.WfinstansId = WfinstansId;
            }

            public double getBudgetGDsum() {
                return BudgetGDsum;
            }

            public void setBudgetGDsum(double BudgetGDsum) {
                this.BudgetGDsum = BudgetGDsum;
            }

            public double getBudgetDZsum() {
                return BudgetDZsum;
            }

            public void setBudgetDZsum(double BudgetDZsum) {
                this.BudgetDZsum = BudgetDZsum;
            }

            public boolean isIsSummeryForm() {
                return IsSummeryForm;
            }

            public void setIsSummeryForm(boolean IsSummeryForm) {
                this.IsSummeryForm = IsSummeryForm;
            }

            public int getSummeryId() {
                return summeryId;
            }

            public void setSummeryId(int summeryId) {
                this.summeryId = summeryId;
            }
        }


    }

    /**
     * Header figures for the whole summary. ASSETBUDGET, ASSETBUDGETGD and ASSETBUDGETDZ are three
     * separately stored doubles: with GD at 300.0 and DZ at 200.0, ASSETBUDGET still reads 0.0
     * unless it is set to 500.0, since nothing here adds them.
     */
    public static class AssetAppSummaryBean implements Serializable {
        private int COLLECTID;
        private String TITLE;
        private String SUMMARYDATE;
        /**
         * Counts are stored as given; the class does not derive APPLYDEPCOUNT or APPLYASSETCOUNT
         * from the size of any list in the enclosing object.
         */
        private int APPLYDEPCOUNT;
        private int APPLYASSETCOUNT;
        private double ASSETBUDGET;
        private double ASSETBUDGETGD;
        private double ASSETBUDGETDZ;
        private String OPERATERCODE;
        private String OPERATER;
        private String OPERATERDEPT;
        private String OPERATETIME;
        /**
         * Status held as an int, while STATE below is a String; the two are separate fields and
         * the class does not keep them in step.
         */
        private int COLLECTSTATUS;
        /**
         * A String here, but WfinstansId in ApplyFormBean is an Object, so comparing the two needs
         * a conversion.
         */
        private String WFINSTANSID;
        private String STATE;

        public int getCOLLECTID() {
            return COLLECTID;
        }

        public void setCOLLECTID(int COLLECTID) {
            this.COLLECTID = COLLECTID;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getSUMMARYDATE() {
            return SUMMARYDATE;
        }

        public void setSUMMARYDATE(String SUMMARYDATE) {
            this.SUMMARYDATE = SUMMARYDATE;
        }

        public int getAPPLYDEPCOUNT() {
            return APPLYDEPCOUNT;
        }

        public void setAPPLYDEPCOUNT(int APPLYDEPCOUNT) {
            this.APPLYDEPCOUNT = APPLYDEPCOUNT;
        }

        public int getAPPLYASSETCOUNT() {
            return APPLYASSETCOUNT;
        }

        public void setAPPLYASSETCOUNT(int APPLYASSETCOUNT) {
            this.APPLYASSETCOUNT = APPLYASSETCOUNT;
        }

        public double getASSETBUDGET() {
            return ASSETBUDGET;
        }

        public void setASSETBUDGET(double ASSETBUDGET) {
            this.ASSETBUDGET = ASSETBUDGET;
        }

        public double getASSETBUDGETGD() {
            return ASSETBUDGETGD;
        }

        public void setASSETBUDGETGD(double ASSETBUDGETGD) {
            this.ASSETBUDGETGD = ASSETBUDGETGD;
        }

        public double getASSETBUDGETDZ() {
            return ASSETBUDGETDZ;
        }

        public void setASSETBUDGETDZ(double ASSETBUDGETDZ) {
            this.ASSETBUDGETDZ = ASSETBUDGETDZ;
        }

        public String getOPERATERCODE() {
            return OPERATERCODE;
        }

        public void setOPERATERCODE(String OPERATERCODE) {
            this.OPERATERCODE = OPERATERCODE;
        }

        public String getOPERATER() {
            return OPERATER;
        }

        public void setOPERATER(String OPERATER) {
            this.OPERATER = OPERATER;
        }

        public String getOPERATERDEPT() {
            return OPERATERDEPT;
        }

        public void setOPERATERDEPT(String OPERATERDEPT) {
            this.OPERATERDEPT = OPERATERDEPT;
        }

        public String getOPERATETIME() {
            return OPERATETIME;
        }

        public void setOPERATETIME(String OPERATETIME) {
            this.OPERATETIME = OPERATETIME;
        }

        public int getCOLLECTSTATUS() {
            return COLLECTSTATUS;
        }

        public void setCOLLECTSTATUS(int COLLECTSTATUS) {
            this.COLLECTSTATUS = COLLECTSTATUS;
        }

        public String getWFINSTANSID() {
            return WFINSTANSID;
        }

        public void setWFINSTANSID(String WFINSTANSID) {
            this.WFINSTANSID = WFINSTANSID;
        }

        public String getSTATE() {
            return STATE;
        }

        public void setSTATE(String STATE) {
            this.STATE = STATE;
        }
    }

    /**
     * One attachment record: a numeric id, a display name, a module type code and an extra name
     * field held as Object.
     */
    public static class FileListBean implements Serializable {

        private int FileId;
        private String FileName;
        private int ApplyModuleType;
        /**
         * Object-typed, unlike the String FileName, so callers must null-check it and cast or call
         * toString before using it as text.
         */
        private  Object EnFileName;

        public int getFileId() {
            return FileId;
        }

        public void setFileId(int fileId) {
            FileId = fileId;
        }

        public String getFileName() {
            return FileName;
        }

        public void setFileName(String fileName) {
            FileName = fileName;
        }

        public int getApplyModuleType() {
            return ApplyModuleType;
        }

        public void setApplyModuleType(int applyModuleType) {
            ApplyModuleType = applyModuleType;
        }

        public Object getEnFileName() {
            return EnFileName;
        }

        public void setEnFileName(Object enFileName) {
            EnFileName = enFileName;
        }
    }
}
