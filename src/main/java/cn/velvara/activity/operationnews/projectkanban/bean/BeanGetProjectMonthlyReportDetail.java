/*
 * Carries the detail of one monthly report: unlike the list responses, DataValue is a single
 * DataValueBean rather than a list. That bean holds two int ids, the reporter name, report time
 * and other content as strings, and two lists of strings for this month's and next month's work.
 * The getters hand back the stored lists themselves, so edits by a caller show up in the bean.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetProjectMonthlyReportDetail implements Serializable {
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
        /**
         * An int defaults to 0 when never set, so 0 here cannot be told apart from a missing id.
         */
        private int MonthReportID;
        private int ProjectID;
        private String ReportUserName;
        private String ReportTime;
        /**
         * Kept under the OtherCentent spelling; the accessor names follow it, so callers use
         * getOtherCentent.
         */
        private String OtherCentent;
        /**
         * Each entry is one line of text; the list stays null rather than empty if never set, so
         * check before looping.
         */
        private List<String> ThisMonthWork;
        private List<String> NextMonthWork;

        public int getMonthReportID() {
            return MonthReportID;
        }

        public void setMonthReportID(int MonthReportID) {
            this.MonthReportID = MonthReportID;
        }

        public int getProjectID() {
            return ProjectID;
        }

        public void setProjectID(int ProjectID) {
            this.ProjectID = ProjectID;
        }

        public String getReportUserName() {
            return ReportUserName;
        }

        public void setReportUserName(String ReportUserName) {
            this.ReportUserName = ReportUserName;
        }

        public String getReportTime() {
            return ReportTime;
        }

        public void setReportTime(String ReportTime) {
            this.ReportTime = ReportTime;
        }

        public String getOtherCentent() {
            return OtherCentent;
        }

        public void setOtherCentent(String OtherCentent) {
            this.OtherCentent = OtherCentent;
        }

        public List<String> getThisMonthWork() {
            return ThisMonthWork;
        }

        public void setThisMonthWork(List<String> ThisMonthWork) {
            this.ThisMonthWork = ThisMonthWork;
        }

        public List<String> getNextMonthWork() {
            return NextMonthWork;
        }

        public void setNextMonthWork(List<String> NextMonthWork) {
            this.NextMonthWork = NextMonthWork;
        }
    }
}
