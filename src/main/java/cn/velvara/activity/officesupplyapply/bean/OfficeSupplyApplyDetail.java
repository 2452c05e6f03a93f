/*
 * Models the full detail of one office-supply application: the form header, an edit flag, reject
 * records, approval records and the requested goods. Each part is a static nested class with one
 * getter and setter per field. The outer class and every nested class implement Serializable,
 * because Java serialization requires each object it reaches to do so. AdapterOfficeSupplDetail
 * shows the GoodsList entries, reading each item's name, count and unit price.
 */
package cn.velvara.activity.officesupplyapply.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 办公用品申请详情的
 */
public class OfficeSupplyApplyDetail implements Serializable {

    /**
     * The application's header; its fields mirror OfficeSupplyApply, with text types where that
     * class uses Object.
     */
    private FormInfoBean FormInfo;
    /**
     * Kept as an int flag rather than a boolean; it defaults to 0 until set.
     */
    private int IsEdit;
    /**
     * One entry per rejection, each holding who rejected it, when, and the stated cause.
     */
    private List<RejectListBean> RejectList;
    /**
     * One entry per approval record, each with the approver, role, department, date, state and
     * opinion.
     */
    private List<AuditInfoListBean> AuditInfoList;
    /**
     * The requested items; AdapterOfficeSupplDetail shows one row per entry and computes each
     * subtotal from its count and unit price.
     */
    private List<GoodsListBean> GoodsList;

    /**
     * A public no-argument constructor, so an empty instance can be created and then filled
     * through the setters.
     */
    public OfficeSupplyApplyDetail() {
    }

    public FormInfoBean getFormInfo() {
        return FormInfo;
    }

    public void setFormInfo(FormInfoBean FormInfo) {
        this.FormInfo = FormInfo;
    }

    public int getIsEdit() {
        return IsEdit;
    }

    public void setIsEdit(int IsEdit) {
        this.IsEdit = IsEdit;
    }

    /**
     * Returns the stored list itself, not a copy; the value is null until a list is set.
     */
    public List<RejectListBean> getRejectList() {
        return RejectList;
    }

    public void setRejectList(List<RejectListBean> RejectList) {
        this.RejectList = RejectList;
    }

    public List<AuditInfoListBean> getAuditInfoList() {
        return AuditInfoList;
    }

    public void setAuditInfoList(List<AuditInfoListBean> AuditInfoList) {
        this.AuditInfoList = AuditInfoList;
    }

    /**
     * Returns the stored list itself, so AdapterOfficeSupplDetail ends up holding the same
     * reference this object does.
     */
    public List<GoodsListBean> getGoodsList() {
        return GoodsList;
    }

    public void setGoodsList(List<GoodsListBean> GoodsList) {
        this.GoodsList = GoodsList;
    }

    /**
     * Carries the same field names as OfficeSupplyApply, but here noticesender, noticesendtime,
     * receivename, receivetime and ApplyTitle are Strings rather than Objects.
     */
    public static class FormInfoBean implements Serializable {

        private int OfficeApplyId;
        private int ApplyLevel;
        private int ParentId;
        private String CreateUsercode;
        private String CreateUsername;
        private String DepartmentCode;
        private String DepartmentName;
        /**
         * Stored as received, with no parsing or format check, so any date text passes through
         * unchanged.
         */
        private String ApplyDate;
        private String State;
        private int WfFlag;
        /**
         * The only boolean in the header; false until set.
         */
        private boolean IsAgainSubmit;
        private String RecordNumber;
        private String WfinstansId;
        private int IsConfirm;
        private int IsSummeryForm;
        /**
         * These notice and receive fields are plain text here, so a value needs no cast, unlike
         * the Object-typed fields of OfficeSupplyApply.
         */
        private String noticesender;
        private String noticesendtime;
        private String receivename;
        private String receivetime;
        /**
         * Lower camel case like the notice fields, unlike the capitalized fields around it; 0
         * until set.
         */
        private int summeryId;
        private String ApplyTitle;

