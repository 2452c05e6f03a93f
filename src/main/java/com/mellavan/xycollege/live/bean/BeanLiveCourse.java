/*
 * Holds one response for a list of live course entries: an integer code, a message and a list of
 * entry beans. Each entry carries 31 String fields, so the caller must parse any number or time it
 * needs. Both classes are plain mutable beans with no checks or defaults. Both implement
 * Serializable, so they can be written with Java serialization, for example as a Serializable
 * extra. The adapter reads only five entry fields: the name, info, teacher name, view count and
 * cover image source.
 */
package com.mellavan.xycollege.live.bean;

import java.io.Serializable;
import java.util.List;

public class BeanLiveCourse implements Serializable {
    /**
     * This class gives no meaning to code values. The code that reads the response decides which
     * values mean success.
     */
    private int code;
    private String msg;
    /**
     * Java serialization writes field names into the stream, so renaming this or any other field
     * stops older serialized data from reading back into it.
     */
    private List<ZVideoListBean> ZVideoList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it also change this
     * bean. It is null until it is set.
     */
    public List<ZVideoListBean> getZVideoList() {
        return ZVideoList;
    }

    /**
     * Keeps the given reference without copying it. Passing null is accepted.
     */
    public void setZVideoList(List<ZVideoListBean> ZVideoList) {
        this.ZVideoList = ZVideoList;
    }

    /**
     * Must also be Serializable, because serializing the outer bean writes each element of
     * ZVideoList. A non-serializable element would throw NotSerializableException.
     */
    public static class ZVideoListBean implements Serializable {
        /**
         * Keep the field names as they stand, with their capitals and underscores, because they
         * form part of the serialized form.
         */
        private String ZV_Type;

        private String ZV_ClassId;
        private String RowNumber;
        private String ZV_Id;
        private String ZV_TeacherId;
        /**
         * TodayLiveListAdapter shows this as the lecturer line of each row.
         */
        private String ZV_TeacherName;
        private String ZV_TeacherEmail;
        /**
         * TodayLiveListAdapter shows this as the row title.
         */
        private String ZV_Name;
        private String ZV_StartTime;
        private String ZV_EndTime;
        private String ZV_Status;
        private String ZV_ZhiBoStatus;
        /**
         * TodayLiveListAdapter loads this as the row's cover image source. If the load fails, the
         * default cover drawable is shown instead.
         */
        private String ZV_FengMian;
        /**
         * TodayLiveListAdapter shows this as the row's introduction text.
         */
        private String ZV_Info;
        /**
         * TodayLiveListAdapter shows this followed by a fixed suffix. Because it is a String, it
         * appears exactly as received, with no number formatting.
         */
        private String ZV_DianJi;
        private String ZV_IsSee;
        private String ZV_IsSeeId;
        private String ZV_IsSeeName;
        private String ZV_Machine;
        private String ZV_TongZhi;
        private String ZV_TongZhiInfo;
        private String ZV_IsTuiJian;
        private String ZV_IsTuiJianPhoto;
        private String ZV_AddTime;
        private String ZV_AddUserId;
        private String ZV_AddUserName;
        private String ZV_LiveId;
        private String ZV_RoomId;
        private String ZV_PushUrl;
        private String ZV_LiveUrl;
        private String ZV_PlaybackUrl;

        /**
         * The accessors below only read or store references. No value is checked, trimmed or
         * defaulted, so a null stays null when it is read back.
         */
        public String getZV_Type() {
            return ZV_Type;
        }

        public void setZV_Type(String ZV_Type) {
            this.ZV_Type = ZV_Type;
        }

        public String getZV_ClassId() {
            return ZV_ClassId;
        }

        public void setZV_ClassId(String ZV_ClassId) {
            this.ZV_ClassId = ZV_ClassId;
        }

        public String getRowNumber() {
            return RowNumber;
        }

        public void setRowNumber(String RowNumber) {
            this.RowNumber = RowNumber;
        }

        public String getZV_Id() {
            return ZV_Id;
        }

        public void setZV_Id(String ZV_Id) {
            this.ZV_Id = ZV_Id;
        }

        public String getZV_TeacherId() {
            return ZV_TeacherId;
        }

        public void setZV_TeacherId(String ZV_TeacherId) {
            this.ZV_TeacherId = ZV_TeacherId;
        }

        public String getZV_TeacherName() {
            return ZV_TeacherName;
        }

        public void setZV_TeacherName(String ZV_TeacherName) {
            this.ZV_TeacherName = ZV_TeacherName;
        }

        public String getZV_TeacherEmail() {
            return ZV_TeacherEmail;
        }

        public void setZV_TeacherEmail(String ZV_TeacherEmail) {
            this.ZV_TeacherEmail = ZV_TeacherEmail;
        }

        public String getZV_Name() {
            return ZV_Name;
        }

        public void setZV_Name(String ZV_Name) {
            this.ZV_Name = ZV_Name;
        }

        public String getZV_StartTime() {
            return ZV_StartTime;
        }

