/*
 * Holds the detail of one pending school-recruitment record: the form fields in FormInfoBean and
 * the list of history entries for the document. Both parts are plain holders whose getters return
 * exactly what the setters stored, with no checks, defaults or conversion, so any field can be
 * null. Every form value is a String, including age, birth date, wage and the status fields. Any
 * arithmetic, date handling or comparison on these values is therefore up to the caller.
 */
package cn.velvara.activity.schoolrecruit.bean;

import cn.velvara.ui.business.recruitapprove.model.RecruitDetailHistoryrecordList;

import java.io.Serializable;
import java.util.List;

/**
 * 获取校招待办详情
 */

public class BeanSchoolRecruitDetail implements Serializable{
    /**
     * 表单信息
     */
    private FormInfoBean form_info;

    /**
     * Entries are of a type from the recruit-approval model; serializing this object also needs
     * that type to be serializable.
     */
    private List<RecruitDetailHistoryrecordList> historyrecord_listXY;//单据历史记录

    /**
     * Returned as held, not copied; null until set.
     */
    public List<RecruitDetailHistoryrecordList> getHistoryrecord_listXY() {
        return historyrecord_listXY;
    }

    public void setHistoryrecord_listXY(List<RecruitDetailHistoryrecordList> historyrecord_listXY) {
        this.historyrecord_listXY = historyrecord_listXY;
    }

    /**
     * Null until set, so callers reading form fields must check it first; calling any getter on a
     * null holder throws.
     */
    public FormInfoBean getForm_info() {
        return form_info;
    }

    public void setForm_info(FormInfoBean form_info) {
        this.form_info = form_info;
    }

    /**
     * Form fields of one record. Several status fields (StatusHistory, StatusKey, STATUS,
     * AuditStatus, RXStatus, OfferStatus) are stored separately, and none is derived from another
     * here, so each must be set on its own.
     */
    public static class FormInfoBean implements Serializable{

        /**
         * recordId, Id, userId, jobInfoID and JobId are separate identifiers; nothing here links
         * them or checks them against each other.
         */
        private String recordId;
        private String userId;
        private String Id;
        private String jobInfoID;
        private String JobId;
        private String Name;
        private String DocumentNo;
        private String Sex;
        /**
         * Age is text, so using it as a number needs parsing, and Integer.parseInt throws on a
         * non-numeric value such as "n/a".
         */
        private String Age;
        /**
         * Birthday and GraduationTime are held as text in whatever format was stored; no date
         * parsing happens here.
         */
        private String Birthday;
        private String Mobile;
        private String EducationName;
        private String GraduatedName;
        private String GraduationTime;
        private String TrainingMethods;
        private String DegreeName;
        private String SpecialtyName;
        /**
         * JobPosition and JobName are two separate fields, and each getter returns only its own
         * value.
         */
        private String JobPosition;
        private String IntentionWorkplace;
        private String ObeyDistribution;
        private String StatusHistory;
        private String StatusKey;
        private String STATUS;
        private String AuditStatus;
        private String IsEnglish;
        private String TimeCreated;
        private String IfAgreedToTheInterview;
        private String InterviewNotice;
        private String DepartId;
        private String DepartName;
        private String Process;
        /**
         * Wage is text, so summing or comparing wages needs parsing first; compared as strings,
         * "900" ranks above "1200".
         */
        private String MonthlyWage;
        /**
         * Rank and Order are text too, so sorting by them as strings puts "10" before "2".
         */
        private String Rank;
        private String Order;
        private String RXStatus;// 审核态
        private String JobName;// 职位名称
        private String OfferStatus;

        /**
         * The getter and setter pairs below store and return each field as given; a setter with a
         * lowercase parameter still assigns the capitalised field.
         */
        public String getJobInfoID() {
            return jobInfoID;
        }

