package cn.velvara.ui.business.travel.model;

import java.io.Serializable;

/**
 * One destination stop of a travel application: target, country, reason, and arrival and leave
 * times. Every value is a plain string with no format check. The fields are public, so they can be
 * set directly as well as through the setters.
 */
public class AdModel implements Serializable {
    
    public String ArriveAtTime;
    public String CountryCode;
    public String LeaveAtTime;
    public String Reason;
    public String Target;
    /**
     * @return the arriveAtTime
     */
    public String getArriveAtTime() {
        return ArriveAtTime;
    }
    /**
     * @param arriveAtTime the arriveAtTime to set
     */
    public void setArriveAtTime(String arriveAtTime) {
        ArriveAtTime = arriveAtTime;
    }
    /**
     * @return the countryCode
     */
    public String getCountryCode() {
        return CountryCode;
    }
    /**
     * @param countryCode the countryCode to set
     */
    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }
    /**
     * @return the leaveAtTime
     */
    public String getLeaveAtTime() {
        return LeaveAtTime;
    }
    /**
     * @param leaveAtTime the leaveAtTime to set
     */
    public void setLeaveAtTime(String leaveAtTime) {
        LeaveAtTime = leaveAtTime;
    }
    /**
     * @return the reason
     */
    public String getReason() {
        return Reason;
    }
    /**
     * @param reason the reason to set
     */
    public void setReason(String reason) {
        Reason = reason;
    }
    /**
     * @return the target
     */
    public String getTarget() {
        return Target;
    }
    /**
     * @param target the target to set
     */
    public void setTarget(String target) {
        Target = target;
    }
}
