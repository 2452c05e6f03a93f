/*
 * Bundles a list of systems with five dictionary lists that all share the
 * BeanDemandAssessmentStandardItem type, so every entry carries its own selected flag. Each list
 * starts as null and is returned as the stored reference. Selections made on items fetched through
 * a getter therefore stay in this object.
 */
package cn.velvara.activity.apply.demand.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetSystemNameAssessmentStandard implements Serializable {
    private List<BeanSystemName> SystemList;
    /**
     * The five ...Dict fields are named after the five rating fields found in
     * DemandManageModelBean and BeanParamsAssessmentStandard, though no code here links them.
     */
    private List<BeanDemandAssessmentStandardItem> LevelDict;
    private List<BeanDemandAssessmentStandardItem> StabilityDict;
    private List<BeanDemandAssessmentStandardItem> FrequencyDict;
    private List<BeanDemandAssessmentStandardItem> EconomyTimeDict;
    private List<BeanDemandAssessmentStandardItem> QualityDict;

    public List<BeanSystemName> getSystemList() {
        return SystemList;
    }

    public void setSystemList(List<BeanSystemName> systemList) {
        SystemList = systemList;
    }

    public List<BeanDemandAssessmentStandardItem> getLevelDict() {
        return LevelDict;
    }

    public void setLevelDict(List<BeanDemandAssessmentStandardItem> levelDict) {
        LevelDict = levelDict;
    }

    public List<BeanDemandAssessmentStandardItem> getStabilityDict() {
        return StabilityDict;
    }

    public void setStabilityDict(List<BeanDemandAssessmentStandardItem> stabilityDict) {
        StabilityDict = stabilityDict;
    }

    public List<BeanDemandAssessmentStandardItem> getFrequencyDict() {
        return FrequencyDict;
    }

    public void setFrequencyDict(List<BeanDemandAssessmentStandardItem> frequencyDict) {
        FrequencyDict = frequencyDict;
    }

    public List<BeanDemandAssessmentStandardItem> getEconomyTimeDict() {
        return EconomyTimeDict;
    }

    public void setEconomyTimeDict(List<BeanDemandAssessmentStandardItem> economyTimeDict) {
        EconomyTimeDict = economyTimeDict;
    }

    public List<BeanDemandAssessmentStandardItem> getQualityDict() {
        return QualityDict;
    }

    public void setQualityDict(List<BeanDemandAssessmentStandardItem> qualityDict) {
        QualityDict = qualityDict;
    }
}
