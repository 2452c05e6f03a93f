/*
 * Wraps per-day summary rows over BeanBaseOKR; each holds Day, Count, ReportContent and CreateTime
 * as text, and the list is stored and returned as the same object, null until set.
 */
package cn.velvara.activity.okr.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetLogByMonth extends BeanBaseOKR{

    private List<DayReportListBean> DayReportList;



    public List<DayReportListBean> getDayReportList() {
        return DayReportList;
    }

    public void setDayReportList(List<DayReportListBean> DayReportList) {
        this.DayReportList = DayReportList;
    }

    /**
     * Differs from BeanGetLogByDay.DayReportListBean despite the shared name; the two cannot be
     * assigned to each other.
     */
    public static class DayReportListBean implements Serializable {

        private String Day;
        /**
         * Count is text; arithmetic needs parsing, e.g. Integer.parseInt("3") gives 3, while a
         * null Count makes it throw NumberFormatException.
         */
        private String Count;
        private String ReportContent;
        private String CreateTime;

        public String getDay() {
            return Day;
        }

        public void setDay(String value) {
            this.Day = value;
        }

        public String getCount() {
            return Count;
        }

        public void setCount(String value) {
            this.Count = value;
        }

        public String getReportContent() {
            return ReportContent;
        }

        public void setReportContent(String value) {
            this.ReportContent = value;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String value) {
            this.CreateTime = value;
        }
    }
}
