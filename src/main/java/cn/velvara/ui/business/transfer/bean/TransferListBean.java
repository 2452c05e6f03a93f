/*
 * Holds one transfer list response: a result flag, a message and a list of transfer records. Each
 * record is a flat set of String fields with plain getters and setters. Nothing is parsed, checked
 * or copied, and each getter returns exactly what its setter stored, or null if it was never set.
 * Both classes implement Serializable, so a whole response or a single record can be handed on
 * through Java serialization.
 */
package cn.velvara.ui.business.transfer.bean;

import java.io.Serializable;
import java.util.List;

public class TransferListBean implements Serializable {

    /**
     * The result is kept as text rather than a boolean, so callers compare string values.
     */
    private String boolResult;
    /**
     * The list is stored and returned by reference, so changes made to the list returned by
     * getDiaoDongList show up in this object.
     */
    private List<DiaoDongListBean> DiaoDongList;
    private String msg;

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

    public List<DiaoDongListBean> getDiaoDongList() {
        return DiaoDongList;
    }

    /**
     * Replaces the reference without copying; passing null leaves getDiaoDongList returning null.
     */
    public void setDiaoDongList(List<DiaoDongListBean> DiaoDongList) {
        this.DiaoDongList = DiaoDongList;
    }

    /**
     * Holds one transfer record. TransferAdapter reads its user name and id, both post names,
     * rank, YL and DD department names, TrueTime and StatusName to fill one row.
     */
    public static class DiaoDongListBean implements Serializable {

        /**
         * Even the row number and the time fields are Strings, so any numeric ordering or date
         * arithmetic needs conversion by the caller.
         */
        private String RowNumber;

        private String RecordId;

        private String RecordUserName;

        private String RecordUserId;

        private String RecordPost2Name;

        private String RecordPost1Name;

        private String RecordRank;

        private String RecordEntryTime;

        private String YLDepartmentName;

        private String DDDepartmentName;

        private String TrueTime;

        private String RecordFormsName;

        private String StatusName;

        private String TimeModified;

        private String NextRoleCode;

        private String NextApprover;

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

        public void setRecordId(String value) {
            this.RecordId = value;
        }

        /**
         * TransferAdapter shows this together with RecordUserId in one text view, separated by a
         * space.
         */
        public String getRecordUserName() {
            return RecordUserName;
        }

        public void setRecordUserName(String value) {
            this.RecordUserName = value;
        }

        public String getRecordUserId() {
            return RecordUserId;
        }

        public void setRecordUserId(String value) {
            this.RecordUserId = value;
        }

        /**
         * The list row shows RecordPost2Name in the text view above RecordPost1Name's, reversing
         * the numeric order.
         */
        public String getRecordPost2Name() {
            return RecordPost2Name;
        }

        public void setRecordPost2Name(String value) {
            this.RecordPost2Name = value;
        }

        public String getRecordPost1Name() {
            return RecordPost1Name;
        }

        public void setRecordPost1Name(String value) {
            this.RecordPost1Name = value;
        }

        public String getRecordRank() {
            return RecordRank;
        }

        public void setRecordRank(String value) {
            this.RecordRank = value;
        }

        public String getRecordEntryTime() {
            return RecordEntryTime;
        }

        public void setRecordEntryTime(String value) {
            this.RecordEntryTime = value;
        }

        public String getYLDepartmentName() {
            return YLDepartmentName;
        }

        public void setYLDepartmentName(String value) {
            this.YLDepartmentName = value;
        }

        public String getDDDepartmentName() {
            return DDDepartmentName;
        }

        public void setDDDepartmentName(String value) {
            this.DDDepartmentName = value;
        }

        /**
         * The list row shows this as-is, with no date formatting, whereas the detail history
         * passes its time through DateUtils.
         */
        public String getTrueTime() {
            return TrueTime;
        }

        public void setTrueTime(String value) {
            this.TrueTime = value;
        }

        public String getRecordFormsName() {
            return RecordFormsName;
        }

        public void setRecordFormsName(String value) {
            this.RecordFormsName = value;
        }

        /**
         * The list row shows this text unchanged, so the status wording comes entirely from
         * whatever set this field.
         */
        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String value) {
            this.StatusName = value;
        }

        /**
         * This holds a separate value from TrueTime and RecordEntryTime; no accessor derives one
         * from another.
         */
        public String getTimeModified() {
            return TimeModified;
        }

        public void setTimeModified(String value) {
            this.TimeModified = value;
        }

        public String getNextRoleCode() {
            return NextRoleCode;
        }

        public void setNextRoleCode(String value) {
            this.NextRoleCode = value;
        }

        public String getNextApprover() {
            return NextApprover;
        }

        public void setNextApprover(String value) {
            this.NextApprover = value;
        }

        public String getRecordStraightLeaderID() {
            return RecordStraightLeaderID;
        }

        public void setRecordStraightLeaderID(String value) {
            this.RecordStraightLeaderID = value;
        }

        public String getRecordStraightLeaderName() {
            return RecordStraightLeaderName;
        }

        /**
         * Like every setter here, this assigns without checks, so an empty string and null stay
         * distinct values.
         */
        public void setRecordStraightLeaderName(String value) {
            this.RecordStraightLeaderName = value;
        }
    }
}
