/*
 * Models one response carrying a list of labor contract renewal rows: a message text, a result
 * flag and a list of RenewalListBean rows. The result flag is a String rather than a boolean, so
 * callers compare its text, and nothing here converts or checks it. Every value is a string that
 * stays null until its setter runs.
 */
package cn.velvara.ui.business.laborcontract.model;

import java.io.Serializable;
import java.util.List;

public class LaborContractList implements Serializable {
    private String msg;
    /**
     * Stored as text: null, an empty string and any other value are all kept unchanged, so each
     * caller decides what counts as success.
     */
    private String boolResult;
    /**
     * Returned by reference, not copied. It is null until set, which callers must handle apart
     * from an empty list.
     */
    private List<RenewalListBean> RenewalList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getBoolResult() {
        return boolResult;
    }

    public void setBoolResult(String boolResult) {
        this.boolResult = boolResult;
    }

    public List<RenewalListBean> getRenewalList() {
        return RenewalList;
    }

    public void setRenewalList(List<RenewalListBean> RenewalList) {
        this.RenewalList = RenewalList;
    }

    /**
     * One row of the renewal list, with its own Id and an rId, display fields, due time and day,
     * record status and next approver. RowNumber and IsSP are strings as well, so numeric or
     * yes-no use needs parsing.
     */
    public static class RenewalListBean implements Serializable {
        private String IsSP;
        private String RowNumber;
        private String Id;
        private String rId;
        private String UserName;
        private String FormsName;
        private String Post2Name;
        private String Rank;
        private String EntryTime;
        private String DepartmentName;
        private String ContractDueTime;
        private String ContractDueDay;
        private String RecordStatus;
        private String NextApprover;

        public String getIsSP() {
            return IsSP;
        }

        public void setIsSP(String IsSP) {
            this.IsSP = IsSP;
        }

        public String getRowNumber() {
            return RowNumber;
        }

        public void setRowNumber(String rowNumber) {
            RowNumber = rowNumber;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        /**
         * Only the capitalized getRId and setRId exist here, unlike the detail info bean, which
         * also offers getrId and setrId for its rId.
         */
        public String getRId() {
            return rId;
        }

        public void setRId(String rId) {
            this.rId = rId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getFormsName() {
            return FormsName;
        }

        public void setFormsName(String formsName) {
            FormsName = formsName;
        }

        public String getPost2Name() {
            return Post2Name;
        }

        public void setPost2Name(String post2Name) {
            Post2Name = post2Name;
        }

        public String getRank() {
            return Rank;
        }

        public void setRank(String rank) {
            Rank = rank;
        }

        public String getEntryTime() {
            return EntryTime;
        }

        public void setEntryTime(String entryTime) {
            EntryTime = entryTime;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public String getContractDueTime() {
            return ContractDueTime;
        }

        public void setContractDueTime(String contractDueTime) {
            ContractDueTime = contractDueTime;
        }

        public String getContractDueDay() {
            return ContractDueDay;
        }

        public void setContractDueDay(String contractDueDay) {
            ContractDueDay = contractDueDay;
        }

        public String getRecordStatus() {
            return RecordStatus;
        }

        public void setRecordStatus(String recordStatus) {
            RecordStatus = recordStatus;
        }

        public String getNextApprover() {
            return NextApprover;
        }

        public void setNextApprover(String NextApprover) {
            this.NextApprover = NextApprover;
        }
    }
}
