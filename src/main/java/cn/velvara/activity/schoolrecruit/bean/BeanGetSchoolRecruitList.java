/*
 * Holds the result of a query for pending school-recruitment records: a message, a success flag
 * kept as text, and the list of records. Each WorkInfoListXYBean is one row for the list adapter,
 * which shows its name, department, position, school, education, status and wage. A local
 * isChecked flag on each record tracks batch selection. All values are plain strings, stored and
 * returned without parsing or checks.
 */
package cn.velvara.activity.schoolrecruit.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取待办记录列表
 */

public class BeanGetSchoolRecruitList implements Serializable{
    /**
     * 异常信息
     */
    private String msg;//异常信息
    /**
     * 查询操作是否成功
     */
    private String boolResult;//Boolean,查询操作是否成功

    /**
     * 业务记录列表对象集合
     */
    private List<WorkInfoListXYBean> WorkInfoListXY;//记录列表对象（集合）

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the success flag as text, so callers compare its contents rather than test a
     * boolean; it is null if never set.
     */
    public String getBoolResult() {
        return boolResult;
    }

    public void setBoolResult(String boolResult) {
        this.boolResult = boolResult;
    }

    /**
     * Null until set; the list is returned as held, not copied, so changes made through it change
     * this object.
     */
    public List<WorkInfoListXYBean> getWorkInfoListXY() {
        return WorkInfoListXY;
    }

    public void setWorkInfoListXY(List<WorkInfoListXYBean> workInfoListXY) {
        WorkInfoListXY = workInfoListXY;
    }

    /**
     * One pending record. Every field is text, so RowNumber is not a number here, and sorting by
     * it as text would put "10" before "9".
     */
    public static class WorkInfoListXYBean implements Serializable{

        /**
         * RowNumber, ResumeID, recordId and NewTimeModified are carried but not shown by the list
         * adapter.
         */
        private String RowNumber;
        private String ResumeID;
        private String recordId;
        private String Name;
        private String DepartName;
        private String JobPosition;
        private String EducationName;
        private String GraduatedName;
        private String NewTimeModified;
        private String RXStatus;// 审核态
        private String MonthlyWage;// 起薪工资

        /**
         * Local selection state for batch mode, false by default; the adapter reads it only while
         * its batch flag is on.
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getRowNumber() {
            return RowNumber;
        }

        public void setRowNumber(String RowNumber) {
            this.RowNumber = RowNumber;
        }

        public String getResumeID() {
            return ResumeID;
        }

        public void setResumeID(String ResumeID) {
            this.ResumeID = ResumeID;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getDepartName() {
            return DepartName;
        }

        public void setDepartName(String DepartName) {
            this.DepartName = DepartName;
        }

        public String getJobPosition() {
            return JobPosition;
        }

        public void setJobPosition(String JobPosition) {
            this.JobPosition = JobPosition;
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

        public String getNewTimeModified() {
            return NewTimeModified;
        }

        public void setNewTimeModified(String NewTimeModified) {
            this.NewTimeModified = NewTimeModified;
        }

        public String getRXStatus() {
            return RXStatus;
        }

        public void setRXStatus(String RXStatus) {
            this.RXStatus = RXStatus;
        }

        /**
         * Returned unformatted; the adapter puts this text straight into the wage field.
         */
        public String getMonthlyWage() {
            return MonthlyWage;
        }

        public void setMonthlyWage(String MonthlyWage) {
            this.MonthlyWage = MonthlyWage;
        }
    }
}
