/*
 * Holds one rejection record of a borrow application, kept by BeanAssetBorrowingDetailFormInfo in
 * RejectList; each accessor only reads or writes its field.
 */
package cn.velvara.ui.business.propertyborrow.model;

import java.io.Serializable;

/**
 * 资产借用申请 - 表单详情 - 驳回信息
 */
public class BeanAssetBorrowingDetailRejectListItem implements Serializable
{
    /**
     * ApplyDate and RejectDate are plain strings, so this class neither parses nor orders them.
     */
    private String ApplyDate;

    /**
     * An int that reads 0 until set.
     */
    private int    ApplyId;

    /**
     * The reason text is stored as given, null included.
     */
    private String RejectCause;

    private String RejectDate;

    private String RejectUsername;

    public int getApplyId()
    {
        return ApplyId;
    }

    public void setApplyId(int applyId)
    {
        ApplyId = applyId;
    }

    public String getApplyDate()
    {
        return ApplyDate;
    }

    public void setApplyDate(String applyDate)
    {
        ApplyDate = applyDate;
    }

    public String getRejectUsername()
    {
        return RejectUsername;
    }

    public void setRejectUsername(String rejectUsername)
    {
        RejectUsername = rejectUsername;
    }

    public String getRejectDate()
    {
        return RejectDate;
    }

    public void setRejectDate(String rejectDate)
    {
        RejectDate = rejectDate;
    }

    public String getRejectCause()
    {
        return RejectCause;
    }

    public void setRejectCause(String rejectCause)
    {
        RejectCause = rejectCause;
    }
}