        public int getOfficeApplyId() {
            return OfficeApplyId;
        }

        public void setOfficeApplyId(int OfficeApplyId) {
            this.OfficeApplyId = OfficeApplyId;
        }

        public int getApplyLevel() {
            return ApplyLevel;
        }

        public void setApplyLevel(int ApplyLevel) {
            this.ApplyLevel = ApplyLevel;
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

        /**
         * The is prefix is added to a field name that already begins with Is, giving
         * isIsAgainSubmit.
         */
        public boolean isIsAgainSubmit() {
            return IsAgainSubmit;
        }

        public void setIsAgainSubmit(boolean IsAgainSubmit) {
            this.IsAgainSubmit = IsAgainSubmit;
        }

        public String getRecordNumber() {
            return RecordNumber;
        }

        public void setRecordNumber(String RecordNumber) {
            this.RecordNumber = RecordNumber;
        }

        public String getWfinstansId() {
            return WfinstansId;
        }

        public void setWfinstansId(String WfinstansId) {
            this.WfinstansId = WfinstansId;
        }

        public int getIsConfirm() {
            return IsConfirm;
        }

        public void setIsConfirm(int IsConfirm) {
            this.IsConfirm = IsConfirm;
        }

        public int getIsSummeryForm() {
            return IsSummeryForm;
        }

        public void setIsSummeryForm(int IsSummeryForm) {
            this.IsSummeryForm = IsSummeryForm;
        }

        public String getNoticesender() {
            return noticesender;
        }

        public void setNoticesender(String noticesender) {
            this.noticesender = noticesender;
        }

        public String getNoticesendtime() {
            return noticesendtime;
        }

        public void setNoticesendtime(String noticesendtime) {
            this.noticesendtime = noticesendtime;
        }

        public String getReceivename() {
            return receivename;
        }

        public void setReceivename(String receivename) {
            this.receivename = receivename;
        }

        public String getReceivetime() {
            return receivetime;
        }

        public void setReceivetime(String receivetime) {
            this.receivetime = receivetime;
        }

        public int getSummeryId() {
            return summeryId;
        }

        public void setSummeryId(int summeryId) {
            this.summeryId = summeryId;
        }

        public String getApplyTitle() {
            return ApplyTitle;
        }

        public void setApplyTitle(String ApplyTitle) {
            this.ApplyTitle = ApplyTitle;
        }
    }

    /**
     * One rejection record. Both of its dates are strings, so sorting or comparing them by time
     * would need parsing first.
     */
    public static class RejectListBean implements Serializable {

        /**
         * The numeric id of the application this rejection belongs to; it defaults to 0 until set.
         */
        private int ApplyId;
        private String ApplyDate;
        private String RejectUsername;
        private String RejectDate;
        /**
         * Free text holding the reason given for the rejection.
         */
        private String RejectCause;

        public int getApplyId() {
            return ApplyId;
        }

        public void setApplyId(int ApplyId) {
            this.ApplyId = ApplyId;
        }

        public String getApplyDate() {
            return ApplyDate;
        }

        public void setApplyDate(String ApplyDate) {
            this.ApplyDate = ApplyDate;
        }

        public String getRejectUsername() {
            return RejectUsername;
        }

        public void setRejectUsername(String RejectUsername) {
            this.RejectUsername = RejectUsername;
        }

        public String getRejectDate() {
            return RejectDate;
        }

        public void setRejectDate(String RejectDate) {
            this.RejectDate = RejectDate;
        }

        public String getRejectCause() {
            return RejectCause;
        }

        public void setRejectCause(String RejectCause) {
            this.RejectCause = RejectCause;
        }
    }

    /**
     * One approval record; ApprovalId is its only numeric field, and everything else, including
     * the state and date, is text.
     */
    public static class AuditInfoListBean implements Serializable {

