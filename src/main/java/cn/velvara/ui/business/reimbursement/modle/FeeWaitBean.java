/*
 * Holds a response-style result made of a text message, a success flag and a list of pending fee
 * items. Each item describes one application in 27 fields covering the applicant, department, fee
 * type, codes, amounts, dates and workflow and task identifiers. Both classes are plain mutable
 * holders: every field has a getter/setter pair, nothing is validated or converted, and unset
 * fields stay null, or false for boolResult. Neither class declares serialVersionUID, so Java
 * serialization derives one from the class shape, and adding, removing or renaming a field stops
 * previously serialized instances from being read.
 */
package cn.velvara.ui.business.reimbursement.modle;

import java.io.Serializable;
import java.util.List;

public class FeeWaitBean implements Serializable {

    private String Msg;
    /**
     * Primitive, so it reads false until set, and an unset flag cannot be told apart from an
     * explicit false.
     */
    private boolean boolResult;
    private List<InfolistBean> infolist;

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        // The parameter shadows the field because both are named Msg, so the this. prefix is what
        // makes this store into the field rather than into the parameter.
        this.Msg = Msg;
    }

    public boolean isBoolResult() {
        return boolResult;
    }

    public void setBoolResult(boolean boolResult) {
        this.boolResult = boolResult;
    }

    /**
     * Returns the stored list itself, so changes the caller makes are seen by this bean; the
     * result is null if setInfolist was never called.
     */
    public List<InfolistBean> getInfolist() {
        return infolist;
    }

    /**
     * Keeps the caller's list reference as given; a null or empty list is accepted without any
     * check.
     */
    public void setInfolist(List<InfolistBean> infolist) {
        this.infolist = infolist;
    }

    /**
     * Static nested, so an item can be created and serialized without an enclosing FeeWaitBean;
     * each instance is one entry of infolist.
     */
    public static class InfolistBean implements Serializable {
        //申请人员
        private String EmployeeName;
        //申请人部门
        private String EmpDepartName;
        //费用类型
        private String FeeTypeName;
        //费用类型编码
        private String FeeTypeCode;
        //申请类型
        private String FeeParentType;
        //申请单号
        private String ReimburseCode;
        //申领金额
        private String Total;
        //wflInstanceId
        private String WFLInstanceId;
        /**
         * Typed as Object, like BorrowingType, IsBorrowing, IsHaveReceipt, IsProject, Rejected and
         * EmployeeCode, so any value can be stored and readers must check its runtime type before
         * casting.
         */
        private Object Amount;
        private String ApplyDate;
        private String ApplyType;
        private String BorrowingCode;
        private Object BorrowingType;
        private String BudgetAmount;
        private String SubmitAtTime;
        private String FormId;
        private Object IsBorrowing;
        private Object IsHaveReceipt;
        private String IsPartner;
        private Object IsProject;
        private Object Rejected;
        private String TaskId;
        private String WBSCode;
        private String ModelType;
        private Object EmployeeCode;
        private String CostCenterCode;
        private String Reason;

        public String getReimburseCode() {
            return ReimburseCode;
        }

        /**
         * The parameter differs from the field only in case, so the plain assignment reaches the
         * field without this.; the other setters that omit this. rely on the same difference.
         */
        public void setReimburseCode(String reimburseCode) {
            ReimburseCode = reimburseCode;
        }

        public String getBorrowingCode() {
            return BorrowingCode;
        }

        public void setBorrowingCode(String borrowingCode) {
            BorrowingCode = borrowingCode;
        }

        public Object getBorrowingType() {
            return BorrowingType;
        }

        public void setBorrowingType(Object borrowingType) {
            BorrowingType = borrowingType;
        }

        public String getFeeParentType() {
            return FeeParentType;
        }

        public void setFeeParentType(String feeParentType) {
            FeeParentType = feeParentType;
        }

        /**
         * The field FeeTypeCode shares its name with the FeeTypeCode class in this package; in an
         * expression like this return the simple name resolves to the field, not the class.
         */
        public String getFeeTypeCode() {
            return FeeTypeCode;
        }

        public void setFeeTypeCode(String feeTypeCode) {
            FeeTypeCode = feeTypeCode;
        }

        public String getFeeTypeName() {
            return FeeTypeName;
        }

        public void setFeeTypeName(String feeTypeName) {
            FeeTypeName = feeTypeName;
        }

        public Object getIsProject() {
            return IsProject;
        }

        public void setIsProject(Object isProject) {
            IsProject = isProject;
        }

        public String getWBSCode() {
            return WBSCode;
        }

        public void setWBSCode(String WBSCode) {
            // this. is required because the parameter is also named WBSCode; without it the
            // assignment would copy the parameter onto itself and leave the field null.
            this.WBSCode = WBSCode;
        }

        public String getCostCenterCode() {
            return CostCenterCode;
        }

        public void setCostCenterCode(String costCenterCode) {
            CostCenterCode = costCenterCode;
        }

        /**
         * The total is kept as text, like BudgetAmount, so callers must parse it before any
         * arithmetic and expect null when it was never set.
         */
        public String getTotal() {
            return Total;
        }

        public void setTotal(String total) {
            Total = total;
        }

        public Object getAmount() {
            return Amount;
        }

        public void setAmount(Object amount) {
            Amount = amount;
        }

        public String getIsPartner() {
            return IsPartner;
        }

        public void setIsPartner(String isPartner) {
            IsPartner = isPartner;
        }

        public String getFormId() {
            return FormId;
        }

        public void setFormId(String formId) {
            FormId = formId;
        }

        public String getEmployeeName() {
            return EmployeeName;
        }

        public void setEmployeeName(String employeeName) {
            EmployeeName = employeeName;
        }

        public Object getEmployeeCode() {
            return EmployeeCode;
        }

        public void setEmployeeCode(Object employeeCode) {
            EmployeeCode = employeeCode;
        }

        public String getReason() {
            return Reason;
        }

        public void setReason(String reason) {
            Reason = reason;
        }

        public String getApplyDate() {
            return ApplyDate;
        }

        public void setApplyDate(String applyDate) {
            ApplyDate = applyDate;
        }

        public String getSubmitAtTime() {
            return SubmitAtTime;
        }

        public void setSubmitAtTime(String submitAtTime) {
            SubmitAtTime = submitAtTime;
        }

        public String getTaskId() {
            return TaskId;
        }

        public void setTaskId(String taskId) {
            TaskId = taskId;
        }

        public String getModelType() {
            return ModelType;
        }

        public void setModelType(String modelType) {
            ModelType = modelType;
        }

        public String getWFLInstanceId() {
            return WFLInstanceId;
        }

        public void setWFLInstanceId(String WFLInstanceId) {
            // Same shadowing as in setWBSCode: the parameter name equals the field name, so only
            // the this. prefix writes the field.
            this.WFLInstanceId = WFLInstanceId;
        }

        public String getApplyType() {
            return ApplyType;
        }

        public void setApplyType(String applyType) {
            ApplyType = applyType;
        }

        public Object getRejected() {
            return Rejected;
        }

        public void setRejected(Object rejected) {
            Rejected = rejected;
        }

        public Object getIsBorrowing() {
            return IsBorrowing;
        }

        public void setIsBorrowing(Object isBorrowing) {
            IsBorrowing = isBorrowing;
        }

        public Object getIsHaveReceipt() {
            return IsHaveReceipt;
        }

        public void setIsHaveReceipt(Object isHaveReceipt) {
            IsHaveReceipt = isHaveReceipt;
        }

        public String getEmpDepartName() {
            return EmpDepartName;
        }

        public void setEmpDepartName(String empDepartName) {
            EmpDepartName = empDepartName;
        }

        public String getBudgetAmount() {
            return BudgetAmount;
        }

        public void setBudgetAmount(String budgetAmount) {
            BudgetAmount = budgetAmount;
        }
    }
}
