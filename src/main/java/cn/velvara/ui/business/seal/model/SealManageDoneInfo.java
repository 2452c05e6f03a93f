/*
 * Holds one seal application record as flat fields, each behind a getter and setter: ids, dates,
 * department and creator data, loan and return details, a resubmit flag and status text. It
 * carries the same 22 fields as SealManageWaitInfo except that class's isSelect flag. The two
 * types share no parent, so a field added to one must be added to the other by hand. Nothing is
 * validated or converted.
 */
package cn.velvara.ui.business.seal.model;

import java.io.Serializable;

public class SealManageDoneInfo implements Serializable
{
    private String SealDepartment;
    /**
     * Spelled SealapplyId here while SealDetailsInfo.FormInfoBean uses SealApplyId, so the
     * accessor names for this value differ between the two types. It reads 0 until set.
     */
    private int SealapplyId;
    private String State;
    /**
     * Dates and times here are Strings, and this class never parses them.
     */
    private String ApplyDate;
    /**
     * WfFlag here, Wfflag in FormInfoBean. It is an int that reads 0 when never set.
     */
    private int WfFlag;
    private String RecordNumber;
    private String SealType;
    private String SealDetail;
    /**
     * UsesealCause matches the spelling in SealManageWaitInfo but not UseSealCause in
     * FormInfoBean.
     */
    private String UsesealCause;
    /**
     * IsLoan is a String, not a boolean, so its value is whatever text was stored.
     */
    private String IsLoan;
    private String LoanTime;
    /**
     * An int, so an unset parent id reads 0, the same as a real 0.
     */
    private int ParentId;
    private String RealityReturnTime;
    private String ReturnTime;
    private String ReturnStatus;
    private String DepartmentName;
    /**
     * DepartmentCode has a capital C here, while FormInfoBean uses Departmentcode with a
     * lower-case c.
     */
    private String DepartmentCode;
    private String UseCondition;
    /**
     * CreateUsercode and CreateUsername use a lower-case c and n, unlike CreateUserCode and
     * CreateUserName in FormInfoBean.
     */
    private String CreateUsercode;
    private String CreateUsername;
    /**
     * Starts false, and its getter is isIsAgainSubmit because the field name already begins with
     * Is.
     */
    private boolean IsAgainSubmit;
    private String LoanCause;

    public String getApplyDate()
    {
        return ApplyDate;
    }

    public void setApplyDate(String applyDate)
    {
        ApplyDate = applyDate;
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

    public boolean isIsAgainSubmit()
    {
        return IsAgainSubmit;
    }

    public void setIsAgainSubmit(boolean isAgainSubmit)
    {
        IsAgainSubmit = isAgainSubmit;
    }

    public String getIsLoan()
    {
        return IsLoan;
    }

    public void setIsLoan(String isLoan)
    {
        IsLoan = isLoan;
    }

    public String getLoanTime()
    {
        return LoanTime;
    }

    public void setLoanTime(String loanTime)
    {
        LoanTime = loanTime;
    }

    public int getParentId()
    {
        return ParentId;
    }

    public void setParentId(int parentId)
    {
        ParentId = parentId;
    }

    public String getRealityReturnTime()
    {
        return RealityReturnTime;
    }

    public void setRealityReturnTime(String realityReturnTime)
    {
        RealityReturnTime = realityReturnTime;
    }

    public String getRecordNumber()
    {
        return RecordNumber;
    }

    public void setRecordNumber(String recordNumber)
    {
        RecordNumber = recordNumber;
    }

    public String getReturnStatus()
    {
        return ReturnStatus;
    }

    public void setReturnStatus(String returnStatus)
    {
        ReturnStatus = returnStatus;
    }

    public String getReturnTime()
    {
        return ReturnTime;
    }

    public void setReturnTime(String returnTime)
    {
        ReturnTime = returnTime;
    }

    public String getSealDepartment()
    {
        return SealDepartment;
    }

    public void setSealDepartment(String sealDepartment)
    {
        SealDepartment = sealDepartment;
    }

    public String getSealDetail()
    {
        return SealDetail;
    }

    public void setSealDetail(String sealDetail)
    {
        SealDetail = sealDetail;
    }

    public String getSealType()
    {
        return SealType;
    }

    public void setSealType(String sealType)
    {
        SealType = sealType;
    }

    public int getSealapplyId()
    {
        return SealapplyId;
    }

    public void setSealapplyId(int sealapplyId)
    {
        SealapplyId = sealapplyId;
    }

    public String getState()
    {
        return State;
    }

    public void setState(String state)
    {
        State = state;
    }

    public String getUseCondition()
    {
        return UseCondition;
    }

    public void setUseCondition(String useCondition)
    {
        UseCondition = useCondition;
    }

    public String getUsesealCause()
    {
        return UsesealCause;
    }

    public void setUsesealCause(String usesealCause)
    {
        UsesealCause = usesealCause;
    }

    public int getWfFlag()
    {
        return WfFlag;
    }

    public void setWfFlag(int wfFlag)
    {
        WfFlag = wfFlag;
    }

    public String getLoanCause()
    {
        return LoanCause;
    }

    public void setLoanCause(String loanCause)
    {
        LoanCause = loanCause;
    }
}
