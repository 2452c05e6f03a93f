/*
 * Links a flat department list into a tree by parent code, and returns the department whose
 * orgCode is "1" as the root.
 */
package cn.velvara.util;

import android.util.Log;

import cn.velvara.ui.tools.yellowpages.model.Department;
import cn.velvara.ui.tools.yellowpages.model.DepartmentRoot;

import java.util.List;

/**
 * 树形化出所有的数据，所有数据归类明白之后，找root；
 */
public class RoleTreeUtil {
    private static final String TAG = "RoleTreeUtil";
    public static Department createRoleTree(DepartmentRoot roleNodes) {

        List<Department> listDepartment = roleNodes.getListDepartment();
        Department rootDepartment = null;
        // Compares every pair, so n departments cost n squared checks and log lines. A null list
        // skips the loop and returns null.
        for (int i = 0; listDepartment != null && i < listDepartment.size(); i++) {

            Log.i(TAG, "listDepartment.get(i).getId()   "+listDepartment.get(i).getOrgCode() + "  "+ listDepartment.get(i).getOrgName());
            Log.i(TAG, "department.size  " + listDepartment.size());
            String roleId = listDepartment.get(i).getOrgCode();
            for (int j = 0; listDepartment != null && j < listDepartment.size(); j++) {
                Log.i(TAG, "department  i  " + listDepartment.get(i).getOrgName() +" j "+ listDepartment.get(j).getOrgName() );
                Log.i(TAG, "roleId  " + roleId  +" j "+ listDepartment.get(j).getParentOrgCode());
                // Department j names i as its parent, so j is passed to i's setDepartments; e.g. B
                // with parentOrgCode "1" goes to A with orgCode "1".
                if (roleId.equals(listDepartment.get(j).getParentOrgCode())) {
                    listDepartment.get(i).setDepartments(listDepartment.get(j));
                }

            }
            //orgCode 为 "1" 的部门作为root
            if(listDepartment.get(i).getOrgCode().equals("1")){

                // If several departments have orgCode "1", the last one in the list wins.
                rootDepartment = listDepartment.get(i);
            }

        }

        // null when no department has orgCode "1".
        return rootDepartment;
    }

}
