/*
 * Holds a people-list response: an error code, a has_val flag and a list of person records. Each
 * record carries department name, employee code, user code, numeric id and user name, and is read
 * and written only through plain getters and setters.
 */
package cn.velvara.ui.business.receivedocmanage.model;

import java.io.Serializable;
import java.util.List;

public class ReceiveDocPeopleEntity implements Serializable {

    private int errcode;
    private boolean has_val;

    /**
     * Has no default value, so it stays null until setResult is called.
     */
    private List<ResultBean> result;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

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

    /**
     * Also Serializable, so serializing the outer object can write the records in the list along
     * with it.
     */
    public static class ResultBean implements Serializable {

        private String DepartmentName;
        private String EmployeeCode;
        private String UserCode;
        private int UserId;
        private String UserName;

        public ResultBean() {
        }

        /**
         * Leaves EmployeeCode null and UserId at 0; only the three given fields are set.
         */
        public ResultBean(String departmentName, String userCode, String userName) {
            DepartmentName = departmentName;
            UserCode = userCode;
            UserName = userName;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public String getEmployeeCode() {
            return EmployeeCode;
        }

        public void setEmployeeCode(String employeeCode) {
            EmployeeCode = employeeCode;
        }

        public String getUserCode() {
            return UserCode;
        }

        public void setUserCode(String userCode) {
            UserCode = userCode;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int userId) {
            UserId = userId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }
    }
}
