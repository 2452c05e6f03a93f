/*
 * Holds a project's assessment scores for the kanban screen. Each score is text that starts as
 * "--", so a getter returns that placeholder rather than null until a value is set. The month
 * count is the only numeric field and has no placeholder.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;

/** 
* @ClassName: BeanProjectKanbanProjectAssess 
* @Description: 大屏项目考核Bean
*/
public class BeanProjectKanbanProjectAssess implements Serializable {

    /**考核期数*/
    private int ExaMonthCount;
    /**平均考核得分*/
    private String ExaAveScore= "--";
    /**过程考核得分*/
    private String ProcessExaScore= "--";
    /**结项考核得分*/
    private String ProjEndScore= "--";
    /**附加加分*/
    private String AddInScore= "--";
    /**总分*/
    private String TotalScore= "--";

    /**
     * Starts at 0, not "--", because it is an int.
     */
    public int getExaMonthCount() {
        return ExaMonthCount;
    }

    public void setExaMonthCount(int exaMonthCount) {
        ExaMonthCount = exaMonthCount;
    }

    public String getExaAveScore() {
        return ExaAveScore;
    }

    /**
     * Each score setter assigns whatever it receives, so passing null replaces the "--" default
     * with null.
     */
    public void setExaAveScore(String exaAveScore) {
        ExaAveScore = exaAveScore;
    }

    public String getProcessExaScore() {
        return ProcessExaScore;
    }

    public void setProcessExaScore(String processExaScore) {
        ProcessExaScore = processExaScore;
    }

    public String getProjEndScore() {
        return ProjEndScore;
    }

    public void setProjEndScore(String projEndScore) {
        ProjEndScore = projEndScore;
    }

    public String getAddInScore() {
        return AddInScore;
    }

    public void setAddInScore(String addInScore) {
        AddInScore = addInScore;
    }

    /**
     * TotalScore is stored as given and is not summed from the other scores.
     */
    public String getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(String totalScore) {
        TotalScore = totalScore;
    }

}
