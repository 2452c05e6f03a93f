/*
 * Holds one cost-center row: its code, its name and a department code, all strings that start
 * null. The getters and setters only pass references. toString quotes each field, so a null prints
 * as 'null' inside quotes.
 */
package cn.velvara.ui.business.travel.model;

import java.io.Serializable;

/**
 * 成本中心实体类
 */
public class BeanCostResultItem implements Serializable {

    /**
     * Any reflection-based filler would have to match these capitalised field names exactly.
     */
    private String CostCenterCode = null;
    private String CostCenterName = null;
    private String DepartCode = null;

    public String getCostCenterCode() {
        return CostCenterCode;
    }

    public void setCostCenterCode(String costCenterCode) {
        CostCenterCode = costCenterCode;
    }

    public String getCostCenterName() {
        return CostCenterName;
    }

    public void setCostCenterName(String costCenterName) {
        CostCenterName = costCenterName;
    }

    public String getDepartCode() {
        return DepartCode;
    }

    public void setDepartCode(String departCode) {
        DepartCode = departCode;
    }

    @Override
    public String toString() {
        return "BeanCostResultItem{" + "CostCenterCode='" + CostCenterCode + '\'' + ", CostCenterName='" + CostCenterName + '\'' + ", DepartCode='"
                + DepartCode + '\'' + '}';
    }
}
