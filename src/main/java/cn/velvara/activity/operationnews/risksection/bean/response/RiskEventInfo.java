/*
 * Describes one risk event counted against a project: an event definition id, a type name, single
 * and accumulated point values, and two note texts. The int fields default to 0 when never set and
 * the text fields to null, which toString prints as the word null. The detail screen appends these
 * entries to its event list in the order received.
 */
package cn.velvara.activity.operationnews.risksection.bean.response;

/**
 * 风险事件的信息
 */
public class RiskEventInfo {

    /**
     * A plain int, so an absent id reads as 0 rather than null.
     */
    private int EventDefineID;
    private String RiskEventType;
    /**
     * Kept separately from SingleRiskPoints. Nothing here checks that the accumulated value equals
     * any sum of single values.
     */
    private int AccumulatedRiskPoints;
    private int SingleRiskPoints;
    private String AccountNotes;
    private String EventNotes;

    public void setEventDefineID(int EventDefineID) {
        this.EventDefineID = EventDefineID;
    }

    public int getEventDefineID() {
        return EventDefineID;
    }

    public void setRiskEventType(String RiskEventType) {
        this.RiskEventType = RiskEventType;
    }

    public String getRiskEventType() {
        return RiskEventType;
    }

    public void setAccumulatedRiskPoints(int AccumulatedRiskPoints) {
        this.AccumulatedRiskPoints = AccumulatedRiskPoints;
    }

    public int getAccumulatedRiskPoints() {
        return AccumulatedRiskPoints;
    }

    public void setSingleRiskPoints(int SingleRiskPoints) {
        this.SingleRiskPoints = SingleRiskPoints;
    }

    public int getSingleRiskPoints() {
        return SingleRiskPoints;
    }

    public void setAccountNotes(String AccountNotes) {
        this.AccountNotes = AccountNotes;
    }

    public String getAccountNotes() {
        return AccountNotes;
    }

    public void setEventNotes(String EventNotes) {
        this.EventNotes = EventNotes;
    }

    public String getEventNotes() {
        return EventNotes;
    }

    @Override
    public String toString() {
        return
                "RiskEventInfo{" +
                        "EventDefineID=" + EventDefineID +
                        ", RiskEventType='" + RiskEventType + '\'' +
                        ", AccumulatedRiskPoints=" + AccumulatedRiskPoints +
                        ", SingleRiskPoints=" + SingleRiskPoints +
                        ", AccountNotes='" + AccountNotes + '\'' +
                        ", EventNotes='" + EventNotes + '\'' +
                        "}";
    }
}
