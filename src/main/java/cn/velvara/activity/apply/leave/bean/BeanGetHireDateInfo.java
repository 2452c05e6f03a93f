/*
 * Groups one leave-application record in ResultBean, under the errcode and has_val fields
 * inherited from BaseBeanApplyLeave. The record mixes typed fields, such as the String HireDate
 * and Position or the double day counts, with many Object fields that accept any value. Nothing
 * here checks, converts or links fields. Each getter returns what its setter last stored, and
 * result is null until setResult runs.
 */
package cn.velvara.activity.apply.leave.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetHireDateInfo extends BaseBeanApplyLeave {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static and Serializable so the outer bean can be serialized along with it. That also
     * requires the values in its Object fields, the HoildayInfos list and that list's elements to
     * be Serializable, or writing fails with NotSerializableException.
     */
    public static class ResultBean implements Serializable {

        private int HoildayApplyId;
        /**
         * Title through EmpCode, InstanceId, Post, PostSign, ManagerPost, Remark, AgentName,
         * AgentCode, HrRemark and DesignatedPerson are all Object, so a reader must test the
         * runtime type before casting; an unset one is null.
         */
        private Object Title;
        private Object Applier;
        private Object ApplierCode;
        private Object DeptName;
        private Object DeptCode;
        private Object EmpCode;
        /**
         * HireDate, Position and Marriaged are plain text, with no parsing or format check here.
         */
        private String HireDate;
        private String Position;
        private String Marriaged;
        private Object InstanceId;
        private Object Post;
        private Object PostSign;
        private Object ManagerPost;
        /**
         * State, IsPay and IsOutMarket are ints rather than enums or booleans, so any int is
         * accepted; an unset one reads as 0, the same as an explicit 0.
         */
        private int State;
        private Object Remark;
        private Object AgentName;
        private Object AgentCode;
        private int IsPay;
        /**
         * PayDays, NoPayDays, CDays and WDays are doubles, keeping fractions such as 0.5, and no
         * relation between them, such as a sum, is checked here.
         */
        private double PayDays;
        private double NoPayDays;
        private Object HrRemark;
        /**
         * SubmitTime, CTime and UTime are stored as text, so ordering them as times needs parsing
         * first.
         */
        private String SubmitTime;
        private double CDays;
        private double WDays;
        private String CTime;
        private String UTime;
        private int IsOutMarket;
        private Object DesignatedPerson;
        /**
         * The wildcard type lets any list be stored, but its elements can only be read back as
         * Object, and nothing except null can be added through this reference.
         */
        private List<?> HoildayInfos;

        public int getHoildayApplyId() {
            return HoildayApplyId;
        }

        public void setHoildayApplyId(int HoildayApplyId) {
            this.HoildayApplyId = HoildayApplyId;
        }

        public Object getTitle() {
            return Title;
        }

        public void setTitle(Object Title) {
            this.Title = Title;
        }

        public Object getApplier() {
            return Applier;
        }

        public void setApplier(Object Applier) {
            this.Applier = Applier;
        }

        public Object getApplierCode() {
            return ApplierCode;
        }

        public void setApplierCode(Object ApplierCode) {
            this.ApplierCode = ApplierCode;
        }

        public Object getDeptName() {
            return DeptName;
        }

        public void setDeptName(Object DeptName) {
            this.DeptName = DeptName;
        }

        public Object getDeptCode() {
            return DeptCode;
        }

        public void setDeptCode(Object DeptCode) {
            this.DeptCode = DeptCode;
        }

        public Object getEmpCode() {
            return EmpCode;
        }

        public void setEmpCode(Object EmpCode) {
            this.EmpCode = EmpCode;
        }

        public String getHireDate() {
            return HireDate;
        }

        public void setHireDate(String HireDate) {
            this.HireDate = HireDate;
        }

        public String getPosition() {
            return Position;
        }

        public void setPosition(String Position) {
            this.Position = Position;
        }

        public String getMarriaged() {
            return Marriaged;
        }

        public void setMarriaged(String Marriaged) {
            this.Marriaged = Marriaged;
        }

        public Object getInstanceId() {
            return InstanceId;
        }

        public void setInstanceId(Object InstanceId) {
            this.InstanceId = InstanceId;
        }

        public Object getPost() {
            return Post;
        }

        public void setPost(Object Post) {
            this.Post = Post;
        }

        public Object getPostSign() {
            return PostSign;
        }

        public void setPostSign(Object PostSign) {
            this.PostSign = PostSign;
        }

        public Object getManagerPost() {
            return ManagerPost;
        }

        public void setManagerPost(Object ManagerPost) {
            this.ManagerPost = ManagerPost;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public Object getAgentName() {
            return AgentName;
        }

        public void setAgentName(Object AgentName) {
            this.AgentName = AgentName;
        }

        public Object getAgentCode() {
            return AgentCode;
        }

        public void setAgentCode(Object AgentCode) {
            this.AgentCode = AgentCode;
        }

        public int getIsPay() {
            return IsPay;
        }

        public void setIsPay(int IsPay) {
            this.IsPay = IsPay;
        }

        public double getPayDays() {
            return PayDays;
        }

        public void setPayDays(double PayDays) {
            this.PayDays = PayDays;
        }

        public double getNoPayDays() {
            return NoPayDays;
        }

        public void setNoPayDays(double NoPayDays) {
            this.NoPayDays = NoPayDays;
        }

        public Object getHrRemark() {
            return HrRemark;
        }

        public void setHrRemark(Object HrRemark) {
            this.HrRemark = HrRemark;
        }

        public String getSubmitTime() {
            return SubmitTime;
        }

        public void setSubmitTime(String SubmitTime) {
            this.SubmitTime = SubmitTime;
        }

        public double getCDays() {
            return CDays;
        }

        public void setCDays(double CDays) {
            this.CDays = CDays;
        }

        public double getWDays() {
            return WDays;
        }

        public void setWDays(double WDays) {
            this.WDays = WDays;
        }

        public String getCTime() {
            return CTime;
        }

        public void setCTime(String CTime) {
            this.CTime = CTime;
        }

        public String getUTime() {
            return UTime;
        }

        public void setUTime(String UTime) {
            this.UTime = UTime;
        }

        public int getIsOutMarket() {
            return IsOutMarket;
        }

        public void setIsOutMarket(int IsOutMarket) {
            this.IsOutMarket = IsOutMarket;
        }

        public Object getDesignatedPerson() {
            return DesignatedPerson;
        }

        public void setDesignatedPerson(Object DesignatedPerson) {
            this.DesignatedPerson = DesignatedPerson;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show up in this
         * bean; returns null if the list was never set.
         */
        public List<?> getHoildayInfos() {
            return HoildayInfos;
        }

        /**
         * Keeps the caller's list reference as is, so later changes the caller makes to that list
         * are visible through getHoildayInfos.
         */
        public void setHoildayInfos(List<?> HoildayInfos) {
            this.HoildayInfos = HoildayInfos;
        }
    }
}
