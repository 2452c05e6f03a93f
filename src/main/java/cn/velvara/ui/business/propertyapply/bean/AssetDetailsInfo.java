/*
 * Holds one asset application's full detail as a tree of plain serializable beans: a form header,
 * two lists of item lines with different field sets, audit entries, and two lists of file
 * references. No member computes or validates anything. Each getter returns the stored field and
 * each setter overwrites it, so every value is exactly what the last caller or deserializer put
 * there. The outer class and all nested beans implement Serializable, so Java serialization of an
 * instance walks through every list into its elements. Their field names and types together form
 * the serialized shape.
 */
package cn.velvara.ui.business.propertyapply.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A new instance has ApprovalState and InvestmentType at 0 and every reference field null,
 * including all six lists, so callers must null-check a list before iterating it.
 */
public class AssetDetailsInfo implements Serializable {

    /**
     * ApprovalState is an int here but a String in AuditInfoListBean, so the two cannot be
     * compared without converting one of them.
     */
    private int ApprovalState;
    /**
     * FormInfo is null on a new instance, so code reading its fields must check for null first;
     * once present, its int getters return 0 for anything never set.
     */
    private FormInfoBean FormInfo;
    /**
     * InvestmentType sits on the whole application while each item line carries its own
     * INVESTTYPE; nothing here keeps the two in agreement.
     */
    private int InvestmentType;
    /**
     * The GD and DZ lists use two unrelated bean types, so code that walks both must handle each
     * list separately, even for the fields they share.
     */
    private List<AssetAppDetailGDBean> AssetAppDetailGD;
    private List<AssetAppDetailDZBean> AssetAppDetailDZ;
    /**
     * The element type is unbounded, so serializing the outer object succeeds only if the list
     * object and each element are themselves serializable. Readers must check element types at
     * runtime before casting.
     */
    private List<?> RejectList;
    /**
     * Elements are the nested AuditInfoListBean, not the top-level AuditInfoList class of the same
     * package; the two have different fields and are not assignable to each other.
     */
    private List<AuditInfoListBean> AuditInfoList;
    /**
     * FilesOther and FilesOtherThree share FilesOtherBean as element type but are separate lists,
     * so a file added to one does not appear in the other.
     */
    private List<FilesOtherBean> FilesOther;
    private List<FilesOtherBean> FilesOtherThree;

    public int getInvestmentType() {
        return InvestmentType;
    }

    public void setInvestmentType(int investmentType) {
        InvestmentType = investmentType;
    }

    public FormInfoBean getFormInfo() {
        return FormInfo;
    }

    public void setFormInfo(FormInfoBean formInfo) {
        FormInfo = formInfo;
    }

    public int getApprovalState() {
        return ApprovalState;
    }

