/*
 * Response carrying a summary of assessment counts together with a department, a user name and a
 * user code. The counts cover items waiting for submission, items waiting for additions, submitted
 * items and cost numbers. The nested bean is flat, so a caller reads each figure straight from
 * getDataValue() after checking it for null.
 */
package cn.velvara.activity.projectassess.bean;

import java.io.Serializable;

public class BeanGetEmployeeNumber extends BaseProjectAssessBean {

    /**
     * DataValue : {"WaitSubmitCount":5,"WaitAddCount":1,"Department":"智造业务支持部","SubmitCount":1,"CostNoCount":2}
     */

    private DataValueBean DataValue;

    public DataValueBean getDataValue() {
        return DataValue;
    }

    public void setDataValue(DataValueBean DataValue) {
        this.DataValue = DataValue;
    }

    public static class DataValueBean implements Serializable{
        /**
         * WaitSubmitCount : 5
         * WaitAddCount : 1
         * Department : 智造业务支持部
         * SubmitCount : 1
         * CostNoCount : 2
         */

        private int WaitSubmitCount;
        /**
         * The counts are ints, so one never set stays 0, which cannot be told apart from a real
         * zero.
         */
        private int WaitAddCount;
        private String Department;
        private int SubmitCount;
        private int CostNoCount;
        /**
         * UserName and UserCode are absent from the sample above and stay null if not sent.
         * UserCode is a String, the same type as the UserCode field in
         * BeanParamsSaveProjectAssess.
         */
        private String UserName;
        private String UserCode;

        public int getWaitSubmitCount() {
            return WaitSubmitCount;
        }

        public void setWaitSubmitCount(int WaitSubmitCount) {
            this.WaitSubmitCount = WaitSubmitCount;
        }

        public int getWaitAddCount() {
            return WaitAddCount;
        }

        public void setWaitAddCount(int WaitAddCount) {
            this.WaitAddCount = WaitAddCount;
        }

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String Department) {
            this.Department = Department;
        }

        public int getSubmitCount() {
            return SubmitCount;
        }

        public void setSubmitCount(int SubmitCount) {
            this.SubmitCount = SubmitCount;
        }

        public int getCostNoCount() {
            return CostNoCount;
        }

        public void setCostNoCount(int CostNoCount) {
            this.CostNoCount = CostNoCount;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserCode() {
            return UserCode;
        }

        public void setUserCode(String UserCode) {
            this.UserCode = UserCode;
        }
    }
}
