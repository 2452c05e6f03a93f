/*
 * Groups the three parts of a project's risk detail that the detail screen reads: the overall
 * level and points, a list of risk events and a list of level changes. Any part may be null. The
 * screen checks both lists for null and emptiness, but it reads the overall part without a check.
 */
package cn.velvara.activity.operationnews.risksection.bean.response;

import java.util.List;

/**
 * 项目风险详情
 */
public class ProjectRiskDetails {

    private List<RiskChangeInfo> RiskChangeInfo;
    private List<RiskEventInfo> RiskEventInfo;
    private ProjRiskInfo ProjRiskInfo;

    public void setRiskChangeInfo(List<RiskChangeInfo> RiskChangeInfo) {
        this.RiskChangeInfo = RiskChangeInfo;
    }

    public List<RiskChangeInfo> getRiskChangeInfo() {
        return RiskChangeInfo;
    }

    public void setRiskEventInfo(List<RiskEventInfo> RiskEventInfo) {
        this.RiskEventInfo = RiskEventInfo;
    }

    public List<RiskEventInfo> getRiskEventInfo() {
        return RiskEventInfo;
    }

    public void setProjRiskInfo(ProjRiskInfo ProjRiskInfo) {
        this.ProjRiskInfo = ProjRiskInfo;
    }

    public ProjRiskInfo getProjRiskInfo() {
        return ProjRiskInfo;
    }

    @Override
    public String toString() {
        // Relies on each list's and nested object's own toString, so the logged text nests every
        // event and change entry.
        return
                "ProjectRiskDetails{" +
                        "RiskChangeInfo=" + RiskChangeInfo +
                        ", RiskEventInfo=" + RiskEventInfo +
                        ", ProjRiskInfo=" + ProjRiskInfo +
                        "}";
    }
}
