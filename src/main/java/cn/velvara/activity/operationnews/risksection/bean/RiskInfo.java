/*
 * Holds one risk record: an integer risk level, a department code and the ProjectDept and
 * SecLevelDept strings, each reached through a plain getter and setter. It implements
 * Serializable, so instances can go through Java serialization, and toString lists all four
 * fields.
 */
package cn.velvara.activity.operationnews.risksection.bean;

import java.io.Serializable;

public class RiskInfo implements Serializable {

    /**
     * Stored as an int here, while RiskStatistics keeps its RiskLevel as a String.
     */
    private int RiskLevel;
    private String DeptCode;
    private String ProjectDept;
    private String SecLevelDept;

    public void setRiskLevel(int RiskLevel) {
        this.RiskLevel = RiskLevel;
    }

    public int getRiskLevel() {
        return RiskLevel;
    }

    public void setDeptCode(String DeptCode) {
        this.DeptCode = DeptCode;
    }

    public String getDeptCode() {
        return DeptCode;
    }

    public void setProjectDept(String ProjectDept) {
        this.ProjectDept = ProjectDept;
    }

    public String getProjectDept() {
        return ProjectDept;
    }

    public void setSecLevelDept(String SecLevelDept) {
        this.SecLevelDept = SecLevelDept;
    }

    public String getSecLevelDept() {
        return SecLevelDept;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the int is not, as in
        // RiskInfo{RiskLevel=2, DeptCode='A1', ...}; a null field prints as 'null'.
        return "RiskInfo{" +
                "RiskLevel=" + RiskLevel +
                ", DeptCode='" + DeptCode + '\'' +
                ", ProjectDept='" + ProjectDept + '\'' +
                ", SecLevelDept='" + SecLevelDept + '\'' +
                '}';
    }
}