        public void setJobInfoID(String jobInfoID) {
            this.jobInfoID = jobInfoID;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getOfferStatus() {
            return OfferStatus;
        }

        public void setOfferStatus(String offerStatus) {
            OfferStatus = offerStatus;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getJobName() {
            return JobName;
        }

        public void setJobName(String jobName) {
            JobName = jobName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * JobId and jobInfoID are kept apart, and nothing keeps them equal, so code that needs the
         * job must read the field it means.
         */
        public String getJobId() {
            return JobId;
        }

        public void setJobId(String JobId) {
            this.JobId = JobId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getDocumentNo() {
            return DocumentNo;
        }

        public void setDocumentNo(String DocumentNo) {
            this.DocumentNo = DocumentNo;
        }

        /**
         * Held as text like every field; no code here maps it to labels.
         */
        public String getSex() {
            return Sex;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public String getAge() {
            return Age;
        }

        public void setAge(String Age) {
            this.Age = Age;
        }

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getEducationName() {
            return EducationName;
        }

        public void setEducationName(String EducationName) {
            this.EducationName = EducationName;
        }

        public String getGraduatedName() {
            return GraduatedName;
        }

        public void setGraduatedName(String GraduatedName) {
            this.GraduatedName = GraduatedName;
        }

        public String getGraduationTime() {
            return GraduationTime;
        }

        public void setGraduationTime(String GraduationTime) {
            this.GraduationTime = GraduationTime;
        }

        public String getTrainingMethods() {
            return TrainingMethods;
        }

        public void setTrainingMethods(String TrainingMethods) {
            this.TrainingMethods = TrainingMethods;
        }

        public String getDegreeName() {
            return DegreeName;
        }

        public void setDegreeName(String DegreeName) {
            this.DegreeName = DegreeName;
        }

        public String getSpecialtyName() {
            return SpecialtyName;
        }

        public void setSpecialtyName(String SpecialtyName) {
            this.SpecialtyName = SpecialtyName;
        }

        public String getJobPosition() {
            return JobPosition;
        }

        public void setJobPosition(String JobPosition) {
            this.JobPosition = JobPosition;
        }

        public String getIntentionWorkplace() {
            return IntentionWorkplace;
        }

        public void setIntentionWorkplace(String IntentionWorkplace) {
            this.IntentionWorkplace = IntentionWorkplace;
        }

        public String getObeyDistribution() {
            return ObeyDistribution;
        }

        public void setObeyDistribution(String ObeyDistribution) {
            this.ObeyDistribution = ObeyDistribution;
        }

        /**
         * Kept as one string; any history in it is not split here, and the separate
         * historyrecord_listXY list is not built from it.
         */
        public String getStatusHistory() {
            return StatusHistory;
        }

        public void setStatusHistory(String StatusHistory) {
            this.StatusHistory = StatusHistory;
        }

        public String getStatusKey() {
            return StatusKey;
        }

        public void setStatusKey(String StatusKey) {
            this.StatusKey = StatusKey;
        }

        /**
         * Returns the field named STATUS, which is separate from AuditStatus, RXStatus and
         * StatusKey.
         */
        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getAuditStatus() {
            return AuditStatus;
        }

        public void setAuditStatus(String AuditStatus) {
            this.AuditStatus = AuditStatus;
        }

        public String getIsEnglish() {
            return IsEnglish;
        }

        public void setIsEnglish(String IsEnglish) {
            this.IsEnglish = IsEnglish;
        }

        /**
         * Creation time as stored text; ordering records by it as strings only works if every
         * value uses the same fixed-width format.
         */
        public String getTimeCreated() {
            return TimeCreated;
        }

        public void setTimeCreated(String TimeCreated) {
            this.TimeCreated = TimeCreated;
        }

        /**
         * Held as text rather than a boolean, as are IsEnglish and ObeyDistribution, so any test
         * on them compares strings.
         */
        public String getIfAgreedToTheInterview() {
            return IfAgreedToTheInterview;
        }

        public void setIfAgreedToTheInterview(String IfAgreedToTheInterview) {
            this.IfAgreedToTheInterview = IfAgreedToTheInterview;
        }

        public String getInterviewNotice() {
            return InterviewNotice;
        }

        public void setInterviewNotice(String InterviewNotice) {
            this.InterviewNotice = InterviewNotice;
        }

        public String getDepartId() {
            return DepartId;
        }

        public void setDepartId(String DepartId) {
            this.DepartId = DepartId;
        }

        public String getDepartName() {
            return DepartName;
        }

        public void setDepartName(String DepartName) {
            this.DepartName = DepartName;
        }

        public String getProcess() {
            return Process;
        }

        public void setProcess(String Process) {
            this.Process = Process;
        }

        public String getMonthlyWage() {
            return MonthlyWage;
        }

        public void setMonthlyWage(String MonthlyWage) {
            this.MonthlyWage = MonthlyWage;
        }

        public String getRank() {
            return Rank;
        }

        public void setRank(String Rank) {
            this.Rank = Rank;
        }

        public String getOrder() {
            return Order;
        }

        public void setOrder(String Order) {
            this.Order = Order;
        }

        /**
         * Same kind of audit-state text as the list record's RXStatus, but set independently; this
         * object does not copy it from the list.
         */
        public String getRXStatus() {
            return RXStatus;
        }

        public void setRXStatus(String RXStatus) {
            this.RXStatus = RXStatus;
        }
    }
}
