/*
 * Wraps a single list, form_info, of FormInfoBean records. Each record has twenty-three String
 * fields: identifiers, candidate details, several rating fields, a date, free-text evaluations and
 * a result. Every accessor stores or returns a value unchanged, with no parsing, validation or
 * defaults, so format rules belong to whoever fills or reads it. Both classes are Serializable,
 * but the field is declared as List, which is not itself Serializable. Serialization therefore
 * succeeds only if the list assigned to form_info is a Serializable implementation such as
 * ArrayList.
 */
package cn.velvara.ui.business.recruitgrade.model;

import java.io.Serializable;
import java.util.List;

public class InviteGradeDoneDetail implements Serializable {


    /**
     * The underscore in the name is kept in its accessors, getForm_info and setForm_info.
     */
    private List<FormInfoBean> form_info;

    public List<FormInfoBean> getForm_info() {
        // Returns the stored reference, not a copy.
        return form_info;
    }

    public void setForm_info(List<FormInfoBean> form_info) {
        this.form_info = form_info;
    }

    /**
     * One record. It has no constructor, so a new instance starts with every field null until the
     * setters fill it.
     */
    public static class FormInfoBean implements Serializable {

        /**
         * Unlike the other fields, the identifier is mixed-case as Id; its getter is getId.
         */
        private String Id;
        private String UserID;
        private String UserName;
        private String IntervieweeID;
        private String DistributeID;
        private String ResumeID;
        private String IntervieweeName;
        private String Sex;
        private String Education;
        private String WorkPlace;
        private String Department;
        private String JobPosition;
        /**
         * The rating fields from here through UnderstandingDegree are Strings, so numeric scores
         * must be parsed before comparing. As text, "10" sorts before "9".
         */
        private String OverallImage;
        private String ExpressionAbility;
        private String SkillMatchingDegree;
        private String WorkMatchingDegree;
        private String CertificateMatchingDegree;
        private String UnderstandingDegree;
        /**
         * Any date format is accepted, because the value is stored as given.
         */
        private String InterviewDate;
        private String OverallEvaluation;
        private String Advantage;
        private String Inferiority;
        /**
         * Same field name and type as in InviteGradeDoneData rows, so values from the two can be
         * compared with equals.
         */
        private String InterviewResults;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            // Assigns without this because Java is case-sensitive: Id is the field and id is the
            // parameter.
            Id = id;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getIntervieweeID() {
            return IntervieweeID;
        }

        public void setIntervieweeID(String intervieweeID) {
            IntervieweeID = intervieweeID;
        }

        public String getDistributeID() {
            return DistributeID;
        }

        public void setDistributeID(String distributeID) {
            DistributeID = distributeID;
        }

        public String getResumeID() {
            return ResumeID;
        }

        public void setResumeID(String resumeID) {
            ResumeID = resumeID;
        }

        public String getIntervieweeName() {
            return IntervieweeName;
        }

        public void setIntervieweeName(String intervieweeName) {
            IntervieweeName = intervieweeName;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String sex) {
            Sex = sex;
        }

        public String getEducation() {
            return Education;
        }

        public void setEducation(String education) {
            Education = education;
        }

        public String getWorkPlace() {
            return WorkPlace;
        }

        public void setWorkPlace(String workPlace) {
            WorkPlace = workPlace;
        }

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String department) {
            Department = department;
        }

        public String getJobPosition() {
            return JobPosition;
        }

        public void setJobPosition(String jobPosition) {
            JobPosition = jobPosition;
        }

        public String getOverallImage() {
            return OverallImage;
        }

        public void setOverallImage(String overallImage) {
            OverallImage = overallImage;
        }

        public String getExpressionAbility() {
            return ExpressionAbility;
        }

        public void setExpressionAbility(String expressionAbility) {
            ExpressionAbility = expressionAbility;
        }

        public String getSkillMatchingDegree() {
            return SkillMatchingDegree;
        }

        public void setSkillMatchingDegree(String skillMatchingDegree) {
            SkillMatchingDegree = skillMatchingDegree;
        }

        public String getWorkMatchingDegree() {
            return WorkMatchingDegree;
        }

        public void setWorkMatchingDegree(String workMatchingDegree) {
            WorkMatchingDegree = workMatchingDegree;
        }

        public String getCertificateMatchingDegree() {
            return CertificateMatchingDegree;
        }

        public void setCertificateMatchingDegree(String certificateMatchingDegree) {
            CertificateMatchingDegree = certificateMatchingDegree;
        }

        public String getUnderstandingDegree() {
            return UnderstandingDegree;
        }

        public void setUnderstandingDegree(String understandingDegree) {
            UnderstandingDegree = understandingDegree;
        }

        public String getInterviewDate() {
            return InterviewDate;
        }

        public void setInterviewDate(String interviewDate) {
            // Stores the text unchanged; empty and null are both accepted.
            InterviewDate = interviewDate;
        }

        public String getOverallEvaluation() {
            return OverallEvaluation;
        }

        public void setOverallEvaluation(String overallEvaluation) {
            OverallEvaluation = overallEvaluation;
        }

        public String getAdvantage() {
            return Advantage;
        }

        public void setAdvantage(String advantage) {
            Advantage = advantage;
        }

        public String getInferiority() {
            return Inferiority;
        }

        public void setInferiority(String inferiority) {
            Inferiority = inferiority;
        }

        public String getInterviewResults() {
            return InterviewResults;
        }

        public void setInterviewResults(String interviewResults) {
            // Like every setter in this class, it overwrites the previous value with no checks.
            InterviewResults = interviewResults;
        }
    }
}
