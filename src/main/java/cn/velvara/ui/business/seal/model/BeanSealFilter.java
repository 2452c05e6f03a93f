/*
 * Groups three filter values, a creator name, a cause text and a department entry, into one
 * Serializable object.
 */
package cn.velvara.ui.business.seal.model;

import java.io.Serializable;


public class BeanSealFilter implements Serializable {

    private String createUserName;
    /**
     * Holds the nested ResultBean of BeanFilterDepartmentList, so Java serialization of this
     * object also needs that type to be Serializable.
     */
    private BeanFilterDepartmentList.ResultBean departmentInfo;
    private String userSealCause;

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getUserSealCause() {
        return userSealCause;
    }

    public void setUserSealCause(String userSealCause) {
        this.userSealCause = userSealCause;
    }

    public BeanFilterDepartmentList.ResultBean getDepartmentInfo() {
        return departmentInfo;
    }

    public void setDepartmentInfo(BeanFilterDepartmentList.ResultBean departmentInfo) {
        this.departmentInfo = departmentInfo;
    }
}
