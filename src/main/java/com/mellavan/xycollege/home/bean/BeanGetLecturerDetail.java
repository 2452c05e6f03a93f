/*
 * Holds one lecturer's full record, nested as a TeacherInfoBean inside a BaseBean response. All
 * nineteen fields are plain Strings with a matching getter and setter. Nothing is parsed or
 * checked on the way in. The only logic is getTypeName, which turns the T_Type code into one of
 * two display labels.
 */
package com.mellavan.xycollege.home.bean;

import android.text.TextUtils;

import com.mellavan.lib_common.mvp.BaseBean;

import java.io.Serializable;

public class BeanGetLecturerDetail extends BaseBean {

    /**
     * Null until setTeacherInfo runs, so getTeacherInfo().getTypeName() fails on a response whose
     * TeacherInfo was never set.
     */
    private TeacherInfoBean TeacherInfo;

    public TeacherInfoBean getTeacherInfo() {
        return TeacherInfo;
    }

    public void setTeacherInfo(TeacherInfoBean teacherInfo) {
        this.TeacherInfo = teacherInfo;
    }

    /**
     * Implements Serializable, which Java serialization allows here because every field is a
     * String.
     */
    public static class TeacherInfoBean implements Serializable {

        private String T_Id;
        private String T_DeptCode;
        private String T_DeptName;
        private String T_TeacherId;
        private String T_TeacherName;
        private String T_Status;
        /**
         * The only field any method here reads: getTypeName compares it with "0".
         */
        private String T_Type;
        /**
         * Stored as a String, not a boolean; no method here interprets its value.
         */
        private String T_IsTuiJian;
        private String T_Photo;
        private String T_Sex;
        private String T_Rank;
        private String T_Mobile;
        private String T_Email;
        private String T_ShanChang;
        private String T_Info;
        private String T_AddUserId;
        private String T_AddUserName;
        /**
         * The date and time fields are kept as raw Strings; no formatting or parsing happens in
         * this class.
         */
        private String T_AddTime;
        /**
         * Like T_AddTime, this is returned exactly as it was set.
         */
        private String T_RuZhiDate;

        public String getT_Id() {
            return T_Id;
        }

        public void setT_Id(String T_Id) {
            this.T_Id = T_Id;
        }

        public String getT_DeptCode() {
            return T_DeptCode;
        }

        public void setT_DeptCode(String T_DeptCode) {
            this.T_DeptCode = T_DeptCode;
        }

        public String getT_DeptName() {
            return T_DeptName;
        }

        public void setT_DeptName(String T_DeptName) {
            this.T_DeptName = T_DeptName;
        }

        public String getT_TeacherId() {
            return T_TeacherId;
        }

        public void setT_TeacherId(String T_TeacherId) {
            this.T_TeacherId = T_TeacherId;
        }

        public String getT_TeacherName() {
            return T_TeacherName;
        }

        public void setT_TeacherName(String T_TeacherName) {
            this.T_TeacherName = T_TeacherName;
        }

        public String getT_Status() {
            return T_Status;
        }

        public void setT_Status(String T_Status) {
            this.T_Status = T_Status;
        }

        public String getT_Type() {
            return T_Type;
        }

        public void setT_Type(String T_Type) {
            this.T_Type = T_Type;
        }

        public String getT_IsTuiJian() {
            return T_IsTuiJian;
        }

        public void setT_IsTuiJian(String T_IsTuiJian) {
            this.T_IsTuiJian = T_IsTuiJian;
        }

        public String getT_Photo() {
            return T_Photo;
        }

        public void setT_Photo(String T_Photo) {
            this.T_Photo = T_Photo;
        }

        public String getT_Sex() {
            return T_Sex;
        }

        public void setT_Sex(String T_Sex) {
            this.T_Sex = T_Sex;
        }

        public String getT_Rank() {
            return T_Rank;
        }

        public void setT_Rank(String T_Rank) {
            this.T_Rank = T_Rank;
        }

        public String getT_Mobile() {
            return T_Mobile;
        }

        public void setT_Mobile(String T_Mobile) {
            this.T_Mobile = T_Mobile;
        }

        public String getT_Email() {
            return T_Email;
        }

        public void setT_Email(String T_Email) {
            this.T_Email = T_Email;
        }

        public String getT_ShanChang() {
            return T_ShanChang;
        }

        public void setT_ShanChang(String T_ShanChang) {
            this.T_ShanChang = T_ShanChang;
        }

        public String getT_Info() {
            return T_Info;
        }

        public void setT_Info(String T_Info) {
            this.T_Info = T_Info;
        }

        public String getT_AddUserId() {
            return T_AddUserId;
        }

        public void setT_AddUserId(String T_AddUserId) {
            this.T_AddUserId = T_AddUserId;
        }

        public String getT_AddUserName() {
            return T_AddUserName;
        }

        public void setT_AddUserName(String T_AddUserName) {
            this.T_AddUserName = T_AddUserName;
        }

        public String getT_AddTime() {
            return T_AddTime;
        }

        public void setT_AddTime(String T_AddTime) {
            this.T_AddTime = T_AddTime;
        }

        public String getT_RuZhiDate() {
            return T_RuZhiDate;
        }

        public void setT_RuZhiDate(String T_RuZhiDate) {
            this.T_RuZhiDate = T_RuZhiDate;
        }

        /**
         * TextUtils.equals accepts nulls, so a null T_Type does not throw. It fails the match and
         * returns the second label, the same as any value other than "0", such as "1" or ""
         * (empty).
         */
        public String getTypeName() {
            return TextUtils.equals("0", getT_Type()) ? "内部讲师" : "外部讲师";
        }
    }
}
