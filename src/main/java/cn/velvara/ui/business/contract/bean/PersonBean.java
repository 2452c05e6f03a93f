/*
 * Holds one person's department name, user id and user name as plain strings; PersonInfoAdapter
 * shows only the user name.
 */
package cn.velvara.ui.business.contract.bean;

public class PersonBean {

    private String DeptName;
    private String UserId;
    private String UserName;

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String DeptName) {
        this.DeptName = DeptName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
