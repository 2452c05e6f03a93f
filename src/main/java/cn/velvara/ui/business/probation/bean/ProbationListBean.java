/*
 * Holds one list response: a message, a result flag kept as text, and the rows shown by
 * ProbationPeriodAdapter. Each ProbationListBeanX row is a set of String properties with plain
 * getters and setters, with no validation, parsing or defaults, so any field can be null. The
 * adapter displays nine of the row fields; the identifiers and next-step fields are carried along
 * without being shown by it.
 */
package cn.velvara.ui.business.probation.bean;

import java.util.List;

public class ProbationListBean {

    private String msg;
    /**
     * This stays a String; nothing here converts it to a boolean or checks its value.
     */
    private String boolResult;
    /**
     * This is null until setProbationList is called, and the getter returns the same list
     * reference.
     */
    private List<ProbationListBeanX> ProbationList;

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

    public List<ProbationListBeanX> getProbationList() {
        return ProbationList;
    }

    public void setProbationList(List<ProbationListBeanX> ProbationList) {
        this.ProbationList = ProbationList;
    }

    /**
     * One row of the list; the adapter reads it by position and copies nine of its strings into
     * the row's TextViews.
     */
    public static class ProbationListBeanX {

        /**
         * The row number is kept as text and nothing in this class parses it.
         */
        private String RowNumber;
        /**
         * The record and user identifiers are not displayed by the adapter and travel with the row
         * for other uses.
         */
        private String RecordId;
        private String RecordUserName;
        private String RecordUserId;
        private String RecordFormsName;
        /**
         * The department, the two post names and the rank are each shown in their own TextView by
         * the adapter.
         */
        private String RecordDepartmentName;
        private String RecordPost2Name;
        private String RecordPost1Name;
        private String RecordRank;
        private String RecordEntryTime;
        /**
         * Both times are plain strings that the adapter displays verbatim; no date parsing or
         * formatting happens here.
         */
        private String RecordProbationDueTime;
        /**
         * The status is display text taken as given, not a code mapped to a label.
         */
        private String StatusName;
        /**
         * The next role code and next approver are not shown in the list rows.
         */
        private String NextRoleCode;
        private String NextApprover;
        /**
         * The leader's ID and name are a pair, of which the adapter displays only the name.
         */
        private String RecordStraightLeaderID;
        private String RecordStraightLeaderName;

        public String getRowNumber() {
            return RowNumber;
        }

        public void setRowNumber(String RowNumber) {
            this.RowNumber = RowNumber;
        }

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String RecordId) {
            this.RecordId = RecordId;
        }

        public String getRecordUserName() {
            return RecordUserName;
        }

        public void setRecordUserName(String RecordUserName) {
            this.RecordUserName = RecordUserName;
        }

        public String getRecordUserId() {
            return RecordUserId;
        }

        public void setRecordUserId(String RecordUserId) {
            this.RecordUserId = RecordUserId;
        }

        public String getRecordFormsName() {
            return RecordFormsName;
        }

        public void setRecordFormsName(String RecordFormsName) {
            this.RecordFormsName = RecordFormsName;
        }

        public String getRecordDepartmentName() {
            return RecordDepartmentName;
        }

        public void setRecordDepartmentName(String RecordDepartmentName) {
            this.RecordDepartmentName = RecordDepartmentName;
        }

        public String getRecordPost2Name() {
            return RecordPost2Name;
        }

        public void setRecordPost2Name(String RecordPost2Name) {
            this.RecordPost2Name = RecordPost2Name;
        }

        public String getRecordPost1Name() {
            return RecordPost1Name;
        }

        public void setRecordPost1Name(String RecordPost1Name) {
            this.RecordPost1Name = RecordPost1Name;
        }

        public String getRecordRank() {
            return RecordRank;
        }

        public void setRecordRank(String RecordRank) {
            this.RecordRank = RecordRank;
        }

        public String getRecordEntryTime() {
            return RecordEntryTime;
        }

        public void setRecordEntryTime(String RecordEntryTime) {
            this.RecordEntryTime = RecordEntryTime;
        }

        public String getRecordProbationDueTime() {
            return RecordProbationDueTime;
        }

        public void setRecordProbationDueTime(String RecordProbationDueTime) {
            this.RecordProbationDueTime = RecordProbationDueTime;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public String getNextRoleCode() {
            return NextRoleCode;
        }

        public void setNextRoleCode(String NextRoleCode) {
            this.NextRoleCode = NextRoleCode;
        }

        public String getNextApprover() {
            return NextApprover;
        }

        public void setNextApprover(String NextApprover) {
            this.NextApprover = NextApprover;
        }

        public String getRecordStraightLeaderID() {
            return RecordStraightLeaderID;
        }

        public void setRecordStraightLeaderID(String RecordStraightLeaderID) {
            this.RecordStraightLeaderID = RecordStraightLeaderID;
        }

        public String getRecordStraightLeaderName() {
            return RecordStraightLeaderName;
        }

        public void setRecordStraightLeaderName(String RecordStraightLeaderName) {
            this.RecordStraightLeaderName = RecordStraightLeaderName;
        }
    }
}
