/*
 * Serializable envelope holding an int errcode, a has_val flag and a nested ResultBean record of
 * ids, codes, names, flags and time strings. It has the same three-field shape as
 * BeanInfoManagementWaitCount, except that result is an object, so it reads null rather than 0
 * until it is set. Every accessor here only stores or returns its field, with no validation or
 * conversion.
 */
package cn.velvara.module.home.bean;

import java.io.Serializable;

public class GetUserBean implements Serializable {
    private int errcode;
    private boolean has_val;
    /**
     * Defaults to null, so callers must check it before reaching any nested getter such as
     * getResult().getUserId().
     */
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static, so it can be created without an outer GetUserBean instance. It implements
     * Serializable because serializing a GetUserBean with a non-null result also writes this
     * object, and would throw NotSerializableException otherwise.
     */
    public static class ResultBean implements Serializable {
        private int UserId;
        private String UserCode;
        private String UserName;
        /**
         * Fields typed Object accept any value with no type check, so readers must test the
         * runtime type before casting. For Java serialization to succeed, whatever these fields
         * hold must itself be Serializable.
         */
        private Object UserPwd;
        private Object PASSWORDEX;
        private int UserGroupId;
        private Object DepartMentCode;
        private Object UserEmail;
        private Object UserMobile;
        private String EmployeeCode;
        /**
         * The int fields here and below, such as UserIsDel, IsVoice and USERSORT, read 0 when
         * never set, which looks the same as an explicit 0.
         */
        private int UserIsDel;
        private Object UserCreateByUserCode;
        /**
         * Time values stay as raw strings, and any text is accepted. Compare or order them only
         * after parsing.
         */
        private String UserCreateTime;
        private Object UserUpdateByUserCode;
        private String UserUpdateTime;
        private Object UserReMark;
        private int IsVoice;
        private int USERSORT;

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getUserCode() {
            return UserCode;
        }

        public void setUserCode(String UserCode) {
            this.UserCode = UserCode;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public Object getUserPwd() {
            return UserPwd;
        }

        public void setUserPwd(Object UserPwd) {
            this.UserPwd = UserPwd;
        }

        public Object getPASSWORDEX() {
            return PASSWORDEX;
        }

        public void setPASSWORDEX(Object PASSWORDEX) {
            this.PASSWORDEX = PASSWORDEX;
        }

        public int getUserGroupId() {
            return UserGroupId;
        }

        public void setUserGroupId(int UserGroupId) {
            this.UserGroupId = UserGroupId;
        }

        public Object getDepartMentCode() {
            return DepartMentCode;
        }

        public void setDepartMentCode(Object DepartMentCode) {
            this.DepartMentCode = DepartMentCode;
        }

        public Object getUserEmail() {
            return UserEmail;
        }

        public void setUserEmail(Object UserEmail) {
            this.UserEmail = UserEmail;
        }

        public Object getUserMobile() {
            return UserMobile;
        }

        public void setUserMobile(Object UserMobile) {
            this.UserMobile = UserMobile;
        }

        public String getEmployeeCode() {
            return EmployeeCode;
        }

        public void setEmployeeCode(String EmployeeCode) {
            this.EmployeeCode = EmployeeCode;
        }

        public int getUserIsDel() {
            return UserIsDel;
        }

        public void setUserIsDel(int UserIsDel) {
            this.UserIsDel = UserIsDel;
        }

        public Object getUserCreateByUserCode() {
            return UserCreateByUserCode;
        }

        public void setUserCreateByUserCode(Object UserCreateByUserCode) {
            this.UserCreateByUserCode = UserCreateByUserCode;
        }

        public String getUserCreateTime() {
            return UserCreateTime;
        }

        public void setUserCreateTime(String UserCreateTime) {
            this.UserCreateTime = UserCreateTime;
        }

        public Object getUserUpdateByUserCode() {
            return UserUpdateByUserCode;
        }

        public void setUserUpdateByUserCode(Object UserUpdateByUserCode) {
            this.UserUpdateByUserCode = UserUpdateByUserCode;
        }

        public String getUserUpdateTime() {
            return UserUpdateTime;
        }

        public void setUserUpdateTime(String UserUpdateTime) {
            this.UserUpdateTime = UserUpdateTime;
        }

        public Object getUserReMark() {
            return UserReMark;
        }

        public void setUserReMark(Object UserReMark) {
            this.UserReMark = UserReMark;
        }

        public int getIsVoice() {
            return IsVoice;
        }

        public void setIsVoice(int IsVoice) {
            this.IsVoice = IsVoice;
        }

        public int getUSERSORT() {
            return USERSORT;
        }

        public void setUSERSORT(int USERSORT) {
            this.USERSORT = USERSORT;
        }
    }
}
