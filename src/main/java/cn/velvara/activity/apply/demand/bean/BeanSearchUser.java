/*
 * Carries a list of user records (id, codes, name, department and role fields), plus an int
 * errcode and a has_val flag. Both classes are Serializable, and ResultBean is static, so rows can
 * be serialized alone or inside the outer object. Every field starts at its Java default, so
 * result is null until set.
 */
package cn.velvara.activity.apply.demand.bean;

import java.io.Serializable;
import java.util.List;

public class BeanSearchUser implements Serializable {

    /**
     * errcode defaults to 0 and has_val to false. No code here relates either of them to whether
     * result is null or empty.
     */
    private int errcode;
    private boolean has_val;
    private List<ResultBean> result;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    /**
     * Follows the JavaBean boolean pattern, so the derived property name is has_val, matching the
     * field.
     */
    public boolean isHas_val() {
        return has_val;
    }

    public void setHas_val(boolean has_val) {
        this.has_val = has_val;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        private int UserId;
        private String UserCode;
        private String UserName;
        private String EmployeeCode;
        /**
         * DepartmentCodes, RoleName and MenuRole are typed Object, so readers must check their
         * runtime type. A value that is not Serializable in any of them makes serialization fail.
         */
        private Object DepartmentCodes;
        private String DepartmentName;
        private Object RoleName;
        private Object MenuRole;

        /**
         * Plain flag, false by default and not derived from any other field.
         */
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int userId) {
            UserId = userId;
        }

        public String getUserCode() {
            return UserCode;
        }

        public void setUserCode(String userCode) {
            UserCode = userCode;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getEmployeeCode() {
            return EmployeeCode;
        }

        public void setEmployeeCode(String employeeCode) {
            EmployeeCode = employeeCode;
        }

        public Object getDepartmentCodes() {
            return DepartmentCodes;
        }

        public void setDepartmentCodes(Object departmentCodes) {
            DepartmentCodes = departmentCodes;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public Object getRoleName() {
            return RoleName;
        }

        public void setRoleName(Object roleName) {
            RoleName = roleName;
        }

        public Object getMenuRole() {
            return MenuRole;
        }

        public void setMenuRole(Object menuRole) {
            MenuRole = menuRole;
        }
    }
}
