/*
 * Holds the reply to a project list query: a numeric result code, an optional message, and a data
 * wrapper that carries a list of project rows. The outer object reaches the rows through
 * getDataValue().getData(), and either step can return null if it was never set. Each nested type
 * implements Serializable, so the whole object graph can go through Java serialization. A project
 * row pairs each coded value with a separate display text, and the bean never derives one from the
 * other.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The field names start with a capital letter. Each setter takes a lowercase parameter and assigns
 * it without "this.", which works only because the two names differ in case.
 */
public class BeanQueryProjectList implements Serializable {
    /**
     * Result is a primitive int, so it reads as 0 when no value was set. The fragments in this
     * package treat a result of 1 as success on their own reply beans.
     */
    private int Result;
    /**
     * DataValue is null until it is set, so any caller that reads rows must check it before
     * calling getData().
     */
    private DataValueBean DataValue;
    /**
     * Message is null unless it is set. Callers show it to the user when the result code is not a
     * success.
     */
    private String Message;

    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
    }

    public DataValueBean getDataValue() {
        return DataValue;
    }

    public void setDataValue(DataValueBean dataValue) {
        DataValue = dataValue;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * This wrapper exists only to hold the row list one level below DataValue. It adds no
     * behaviour of its own.
     */
    public static class DataValueBean implements Serializable {

        /**
         * The list is stored and returned as the same reference, not copied. It is null until
         * setData is called.
         */
        private List<BeanProject> data;

        public List<BeanProject> getData() {
            return data;
        }

        public void setData(List<BeanProject> data) {
            this.data = data;
        }
    }


    /**
     * Holds one project row. The int fields (peta_rn, ProjectID, RiskLevel, RiskPoints) default to
     * 0 and the String fields default to null. Status, grade, market category and risk level each
     * have a code field and a matching Text field, and both must be set separately.
     */
    public static class BeanProject implements Serializable {
        /**
         * peta_rn
         */
        private int peta_rn;
        /**
         * ProjectID
         */
        private int ProjectID;

        /**
         * ProjectNo
         */
        private String ProjectNo;

        /**
         * ProjectName
         */
        private String ProjectName;

        /**
         * 项目经理
         */
        private String ProjManager;

        /**
         * 项目部门
         */
        private String ProjectDept;

        /**
         * 项目状态
         */
        private String ProjectStatus;

        /**
         * 项目状态名称
         */
        private String ProjectStatusText;

        /**
         * 项目等级
         */
        private String ProjectGrade;

        /**
         * 项目等级名称
         */
        private String ProjectGradeText;

        /**
         * 市场类别
         */
        private String MarketCate;

        /**
         * 市场类别名称
         */
        private String MarketCateText;

        /**
         * 风险级别
         */
        private int RiskLevel;

        /**
         * 风险级别名称
         */
        private String RiskLevelText;

        /**
         * 风险等级积分
         */
        private int RiskPoints;

        /**
         * peta_rn is an int like ProjectID, so when it is absent it cannot be told apart from an
         * explicit 0.
         */
        public int getPeta_rn() {
            return peta_rn;
        }

        public void setPeta_rn(int peta_rn) {
            this.peta_rn = peta_rn;
        }

        public int getProjectID() {
            return ProjectID;
        }

        public void setProjectID(int projectID) {
            ProjectID = projectID;
        }

        public String getProjectNo() {
            return ProjectNo;
        }

        public void setProjectNo(String projectNo) {
            ProjectNo = projectNo;
        }

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String projectName) {
            ProjectName = projectName;
        }

        public String getProjManager() {
            return ProjManager;
        }

        public void setProjManager(String projManager) {
            ProjManager = projManager;
        }

        public String getProjectDept() {
            return ProjectDept;
        }

        public void setProjectDept(String projectDept) {
            ProjectDept = projectDept;
        }

        public String getProjectStatus() {
            return ProjectStatus;
        }

        public void setProjectStatus(String projectStatus) {
            ProjectStatus = projectStatus;
        }

        public String getProjectStatusText() {
            return ProjectStatusText;
        }

        public void setProjectStatusText(String projectStatusText) {
            ProjectStatusText = projectStatusText;
        }

        public String getProjectGrade() {
            return ProjectGrade;
        }

        public void setProjectGrade(String projectGrade) {
            ProjectGrade = projectGrade;
        }

        public String getProjectGradeText() {
            return ProjectGradeText;
        }

        public void setProjectGradeText(String projectGradeText) {
            ProjectGradeText = projectGradeText;
        }

        public String getMarketCate() {
            return MarketCate;
        }

        public void setMarketCate(String marketCate) {
            MarketCate = marketCate;
        }

        public String getMarketCateText() {
            return MarketCateText;
        }

        public void setMarketCateText(String marketCateText) {
            MarketCateText = marketCateText;
        }

        /**
         * RiskLevel is an int code, unlike the other code fields, which are Strings. Its readable
         * form is kept in RiskLevelText.
         */
        public int getRiskLevel() {
            return RiskLevel;
        }

        public void setRiskLevel(int riskLevel) {
            RiskLevel = riskLevel;
        }

        public String getRiskLevelText() {
            return RiskLevelText;
        }

        public void setRiskLevelText(String riskLevelText) {
            RiskLevelText = riskLevelText;
        }

        public int getRiskPoints() {
            return RiskPoints;
        }

        public void setRiskPoints(int riskPoints) {
            RiskPoints = riskPoints;
        }

        @Override
        public String toString() {
            // Builds a debug string in which the String fields are wrapped in single quotes and
            // the int fields are not. A null String prints as 'null', and the quotes make it look
            // like text.
            return "BeanProject{" +
                    "peta_rn=" + peta_rn +
                    ", ProjectID=" + ProjectID +
                    ", ProjectNo='" + ProjectNo + '\'' +
                    ", ProjectName='" + ProjectName + '\'' +
                    ", ProjManager='" + ProjManager + '\'' +
                    ", ProjectDept='" + ProjectDept + '\'' +
                    ", ProjectStatus='" + ProjectStatus + '\'' +
                    ", ProjectStatusText='" + ProjectStatusText + '\'' +
                    ", ProjectGrade='" + ProjectGrade + '\'' +
                    ", ProjectGradeText='" + ProjectGradeText + '\'' +
                    ", MarketCate='" + MarketCate + '\'' +
                    ", MarketCateText='" + MarketCateText + '\'' +
                    ", RiskLevel=" + RiskLevel +
                    ", RiskLevelText='" + RiskLevelText + '\'' +
                    ", RiskPoints=" + RiskPoints +
                    '}';
        }
    }
}
