/*
 * Holds one distribution-code row: a WBS code, its description and an employee name, all strings
 * that start null.
 */
package cn.velvara.ui.business.travel.model;

import java.io.Serializable;

/**
 * 分摊码实体类
 */
public class BeanDistributionCodeResultItem implements Serializable {

    private String WBSCode = null;
    private String WBSDesc = null;
    private String EmployeeName = null;

    public String getWBSCode() {
        return WBSCode;
    }

    public void setWBSCode(String WBSCode) {
        // The this. prefix is needed because the parameter has the field's name. A bare assignment
        // would only set the parameter to itself.
        this.WBSCode = WBSCode;
    }

    public String getWBSDesc() {
        return WBSDesc;
    }

    public void setWBSDesc(String WBSDesc) {
        this.WBSDesc = WBSDesc;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    @Override
    public String toString() {
        return "BeanDistributionCodeResultItem{" + "WBSCode='" + WBSCode + '\'' + ", WBSDesc='" + WBSDesc + '\'' + ", EmployeeName='" + EmployeeName + '\'' + '}';
    }
}
