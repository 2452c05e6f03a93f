/*
 * Aggregates one detail result: a form record, an approval history, two lists of file entries and
 * an untyped reject list, each behind a plain getter and setter. The nested FormInfoBean carries
 * the form's fields, while FilesListBean and FileSealBean each pair an int id with a name. Every
 * type here implements Serializable, so the whole graph can be serialized as one object when the
 * list implementations and their elements are serializable too. No method validates or copies
 * anything, and getters return the stored references.
 */
package cn.velvara.ui.business.seal.model;

import java.io.Serializable;
import java.util.List;

public class SealDetailsInfo implements Serializable
{
    /**
     * Stays null until setFormInfo is called, because nothing here creates a default instance.
     */
    private FormInfoBean FormInfo;
    /**
     * Declared List<?>, so elements come back as Object and the reader must cast them, since the
     * element type is not fixed anywhere in this class.
     */
    private List<?> RejectList;
    /**
     * Holds AuditInfo values, and the getter hands back this same list, so changes made through it
     * show up here.
     */
    private List<AuditInfo> AuditInfoList;
    /**
     * FileSeal and FilesList use two separate nested types with the same shape, so a list of one
     * cannot be assigned to the other without converting each entry.
     */
    private List<FileSealBean> FileSeal;
    /**
     * Null until set, because the getter does not substitute an empty list.
     */
    private List<FilesListBean> FilesList;


    public FormInfoBean getFormInfo()
    {
        return FormInfo;
    }

    public void setFormInfo(FormInfoBean formInfo)
    {
        FormInfo = formInfo;
    }

    public List<?> getRejectList()
    {
        return RejectList;
    }

    public void setRejectList(List<?> rejectList)
    {
        // Through the List<?> returned by getRejectList a caller can add only null, so new
        // elements have to go into a typed list that is passed here.
        RejectList = rejectList;
    }

    public List<AuditInfo> getAuditInfoList()
    {
        return AuditInfoList;
    }

    public void setAuditInfoList(List<AuditInfo> auditInfoList)
    {
        this.AuditInfoList = auditInfoList;
    }

    public List<FileSealBean> getFileSeal()
    {
        return FileSeal;
    }

    public void setFileSeal(List<FileSealBean> fileSeal)
    {
        this.FileSeal = fileSeal;
    }

    public List<FilesListBean> getFilesList()
    {
        return FilesList;
    }

    public void setFilesList(List<FilesListBean> filesList)
    {
        this.FilesList = filesList;
    }

    /**
     * Pairs an int FileId, 0 when unset, with a FileName, and is Serializable on its own so it can
     * sit in a serialized list.
     */
    public static class FilesListBean implements Serializable
    {
        private int FileId;
        private String FileName;

        public int getFileId()
        {
            return FileId;
        }

        public void setFileId(int fileId)
        {
            this.FileId = fileId;
        }

        public String getFileName()
        {
            return FileName;
        }

        public void setFileName(String fileName)
        {
            this.FileName = fileName;
        }
    }

    /**
     * Has the same two fields as FilesListBean but is a distinct type, so changing one leaves the
     * other as it is.
     */
    public static class FileSealBean implements Serializable
    {
        private int FileId;
        private String FileName;

        public int getFileId()
        {
            return FileId;
        }

        public void setFileId(int fileId)
        {
            this.FileId = fileId;
        }

        public String getFileName()
        {
            return FileName;
        }

        public void setFileName(String fileName)
        {
            this.FileName = fileName;
        }
    }

    /**
     * Carries the form record's fields as received. Dates, times, IsLoan and state values are all
     * Strings, and no accessor parses or checks them.
     */
    public static class FormInfoBean implements Serializable
    {
        /**
         * Both creator strings are null until set, like every String field in this class.
         */
        private String CreateUserCode;
        private String CreateUserName;
        private String Departmentcode;
        private String DepartmentName;
        private String ApplyDate;
        private String State;
        /**
         * Like the other int fields of this class, it reads 0 when never set, so an unset value
         * cannot be told from a real zero.
         */
        private int Wfflag;
        private int SealApplyId;
        /**
         * Kept as a String, while the other ids here are ints.
         */
        private String WfinstansId;
        private int Parentid;
        /**
         * These accessors sit between field declarations, and the field list below them still
         * belongs to FormInfoBean.
         */
        public int getSealApplyId() {
            return SealApplyId;
        }

        public void setSealApplyId(int sealApplyId) {
            SealApplyId = sealApplyId;
        }
        /**
         * RecordNumber is text, not an int, so any leading zeros or letters in it are kept.
         */
        private String RecordNumber;
        private int SealCategoryId;
        private int ItemsTypeId;
        private String ItemsType;
        private String SealType;
        private String SealDetail;
        private String UseSealCause;
        /**
         * IsLoan through ReturnStatus are all Strings, and LoanTime, ReturnTime and
         * RealityReturnTime are not parsed, so comparing them as dates needs parsing first.
         */
        private String IsLoan;
        private String LoanCause;
        private String LoanTime;
        private String ReturnTime;
        private String Remarks;
        private String AffirmName;
        private String AffirmTime;
        private String UseCondition;
        private String AffirmOpinion;
        private String RealityReturnTime;
        private String ReturnStatus;
        /**
         * Typed Object, so any value can be stored, and readers must check its runtime type before
         * using it.
         */
        private  Object IsOutMarket;
        private String IsSealCustody;

