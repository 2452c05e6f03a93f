/*
 * Carries one page of application summaries: a count field and a list of AssetAppModelBean
 * entries, each a flat header record. Both members are plain stored values with getters and
 * setters, and AssetDoneInfo reuses the whole shape by extending this class. The list is null
 * until set. Every field of an entry holds its Java default (0, false or null) when never set.
 */
package cn.velvara.ui.business.propertyapply.bean;

import java.io.Serializable;
import java.util.List;

public class AssetWaitInfo implements Serializable {

    /**
     * PageAllCount is stored independently of the list. Setting a list of 20 entries leaves it at
     * its last value, 0 on a new instance, so code must not assume it equals AssetAppModel.size().
     */
    private int PageAllCount;
    private List<AssetAppModelBean> AssetAppModel;

    public int getPageAllCount() {
        return PageAllCount;
    }

    public void setPageAllCount(int PageAllCount) {
        this.PageAllCount = PageAllCount;
    }

    /**
     * Returns the stored list itself, so changes through the result alter this object; the result
     * is null until a list is set.
     */
    public List<AssetAppModelBean> getAssetAppModel() {
        return AssetAppModel;
    }

    public void setAssetAppModel(List<AssetAppModelBean> AssetAppModel) {
        this.AssetAppModel = AssetAppModel;
    }

    /**
     * Summary entry whose fields mostly match AssetDetailsInfo.FormInfoBean, but here RecordNumber
     * and FileNumber are Object and the two budget sums are Strings. Copying values into a
     * FormInfoBean therefore needs casting and parsing, and IsSummeryForm has no counterpart
     * there.
     */
    public static class AssetAppModelBean implements Serializable {

        private int ApplyId;
        private String Title;
        private int ParentId;
        private String CreateUsercode;
        private String CreateUsername;
        private String DepartmentCode;
        private String DepartmentName;
        private String ApplyDate;
        private String State;
        private int WfFlag;
        private boolean IsAgainSubmit;
        private Object RecordNumber;
        private Object FileNumber;
        private String WfinstansId;
        /**
         * The budget sums are text, so a value such as "1200.50" must be parsed before it can be
         * summed or compared numerically.
         */
        private String BudgetGDsum;
        private String BudgetDZsum;
        private boolean IsSummeryForm;

        public int getApplyId() {
            return ApplyId;
        }

        public void setApplyId(int ApplyId) {
            this.ApplyId = ApplyId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getParentId() {
            return ParentId;
        }

        public void setParentId(int ParentId) {
            this.ParentId = ParentId;
        }

        public String getCreateUsercode() {
            return CreateUsercode;
        }

        public void setCreateUsercode(String CreateUsercode) {
            this.CreateUsercode = CreateUsercode;
        }

        public String getCreateUsername() {
            return CreateUsername;
        }

        public void setCreateUsername(String CreateUsername) {
            this.CreateUsername = CreateUsername;
        }

        public String getDepartmentCode() {
            return DepartmentCode;
        }

        public void setDepartmentCode(String DepartmentCode) {
            this.DepartmentCode = DepartmentCode;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getApplyDate() {
            return ApplyDate;
        }

        public void setApplyDate(String ApplyDate) {
            this.ApplyDate = ApplyDate;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public int getWfFlag() {
            return WfFlag;
        }

        public void setWfFlag(int WfFlag) {
            this.WfFlag = WfFlag;
        }

        public boolean isIsAgainSubmit() {
            return IsAgainSubmit;
        }

        public void setIsAgainSubmit(boolean IsAgainSubmit) {
            this.IsAgainSubmit = IsAgainSubmit;
        }

        public Object getRecordNumber() {
            return RecordNumber;
        }

        public void setRecordNumber(Object RecordNumber) {
            this.RecordNumber = RecordNumber;
        }

        public Object getFileNumber() {
            return FileNumber;
        }

        public void setFileNumber(Object FileNumber) {
            this.FileNumber = FileNumber;
        }

        public String getWfinstansId() {
            return WfinstansId;
        }

        public void setWfinstansId(String WfinstansId) {
            this.WfinstansId = WfinstansId;
        }

        public String getBudgetGDsum() {
            return BudgetGDsum;
        }

        public void setBudgetGDsum(String BudgetGDsum) {
            this.BudgetGDsum = BudgetGDsum;
        }

        public String getBudgetDZsum() {
            return BudgetDZsum;
        }

        public void setBudgetDZsum(String BudgetDZsum) {
            this.BudgetDZsum = BudgetDZsum;
        }

        /**
         * The accessor pair is named isSummeryForm and setSummeryForm, so JavaBeans introspection
         * reports the property as summeryForm, unlike the field name IsSummeryForm.
         */
        public boolean isSummeryForm() {
            return IsSummeryForm;
        }

        public void setSummeryForm(boolean summeryForm) {
            IsSummeryForm = summeryForm;
        }
    }
}
