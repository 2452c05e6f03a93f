/*
 * Holds a transfer detail response in two parts: one DiaoDongDetailInfoBean with the record's
 * String fields, and a list of HistoryRecordListBean approval steps. TransferDetailOpinionAdapter
 * renders the history list, reading each step's activity name, name, status, content, modified
 * time and user code. Every accessor stores and returns values unchanged, giving null for anything
 * never set. The nested beans implement Serializable but the outer holder does not, so only the
 * nested beans can be handed on by themselves where Serializable is required.
 */
package cn.velvara.ui.business.transfer.bean;

import java.io.Serializable;
import java.util.List;

public class TrasferDetailBean {

    /**
     * This stays null until set, so code reading detail fields must handle a response that lacks
     * this part.
     */
    private DiaoDongDetailInfoBean DiaoDongDetail_info;
    /**
     * TransferDetailOpinionAdapter's constructor takes an ArrayList, so this List must be an
     * ArrayList or be copied into one before it is handed over.
     */
    private List<HistoryRecordListBean> HistoryRecord_list;

    public DiaoDongDetailInfoBean getDiaoDongDetail_info() {
        return DiaoDongDetail_info;
    }

    public void setDiaoDongDetail_info(DiaoDongDetailInfoBean DiaoDongDetail_info) {
        this.DiaoDongDetail_info = DiaoDongDetail_info;
    }

    /**
     * Returns the stored reference, so edits to the returned list change this object's history.
     */
    public List<HistoryRecordListBean> getHistoryRecord_list() {
        return HistoryRecord_list;
    }

    public void setHistoryRecord_list(List<HistoryRecordListBean> HistoryRecord_list) {
        this.HistoryRecord_list = HistoryRecord_list;
    }

    /**
     * Holds a single transfer as a flat set of 28 String fields. No field is derived from another,
     * so YLDepartmentName and YLHQDepartmentName, for example, must each be set on their own.
     */
    public static class DiaoDongDetailInfoBean implements Serializable {

        private String RecordId;
        private String RecordUserName;
        private String RecordUserId;
        private String RecordEntryTime;
        /**
         * RecordStraightLeaderName and DDStraightLeaderName are independent fields, each with its
         * own getter and setter.
         */
        private String RecordStraightLeaderName;
        private String DDStraightLeaderName;
        private String YLHQDepartmentName;
        private String YLDepartmentName;
        private String DDHQDepartmentName;
        private String DDDepartmentName;
        /**
         * YLPositionName and PositionName are separate fields, and setting one leaves the other
         * unchanged.
         */
        private String YLPositionName;
        private String PositionName;
        private String RecordRank;
        /**
         * DDType is kept as raw text; no mapping to a constant or enum happens here.
         */
        private String DDType;
        private String TrueTime;
        private String DDYuanYin;
        private String VDSK1;
        /**
         * PositionID is a String like the rest, so leading zeros or non-digit characters survive
         * unchanged.
         */
        private String PositionID;
        /**
         * These accessors repeat the upper-case field names exactly, as in getWERKS and setWERKS.
         */
        private String WERKS;
        private String BTRTL;
        private String ABKRS;
        private String RecordPost1Name;
        private String ZWCJXL1;
        private String ZYLB;
        private String ZY;
        /**
         * Like the list record's StatusName, this is plain text with no link to the history
         * entries' Statuas values.
         */
        private String StatusName;
        private String NextRoleCode;
        private String NextApprover;

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String value) {
            this.RecordId = value;
        }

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

        public String getRecordEntryTime() {
            return RecordEntryTime;
        }

        public void setRecordEntryTime(String value) {
            this.RecordEntryTime = value;
        }

        public String getRecordStraightLeaderName() {
            return RecordStraightLeaderName;
        }

        public void setRecordStraightLeaderName(String value) {
            this.RecordStraightLeaderName = value;
        }

        public String getDDStraightLeaderName() {
            return DDStraightLeaderName;
        }

        public void setDDStraightLeaderName(String value) {
            this.DDStraightLeaderName = value;
        }

        public String getYLHQDepartmentName() {
            return YLHQDepartmentName;
        }

        public void setYLHQDepartmentName(String value) {
            this.YLHQDepartmentName = value;
        }

