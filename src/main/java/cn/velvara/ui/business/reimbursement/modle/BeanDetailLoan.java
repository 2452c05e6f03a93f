/*
 * Groups the data for one loan detail view into four parts held in static nested beans: a
 * master-data block, a borrow-info block, a list of borrowing rows and a list of approval-history
 * rows. Every field is private, starts null and is reached only through getters and setters that
 * store and return references as given, with no validation. Each toString builds a flat text dump
 * by concatenating its fields. The outer toString pulls in the nested beans' toString output, and
 * for the rows it relies on the List's own toString.
 */
package cn.velvara.ui.business.reimbursement.modle;

import java.io.Serializable;
import java.util.List;

/**
 * 详情借款
 */
public class BeanDetailLoan implements Serializable {

    private BeanFormMasterData formMasterDate = null;
    private BeanFormBorrowInfo formBorrowInfo = null;
    /**
     * Both lists start null, not empty, so callers must null-check before iterating.
     */
    private List<BeanWaiteBorrowListDetail> waiteBorrowList = null;
    private List<BeanHistoryListDetail> historyList = null;

    public BeanFormMasterData getFormMasterDate() {
        return formMasterDate;
    }

    public void setFormMasterDate(BeanFormMasterData formMasterDate) {
        this.formMasterDate = formMasterDate;
    }

    public BeanFormBorrowInfo getFormBorrowInfo() {
        return formBorrowInfo;
    }

    public void setFormBorrowInfo(BeanFormBorrowInfo formBorrowInfo) {
        this.formBorrowInfo = formBorrowInfo;
    }

    /**
     * The getter returns the bean's own list reference, so a caller that adds to or removes from
     * it changes this bean's contents.
     */
    public List<BeanWaiteBorrowListDetail> getWaiteBorrowList() {
        return waiteBorrowList;
    }

    public void setWaiteBorrowList(List<BeanWaiteBorrowListDetail> waiteBorrowList) {
        this.waiteBorrowList = waiteBorrowList;
    }

