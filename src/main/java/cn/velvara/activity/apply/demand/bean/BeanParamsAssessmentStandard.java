/*
 * Carries five rating values as Strings, with the same names as the int rating fields in
 * DemandManageModelBean. Each starts null and is stored as given with no parsing, so a value such
 * as "3" stays text until a caller converts it.
 */
package cn.velvara.activity.apply.demand.bean;

import java.io.Serializable;

public class BeanParamsAssessmentStandard implements Serializable {
    /**
     * A null here cannot be told apart from a value never set, since the setter accepts null like
     * any other string.
     */
    private String importantLevel;
    private String serviceStability;
    private String useFrequency;
    private String economyTime;
    private String serviceQuality;

    public String getImportantLevel() {
        return importantLevel;
    }

    public void setImportantLevel(String importantLevel) {
        this.importantLevel = importantLevel;
    }

    public String getServiceStability() {
        return serviceStability;
    }

    public void setServiceStability(String serviceStability) {
        this.serviceStability = serviceStability;
    }

    public String getUseFrequency() {
        return useFrequency;
    }

    public void setUseFrequency(String useFrequency) {
        this.useFrequency = useFrequency;
    }

    public String getEconomyTime() {
        return economyTime;
    }

    public void setEconomyTime(String economyTime) {
        this.economyTime = economyTime;
    }

    public String getServiceQuality() {
        return serviceQuality;
    }

    public void setServiceQuality(String serviceQuality) {
        this.serviceQuality = serviceQuality;
    }
}
