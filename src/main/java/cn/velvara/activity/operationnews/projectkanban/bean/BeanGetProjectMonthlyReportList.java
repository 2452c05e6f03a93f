/*
 * Carries a listing of monthly reports: DataValue holds an int total and a data list of
 * BeanMonthlyReport entries, each with peta_rn, a MonthReportID and a ReportPeriod string. Nothing
 * keeps total equal to the list size; for example, total may be 25 while data holds 10 entries,
 * and callers must choose which one they rely on.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetProjectMonthlyReportList implements Serializable {
    private int Result;
    private DataValueBean DataValue;
    private String Message;

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public DataValueBean getDataValue() {
        return DataValue;
    }

    public void setDataValue(DataValueBean DataValue) {
        this.DataValue = DataValue;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public static class DataValueBean implements Serializable {
        private int total;
        private List<BeanMonthlyReport> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<BeanMonthlyReport> getData() {
            return data;
        }

        public void setData(List<BeanMonthlyReport> data) {
            this.data = data;
        }

    }

    /**
     * Declared beside DataValueBean rather than inside it, so callers name it as
     * BeanGetProjectMonthlyReportList.BeanMonthlyReport; its MonthReportID has the same name and
     * int type as the id in BeanGetProjectMonthlyReportDetail's DataValueBean.
     */
    public static class BeanMonthlyReport implements Serializable {
        private int peta_rn;
        private int MonthReportID;
        private String ReportPeriod;

        public int getPeta_rn() {
            return peta_rn;
        }

        public void setPeta_rn(int peta_rn) {
            this.peta_rn = peta_rn;
        }

        public int getMonthReportID() {
            return MonthReportID;
        }

        public void setMonthReportID(int MonthReportID) {
            this.MonthReportID = MonthReportID;
        }

        public String getReportPeriod() {
            return ReportPeriod;
        }

        public void setReportPeriod(String ReportPeriod) {
            this.ReportPeriod = ReportPeriod;
        }

    }
}
