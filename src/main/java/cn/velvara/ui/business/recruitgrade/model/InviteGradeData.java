/*
 * Holds one page of the list response that InviteGradeWaitFragment parses: a result flag, a
 * message and a list of row beans. The fragment shows msg only when boolResult is the text "false"
 * and msg is non-empty. It treats a null or empty WorkInfoList as the end of paging. Every value
 * is stored as a String, so numeric-looking fields such as age and RowNumber must be parsed by the
 * caller.
 */
package cn.velvara.ui.business.recruitgrade.model;

import java.io.Serializable;
import java.util.List;

public class InviteGradeData implements Serializable {

    /**
     * Text rather than boolean; the fragment compares it with "false".
     */
    private String boolResult;
    private String msg;
    private List<WorkInfoListBean> WorkInfoList;

    /**
     * One list row. When a row is tapped, UserID, IntervieweeID, JobID and ResumeID are copied
     * into the detail-screen intent.
     */
    public static class WorkInfoListBean implements Serializable {

        private String RowNumber;
        private String UserID;
        private String IntervieweeID;
        private String IntervieweeName;
        private String Department;
        private String Name;
        /**
         * The only lower-case field; setAge needs this.age because its parameter has the same
         * name.
         */
        private String age;
        private String DistributeID;
        private String JobID;
        private String JobPosition;
        private String ResumeID;
        private String TimeCreated;

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String department) {
            // No this is needed: Java names are case-sensitive, so Department and department are
            // different variables.
            Department = department;
        }

        public String getDistributeID() {
            return DistributeID;
        }

        public void setDistributeID(String distributeID) {
            DistributeID = distributeID;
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
     * Returns the stored list reference, not a copy, so the fragment's addAll on it changes this
     * object's list.
     */
    public List<WorkInfoListBean> getWorkInfoList() {
        return WorkInfoList;
    }

    public void setWorkInfoList(List<WorkInfoListBean> workInfoList) {
        WorkInfoList = workInfoList;
    }
}