        public String getYLDepartmentName() {
            return YLDepartmentName;
        }

        public void setYLDepartmentName(String value) {
            this.YLDepartmentName = value;
        }

        public String getDDHQDepartmentName() {
            return DDHQDepartmentName;
        }

        public void setDDHQDepartmentName(String value) {
            this.DDHQDepartmentName = value;
        }

        public String getDDDepartmentName() {
            return DDDepartmentName;
        }

        public void setDDDepartmentName(String value) {
            this.DDDepartmentName = value;
        }

        public String getYLPositionName() {
            return YLPositionName;
        }

        public void setYLPositionName(String value) {
            this.YLPositionName = value;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String value) {
            this.PositionName = value;
        }

        public String getRecordRank() {
            return RecordRank;
        }

        public void setRecordRank(String value) {
            this.RecordRank = value;
        }

        public String getDDType() {
            return DDType;
        }

        public void setDDType(String value) {
            this.DDType = value;
        }

        public String getTrueTime() {
            return TrueTime;
        }

        public void setTrueTime(String value) {
            this.TrueTime = value;
        }

        public String getDDYuanYin() {
            return DDYuanYin;
        }

        public void setDDYuanYin(String value) {
            this.DDYuanYin = value;
        }

        public String getVDSK1() {
            return VDSK1;
        }

        public void setVDSK1(String value) {
            this.VDSK1 = value;
        }

        public String getPositionID() {
            return PositionID;
        }

        public void setPositionID(String value) {
            this.PositionID = value;
        }

        public String getWERKS() {
            return WERKS;
        }

        public void setWERKS(String value) {
            this.WERKS = value;
        }

        public String getBTRTL() {
            return BTRTL;
        }

        public void setBTRTL(String value) {
            this.BTRTL = value;
        }

        public String getABKRS() {
            return ABKRS;
        }

        public void setABKRS(String value) {
            this.ABKRS = value;
        }

        public String getRecordPost1Name() {
            return RecordPost1Name;
        }

        public void setRecordPost1Name(String value) {
            this.RecordPost1Name = value;
        }

        public String getZWCJXL1() {
            return ZWCJXL1;
        }

        public void setZWCJXL1(String value) {
            this.ZWCJXL1 = value;
        }

        public String getZYLB() {
            return ZYLB;
        }

        public void setZYLB(String value) {
            this.ZYLB = value;
        }

        public String getZY() {
            return ZY;
        }

        public void setZY(String value) {
            this.ZY = value;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String value) {
            this.StatusName = value;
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
    }

    /**
     * Holds one approval step. The opinion adapter shows ActivityName, Name, Statuas, Content and
     * the formatted TimeModified, and returns UserCode when asked for a row's account id.
     */
    public static class HistoryRecordListBean implements Serializable {

        private String RecordId;
        private String ActivityName;
        private String Name;
        private String UserCode;
        /**
         * The field and its accessors are spelled Statuas, and getStatuas is what the adapter
         * calls, so renaming it means changing both places.
         */
        private String Statuas;
        private String Content;
        /**
         * The adapter passes this through DateUtils.strToDateForm1 before display, so its text
         * must be in a form that method accepts.
         */
        private String TimeModified;

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String value) {
            this.RecordId = value;
        }

        public String getActivityName() {
            return ActivityName;
        }

        public void setActivityName(String value) {
            this.ActivityName = value;
        }

        public String getName() {
            return Name;
        }

        public void setName(String value) {
            this.Name = value;
        }

        /**
         * This is the account id returned for a row, as distinct from Name, which is the text the
         * row displays.
         */
        public String getUserCode() {
            return UserCode;
        }

        public void setUserCode(String value) {
            this.UserCode = value;
        }

        public String getStatuas() {
            return Statuas;
        }

        public void setStatuas(String value) {
            this.Statuas = value;
        }

        /**
         * The adapter shows this approval opinion text unchanged.
         */
        public String getContent() {
            return Content;
        }

        public void setContent(String value) {
            this.Content = value;
        }

        public String getTimeModified() {
            return TimeModified;
        }

        public void setTimeModified(String value) {
            this.TimeModified = value;
        }
    }
}
