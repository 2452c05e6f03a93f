/*
 * Models a reply that lists project rows as an envelope: an int Result, a String Message and a
 * DataValueBean payload. The payload holds an int total, a TotalAmt string and a list of
 * BeanCustomerKeyQuotaDetailProject rows. Each row carries project department, name, number, ID
 * and status name, a contract number and taxed amount, a skip flag and an AppEndTime. The total is
 * stored on its own, and nothing here keeps it equal to the list's size.
 */
package cn.velvara.activity.operationnews.customerkanban.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetCustomerKeyQuotaDetailProject implements Serializable {

    private int Result;
    private DataValueBean DataValue;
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
     * Static, so it can be created without an outer instance. An unset total reads 0, and TotalAmt
     * is text that is not computed from the rows.
     */
    public static class DataValueBean implements Serializable {

        private int total;
        private String TotalAmt;
        private List<BeanCustomerKeyQuotaDetailProject> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getTotalAmt() {
            return TotalAmt;
        }

        public void setTotalAmt(String totalAmt) {
            TotalAmt = totalAmt;
        }

        public List<BeanCustomerKeyQuotaDetailProject> getData() {
            return data;
        }

        public void setData(List<BeanCustomerKeyQuotaDetailProject> data) {
            this.data = data;
        }
    }

    /**
     * Declared static, so rows can be created without an outer
     * BeanGetCustomerKeyQuotaDetailProject instance.
     */
    public static class BeanCustomerKeyQuotaDetailProject implements Serializable {

        private String ProjectDept;
        private String ProjectName;
        private String Con_No;
        private String Con_TaxAmt;
        private String ProjectNo;
        private int ProjectID;
        private boolean IsSkip;
        private String ProjectStatusName;
        private String AppEndTime;

        /**
         * The field is IsSkip but the accessors are isSkip and setSkip, so property-based tools
         * see the name skip, while field-based tools see IsSkip.
         */
        public boolean isSkip() {
            return IsSkip;
        }

        public void setSkip(boolean skip) {
            IsSkip = skip;
        }

        public String getProjectDept() {
            return ProjectDept;
        }

        public void setProjectDept(String projectDept) {
            ProjectDept = projectDept;
        }

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String projectName) {
            ProjectName = projectName;
        }

        public String getCon_No() {
            return Con_No;
        }

        public void setCon_No(String con_No) {
            Con_No = con_No;
        }

        public String getCon_TaxAmt() {
            return Con_TaxAmt;
        }

        public void setCon_TaxAmt(String con_TaxAmt) {
            Con_TaxAmt = con_TaxAmt;
        }

        public String getProjectNo() {
            return ProjectNo;
        }

        public void setProjectNo(String projectNo) {
            ProjectNo = projectNo;
        }

        public int getProjectID() {
            return ProjectID;
        }

        public void setProjectID(int projectID) {
            ProjectID = projectID;
        }

        public String getProjectStatusName() {
            return ProjectStatusName;
        }

        public void setProjectStatusName(String projectStatusName) {
            ProjectStatusName = projectStatusName;
        }

        /**
         * AppEndTime is a String, so its format is whatever was set and it is not parsed here.
         */
        public String getAppEndTime() {
            return AppEndTime;
        }

        public void setAppEndTime(String appEndTime) {
            AppEndTime = appEndTime;
        }
    }
}
