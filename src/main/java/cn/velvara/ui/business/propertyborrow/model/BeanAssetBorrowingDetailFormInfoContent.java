/*
 * Holds the form header of one borrow application, which is the FormInfo part of
 * BeanAssetBorrowingDetailFormInfo. It has the same properties as BeanAssetBorrowingWaitListItem,
 * but Confirmer, ConfirmTime, ConfirmOption, Remarks and UseSpan are typed String here instead of
 * Object. Every accessor copies values in and out unchanged, so dates stay text and ints read 0
 * when unset.
 */
package cn.velvara.ui.business.propertyborrow.model;

import java.io.Serializable;

/**
 * 资产借用申请 - 表单详情 - 表单信息
 */
public class BeanAssetBorrowingDetailFormInfoContent implements Serializable
{
    // 主键ID
    private int    ApplyId;

    // 申请人ID
    private String CreateUsercode;

    // 申请人姓名
    private String CreateUsername;

    // 申请人部门ID
    private String DepartmentCode;

    // 申请人部门名称
    private String DepartmentName;

    // 申请日期
    private String ApplyDate;

    // 状态
    private String State;

    // 是否已启动工作流
    private int    WfFlag;

    // 工作流流水号
    private String WfinstansId;

    /**
     * The parent application id as an int, which reads 0 when unset; this class cannot tell that
     * apart from a real 0.
     */
    private int    ParentId;

    // 是否重新提交
    private boolean IsAgainSubmit;

    // 资产名称
    private String AssetName;

    // 开始日期
    private String UseStart;

    // 结束日期
    private String UseEnd;

    // 数量
    private int    UseNum;

    // 归还状态ID
    private int    ReturnStatus;

    // 归还状态名称
    private String ReturnStatusName;

    // 领用交接人状态ID
    private int    ConfirmerState;

    // 领用交接人
    private String Confirmer;

    // 领用交接时间
    private String ConfirmTime;

    // 领用交接意见
    private String ConfirmOption;

    // 备注
    private String Remarks;

    /**
     * Kept as text, and nothing here derives it from UseStart and UseEnd, so it can disagree with
     * them.
     */
    private String UseSpan;

    public int getApplyId()
    {
        return ApplyId;
    }

    /**
     * Setting ApplyId does not touch ParentId or any list in the enclosing detail, because keys
     * are only stored.
     */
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

    /**
     * The workflow instance id is a String, while WfFlag is a separate int, so the two can
     * disagree.
     */
    public String getWfinstansId()
    {
        return WfinstansId;
    }

    public void setWfinstansId(String wfinstansId)
    {
        WfinstansId = wfinstansId;
    }

    /**
     * The getter name isIsAgainSubmit follows the boolean is-prefix rule, so bean introspection
     * sees the property as isAgainSubmit; the field defaults to false.
     */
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

    /**
     * Start and end dates are strings, so ordering them or checking that the end follows the start
     * is left to callers.
     */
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

    /**
     * The quantity is an int with no range check, so zero or negative values are stored as given.
     */
    public int getUseNum()
    {
        return UseNum;
    }

    public void setUseNum(int useNum)
    {
        UseNum = useNum;
    }

    /**
     * ReturnStatus and ReturnStatusName are set separately, so nothing keeps the code and its name
     * in step.
     */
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

    /**
     * ConfirmerState and the Confirmer text work the same way, with each setter changing only its
     * own field.
     */
    public int getConfirmerState()
    {
        return ConfirmerState;
    }

    public void setConfirmerState(int confirmerState)
    {
        ConfirmerState = confirmerState;
    }

    public String getConfirmer()
    {
        return Confirmer;
    }

    public void setConfirmer(String confirmer)
    {
        Confirmer = confirmer;
    }

    public String getConfirmTime()
    {
        return ConfirmTime;
    }

    public void setConfirmTime(String confirmTime)
    {
        ConfirmTime = confirmTime;
    }

    public String getConfirmOption()
    {
        return ConfirmOption;
    }

    public void setConfirmOption(String confirmOption)
    {
        ConfirmOption = confirmOption;
    }

    public String getRemarks()
    {
        return Remarks;
    }

    public void setRemarks(String remarks)
    {
        Remarks = remarks;
    }

    public String getUseSpan()
    {
        return UseSpan;
    }

    /**
     * Stores the given string as it is, null included.
     */
    public void setUseSpan(String useSpan)
    {
        UseSpan = useSpan;
    }
}