        private String ApprovalUsercode;
        private int ApprovalId;
        private String RoleName;
        private String ApprovalUsername;
        private String ApprovalDate;
        /**
         * Stored as text, so it is compared or shown as a string with no fixed set of values
         * enforced here.
         */
        private String ApprovalState;
        /**
         * Holds the approver's written opinion as free text.
         */
        private String ApprovalOption;
        private String DepartCode;
        private String DepartName;

        public String getApprovalUsercode() {
            return ApprovalUsercode;
        }

        public void setApprovalUsercode(String ApprovalUsercode) {
            this.ApprovalUsercode = ApprovalUsercode;
        }

        public int getApprovalId() {
            return ApprovalId;
        }

        public void setApprovalId(int ApprovalId) {
            this.ApprovalId = ApprovalId;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String RoleName) {
            this.RoleName = RoleName;
        }

        public String getApprovalUsername() {
            return ApprovalUsername;
        }

        public void setApprovalUsername(String ApprovalUsername) {
            this.ApprovalUsername = ApprovalUsername;
        }

        public String getApprovalDate() {
            return ApprovalDate;
        }

        public void setApprovalDate(String ApprovalDate) {
            this.ApprovalDate = ApprovalDate;
        }

        public String getApprovalState() {
            return ApprovalState;
        }

        public void setApprovalState(String ApprovalState) {
            this.ApprovalState = ApprovalState;
        }

        public String getApprovalOption() {
            return ApprovalOption;
        }

        public void setApprovalOption(String ApprovalOption) {
            this.ApprovalOption = ApprovalOption;
        }

        public String getDepartCode() {
            return DepartCode;
        }

        public void setDepartCode(String DepartCode) {
            this.DepartCode = DepartCode;
        }

        public String getDepartName() {
            return DepartName;
        }

        public void setDepartName(String DepartName) {
            this.DepartName = DepartName;
        }
    }

    /**
     * One requested item. Its field names start lower-case, unlike the other nested classes, and
     * only count and unitPrice feed the subtotal computed in AdapterOfficeSupplDetail.
     */
    public static class GoodsListBean implements Serializable {

        private int goodsformid;
        private int goodsinfoid;
        /**
         * The display name bound to each goods row.
         */
        private String goodsInfoName;
        /**
         * An int quantity that multiplies unitPrice as a double, e.g. count 2 × unit price 1.5
         * gives 3.0. A count left unset is 0 and gives a subtotal of 0.0.
         */
        private int count;
        private String remark;
        private String artno;
        private String specification;
        private String unit;
        /**
         * A binary double, so a decimal price such as 0.1 is held only approximately, and the
         * product with count inherits that rounding.
         */
        private double unitPrice;
        /**
         * Paired with removeOpinion; both are stored here without any interpretation.
         */
        private int isRemove;
        private String removeOpinion;

        public int getGoodsformid() {
            return goodsformid;
        }

        public void setGoodsformid(int goodsformid) {
            this.goodsformid = goodsformid;
        }

        public int getGoodsinfoid() {
            return goodsinfoid;
        }

        public void setGoodsinfoid(int goodsinfoid) {
            this.goodsinfoid = goodsinfoid;
        }

        public String getGoodsInfoName() {
            return goodsInfoName;
        }

        public void setGoodsInfoName(String goodsInfoName) {
            this.goodsInfoName = goodsInfoName;
        }

        /**
         * Returns a primitive, so a count never set reads as 0 rather than null.
         */
        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getArtno() {
            return artno;
        }

        public void setArtno(String artno) {
            this.artno = artno;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Returns a primitive, so an unset price reads as 0.0; String.valueOf of this value gives
         * text like "1.5" for formatting.
         */
        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public int getIsRemove() {
            return isRemove;
        }

        public void setIsRemove(int isRemove) {
            this.isRemove = isRemove;
        }

        public String getRemoveOpinion() {
            return removeOpinion;
        }

        public void setRemoveOpinion(String removeOpinion) {
            this.removeOpinion = removeOpinion;
        }
    }
}
