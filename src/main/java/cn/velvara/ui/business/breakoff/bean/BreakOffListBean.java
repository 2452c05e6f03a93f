/*
 * Holds one page of the list response: a message, a result flag kept as text, and a list of
 * TiaoXiouListBean records whose fields are all Strings, with plain getters and setters. Nothing
 * here parses or validates values, so times, dates and ids stay in whatever text form they arrive
 * in. BreakOffWaitFragment reads RecordUserId and RecordId from checked records to build its
 * approval requests. Both fragments keep their rows in a list of TiaoXiouListBean.
 */
package cn.velvara.ui.business.breakoff.bean;

import java.io.Serializable;
import java.util.List;

public class BreakOffListBean {

    private String msg;
    /**
     * Kept as a String, not a boolean, so callers must compare text; nothing in this class
     * converts it.
     */
    private String boolResult;
    /**
     * Field names here and in the nested class start with a capital letter. Any serializer that
     * maps by field name would use these exact names, so renaming a field changes the key it reads
     * or writes.
     */
    private List<TiaoXiouListBean> TiaoXiouList;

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

    public List<TiaoXiouListBean> getTiaoXiouList() {
        return TiaoXiouList;
    }

    public void setTiaoXiouList(List<TiaoXiouListBean> TiaoXiouList) {
        this.TiaoXiouList = TiaoXiouList;
    }

    /**
     * Serializable without a declared serialVersionUID, so the JVM derives the ID from the class
     * shape. Adding, removing or retyping a field makes earlier serialized copies fail to
     * deserialize.
     */
    public static class TiaoXiouListBean implements Serializable {

        private String RowNumber;
        /**
         * RecordId and RecordUserId are the two values BreakOffWaitFragment copies into each
         * approval entity, as rId and userId. They must be filled for any record that can be
         * approved.
         */
        private String RecordId;
        private String RecordUserId;
        private String RecordUserName;
        private String   RecordDepartmentName;
        private String  RecordPost2Name;
        private String  RecordPost1Name;
        private String RecordRank;
        private String TXdate;
        private String StartTime;
        private String EndTime;
        private String TXSS;
        private String TimeCreated;
        private String RecordStraightLeaderName;
        private String StatusName;
        private String TimeModified;

        private String NextRoleCode;
        private String NextApprover;

        public String getRowNumber() {
            return RowNumber;
        }

        public void setRowNumber(String rowNumber) {
            RowNumber = rowNumber;
        }

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String recordId) {
            RecordId = recordId;
        }

        public String getRecordUserId() {
            return RecordUserId;
        }

        public void setRecordUserId(String recordUserId) {
            RecordUserId = recordUserId;
        }

        public String getRecordUserName() {
            return RecordUserName;
        }

        public void setRecordUserName(String recordUserName) {
            RecordUserName = recordUserName;
        }

        public String getRecordDepartmentName() {
            return RecordDepartmentName;
        }

        public void setRecordDepartmentName(String recordDepartmentName) {
            RecordDepartmentName = recordDepartmentName;
        }

        public String getRecordPost2Name() {
            return RecordPost2Name;
        }

        public void setRecordPost2Name(String recordPost2Name) {
            RecordPost2Name = recordPost2Name;
        }

        public String getRecordPost1Name() {
            return RecordPost1Name;
        }

        public void setRecordPost1Name(String recordPost1Name) {
            RecordPost1Name = recordPost1Name;
        }

        public String getRecordRank() {
            return RecordRank;
        }

        public void setRecordRank(String recordRank) {
            RecordRank = recordRank;
        }

        public String getTXdate() {
            return TXdate;
        }

        /**
         * Unlike most setters here, this one and setTXSS take a parameter with the field's exact
         * name, so the this qualifier is required. Dropping it would assign the parameter to
         * itself and leave the field unchanged.
         */
        public void setTXdate(String TXdate) {
            this.TXdate = TXdate;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getTXSS() {
            return TXSS;
        }

        public void setTXSS(String TXSS) {
            this.TXSS = TXSS;
        }

        public String getTimeCreated() {
            return TimeCreated;
        }

        public void setTimeCreated(String timeCreated) {
            TimeCreated = timeCreated;
        }

        public String getRecordStraightLeaderName() {
            return RecordStraightLeaderName;
        }

        public void setRecordStraightLeaderName(String recordStraightLeaderName) {
            RecordStraightLeaderName = recordStraightLeaderName;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String statusName) {
            StatusName = statusName;
        }

        public String getTimeModified() {
            return TimeModified;
        }

        public void setTimeModified(String timeModified) {
            TimeModified = timeModified;
        }

        public String getNextRoleCode() {
            return NextRoleCode;
        }

        public void setNextRoleCode(String nextRoleCode) {
            NextRoleCode = nextRoleCode;
        }

        public String getNextApprover() {
            return NextApprover;
        }

        public void setNextApprover(String nextApprover) {
            NextApprover = nextApprover;
        }
    }
}
