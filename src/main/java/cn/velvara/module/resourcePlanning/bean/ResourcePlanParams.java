/*
 * Serializable holder for a name, a work month and a sub-project code. Being Serializable, it can
 * be passed through a Bundle or Intent extra.
 */
package cn.velvara.module.resourcePlanning.bean;

import java.io.Serializable;

public class ResourcePlanParams implements Serializable {

    private String Name;
    private String WorkMonth;
    private String SubProjectCode;

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getWorkMonth() {
        return WorkMonth;
    }

    public void setWorkMonth(String WorkMonth) {
        this.WorkMonth = WorkMonth;
    }

    public String getSubProjectCode() {
        return SubProjectCode;
    }

    public void setSubProjectCode(String SubProjectCode) {
        this.SubProjectCode = SubProjectCode;
    }



    public String getName() {
        return Name;
    }
}
