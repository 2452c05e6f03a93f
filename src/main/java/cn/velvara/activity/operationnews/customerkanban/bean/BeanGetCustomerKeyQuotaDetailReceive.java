/*
 * Models a reply that lists receivable rows as an envelope: an int Result, a String Message and a
 * DataValueBean payload. The payload holds an int total, a TotalAmt string and a list of
 * BeanCustomerKeyQuotaDetailReceive rows. Each row carries project department, name, number and
 * ID, contract id, number, name and taxed amount, a scale, a skip flag and a receivables amount.
 * The total is kept apart from the list, and nothing here ties it to data.size().
 */
package cn.velvara.activity.operationnews.customerkanban.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetCustomerKeyQuotaDetailReceive implements Serializable {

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
     * Static, so it can be built without an outer instance. Its total reads 0 when unset, and
     * TotalAmt is text that nothing here sums from the rows.
     */
    public static class DataValueBean implements Serializable {

        private int total;
        private String TotalAmt;
        private List<BeanCustomerKeyQuotaDetailReceive> data;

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

        public List<BeanCustomerKeyQuotaDetailReceive> getData() {
            return data;
        }

        public void setData(List<BeanCustomerKeyQuotaDetailReceive> data) {
            this.data = data;
        }
    }

    /**
     * Unlike DataValueBean this class is not static, so each row holds a reference to an enclosing
     * BeanGetCustomerKeyQuotaDetailReceive. In Java code a row can only be created as outer.new
     * BeanCustomerKeyQuotaDetailReceive().
     */
    public class BeanCustomerKeyQuotaDetailReceive implements Serializable {

        private String ProjectDept;
        private String ProjectName;
        private String Con_id;
        private String Con_No;
        private String Con_TaxAmt;
        private String Con_Name;
        private String ProjectNo;
        private int ProjectID;
        private String Scale;
        private boolean IsSkip;
        private String ReceivablesAmount;

        /**
         * The field is IsSkip but the accessors are isSkip and setSkip, so tools that go by bean
         * properties see the name skip, while tools that read fields see IsSkip.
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

        public String getCon_id() {
            return Con_id;
        }

        public void setCon_id(String con_id) {
            Con_id = con_id;
        }

        public String getCon_No() {
            return Con_No;
        }

        public void setCon_No(String con_No) {
            Con_No = con_No;
        }

        /**
         * Con_TaxAmt, Scale and ReceivablesAmount are all Strings, so these values arrive and
         * leave as text and are neither parsed nor checked here.
         */
        public String getCon_TaxAmt() {
            return Con_TaxAmt;
        }

        public void setCon_TaxAmt(String con_TaxAmt) {
            Con_TaxAmt = con_TaxAmt;
        }

        public String getCon_Name() {
            return Con_Name;
        }

        public void setCon_Name(String con_Name) {
            Con_Name = con_Name;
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

        public String getReceivablesAmount() {
            return ReceivablesAmount;
        }

        public void setReceivablesAmount(String receivablesAmount) {
            ReceivablesAmount = receivablesAmount;
        }

        public String getScale() {
            return Scale;
        }

        public void setScale(String scale) {
            Scale = scale;
        }
    }
}
