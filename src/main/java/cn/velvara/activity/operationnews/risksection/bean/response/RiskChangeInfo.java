/*
 * Describes one change of a project's risk level: when it happened, who made it, the level before
 * and after, and an explanation. Every value is kept as a plain string, including the time, so any
 * formatting or ordering is left to whatever displays them. The detail screen appends these
 * entries to its change list in the order received.
 */
package cn.velvara.activity.operationnews.risksection.bean.response;

/**
 * 风险改变信息
 */
public class RiskChangeInfo {

    /**
     * Stored as text, so no parsing or time handling happens here, and unset values print as null
     * in toString.
     */
    private String ChangeTime;
    private String ChangeUserName;
    /**
     * Level names here are free text. Only the overall level on the detail screen is matched
     * against the three fixed names.
     */
    private String OriginRiskLevelName;
    private String ChangeRiskLevelName;
    private String RiskExplain;

    public void setChangeTime(String ChangeTime) {
        this.ChangeTime = ChangeTime;
    }

    public String getChangeTime() {
        return ChangeTime;
    }

    public void setChangeUserName(String ChangeUserName) {
        this.ChangeUserName = ChangeUserName;
    }

    public String getChangeUserName() {
        return ChangeUserName;
    }

    public void setOriginRiskLevelName(String OriginRiskLevelName) {
        this.OriginRiskLevelName = OriginRiskLevelName;
    }

    public String getOriginRiskLevelName() {
        return OriginRiskLevelName;
    }

    public void setChangeRiskLevelName(String ChangeRiskLevelName) {
        this.ChangeRiskLevelName = ChangeRiskLevelName;
    }

    public String getChangeRiskLevelName() {
        return ChangeRiskLevelName;
    }

    public void setRiskExplain(String RiskExplain) {
        this.RiskExplain = RiskExplain;
    }

    public String getRiskExplain() {
        return RiskExplain;
    }

    @Override
    public String toString() {
        return
                "RiskChangeInfo{" +
                        "ChangeTime='" + ChangeTime + '\'' +
                        ", ChangeUserName='" + ChangeUserName + '\'' +
                        ", OriginRiskLevelName='" + OriginRiskLevelName + '\'' +
                        ", ChangeRiskLevelName='" + ChangeRiskLevelName + '\'' +
                        ", RiskExplain='" + RiskExplain + '\'' +
                        "}";
    }
}
