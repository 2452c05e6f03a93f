/*
 * Holds a user profile result: an int errcode, a has_val flag and a ResultBean with the person's
 * details. Both classes implement Serializable and only store and return values, with no checks or
 * conversions. A null result leaves every detail unreadable, so callers must check result before
 * using it. Three of the detail fields are typed Object and keep whatever value a caller or mapper
 * assigns.
 */
package cn.velvara.module.newHome.bean;

import java.io.Serializable;

public class BeanMineUser implements Serializable {

    /**
     * Stored as given. Nothing here checks it against has_val.
     */
    private int errcode;
    private boolean has_val;
    /**
     * Null until set, for example when a response carries no user object.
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
     * Static and Serializable, so it can be created and serialized on its own. Its fields mix
     * String, int and Object types.
     */
    public  static class ResultBean implements Serializable {

        /**
         * Typed Object, like CompanyCode and EmployeeType. A caller must check the runtime type
         * before casting, or the cast can throw ClassCastException.
         */
        private Object EmployeeCode;
        private String EmployeeName;
        private Object CompanyCode;
        private String CompanyName;
        private String OrgCode;
        private String OrgName;
        private String Email;
        private Object EmployeeType;
        /**
         * A primitive int, so a missing value reads as 0. The same holds for IsDel.
         */
        private int Status;
        private int IsDel;
        private String UserCode;
        private String EnName;
        private String TelPhone;
        /**
         * A plain string. Nothing here links it to another ResultBean.
         */
        private String Manager;
        private String Position;
        private String WorkPhone;

        public Object getEmployeeCode() {
            return EmployeeCode;
        }

        public void setEmployeeCode(Object EmployeeCode) {
            this.EmployeeCode = EmployeeCode;
        }

        public String getEmployeeName() {
            return EmployeeName;
        }

        public void setEmployeeName(String EmployeeName) {
            this.EmployeeName = EmployeeName;
        }

        public Object getCompanyCode() {
            return CompanyCode;
        }

        public void setCompanyCode(Object CompanyCode) {
            this.CompanyCode = CompanyCode;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getOrgCode() {
            return OrgCode;
        }

        public void setOrgCode(String OrgCode) {
            this.OrgCode = OrgCode;
        }

        public String getOrgName() {
            return OrgName;
        }

        public void setOrgName(String OrgName) {
            this.OrgName = OrgName;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public Object getEmployeeType() {
            return EmployeeType;
        }

        public void setEmployeeType(Object EmployeeType) {
            this.EmployeeType = EmployeeType;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getIsDel() {
            return IsDel;
        }

        public void setIsDel(int IsDel) {
            this.IsDel = IsDel;
        }

        public String getUserCode() {
            return UserCode;
        }

        public void setUserCode(String UserCode) {
            this.UserCode = UserCode;
        }

        public String getEnName() {
            return EnName;
        }

        public void setEnName(String EnName) {
            this.EnName = EnName;
        }

        public String getTelPhone() {
            return TelPhone;
        }

        public void setTelPhone(String TelPhone) {
            this.TelPhone = TelPhone;
        }

        public String getManager() {
            return Manager;
        }

        public void setManager(String Manager) {
            this.Manager = Manager;
        }

        public String getPosition() {
            return Position;
        }

        public void setPosition(String Position) {
            this.Position = Position;
        }

        public String getWorkPhone() {
            return WorkPhone;
        }

        public void setWorkPhone(String WorkPhone) {
            this.WorkPhone = WorkPhone;
        }
    }
}
