/*
 * Holds a project's overall risk: a level name and a point total. The detail screen prints the
 * points and picks an icon by matching the level name against three fixed strings.
 */
package cn.velvara.activity.operationnews.risksection.bean.response;

/**
 * 项目风险等级信息
 */
public class ProjRiskInfo {

    private String RiskLevelName;
    /**
     * Defaults to 0 when never set, so the screen then shows 0 rather than a blank.
     */
    private int RiskPoints;

    public void setRiskLevelName(String RiskLevelName) {
        this.RiskLevelName = RiskLevelName;
    }

    public String getRiskLevelName() {
        return RiskLevelName;
    }

    public void setRiskPoints(int RiskPoints) {
        this.RiskPoints = RiskPoints;
    }

    public int getRiskPoints() {
        return RiskPoints;
    }

    @Override
    public String toString() {
        return
                "ProjRiskInfo{" +
                        "RiskLevelName='" + RiskLevelName + '\'' +
                        ", RiskPoints=" + RiskPoints +
                        "}";
    }
}