    public void setApprovalState(int approvalState) {
        ApprovalState = approvalState;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean's state; the result is null until a list is set.
     */
    public List<AssetAppDetailGDBean> getAssetAppDetailGD() {
        return AssetAppDetailGD;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through this bean; passing null clears it.
     */
    public void setAssetAppDetailGD(List<AssetAppDetailGDBean> assetAppDetailGD) {
        AssetAppDetailGD = assetAppDetailGD;
    }

    public List<AssetAppDetailDZBean> getAssetAppDetailDZ() {
        return AssetAppDetailDZ;
    }

    public void setAssetAppDetailDZ(List<AssetAppDetailDZBean> assetAppDetailDZ) {
        AssetAppDetailDZ = assetAppDetailDZ;
    }

    /**
     * The wildcard return type lets callers read elements only as Object and add nothing to the
     * list but null.
     */
    public List<?> getRejectList() {
        return RejectList;
    }

    public void setRejectList(List<?> rejectList) {
        RejectList = rejectList;
    }

    public List<AuditInfoListBean> getAuditInfoList() {
        return AuditInfoList;
    }

    public void setAuditInfoList(List<AuditInfoListBean> auditInfoList) {
        AuditInfoList = auditInfoList;
    }

    public List<FilesOtherBean> getFilesOther() {
        return FilesOther;
    }

    public List<FilesOtherBean> getFilesOtherThree() {
        return FilesOtherThree;
    }

    public void setFilesOtherThree(List<FilesOtherBean> filesOtherThree) {
        FilesOtherThree = filesOtherThree;
    }

    public void setFilesOther(List<FilesOtherBean> filesOther) {
        FilesOther = filesOther;
    }

    /**
     * Header of the application. Its budget sums are doubles, while
     * AssetWaitInfo.AssetAppModelBean stores sums under the same names as Strings and RecordNumber
     * and FileNumber as Object. Copying values between the two therefore needs explicit
     * conversion.
     */
    public static class FormInfoBean implements Serializable {

        /**
         * ApplyId and ParentId default to 0 when never set, and code cannot tell that apart from a
         * real id of 0.
         */
        private int ApplyId;
        private String Title;
        private int ParentId;
        private String CreateUsercode;
        private String CreateUsername;
        private String DepartmentCode;
        private String DepartmentName;
        /**
         * ApplyDate is kept as unparsed text, so ordering by it is lexical and depends on the
         * format supplied.
         */
        private String ApplyDate;
        private String State;
        private int WfFlag;
        /**
         * The boolean accessor is named isIsAgainSubmit, so JavaBeans introspection reports the
         * property as isAgainSubmit, while tools that read fields see IsAgainSubmit.
         */
        private boolean IsAgainSubmit;
        private String RecordNumber;
        private String FileNumber;
        private String WfinstansId;
        /**
         * These sums are stored values, not totals computed from the item lines. For example, two
         * DZ items with BUDGET "100" and "50" leave BudgetDZsum unchanged unless a caller sets it
         * to 150.
         */
        private double BudgetGDsum;
        private double BudgetDZsum;

        public int getApplyId() {
            return ApplyId;
        }

        public void setApplyId(int applyId) {
            ApplyId = applyId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public int getParentId() {
            return ParentId;
        }

        public void setParentId(int parentId) {
            ParentId = parentId;
        }

        public String getCreateUsercode() {
            return CreateUsercode;
        }

        public void setCreateUsercode(String createUsercode) {
            CreateUsercode = createUsercode;
        }

        public String getCreateUsername() {
            return CreateUsername;
        }

        public void setCreateUsername(String createUsername) {
            CreateUsername = createUsername;
        }

        public String getDepartmentCode() {
            return DepartmentCode;
        }

        public void setDepartmentCode(String departmentCode) {
            DepartmentCode = departmentCode;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public String getApplyDate() {
            return ApplyDate;
        }

        public void setApplyDate(String applyDate) {
            ApplyDate = applyDate;
        }

        public String getState() {
            return State;
        }

        public void setState(String state) {
            State = state;
        }

        public int getWfFlag() {
            return WfFlag;
        }

        public void setWfFlag(int wfFlag) {
            WfFlag = wfFlag;
        }

        public boolean isIsAgainSubmit() {
            return IsAgainSubmit;
        }

        public void setIsAgainSubmit(boolean isAgainSubmit) {
            IsAgainSubmit = isAgainSubmit;
        }

        public String getRecordNumber() {
            return RecordNumber;
        }

        public void setRecordNumber(String recordNumber) {
            RecordNumber = recordNumber;
        }

        public String getFileNumber() {
            return FileNumber;
        }

        public void setFileNumber(String fileNumber) {
            FileNumber = fileNumber;
        }

        public String getWfinstansId() {
            return WfinstansId;
        }

        public void setWfinstansId(String wfinstansId) {
            WfinstansId = wfinstansId;
        }

        public double getBudgetGDsum() {
            return BudgetGDsum;
        }

        public void setBudgetGDsum(double budgetGDsum) {
            BudgetGDsum = budgetGDsum;
        }

        public double getBudgetDZsum() {
            return BudgetDZsum;
        }

        public void setBudgetDZsum(double budgetDZsum) {
            BudgetDZsum = budgetDZsum;
        }
    }

    /**
     * One DZ item line. Its fields match the last 27 fields of AssetAppDetailGDBean in name and
     * type, but the classes share no supertype, so a change to a common field must be made in
     * both.
     */
    public static class AssetAppDetailDZBean implements Serializable {

        /**
         * The Object-typed fields (DepartName, CreateUserName, ADMINSOPINION, REMARKS,
         * SENDADDRESSOTHER) accept any value. Callers must check the runtime type before casting,
         * and serialization fails if a stored value is not serializable.
         */
        private Object DepartName;
        /**
         * Each ...Name string sits beside an int code field, such as AssetTypeName with ASSETTYPE
         * and SimilarName with SIMILAR. Setting one never updates the other, so a caller that
         * changes a code must also set the matching name.
         */
        private String AssetTypeName;
        private String SimilarName;
        private String IsNeedPurchaseName;
        private String IsRemovedName;
        private String InvestTypeName;
        private String SendAddressName;
        private Object CreateUserName;
        private int DETAILID;
        /**
         * Nothing here checks that APPLYID matches the owning FormInfoBean's ApplyId.
         */
        private int APPLYID;
        private String TITLE;
        private int ASSETTYPE;
        private int COUNTNUM;
        private String BRAND;
        private String FORMAT;
        /**
         * BUDGET is text while COUNTNUM is an int, so any arithmetic must parse BUDGET first.
         * Double.parseDouble throws NullPointerException on null and NumberFormatException on
         * non-numeric text.
         */
        private String BUDGET;
        private String USERNAME;
        private String APPLYREASON;
        private int SIMILAR;
        private Object ADMINSOPINION;
        private int ISNEEDPURCHASE;
        private int ISREMOVED;
        private int COLLECTID;
        private Object REMARKS;
        private int INVESTTYPE;
        /**
         * SENDADDRESS is an int code and SENDADDRESSOTHER an untyped Object, and the bean ties the
         * second to no particular value of the first.
         */
        private int SENDADDRESS;
        private Object SENDADDRESSOTHER;

        public Object getDepartName() {
            return DepartName;
        }

        public void setDepartName(Object departName) {
            DepartName = departName;
        }

        public String getAssetTypeName() {
            return AssetTypeName;
        }

        public void setAssetTypeName(String assetTypeName) {
            AssetTypeName = assetTypeName;
        }

        public String getSimilarName() {
            return SimilarName;
        }

        public void setSimilarName(String similarName) {
            SimilarName = similarName;
        }

        public String getIsNeedPurchaseName() {
            return IsNeedPurchaseName;
        }

        public void setIsNeedPurchaseName(String isNeedPurchaseName) {
            IsNeedPurchaseName = isNeedPurchaseName;
        }

        public String getIsRemovedName() {
            return IsRemovedName;
        }

        public void setIsRemovedName(String isRemovedName) {
            IsRemovedName = isRemovedName;
        }

        public String getInvestTypeName() {
            return InvestTypeName;
        }

        public void setInvestTypeName(String investTypeName) {
            InvestTypeName = investTypeName;
        }

        public String getSendAddressName() {
            return SendAddressName;
        }

        public void setSendAddressName(String sendAddressName) {
            SendAddressName = sendAddressName;
        }

        public Object getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(Object createUserName) {
            CreateUserName = createUserName;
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

        public String getBUDGET() {
            return BUDGET;
        }

        public void setBUDGET(String BUDGET) {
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

        public Object getREMARKS() {
            return REMARKS;
        }

        public void setREMARKS(Object REMARKS) {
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
     * One GD item line, with the same fields as AssetAppDetailDZBean preceded by six project
     * fields the DZ bean lacks. Converting a GD line to DZ therefore drops those six values.
     */
    public static class AssetAppDetailGDBean implements Serializable {

        private String PROJECTCODE;
        private String PROJECTNAME;
        private String PROJECTCHILDCODE;
        private String PROJECTCHILDNAME;
        private String WBSCODE;
        /**
         * USABLEBUDGET, like BUDGET, is text, so comparing the two as numbers requires parsing
         * both. String comparison is lexical: for example, "9" sorts after "10".
         */
        private String USABLEBUDGET;
        /**
         * From here down the fields repeat AssetAppDetailDZBean field for field, with the same
         * Object-typed and code/name pairs.
         */
        private Object DepartName;
        private String AssetTypeName;
        private String SimilarName;
        private String IsNeedPurchaseName;
        private String IsRemovedName;
        private String InvestTypeName;
        private String SendAddressName;
        private Object CreateUserName;
        private int DETAILID;
        private int APPLYID;
        private String TITLE;
        private int ASSETTYPE;
        private int COUNTNUM;
        private String BRAND;
        private String FORMAT;
        private String BUDGET;
        private String USERNAME;
        private String APPLYREASON;
        private int SIMILAR;
        private Object ADMINSOPINION;
        private int ISNEEDPURCHASE;
        private int ISREMOVED;
        private int COLLECTID;
        private Object REMARKS;
        private int INVESTTYPE;
        private int SENDADDRESS;
        private Object SENDADDRESSOTHER;

        public String getPROJECTCODE() {
            return PROJECTCODE;
        }

        public void setPROJECTCODE(String PROJECTCODE) {
            this.PROJECTCODE = PROJECTCODE;
        }

        public String getPROJECTNAME() {
            return PROJECTNAME;
        }

        public void setPROJECTNAME(String PROJECTNAME) {
            this.PROJECTNAME = PROJECTNAME;
        }

        public String getPROJECTCHILDCODE() {
            return PROJECTCHILDCODE;
        }

        public void setPROJECTCHILDCODE(String PROJECTCHILDCODE) {
            this.PROJECTCHILDCODE = PROJECTCHILDCODE;
        }

        public String getPROJECTCHILDNAME() {
            return PROJECTCHILDNAME;
        }

        public void setPROJECTCHILDNAME(String PROJECTCHILDNAME) {
            this.PROJECTCHILDNAME = PROJECTCHILDNAME;
        }

        public String getWBSCODE() {
            return WBSCODE;
        }

        public void setWBSCODE(String WBSCODE) {
            this.WBSCODE = WBSCODE;
        }

        public String getUSABLEBUDGET() {
            return USABLEBUDGET;
        }

        public void setUSABLEBUDGET(String USABLEBUDGET) {
            this.USABLEBUDGET = USABLEBUDGET;
        }

        public Object getDepartName() {
            return DepartName;
        }

        public void setDepartName(Object departName) {
            DepartName = departName;
        }

        public String getAssetTypeName() {
            return AssetTypeName;
        }

        public void setAssetTypeName(String assetTypeName) {
            AssetTypeName = assetTypeName;
        }

        public String getSimilarName() {
            return SimilarName;
        }

        public void setSimilarName(String similarName) {
            SimilarName = similarName;
        }

        public String getIsNeedPurchaseName() {
            return IsNeedPurchaseName;
        }

        public void setIsNeedPurchaseName(String isNeedPurchaseName) {
            IsNeedPurchaseName = isNeedPurchaseName;
        }

        public String getIsRemovedName() {
            return IsRemovedName;
        }

        public void setIsRemovedName(String isRemovedName) {
            IsRemovedName = isRemovedName;
        }

        public String getInvestTypeName() {
            return InvestTypeName;
        }

        public void setInvestTypeName(String investTypeName) {
            InvestTypeName = investTypeName;
        }

        public String getSendAddressName() {
            return SendAddressName;
        }

        public void setSendAddressName(String sendAddressName) {
            SendAddressName = sendAddressName;
        }

        public Object getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(Object createUserName) {
            CreateUserName = createUserName;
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

        public String getBUDGET() {
            return BUDGET;
        }

        public void setBUDGET(String BUDGET) {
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

        public Object getREMARKS() {
            return REMARKS;
        }

        public void setREMARKS(Object REMARKS) {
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
     * One audit entry. All fields except ApprovalId are Strings, including ApprovalDate and
     * ApprovalState, so sorting entries by date compares text unless the caller parses it.
     */
    public static class AuditInfoListBean implements Serializable {

        private String ApprovalUsercode;
        private int ApprovalId;
        private String RoleName;
        private String ApprovalUsername;
        private String ApprovalDate;
        private String ApprovalState;
        private String ApprovalOption;
        private String DepartCode;
        private String DepartName;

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
     * A file reference holding an int id, a name and an int module type, with no file contents.
     * FileId and ApplyModuleType read 0 when never set.
     */
    public static class FilesOtherBean implements Serializable {

        private int FileId;
        private String FileName;
        private int ApplyModuleType;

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
    }
}
