/*
 * Groups a list of assessment-standard items under one standard name. Both fields start as null,
 * so callers must set the list before iterating it.
 */
package cn.velvara.activity.apply.demand.bean;

import java.io.Serializable;
import java.util.List;

public class BeanDemandAssessmentStandardList implements Serializable {
    private List<BeanDemandAssessmentStandardItem> itemList;
    private String standardName;

    /**
     * Hands back the stored list itself, so edits made through it, such as selecting an item, show
     * up in this object.
     */
    public List<BeanDemandAssessmentStandardItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<BeanDemandAssessmentStandardItem> itemList) {
        this.itemList = itemList;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }
}