    public List<BeanHistoryListDetail> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<BeanHistoryListDetail> historyList) {
        this.historyList = historyList;
    }

    @Override
    public String toString() {
        // Concatenation calls String.valueOf on each part, so a null block or list prints as null
        // instead of throwing.
        return "BeanDetailLoan{" +
                "formMasterDate=" + formMasterDate +
                ", formBorrowInfo=" + formBorrowInfo +
                ", waiteBorrowList=" + waiteBorrowList +
                ", historyList=" + historyList +
                '}';
    }

    /**
     * This class is static nested, so it can be created without a BeanDetailLoan instance and
     * carries no hidden outer reference. That differs from the inner row classes in Aeimbursement.
     */
    public static class BeanFormMasterData implements Serializable {
        private String EmployeeCode = null;
        private String EmployeeName = null;
        private String BorrowingType = null;
        private String BorrowingCode = null;
        private String OrgName = null;
        private String EmpDepartName = null;

        public String getEmployeeCode() {
            return EmployeeCode;
        }

        public void setEmployeeCode(String employeeCode) {
            // This setter and most others assign without this. because the parameter name differs
            // in case from the field.
            EmployeeCode = employeeCode;
        }

        public String getEmployeeName() {
            return EmployeeName;
        }

        public void setEmployeeName(String employeeName) {
            EmployeeName = employeeName;
        }

        public String getBorrowingType() {
            return BorrowingType;
        }

        public void setBorrowingType(String borrowingType) {
            BorrowingType = borrowingType;
        }

        public String getBorrowingCode() {
            return BorrowingCode;
        }

        public void setBorrowingCode(String borrowingCode) {
            BorrowingCode = borrowingCode;
        }

        public String getOrgName() {
            return OrgName;
        }

        public void setOrgName(String orgName) {
            OrgName = orgName;
        }

        public String getEmpDepartName() {
            return EmpDepartName;
        }

        public void setEmpDepartName(String empDepartName) {
            EmpDepartName = empDepartName;
        }

        @Override
        public String toString() {
            return "BeanFormMasterData{" +
                    "EmployeeCode='" + EmployeeCode + '\'' +
                    ", EmployeeName='" + EmployeeName + '\'' +
                    ", BorrowingType='" + BorrowingType + '\'' +
                    ", BorrowingCode='" + BorrowingCode + '\'' +
                    ", OrgName='" + OrgName + '\'' +
                    ", EmpDepartName='" + EmpDepartName + '\'' +
                    '}';
        }
    }

    /**
     * The borrow summary block. Cost here is text, so any sum or comparison requires parsing by
     * the caller.
     */
    public static class BeanFormBorrowInfo implements Serializable {
        private String BorrowInfo = null;
        private String Cost = null;
        private String Reason = null;

        public String getBorrowInfo() {
            return BorrowInfo;
        }

        public void setBorrowInfo(String borrowInfo) {
            BorrowInfo = borrowInfo;
        }

        public String getCost() {
            return Cost;
        }

        public void setCost(String cost) {
            Cost = cost;
        }

        public String getReason() {
            return Reason;
        }

        public void setReason(String reason) {
            Reason = reason;
        }

        @Override
        public String toString() {
            return "BeanFormBorrowInfo{" +
                    "BorrowInfo='" + BorrowInfo + '\'' +
                    ", Cost='" + Cost + '\'' +
                    ", Reason='" + Reason + '\'' +
                    '}';
        }
    }

    /**
     * This class has the same seven fields as BeanBorrowListItem, minus BorrowingTypeName. The two
     * are unrelated types, so neither can be assigned to the other; values have to be carried
     * across one field at a time.
     */
    public static class BeanWaiteBorrowListDetail implements Serializable {
        private String BorrowingCode = null;
        private String BorrowingType = null;
        private String CostCenterCode = null;
        private String WBSCode = null;
        private String Cost = null;
        private String SubmitAtTime = null;
        private String ApproveStatusCode = null;

        public String getBorrowingCode() {
            return BorrowingCode;
        }

        public void setBorrowingCode(String borrowingCode) {
            BorrowingCode = borrowingCode;
        }

        public String getBorrowingType() {
            return BorrowingType;
        }

        public void setBorrowingType(String borrowingType) {
            BorrowingType = borrowingType;
        }

        public String getCostCenterCode() {
            return CostCenterCode;
        }

        public void setCostCenterCode(String costCenterCode) {
            CostCenterCode = costCenterCode;
        }

        public String getWBSCode() {
            return WBSCode;
        }

        public void setWBSCode(String WBSCode) {
            // The parameter shadows the field, so this. is needed for the assignment to reach the
            // field.
            this.WBSCode = WBSCode;
        }

        public String getCost() {
            return Cost;
        }

        public void setCost(String cost) {
            Cost = cost;
        }

        public String getSubmitAtTime() {
            return SubmitAtTime;
        }

        public void setSubmitAtTime(String submitAtTime) {
            SubmitAtTime = submitAtTime;
        }

        public String getApproveStatusCode() {
            return ApproveStatusCode;
        }

        public void setApproveStatusCode(String approveStatusCode) {
            ApproveStatusCode = approveStatusCode;
        }

        @Override
        public String toString() {
            // The printed label is WaitBorrowListDetail rather than the class's own name.
            return "WaitBorrowListDetail{" +
                    "BorrowingCode='" + BorrowingCode + '\'' +
                    ", BorrowingType='" + BorrowingType + '\'' +
                    ", CostCenterCode='" + CostCenterCode + '\'' +
                    ", WBSCode='" + WBSCode + '\'' +
                    ", Cost='" + Cost + '\'' +
                    ", SubmitAtTime='" + SubmitAtTime + '\'' +
                    ", ApproveStatusCode='" + ApproveStatusCode + '\'' +
                    '}';
        }
    }

    /**
     * Each history row is tied to a loan by BorrowingCode. The reimbursement history rows in
     * BeanHistoryRecordsListItem use ReimburseCode instead.
     */
    public static class BeanHistoryListDetail implements Serializable {
        private String BorrowingCode = null;
        private String CheckByUserName = null;
        private String ApproveStatusName = null;
        private String Opinion = null;
        /**
         * CheckAtTime is text, so ordering rows by time needs parsing unless every value uses one
         * fixed-width format.
         */
        private String CheckAtTime = null;

        public String getBorrowingCode() {
            return BorrowingCode;
        }

        public void setBorrowingCode(String borrowingCode) {
            BorrowingCode = borrowingCode;
        }

        public String getCheckByUserName() {
            return CheckByUserName;
        }

        public void setCheckByUserName(String checkByUserName) {
            CheckByUserName = checkByUserName;
        }

        public String getApproveStatusName() {
            return ApproveStatusName;
        }

        public void setApproveStatusName(String approveStatusName) {
            ApproveStatusName = approveStatusName;
        }

        public String getOpinion() {
            return Opinion;
        }

        public void setOpinion(String opinion) {
            Opinion = opinion;
        }

        public String getCheckAtTime() {
            return CheckAtTime;
        }

        public void setCheckAtTime(String checkAtTime) {
            CheckAtTime = checkAtTime;
        }

        @Override
        public String toString() {
            // The printed label is HistoryListDetail rather than the class's own name.
            return "HistoryListDetail{" +
                    "BorrowingCode='" + BorrowingCode + '\'' +
                    ", CheckByUserName='" + CheckByUserName + '\'' +
                    ", ApproveStatusName='" + ApproveStatusName + '\'' +
                    ", Opinion='" + Opinion + '\'' +
                    ", CheckAtTime='" + CheckAtTime + '\'' +
                    '}';
        }
    }
}