        public String getCreateUserCode()
        {
            return CreateUserCode;
        }

        public void setCreateUserCode(String createUserCode)
        {
            CreateUserCode = createUserCode;
        }

        public String getCreateUserName()
        {
            return CreateUserName;
        }

        public void setCreateUserName(String createUserName)
        {
            CreateUserName = createUserName;
        }

        public String getDepartmentcode()
        {
            return Departmentcode;
        }

        public void setDepartmentcode(String departmentcode)
        {
            Departmentcode = departmentcode;
        }

        public String getDepartmentName()
        {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName)
        {
            DepartmentName = departmentName;
        }

        public String getApplyDate()
        {
            return ApplyDate;
        }

        public void setApplyDate(String applyDate)
        {
            ApplyDate = applyDate;
        }

        public String getState()
        {
            return State;
        }

        public void setState(String state)
        {
            State = state;
        }

        public int getWfflag()
        {
            return Wfflag;
        }

        public void setWfflag(int wfflag)
        {
            Wfflag = wfflag;
        }

        public String getWfinstansId()
        {
            return WfinstansId;
        }

        public void setWfinstansId(String wfinstansId)
        {
            WfinstansId = wfinstansId;
        }

        public int getParentid()
        {
            return Parentid;
        }

        public void setParentid(int parentid)
        {
            Parentid = parentid;
        }

        public String getRecordNumber()
        {
            return RecordNumber;
        }

        public void setRecordNumber(String recordNumber)
        {
            RecordNumber = recordNumber;
        }

        public int getSealCategoryId()
        {
            return SealCategoryId;
        }

        public void setSealCategoryId(int sealCategoryId)
        {
            SealCategoryId = sealCategoryId;
        }

        public int getItemsTypeId()
        {
            return ItemsTypeId;
        }

        public void setItemsTypeId(int itemsTypeId)
        {
            ItemsTypeId = itemsTypeId;
        }

        public String getItemsType()
        {
            return ItemsType;
        }

        public void setItemsType(String itemsType)
        {
            ItemsType = itemsType;
        }

        public String getSealType()
        {
            return SealType;
        }

        public void setSealType(String sealType)
        {
            SealType = sealType;
        }

        public String getSealDetail()
        {
            return SealDetail;
        }

        public void setSealDetail(String sealDetail)
        {
            SealDetail = sealDetail;
        }

        public String getUseSealCause()
        {
            return UseSealCause;
        }

        public void setUseSealCause(String useSealCause)
        {
            UseSealCause = useSealCause;
        }

        public String getIsLoan()
        {
            return IsLoan;
        }

        public void setIsLoan(String isLoan)
        {
            IsLoan = isLoan;
        }

        public String getLoanCause()
        {
            return LoanCause;
        }

        public void setLoanCause(String loanCause)
        {
            LoanCause = loanCause;
        }

        public String getLoanTime()
        {
            return LoanTime;
        }

        public void setLoanTime(String loanTime)
        {
            LoanTime = loanTime;
        }

        public String getReturnTime()
        {
            return ReturnTime;
        }

        public void setReturnTime(String returnTime)
        {
            ReturnTime = returnTime;
        }

        public String getRemarks()
        {
            return Remarks;
        }

        public void setRemarks(String remarks)
        {
            Remarks = remarks;
        }

        public String getAffirmName()
        {
            return AffirmName;
        }

        public void setAffirmName(String affirmName)
        {
            AffirmName = affirmName;
        }

        public String getAffirmTime()
        {
            return AffirmTime;
        }

        public void setAffirmTime(String affirmTime)
        {
            AffirmTime = affirmTime;
        }

        public String getUseCondition()
        {
            return UseCondition;
        }

        public void setUseCondition(String useCondition)
        {
            UseCondition = useCondition;
        }

        public String getAffirmOpinion()
        {
            return AffirmOpinion;
        }

        public void setAffirmOpinion(String affirmOpinion)
        {
            AffirmOpinion = affirmOpinion;
        }

        public String getRealityReturnTime()
        {
            return RealityReturnTime;
        }

        public void setRealityReturnTime(String realityReturnTime)
        {
            RealityReturnTime = realityReturnTime;
        }

        public String getReturnStatus()
        {
            return ReturnStatus;
        }

        public void setReturnStatus(String returnStatus)
        {
            ReturnStatus = returnStatus;
        }

        public Object getIsOutMarket()
        {
            return IsOutMarket;
        }

        /**
         * Stores whatever object is passed, including null, without conversion.
         */
        public void setIsOutMarket(Object isOutMarket)
        {
            IsOutMarket = isOutMarket;
        }

        /**
         * Despite the is prefix, this returns the stored String as it is, and no boolean
         * conversion happens.
         */
        public String isIsSealCustody()
        {
            return IsSealCustody;
        }

        public void setIsSealCustody(String isSealCustody)
        {
            IsSealCustody = isSealCustody;
        }
    }
}
