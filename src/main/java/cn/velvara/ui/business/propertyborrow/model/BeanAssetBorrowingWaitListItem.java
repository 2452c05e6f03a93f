/*
 * Holds one borrow application row of the wait list. BeanAssetBorrowingDoneListItem extends it
 * without adding anything, so the finished list reuses every field and accessor, and a change here
 * also changes that subclass. Field names match BeanAssetBorrowingDetailFormInfoContent, except
 * that Confirmer, ConfirmTime, ConfirmOption, Remarks and UseSpan are typed Object here.
 */
package cn.velvara.ui.business.propertyborrow.model;

import java.io.Serializable;

/**
 * 资产借用申请-待办
 * 
 */
public class BeanAssetBorrowingWaitListItem implements Serializable
{
    /**
     * Ids are ints that read 0 until set.
     */
    private int    ApplyId;

    private int    ParentId;

    private String CreateUsercode;

    private String CreateUsername;

    private String DepartmentCode;

    private String DepartmentName;

    private String ApplyDate;

    private String State;

    /**
     * An int flag kept beside the String WfinstansId, and setting one never changes the other.
     */
    private int    WfFlag;

    private String WfinstansId;

    /**
     * Defaults to false; bean introspection names the property isAgainSubmit after the
     * isIsAgainSubmit getter.
     */
    private boolean     IsAgainSubmit;

    private String AssetName;

    /**
     * UseStart and UseEnd are strings, so any date comparison is up to callers.
     */
    private String UseStart;

    private String UseEnd;

    /**
     * Stored without a range check.
     */
    private int    UseNum;

    /**
     * ReturnStatus and ReturnStatusName are set apart, so nothing here keeps the code and the name
     * matched.
     */
    private int    ReturnStatus;

    private String ReturnStatusName;

    /**
     * An int that reads 0 both when unset and when set to 0.
     */
    private int    ConfirmerState;

    /**
     * These five fields are typed Object, so the getters return whatever was set. Copying one into
     * the String fields of the detail content needs a type check or a conversion.
     */
    private Object Confirmer;

    private Object ConfirmTime;

    private Object ConfirmOption;

    private Object Remarks;

    private Object UseSpan;

    public Object getUseSpan()
    {
        return UseSpan;
    }

    /**
     * Accepts any object, since UseSpan is typed Object here rather than String as in the detail
     * content.
     */
    public void setUseSpan(Object useSpan)
    {
        UseSpan = useSpan;
    }

    public int getApplyId()
    {
        return ApplyId;
    }

    public void setApplyId(int applyId)
    {
        ApplyId = applyId;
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

    public String getWfinstansId()
    {
        return WfinstansId;
    }

    public void setWfinstansId(String wfinstansId)
    {
        WfinstansId = wfinstansId;
    }

    public boolean isIsAgainSubmit()
    {
        return IsAgainSubmit;
    }

    public void setIsAgainSubmit(boolean isAgainSubmit)
    {
        IsAgainSubmit = isAgainSubmit;
    }

    public String getAssetName()
    {
        return AssetName;
    }

    public void setAssetName(String assetName)
    {
        AssetName = assetName;
    }

    public String getUseStart()
    {
        return UseStart;
    }

    public void setUseStart(String useStart)
    {
        UseStart = useStart;
    }

    public String getUseEnd()
    {
        return UseEnd;
    }

    public void setUseEnd(String useEnd)
    {
        UseEnd = useEnd;
    }

    public int getUseNum()
    {
        return UseNum;
    }

    public void setUseNum(int useNum)
    {
        UseNum = useNum;
    }

    public int getReturnStatus()
    {
        return ReturnStatus;
    }

    public void setReturnStatus(int returnStatus)
    {
        ReturnStatus = returnStatus;
    }

    public String getReturnStatusName()
    {
        return ReturnStatusName;
    }

    public void setReturnStatusName(String returnStatusName)
    {
        ReturnStatusName = returnStatusName;
    }

    public int getConfirmerState()
    {
        return ConfirmerState;
    }

    public void setConfirmerState(int confirmerState)
    {
        ConfirmerState = confirmerState;
    }

    /**
     * Returns the stored object unchanged, or null if it was never set.
     */
    public Object getConfirmer()
    {
        return Confirmer;
    }

    public void setConfirmer(Object confirmer)
    {
        Confirmer = confirmer;
    }

    public Object getConfirmTime()
    {
        return ConfirmTime;
    }

    public void setConfirmTime(Object confirmTime)
    {
        ConfirmTime = confirmTime;
    }

    public Object getConfirmOption()
    {
        return ConfirmOption;
    }

    public void setConfirmOption(Object confirmOption)
    {
        ConfirmOption = confirmOption;
    }

    public Object getRemarks()
    {
        return Remarks;
    }

    /**
     * Accepts any object, null included, with no conversion.
     */
    public void setRemarks(Object remarks)
    {
        Remarks = remarks;
    }

}
