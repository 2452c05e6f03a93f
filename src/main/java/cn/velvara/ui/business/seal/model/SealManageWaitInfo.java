package cn.velvara.ui.business.seal.model;

import java.io.Serializable;

/**
 * Holds one seal application record as flat fields with a getter and setter each, plus a selection
 * flag. Its fields match SealManageDoneInfo one for one in the same spellings, with isSelect as
 * the only extra. The classes are unrelated types, so values move between them only field by
 * field. No accessor validates, converts or copies anything.
 */
public class SealManageWaitInfo implements Serializable
{
    /**
     * ApplyDate and the other time fields are kept as unparsed Strings.
     */
    private String ApplyDate;
    /**
     * Reads 0 until setSealapplyId is called, and the lower-case a matches SealManageDoneInfo.
     */
    private int SealapplyId;
    /**
     * RecordNumber is text, so leading zeros or letters are kept.
     */
    private String RecordNumber;
    private String SealType;
    private String SealDetail;
    private String UsesealCause;
    /**
     * IsLoan is text, so no true or false mapping happens here.
     */
    private String IsLoan;
    private String LoanCause;
    private String LoanTime;
    private String ReturnTime;
    private String UseCondition;
    private String RealityReturnTime;
    private String ReturnStatus;
    /**
     * An int, like SealapplyId and WfFlag, so an unset value reads 0.
     */
    private int ParentId;
    /**
     * Starts false, and the accessor pair is isIsAgainSubmit and setIsAgainSubmit because the name
     * already begins with Is.
     */
    private boolean IsAgainSubmit;
    private int WfFlag;
    private String DepartmentCode;
    private String DepartmentName;
    /**
     * State is a String status, and the class defines no allowed values for it.
     */
    private String State;
    /**
     * SealDepartment is stored next to DepartmentName and DepartmentCode, but the three are
     * independent and nothing keeps them consistent.
     */
    private String SealDepartment;
    /**
     * CreateUsercode and CreateUsername use the same spelling as SealManageDoneInfo, not the
     * spelling in FormInfoBean.
     */
    private String CreateUsercode;
    private String CreateUsername;
    /**
     * The only field that starts lower-case and the only one with no counterpart in
     * SealManageDoneInfo. It starts false and is reached through isSelect and setIsSelect.
     */
    private boolean isSelect;

    public boolean isSelect()
    {
        return isSelect;
    }

    /**
     * The parameter select differs from the field name, so the plain assignment writes the field
     * without this.
     */
    public void setIsSelect(boolean select)
    {
        isSelect = select;
    }

    public int getSealapplyId()
    {
        return SealapplyId;
    }

    public void setSealapplyId(int sealapplyId)
    {
        SealapplyId = sealapplyId;
    }

    public int getParentId()
    {
        return ParentId;
    }

    public void setParentId(int parentId)
    {
        ParentId = parentId;
    }

    public String getCreateUsercode()
    {
        return CreateUsercode;
    }

    public void setCreateUsercode(String createUsercode)
    {
        CreateUsercode = createUsercode;
    }

    public String getCreateUsername()
    {
        return CreateUsername;
    }

    public void setCreateUsername(String createUsername)
    {
        CreateUsername = createUsername;
    }

    public String getDepartmentCode()
    {
        return DepartmentCode;
    }

    public void setDepartmentCode(String departmentCode)
    {
        DepartmentCode = departmentCode;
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

    public int getWfFlag()
    {
        return WfFlag;
    }

    public void setWfFlag(int wfFlag)
    {
        WfFlag = wfFlag;
    }

    public String getRecordNumber()
    {
        return RecordNumber;
    }

    public void setRecordNumber(String recordNumber)
    {
        RecordNumber = recordNumber;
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

    public String getUsesealCause() {
        return UsesealCause;
    }

    public void setUsesealCause(String usesealCause) {
        UsesealCause = usesealCause;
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

    public String getUseCondition()
    {
        return UseCondition;
    }

    public void setUseCondition(String useCondition)
    {
        UseCondition = useCondition;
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

    public String getSealDepartment()
    {
        return SealDepartment;
    }

    public void setSealDepartment(String sealDepartment)
    {
        SealDepartment = sealDepartment;
    }

    public boolean isIsAgainSubmit()
    {
        return IsAgainSubmit;
    }

    public void setIsAgainSubmit(boolean isAgainSubmit)
    {
        IsAgainSubmit = isAgainSubmit;
    }
}
