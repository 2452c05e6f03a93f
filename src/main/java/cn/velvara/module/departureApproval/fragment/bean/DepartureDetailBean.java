/*
 * Holds one departure detail: a DepartureDetailInfoBean with the form and employee fields, and a
 * HistoryRecord_list of approval steps that DepartureOpinionAdapter shows one per row. Every value
 * is a String, so dates and codes reach views as received, with no parsing or checks.
 */
package cn.velvara.module.departureApproval.fragment.bean;

import java.util.List;

public class DepartureDetailBean {

    /**
     * Holds the single info block. It is null until set, and the getter returns it without a
     * default.
     */
    private DepartureDetailInfoBean DepartureDetail_info;
    /**
     * Supplies the rows for DepartureOpinionAdapter. The list is returned as is, so code that
     * builds an adapter from it must handle null.
     */
    private List<HistoryRecordListBean> HistoryRecord_list;

    public DepartureDetailInfoBean getDepartureDetail_info() {
        return DepartureDetail_info;
    }

    public void setDepartureDetail_info(DepartureDetailInfoBean value) {
        this.DepartureDetail_info = value;
    }

    public List<HistoryRecordListBean> getHistoryRecord_list() {
        return HistoryRecord_list;
    }

    public void setHistoryRecord_list(List<HistoryRecordListBean> value) {
        this.HistoryRecord_list = value;
    }

    /**
     * Plain holder of String fields, grouped by the comments below. Setters assign without checks,
     * so null or empty values are kept.
     */
    public static class DepartureDetailInfoBean {
        /**
         * 离职信息
         */
        private String LiZhiNoDate;
        /**
         * LiZhiNoDate, LiZhiIsDate and LiZhiMinDate are all Strings, and no order between them is
         * checked here.
         */
        private String LiZhiIsDate;
        private String LiZhiMinDate;
        private String BuXiHuan;
        private String JianYi;
        /**
         * LastTime also appears on DepartureListBean, where DepartureAdapter shows it in the
         * departure time column.
         */
        private String LastTime;
        /**
         * LiZhiYuanYin is also on DepartureListBean, but DepartureAdapter does not show it.
         */
        private String LiZhiYuanYin;

        /**
         * 主表信息
         */
        private String RecordDepartmentName;
        /**
         * Most Record fields match DepartureListBean by name. RecordEducationName,
         * RecordGraduatedName, RecordGraduationTime and RecordProfessional exist only in this
         * detail.
         */
        private String RecordEducationName;
        private String RecordEntryTime;
        private String RecordFormsName;
        private String RecordGraduatedName;
        private String RecordGraduationTime;
        private String RecordPost1Name;
        /**
         * Two post names are kept, and the list row shows only the second, RecordPost2Name.
         */
        private String RecordPost2Name;
        private String RecordProfessional;
        private String RecordRank;
        /**
         * RecordUserId is also carried by DepartureParams and DepartureListBean.
         */
        private String RecordUserId;
        private String RecordUserName;

        /**
         * 说明
         */
        private String ShuoMing1;
        private String ShuoMing2;
        /**
         * Like the other fields, TiShi has no default, so a missing value reads back as null.
         */
        private String TiShi;
        private String XiHuan;

        /**
         * The accessors below are plain get and set pairs. Setters assign the capitalised field
         * directly because the parameter name differs only by case.
         */
        public String getLiZhiNoDate() {
            return LiZhiNoDate;
        }

        public void setLiZhiNoDate(String liZhiNoDate) {
            LiZhiNoDate = liZhiNoDate;
        }

        public String getLiZhiIsDate() {
            return LiZhiIsDate;
        }

        public void setLiZhiIsDate(String liZhiIsDate) {
            LiZhiIsDate = liZhiIsDate;
        }

        public String getLiZhiMinDate() {
            return LiZhiMinDate;
        }

        public void setLiZhiMinDate(String liZhiMinDate) {
            LiZhiMinDate = liZhiMinDate;
        }

        public String getBuXiHuan() {
            return BuXiHuan;
        }

        public void setBuXiHuan(String buXiHuan) {
            BuXiHuan = buXiHuan;
        }

        public String getJianYi() {
            return JianYi;
        }

        public void setJianYi(String jianYi) {
            JianYi = jianYi;
        }

        public String getLastTime() {
            return LastTime;
        }

        public void setLastTime(String lastTime) {
            LastTime = lastTime;
        }

