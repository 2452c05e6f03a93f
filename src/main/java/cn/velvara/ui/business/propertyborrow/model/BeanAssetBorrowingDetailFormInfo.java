/*
 * Gathers what is shown for one borrow application's detail: the form content, asset rows,
 * approval steps, reject records, attached files and an int approval state. Each part is an
 * independent field with its own getter and setter, and no method fills one part from another. The
 * content and lists start null, so readers must check for null before use.
 */
package cn.velvara.ui.business.propertyborrow.model;

import java.io.Serializable;
import java.util.List;

/**
 * 资产借用申请 - 表单详情
 */
public class BeanAssetBorrowingDetailFormInfo implements Serializable
{
    private BeanAssetBorrowingDetailFormInfoContent   FormInfo = null;

    private List<BeanAssetBorrowingDetailFormAssetInfoListItem> AssetUseDetailList = null;

    private List<BeanAssetBorrowingDetailFormAuditInfoListItem> AuditInfoList = null;

    private List<BeanAssetBorrowingDetailRejectListItem>          RejectList = null;

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<BeanAssetBorrowingDetailRejectListItem> getRejectList()
    {
        return RejectList;
    }

    public void setRejectList(
            List<BeanAssetBorrowingDetailRejectListItem> rejectList)
    {
        RejectList = rejectList;
    }

    /**
     * An int state, unlike the String ApprovalState in each audit item, and it reads 0 until set.
     */
    private int ApprovalState;

    public int getApprovalState()
    {
        return ApprovalState;
    }

    public void setApprovalState(int approvalState)
    {
        ApprovalState = approvalState;
    }

    public BeanAssetBorrowingDetailFormInfoContent getFormInfo()
    {
        return FormInfo;
    }

    public void setFormInfo(BeanAssetBorrowingDetailFormInfoContent formInfo)
    {
        FormInfo = formInfo;
    }

    public List<BeanAssetBorrowingDetailFormAssetInfoListItem> getAssetUseDetailList()
    {
        return AssetUseDetailList;
    }

    public void setAssetUseDetailList(
            List<BeanAssetBorrowingDetailFormAssetInfoListItem> assetUseDetailList)
    {
        AssetUseDetailList = assetUseDetailList;
    }

    public List<BeanAssetBorrowingDetailFormAuditInfoListItem> getAuditInfoList()
    {
        return AuditInfoList;
    }

    public void setAuditInfoList(
            List<BeanAssetBorrowingDetailFormAuditInfoListItem> auditInfoList)
    {
        AuditInfoList = auditInfoList;
    }

    private List<FilesOtherBean> FilesList;

    public List<FilesOtherBean> getFilesList()
    {
        return FilesList;
    }

    public void setFilesList(List<FilesOtherBean> filesList)
    {
        FilesList = filesList;
    }

    /**
     * A static nested class, so it holds no link to an outer instance and can be created and
     * serialized on its own.
     */
    public static class FilesOtherBean implements Serializable
    {

        private int FileId;

        private String FileName;

        /**
         * An int type code with no named constants in this class.
         */
        private int ApplyModuleType;

        public int getFileId()
        {
            return FileId;
        }

        public void setFileId(int fileId)
        {
            FileId = fileId;
        }

        public String getFileName()
        {
            return FileName;
        }

        public void setFileName(String fileName)
        {
            FileName = fileName;
        }

        public int getApplyModuleType()
        {
            return ApplyModuleType;
        }

        public void setApplyModuleType(int applyModuleType)
        {
            ApplyModuleType = applyModuleType;
        }
    }

    /**
     * Builds the text from FormInfo, the asset and audit lists and ApprovalState, leaving out
     * RejectList and FilesList. Nested values print through their own toString, which the shown
     * item classes do not override, and null parts print as null.
     */
    @Override
    public String toString()
    {
        return "BeanAssetBorrowingDetailFormInfo{" +
                "FormInfo=" + FormInfo +
                ", AssetUseDetailList=" + AssetUseDetailList +
                ", AuditInfoList=" + AuditInfoList +
                ", ApprovalState=" + ApprovalState +
                '}';
    }
}
