/*
 * Has the same shape as InviteGradeData: a text result flag, a message and a list of row beans.
 * Each row holds the same twelve string fields as InviteGradeData.WorkInfoListBean, plus
 * InterviewResults and Status. It is a separate nested type, so a list of these rows cannot be
 * used where a list of InviteGradeData rows is expected, even though most fields match. Every
 * field is a String and every accessor stores or returns the value unchanged, with no checks.
 */
package cn.velvara.ui.business.recruitgrade.model;

import java.io.Serializable;
import java.util.List;

public class InviteGradeDoneData implements Serializable {

    /**
     * Stored as text, so callers must compare it as a string, for example with "false", rather
     * than as a boolean.
     */
    private String boolResult;
    private String msg;
    private List<WorkInfoListBean> WorkInfoList;

    /**
     * Row bean. Serializable only works while every field is Serializable, which holds for these
     * String fields.
     */
    public static class WorkInfoListBean implements Serializable {

        private String RowNumber;
        private String UserID;
        private String IntervieweeID;
        private String IntervieweeName;
        private String Department;
        private String Name;
        /**
         * The only lower-case field, which is why setAge assigns through this.age while the other
         * setters assign directly.
         */
        private String age;
        private String DistributeID;
        /**
         * Free text with no set of allowed values enforced here. Compare with equals, not ==.
         */
        private String InterviewResults;
        /**
         * Also free text; no validation happens in the setter.
         */
        private String Status;
        private String JobID;
        private String JobPosition;
        private String ResumeID;
        private String TimeCreated;

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String department) {
            // Works without this because Java is case-sensitive: Department is the field and
            // department is the parameter.
            Department = department;
        }

        public String getDistributeID() {
            return DistributeID;
        }

        public void setDistributeID(String distributeID) {
            DistributeID = distributeID;
        }

        public String getInterviewResults() {
            return InterviewResults;
        }

        public void setInterviewResults(String interviewResults) {
            InterviewResults = interviewResults;
        }

        public String getIntervieweeID() {
            return IntervieweeID;
        }

        public void setIntervieweeID(String intervieweeID) {
            IntervieweeID = intervieweeID;
        }

        public String getIntervieweeName() {
            return IntervieweeName;
        }

        public void setIntervieweeName(String intervieweeName) {
            IntervieweeName = intervieweeName;
        }

        public String getJobID() {
            return JobID;
        }

        public void setJobID(String jobID) {
            JobID = jobID;
        }

        public String getJobPosition() {
            return JobPosition;
        }

        public void setJobPosition(String jobPosition) {
            JobPosition = jobPosition;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getResumeID() {
            return ResumeID;
        }

        public void setResumeID(String resumeID) {
            ResumeID = resumeID;
        }

        public String getRowNumber() {
            return RowNumber;
        }

        public void setRowNumber(String rowNumber) {
            RowNumber = rowNumber;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public String getTimeCreated() {
            return TimeCreated;
        }

        public void setTimeCreated(String timeCreated) {
            TimeCreated = timeCreated;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }
    }

    public String getBoolResult() {
        return boolResult;
    }

    public void setBoolResult(String boolResult) {
        this.boolResult = boolResult;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored reference, not a copy, so a caller that changes the list changes this
     * object.
     */
    public List<WorkInfoListBean> getWorkInfoList() {
        return WorkInfoList;
    }

    /**
     * Stores the given list as is; a null argument leaves the field null.
     */
    public void setWorkInfoList(List<WorkInfoListBean> workInfoList) {
        WorkInfoList = workInfoList;
    }
}
