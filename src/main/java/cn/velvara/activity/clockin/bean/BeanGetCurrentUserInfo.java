/*
 * Holds a reply whose DataValue is a nested user record of ids, login and display names, email,
 * level, role and job fields, next to the usual int result code, message and JsonRequestBehavior.
 * Both levels are Serializable, so the whole object can go into a Bundle or Intent extra in one
 * piece. Every accessor just reads or writes its field, with no conversion or checks, so what is
 * stored is exactly what is returned.
 */
package cn.velvara.activity.clockin.bean;

import java.io.Serializable;

public class BeanGetCurrentUserInfo implements Serializable {
    private int Result;
    /**
     * Null until set, so code reading user fields through getDataValue() needs a null check first.
     */
    private DataValueBean DataValue;
    private String Message;
    private int JsonRequestBehavior;

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public DataValueBean getDataValue() {
        return DataValue;
    }

    public void setDataValue(DataValueBean DataValue) {
        this.DataValue = DataValue;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getJsonRequestBehavior() {
        return JsonRequestBehavior;
    }

    public void setJsonRequestBehavior(int JsonRequestBehavior) {
        this.JsonRequestBehavior = JsonRequestBehavior;
    }

    /**
     * Nested record carrying the user's fields. Strings and Object fields start as null and int
     * fields as 0, so a reply missing a key leaves that default in place.
     */
    public static class DataValueBean implements Serializable {
        private int RowID;
        private int UserID;
        private String Username;
        private String Email;
        /**
         * The Object-typed fields accept any value, whether a string, a number or a parsed map. A
         * reader gets back exactly what was stored and must check for null and test the type
         * before casting.
         */
        private Object TelePhone;
        private Object Phone;
        private String DisplayName;
        private Object Position;
        private Object IDCard;
        private Object EHRCode;
        /**
         * An unset level number reads as 0, and nothing here marks it as absent.
         */
        private int UserLevelNO;
        private Object UserLevelName;
        private Object UserLevelID;
        private int RoleLevel;
        private int RoleID;
        /**
         * RoleCode is an int while the neighbouring role codes are Object, so they cannot be
         * compared directly without converting one side.
         */
        private int RoleCode;
        private Object EHRRoleCode;
        private Object SAPRoleCode;
        private Object RoleName;
        private int JobID;
        private Object JobName;
        private Object JobEHRCode;
        /**
         * Its accessors sit at the top of the class, ahead of the others, despite the field being
         * declared last.
         */
        private int ModifyRuleCode;

        public int getModifyRuleCode() {
            return ModifyRuleCode;
        }

        /**
         * The parameter is lower case, so the bare field name on the left of the assignment refers
         * to the field and needs no this.
         */
        public void setModifyRuleCode(int modifyRuleCode) {
            ModifyRuleCode = modifyRuleCode;
        }

        public int getRowID() {
            return RowID;
        }

        public void setRowID(int RowID) {
            this.RowID = RowID;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public String getUsername() {
            return Username;
        }

        public void setUsername(String Username) {
            this.Username = Username;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        /**
         * Returns the stored Object unchanged. With no value set it is null.
         */
        public Object getTelePhone() {
            return TelePhone;
        }

        public void setTelePhone(Object TelePhone) {
            this.TelePhone = TelePhone;
        }

        public Object getPhone() {
            return Phone;
        }

        public void setPhone(Object Phone) {
            this.Phone = Phone;
        }

        public String getDisplayName() {
            return DisplayName;
        }

        public void setDisplayName(String DisplayName) {
            this.DisplayName = DisplayName;
        }

        public Object getPosition() {
            return Position;
        }

        public void setPosition(Object Position) {
            this.Position = Position;
        }

        public Object getIDCard() {
            return IDCard;
        }

        public void setIDCard(Object IDCard) {
            this.IDCard = IDCard;
        }

        public Object getEHRCode() {
            return EHRCode;
        }

        public void setEHRCode(Object EHRCode) {
            this.EHRCode = EHRCode;
        }

        public int getUserLevelNO() {
            return UserLevelNO;
        }

        public void setUserLevelNO(int UserLevelNO) {
            this.UserLevelNO = UserLevelNO;
        }

        public Object getUserLevelName() {
            return UserLevelName;
        }

        public void setUserLevelName(Object UserLevelName) {
            this.UserLevelName = UserLevelName;
        }

        public Object getUserLevelID() {
            return UserLevelID;
        }

        public void setUserLevelID(Object UserLevelID) {
            this.UserLevelID = UserLevelID;
        }

        public int getRoleLevel() {
            return RoleLevel;
        }

        public void setRoleLevel(int RoleLevel) {
            this.RoleLevel = RoleLevel;
        }

        public int getRoleID() {
            return RoleID;
        }

        public void setRoleID(int RoleID) {
            this.RoleID = RoleID;
        }

        public int getRoleCode() {
            return RoleCode;
        }

        public void setRoleCode(int RoleCode) {
            this.RoleCode = RoleCode;
        }

        public Object getEHRRoleCode() {
            return EHRRoleCode;
        }

        public void setEHRRoleCode(Object EHRRoleCode) {
            this.EHRRoleCode = EHRRoleCode;
        }

        public Object getSAPRoleCode() {
            return SAPRoleCode;
        }

        public void setSAPRoleCode(Object SAPRoleCode) {
            this.SAPRoleCode = SAPRoleCode;
        }

        public Object getRoleName() {
            return RoleName;
        }

        public void setRoleName(Object RoleName) {
            this.RoleName = RoleName;
        }

        public int getJobID() {
            return JobID;
        }

        public void setJobID(int JobID) {
            this.JobID = JobID;
        }

        public Object getJobName() {
            return JobName;
        }

        public void setJobName(Object JobName) {
            this.JobName = JobName;
        }

        public Object getJobEHRCode() {
            return JobEHRCode;
        }

        public void setJobEHRCode(Object JobEHRCode) {
            this.JobEHRCode = JobEHRCode;
        }
    }
}
