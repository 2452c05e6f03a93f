/*
 * Holds a risk statistics result: a risk level and its text, total risk points, an event count and
 * the list of events. Each RiskEvent pairs an event definition ID with an event type and its
 * points. RiskStatisticsEventRecyclerViewAdapter shows the type and points of each event as one
 * row. Unlike RiskInfo, it does not implement Serializable.
 */
package cn.velvara.activity.operationnews.risksection.bean;

import java.util.List;

public class RiskStatistics {

    private String RiskLevel;
    private String RiskLevelText;
    private int RiskPoints;
    /**
     * Kept as a String and never derived from RiskEventList, so nothing here makes it match the
     * list size.
     */
    private String RiskEventCount;
    private List<RiskEvent> RiskEventList;

    public void setRiskLevel(String RiskLevel) {
        this.RiskLevel = RiskLevel;
    }

    public String getRiskLevel() {
        return RiskLevel;
    }

    public void setRiskLevelText(String RiskLevelText) {
        this.RiskLevelText = RiskLevelText;
    }

    public String getRiskLevelText() {
        return RiskLevelText;
    }

    public void setRiskPoints(int RiskPoints) {
        this.RiskPoints = RiskPoints;
    }

    public int getRiskPoints() {
        return RiskPoints;
    }

    public void setRiskEventCount(String RiskEventCount) {
        this.RiskEventCount = RiskEventCount;
    }

    public String getRiskEventCount() {
        return RiskEventCount;
    }

    /**
     * Returns the stored list itself, which stays null until setRiskEventList assigns one.
     */
    public List<RiskEvent> getRiskEventList() {
        return RiskEventList;
    }

    public void setRiskEventList(List<RiskEvent> riskEventList) {
        RiskEventList = riskEventList;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing RiskStatistics
     * instance, as in stats.new RiskEvent().
     */
    public class RiskEvent {

        private int EventDefineID;
        private String RiskEventType;
        private int RiskPoints;

        public int getEventDefineID() {
            return EventDefineID;
        }

        public void setEventDefineID(int EventDefineID) {
            this.EventDefineID = EventDefineID;
        }

        public String getRiskEventType() {
            return RiskEventType;
        }

        public void setRiskEventType(String RiskEventType) {
            this.RiskEventType = RiskEventType;
        }

        public int getRiskPoints() {
            return RiskPoints;
        }

        public void setRiskPoints(int RiskPoints) {
            this.RiskPoints = RiskPoints;
        }

        @Override
        public String toString() {
            // RiskEventType is quoted and the two ints are not.
            return "RiskEvent{" +
                    "EventDefineID=" + EventDefineID +
                    ", RiskEventType='" + RiskEventType + '\'' +
                    ", RiskPoints=" + RiskPoints +
                    '}';
        }
    }
}
