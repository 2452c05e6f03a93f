/*
 * Collects departments in an ArrayList in the order they are added, duplicates included.
 */
package cn.velvara.ui.tools.yellowpages.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Departments of an organisation reply, in reply order.
 */
public class DepartmentRoot implements Serializable {

    private List<Department> listDepartment = new ArrayList<Department>();

    /**
     * Returns the live list, not a copy, so changes a caller makes show up here.
     */
    public List<Department> getListDepartment() {
        return listDepartment;
    }

    public void addListDepartment(Department department) {
        this.listDepartment.add(department);
    }
}
