/*
 * Holds one approval step shown in a borrow form's detail, and BeanAssetBorrowingDetailFormInfo
 * stores these in AuditInfoList. Every accessor simply reads or writes its field, so nothing here
 * orders the steps or checks the values.
 */
package cn.velvara.ui.business.propertyborrow.model;

import java.io.Serializable;

/**
 * 资产借用申请 - 表单详情 - 审批信息 Item
 */
public class BeanAssetBorrowingDetailFormAuditInfoListItem implements
        Serializable
{
    private String ApprovalUsercode;

    /**
     * An int, so it reads 0 when absent rather than null.
     */
    private int    ApprovalId;

    private String RoleName;

    private String ApprovalUsername;

    /**
     * The date is kept as text, with no parsing or format check.
     */
    private String ApprovalDate;

    /**
     * A String here, while the enclosing detail's ApprovalState is an int, so the two cannot be
     * compared directly.
     */
    private String ApprovalState;

    private String ApprovalOption;

    /**
     * Department code and name are typed Object, so the getters return whatever was set and
     * callers must check the type before casting.
     */
    private Object DepartCode;

    private Object DepartName;

    public String getApprovalUsercode()
    {
        return ApprovalUsercode;
    }

    public void setApprovalUsercode(String approvalUsercode)
    {
        ApprovalUsercode = approvalUsercode;
    }

    public int getApprovalId()
    {
        return ApprovalId;
    }

    public void setApprovalId(int approvalId)
    {
        ApprovalId = approvalId;
    }

    public String getRoleName()
    {
        return RoleName;
    }

    public void setRoleName(String roleName)
    {
        RoleName = roleName;
    }

    public String getApprovalUsername()
    {
        return ApprovalUsername;
    }

    public void setApprovalUsername(String approvalUsername)
    {
        ApprovalUsername = approvalUsername;
    }

    public String getApprovalDate()
    {
        return ApprovalDate;
    }

    public void setApprovalDate(String approvalDate)
    {
        ApprovalDate = approvalDate;
    }

    public String getApprovalState()
    {
        return ApprovalState;
    }

    public void setApprovalState(String approvalState)
    {
        ApprovalState = approvalState;
    }

    public String getApprovalOption()
    {
        return ApprovalOption;
    }

    public void setApprovalOption(String approvalOption)
    {
        ApprovalOption = approvalOption;
    }

    public Object getDepartCode()
    {
        return DepartCode;
    }

    public void setDepartCode(Object departCode)
    {
        DepartCode = departCode;
    }

    public Object getDepartName()
    {
        return DepartName;
    }

    public void setDepartName(Object departName)
    {
        DepartName = departName;
    }

}
