/*
 * Holds a project's team-size and labour-cost figures for the kanban screen. It has three int head
 * counts, three String cost totals and two int hour values, QZ and JZ. Each field has a plain
 * getter and setter. Nothing is derived from other fields, so totals and their parts are set
 * separately by the caller.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;

/** 
* @ClassName: BeanProjectLaborCost 
* @Description: 大屏项目工时费用Bean
*/
public class BeanProjectLaborCost implements Serializable {

    /**全部团队成员总人数*/
    private int TotalManCount;
    /**内部人员总人数*/
    private int InHoursManCount;
    /**外部人员总人数*/
    private int OutHoursManCount;
    /**人员成本费用合计*/
    private String TotalGS;
    /**人员内部成本费用合计*/
    private String InHoursGS;
    /**人员外部成本费用合计*/
    private String OutHoursGS;
    /**全周工时*/
    private int QZ;
    /**结账工时*/
    private int JZ;

    /**
     * TotalManCount is not the sum of the internal and external counts. For example, setting 3 and
     * 2 on those leaves this at 0 until it is set.
     */
    public int getTotalManCount() {
        return TotalManCount;
    }

    public void setTotalManCount(int totalManCount) {
        TotalManCount = totalManCount;
    }

    public int getInHoursManCount() {
        return InHoursManCount;
    }

    public void setInHoursManCount(int inHoursManCount) {
        InHoursManCount = inHoursManCount;
    }

    public int getOutHoursManCount() {
        return OutHoursManCount;
    }

    public void setOutHoursManCount(int outHoursManCount) {
        OutHoursManCount = outHoursManCount;
    }

    /**
     * TotalGS is text and is not added up from InHoursGS and OutHoursGS.
     */
    public String getTotalGS() {
        return TotalGS;
    }

    public void setTotalGS(String totalGS) {
        TotalGS = totalGS;
    }

    public String getInHoursGS() {
        return InHoursGS;
    }

    public void setInHoursGS(String inHoursGS) {
        InHoursGS = inHoursGS;
    }

    public String getOutHoursGS() {
        return OutHoursGS;
    }

    public void setOutHoursGS(String outHoursGS) {
        OutHoursGS = outHoursGS;
    }

    /**
     * Returns 0 until set. Under JavaBeans naming the property stays "QZ".
     */
    public int getQZ() {
        return QZ;
    }

    public void setQZ(int qZ) {
        QZ = qZ;
    }

    /**
     * JZ is independent of QZ; nothing compares the two.
     */
    public int getJZ() {
        return JZ;
    }

    public void setJZ(int jZ) {
        JZ = jZ;
    }
}