        public void setZV_StartTime(String ZV_StartTime) {
            this.ZV_StartTime = ZV_StartTime;
        }

        public String getZV_EndTime() {
            return ZV_EndTime;
        }

        public void setZV_EndTime(String ZV_EndTime) {
            this.ZV_EndTime = ZV_EndTime;
        }

        public String getZV_Status() {
            return ZV_Status;
        }

        public void setZV_Status(String ZV_Status) {
            this.ZV_Status = ZV_Status;
        }

        public String getZV_ZhiBoStatus() {
            return ZV_ZhiBoStatus;
        }

        public void setZV_ZhiBoStatus(String ZV_ZhiBoStatus) {
            this.ZV_ZhiBoStatus = ZV_ZhiBoStatus;
        }

        public String getZV_FengMian() {
            return ZV_FengMian;
        }

        public void setZV_FengMian(String ZV_FengMian) {
            this.ZV_FengMian = ZV_FengMian;
        }

        public String getZV_Info() {
            return ZV_Info;
        }

        public void setZV_Info(String ZV_Info) {
            this.ZV_Info = ZV_Info;
        }

        public String getZV_DianJi() {
            return ZV_DianJi;
        }

        public void setZV_DianJi(String ZV_DianJi) {
            this.ZV_DianJi = ZV_DianJi;
        }

        public String getZV_IsSee() {
            return ZV_IsSee;
        }

        public void setZV_IsSee(String ZV_IsSee) {
            this.ZV_IsSee = ZV_IsSee;
        }

        public String getZV_IsSeeId() {
            return ZV_IsSeeId;
        }

        public void setZV_IsSeeId(String ZV_IsSeeId) {
            this.ZV_IsSeeId = ZV_IsSeeId;
        }

        public String getZV_IsSeeName() {
            return ZV_IsSeeName;
        }

        public void setZV_IsSeeName(String ZV_IsSeeName) {
            this.ZV_IsSeeName = ZV_IsSeeName;
        }

        public String getZV_Machine() {
            return ZV_Machine;
        }

        public void setZV_Machine(String ZV_Machine) {
            this.ZV_Machine = ZV_Machine;
        }

        public String getZV_TongZhi() {
            return ZV_TongZhi;
        }

        public void setZV_TongZhi(String ZV_TongZhi) {
            this.ZV_TongZhi = ZV_TongZhi;
        }

        public String getZV_TongZhiInfo() {
            return ZV_TongZhiInfo;
        }

        public void setZV_TongZhiInfo(String ZV_TongZhiInfo) {
            this.ZV_TongZhiInfo = ZV_TongZhiInfo;
        }

        public String getZV_IsTuiJian() {
            return ZV_IsTuiJian;
        }

        public void setZV_IsTuiJian(String ZV_IsTuiJian) {
            this.ZV_IsTuiJian = ZV_IsTuiJian;
        }

        public String getZV_IsTuiJianPhoto() {
            return ZV_IsTuiJianPhoto;
        }

        public void setZV_IsTuiJianPhoto(String ZV_IsTuiJianPhoto) {
            this.ZV_IsTuiJianPhoto = ZV_IsTuiJianPhoto;
        }

        public String getZV_AddTime() {
            return ZV_AddTime;
        }

        public void setZV_AddTime(String ZV_AddTime) {
            this.ZV_AddTime = ZV_AddTime;
        }

        public String getZV_AddUserId() {
            return ZV_AddUserId;
        }

        public void setZV_AddUserId(String ZV_AddUserId) {
            this.ZV_AddUserId = ZV_AddUserId;
        }

        public String getZV_AddUserName() {
            return ZV_AddUserName;
        }

        public void setZV_AddUserName(String ZV_AddUserName) {
            this.ZV_AddUserName = ZV_AddUserName;
        }

        public String getZV_LiveId() {
            return ZV_LiveId;
        }

        public void setZV_LiveId(String ZV_LiveId) {
            this.ZV_LiveId = ZV_LiveId;
        }

        public String getZV_RoomId() {
            return ZV_RoomId;
        }

        public void setZV_RoomId(String ZV_RoomId) {
            this.ZV_RoomId = ZV_RoomId;
        }

        public String getZV_PushUrl() {
            return ZV_PushUrl;
        }

        public void setZV_PushUrl(String ZV_PushUrl) {
            this.ZV_PushUrl = ZV_PushUrl;
        }

        public String getZV_LiveUrl() {
            return ZV_LiveUrl;
        }

        public void setZV_LiveUrl(String ZV_LiveUrl) {
            this.ZV_LiveUrl = ZV_LiveUrl;
        }

        /**
         * Strings are immutable, so the stored reference that each getter returns cannot be used
         * to change the bean. Only the setters can change it.
         */
        public String getZV_PlaybackUrl() {
            return ZV_PlaybackUrl;
        }

        public void setZV_PlaybackUrl(String ZV_PlaybackUrl) {
            this.ZV_PlaybackUrl = ZV_PlaybackUrl;
        }
    }
}
