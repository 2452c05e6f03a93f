/*
 * Wraps a list of day report rows over BeanBaseOKR; each DayReportListBean row holds ten text
 * fields, among them ids, KRName, ReportDate, ReportContent, HuiGuContent and Status, with plain
 * accessors and no parsing. getDayReportList returns null until the setter runs.
 */
package cn.velvara.activity.okr.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetLogByDay extends BeanBaseOKR{

    /**
     * The setter stores the given list itself and the getter returns it, so edits through either
     * reference show in the bean.
     */
    private List<DayReportListBean> DayReportList;


    public List<DayReportListBean> getDayReportList() {
        return DayReportList;
    }

    public void setDayReportList(List<DayReportListBean> DayReportList) {
        // this. is required because the parameter shadows the field; a bare assignment would leave
        // the field null.
        this.DayReportList = DayReportList;
    }

    /**
     * Static and Serializable so rows serialize alone; not interchangeable with
     * BeanGetLogByMonth.DayReportListBean, which shares the name but holds only Day, Count,
     * ReportContent and CreateTime.
     */
    public static class DayReportListBean implements Serializable{

        private String RowNumber;
        private String KRName;
        private String DayReportId;
        /**
         * Dates and times here are text, and String order compares characters, so "10" sorts
         * before "9" unless values share one fixed-width format.
         */
        private String ReportDate;
        private String ReportContent;
        private String HuiGuContent;
        private String Status;
        private String UpdateTime;
        private String KRId;
        private String CreateTime;

        public String getRowNumber() {
            return RowNumber;
        }

        public void setRowNumber(String value) {
            this.RowNumber = value;
        }

        public String getDayReportId() {
            return DayReportId;
        }

        public void setDayReportId(String value) {
            this.DayReportId = value;
        }

        public String getKRId() {
            return KRId;
        }

        public void setKRId(String value) {
            this.KRId = value;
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

        public String getHuiGuContent() {
            return HuiGuContent;
        }

        public void setHuiGuContent(String value) {
            this.HuiGuContent = value;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String value) {
            this.Status = value;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String value) {
            this.UpdateTime = value;
        }

        public String getKRName() {
            return KRName;
        }

        public void setKRName(String value) {
            this.KRName = value;
        }

        public String getReportDate() {
            return ReportDate;
        }

        public void setReportDate(String  value) {
            this.ReportDate = value;
        }
    }
}
