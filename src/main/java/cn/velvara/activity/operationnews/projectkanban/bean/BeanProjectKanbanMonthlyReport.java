/*
 * Summarises a project's monthly reports for the kanban screen as one count and a start and end
 * month, each in its own field with plain accessors.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;

/**
 * Description:大屏项目月报汇总Bean
 * */
public class BeanProjectKanbanMonthlyReport implements Serializable {
    /**报表数量*/
    private int ReportCount;
    /**报表开始月份*/
    private String ReportStartMonth;
    /**报表截止月份*/
    private String ReportEndMonth;

    /**
     * The count is an int and is 0 until set.
     */
    public int getReportCount() {
        return ReportCount;
    }

    public void setReportCount(int reportCount) {
        ReportCount = reportCount;
    }

    /**
     * Months are stored as text without parsing. Nothing checks that the start precedes the end or
     * that ReportCount matches the span.
     */
    public String getReportStartMonth() {
        return ReportStartMonth;
    }

    public void setReportStartMonth(String reportStartMonth) {
        ReportStartMonth = reportStartMonth;
    }

    public String getReportEndMonth() {
        return ReportEndMonth;
    }

    public void setReportEndMonth(String reportEndMonth) {
        ReportEndMonth = reportEndMonth;
    }
}
