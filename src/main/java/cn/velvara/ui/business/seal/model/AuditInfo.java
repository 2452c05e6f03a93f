/*
 * Holds one approval record as a Serializable value: user code and name, role, department code and
 * name, date, option text, state text and a numeric id, with a getter and setter per field.
 */
package cn.velvara.ui.business.seal.model;

import java.io.Serializable;

public class AuditInfo implements Serializable
{
    /**
     * Field names start with a capital letter while setter parameters start lower-case, so the
     * setters assign without this and no shadowing occurs.
     */
    private String ApprovalUsercode;
    /**
     * The date is kept as an unparsed String, and nothing here checks its format.
     */
    private String ApprovalDate;
    /**
     * This is the only numeric field, so it reads 0 until setApprovalId is called, while every
     * String field reads null.
     */
    private int ApprovalId;
    private String ApprovalOption;
    private String ApprovalState;
    private String ApprovalUsername;
    private String DepartCode;
    private String DepartName;
    private String RoleName;

    public String getApprovalUsercode()
    {
        return ApprovalUsercode;
    }

    public void setApprovalUsercode(String approvalUsercode)
    {
        ApprovalUsercode = approvalUsercode;
    }

    public String getApprovalDate()
    {
        return ApprovalDate;
    }

    public void setApprovalDate(String approvalDate)
    {
        ApprovalDate = approvalDate;
    }

    public int getApprovalId()
    {
        return ApprovalId;
    }

    public void setApprovalId(int approvalId)
    {
        ApprovalId = approvalId;
    }

    public String getApprovalOption()
    {
        return ApprovalOption;
    }

    public void setApprovalOption(String approvalOption)
    {
        ApprovalOption = approvalOption;
    }

    public String getApprovalState()
    {
        return ApprovalState;
    }

    public void setApprovalState(String approvalState)
    {
        ApprovalState = approvalState;
    }

    public String getApprovalUsername()
    {
        return ApprovalUsername;
    }

    public void setApprovalUsername(String approvalUsername)
    {
        ApprovalUsername = approvalUsername;
    }

    public String getDepartCode()
    {
        return DepartCode;
    }

    public void setDepartCode(String departCode)
    {
        DepartCode = departCode;
    }

    public String getDepartName()
    {
        return DepartName;
    }

    public void setDepartName(String departName)
    {
        DepartName = departName;
    }

    public String getRoleName()
    {
        return RoleName;
    }

    public void setRoleName(String roleName)
    {
        RoleName = roleName;
    }
}
