/*
 * Holds one organisation unit (code, name and parent code) plus a list of child units that only
 * grows by appending.
 */
package cn.velvara.ui.tools.yellowpages.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One department of the organisation tree; children are joined by RoleTreeUtil.
 */
public class Department implements Serializable {

    private String orgCode;
    private String orgName;
    private String parentOrgCode;
    /**
     * Starts as an empty list, so adding never meets null. No getter returns this list.
     */
    private List<Department> departments = new ArrayList<Department>();

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getParentOrgCode() {
        return parentOrgCode;
    }

    public void setParentOrgCode(String parentOrgCode) {
        this.parentOrgCode = parentOrgCode;
    }

    /**
     * Adds one child department.
     */
    public void setDepartments(Department department) {
        // Appends and never replaces, so the same department added twice appears twice, and a null
        // argument is stored as a null entry.
        this.departments.add(department);
    }
}