        public String getLiZhiYuanYin() {
            return LiZhiYuanYin;
        }

        public void setLiZhiYuanYin(String liZhiYuanYin) {
            LiZhiYuanYin = liZhiYuanYin;
        }

        public String getRecordDepartmentName() {
            return RecordDepartmentName;
        }

        public void setRecordDepartmentName(String recordDepartmentName) {
            RecordDepartmentName = recordDepartmentName;
        }

        public String getRecordEducationName() {
            return RecordEducationName;
        }

        public void setRecordEducationName(String recordEducationName) {
            RecordEducationName = recordEducationName;
        }

        public String getRecordEntryTime() {
            return RecordEntryTime;
        }

        public void setRecordEntryTime(String recordEntryTime) {
            RecordEntryTime = recordEntryTime;
        }

        public String getRecordFormsName() {
            return RecordFormsName;
        }

        public void setRecordFormsName(String recordFormsName) {
            RecordFormsName = recordFormsName;
        }

        public String getRecordGraduatedName() {
            return RecordGraduatedName;
        }

        public void setRecordGraduatedName(String recordGraduatedName) {
            RecordGraduatedName = recordGraduatedName;
        }

        public String getRecordGraduationTime() {
            return RecordGraduationTime;
        }

        public void setRecordGraduationTime(String recordGraduationTime) {
            RecordGraduationTime = recordGraduationTime;
        }

        public String getRecordPost1Name() {
            return RecordPost1Name;
        }

        public void setRecordPost1Name(String recordPost1Name) {
            RecordPost1Name = recordPost1Name;
        }

        public String getRecordPost2Name() {
            return RecordPost2Name;
        }

        public void setRecordPost2Name(String recordPost2Name) {
            RecordPost2Name = recordPost2Name;
        }

        public String getRecordProfessional() {
            return RecordProfessional;
        }

        public void setRecordProfessional(String recordProfessional) {
            RecordProfessional = recordProfessional;
        }

        public String getRecordRank() {
            return RecordRank;
        }

        public void setRecordRank(String recordRank) {
            RecordRank = recordRank;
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

        public String getShuoMing1() {
            return ShuoMing1;
        }

        public void setShuoMing1(String shuoMing1) {
            ShuoMing1 = shuoMing1;
        }

        public String getShuoMing2() {
            return ShuoMing2;
        }

        public void setShuoMing2(String shuoMing2) {
            ShuoMing2 = shuoMing2;
        }

        public String getTiShi() {
            return TiShi;
        }

        public void setTiShi(String tiShi) {
            TiShi = tiShi;
        }

        public String getXiHuan() {
            return XiHuan;
        }

        public void setXiHuan(String xiHuan) {
            XiHuan = xiHuan;
        }
    }

    /**
     * One approval step, shown as a row by DepartureOpinionAdapter. ActivityName, Name, Statuas,
     * Content and TimeModified fill its five columns in that order, and UserCode answers the
     * name-click lookup.
     */
    public static class HistoryRecordListBean {

        private String ActivityName;
        private String Content;
        private String Name;
        /**
         * RecordId is not read by DepartureOpinionAdapter.
         */
        private String RecordId;
        /**
         * Spelled Statuas in the field and the getter. Renaming either must also change
         * DepartureOpinionAdapter, which calls getStatuas.
         */
        private String Statuas;
        private String TimeModified;
        /**
         * Returned by getClickApprovalNameAccountId for the clicked row.
         */
        private String UserCode;

        public String getUserCode() {
            return UserCode;
        }

        public void setUserCode(String userCode) {
            UserCode = userCode;
        }

        /**
         * Shown in the first column.
         */
        public String getActivityName() {
            return ActivityName;
        }

        public void setActivityName(String activityName) {
            ActivityName = activityName;
        }

        /**
         * Goes to the fourth column, which setText leaves empty when the value is null.
         */
        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        /**
         * Shown in the clickable second column.
         */
        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String recordId) {
            RecordId = recordId;
        }

        public String getStatuas() {
            return Statuas;
        }

        public void setStatuas(String statuas) {
            Statuas = statuas;
        }

        /**
         * Kept as text, so the row shows the time exactly as received.
         */
        public String getTimeModified() {
            return TimeModified;
        }

        public void setTimeModified(String timeModified) {
            TimeModified = timeModified;
        }
    }
}
