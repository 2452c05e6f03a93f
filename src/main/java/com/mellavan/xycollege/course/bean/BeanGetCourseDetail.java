/*
 * Holds one course's detail as plain strings, one field for each key of the data object in the
 * sample response, with getters and setters and no logic. Two fields, redirectVideoUrl and VB_Id,
 * have no key in that sample and stay null unless their setters are called. The sample's
 * W_StartPosition, W_StartTime and W_EndTime have no field, so they are not kept. Field
 * declarations are split into two groups around the accessors, which Java allows because class
 * members can be declared in any order.
 */
package com.mellavan.xycollege.course.bean;

import com.mellavan.lib_common.mvp.BaseBean;

/**
 * Every value is a String, including counts, scores and yes/no flags, so callers compare text such
 * as "0" or "1" rather than numbers or booleans.
 */
public class BeanGetCourseDetail extends BaseBean{
//{"state":1,"msg":"操作成功","RecordCount":0,"data":{"V_Id":"5c391ccc-b417-43d5-b02e-1df502bac6cb","V_ZhuanTiId":"00000000-0000-0000-0000-000000000000","V_TypeId":"89e77bd0-eb5e-4941-907c-b99bbe1366fe","V_TId":"3c530129-bd29-4b31-ad9a-4c77e8b6452e","V_Name":"11111","V_VideoTime":"1231","V_ManFen":"80","V_FirstDepartmentCode":"1221","V_FirstDepartmentName":"房贷部","V_Lable":"","V_Status":"2","V_FengMian":"","V_Info":"","V_DianJi":"6","V_IsXueFen":"1","V_VideoUrl":"","V_IsDownload":"0","V_IsSee":"1","V_IsTuiJian":"0","V_IsTuiJianPhoto":"../../Content/Images/Default.png","V_IsLianXi":"0","V_IsLianXiTitle":"","V_IsLianXiNeiRong":"","V_AddTime":"2018-09-17 12:05:19","V_AddUserId":"3a4eb41f-99b7-4167-9cb6-5ab1f4704573","V_AddUserName":"","V_IsPingFen":"0","DF_IsComplete":"0","W_StartPosition":"0","W_StartTime":"","W_EndPosition":"0","W_EndTime":"","W_NetworkType":"","ShouCang":"0"}}

    private String V_Id;
    private String V_ZhuanTiId;
    private String V_TypeId;
    private String V_TId;
    private String V_Name;
    /**
     * The duration is free text. Samples in this package show "05:00", "1231" and "14.38", so no
     * single format can be relied on.
     */
    private String V_VideoTime;
    /**
     * V_ManFen is a numeric string, "80" in the sample, and must be parsed before any arithmetic.
     */
    private String V_ManFen;
    private String V_FirstDepartmentCode;
    private String V_FirstDepartmentName;
    private String V_Lable;
    private String V_Status;
    private String V_FengMian;
    private String V_Info;
    //视频播放次数
    private String V_DianJi;
    /**
     * V_IsXueFen and most other V_Is fields hold flag strings such as "0" or "1". The sample shows
     * that V_IsTuiJianPhoto holds a path and that V_IsLianXiTitle and V_IsLianXiNeiRong hold text,
     * despite sharing that prefix.
     */
    private String V_IsXueFen;
    private String V_VideoUrl;
    private String V_IsDownload;
    /**
     * No key in the sample response matches redirectVideoUrl, so it is filled only through its
     * setter.
     */
    private String redirectVideoUrl;

    public String getRedirectVideoUrl() {
        return redirectVideoUrl;
    }

    public void setRedirectVideoUrl(String redirectVideoUrl) {
        this.redirectVideoUrl = redirectVideoUrl;
    }

    public String getW_NetworkType() {
        return W_NetworkType;
    }

    /**
     * Setters like this one assign without "this." because the parameter starts with a lower-case
     * letter and so does not shadow the field. A parameter renamed to match the field exactly
     * would make the assignment write to itself and leave the field unchanged.
     */
    public void setW_NetworkType(String w_NetworkType) {
        W_NetworkType = w_NetworkType;
    }

    public String getV_Id() {
        return V_Id;
    }

    public void setV_Id(String v_Id) {
        V_Id = v_Id;
    }

    public String getV_ZhuanTiId() {
        return V_ZhuanTiId;
    }

    public void setV_ZhuanTiId(String v_ZhuanTiId) {
        V_ZhuanTiId = v_ZhuanTiId;
    }

    public String getV_TypeId() {
        return V_TypeId;
    }

    public void setV_TypeId(String v_TypeId) {
        V_TypeId = v_TypeId;
    }

    public String getV_TId() {
        return V_TId;
    }

    public void setV_TId(String v_TId) {
        V_TId = v_TId;
    }

    public String getV_Name() {
        return V_Name;
    }

    public void setV_Name(String v_Name) {
        V_Name = v_Name;
    }

    public String getV_VideoTime() {
        return V_VideoTime;
    }

    public void setV_VideoTime(String v_VideoTime) {
        V_VideoTime = v_VideoTime;
    }

    public String getV_ManFen() {
        return V_ManFen;
    }

    public void setV_ManFen(String v_ManFen) {
        V_ManFen = v_ManFen;
    }

    public String getV_FirstDepartmentCode() {
        return V_FirstDepartmentCode;
    }

    public void setV_FirstDepartmentCode(String v_FirstDepartmentCode) {
        V_FirstDepartmentCode = v_FirstDepartmentCode;
    }

    public String getV_FirstDepartmentName() {
        return V_FirstDepartmentName;
    }

    public void setV_FirstDepartmentName(String v_FirstDepartmentName) {
        V_FirstDepartmentName = v_FirstDepartmentName;
    }

    public String getV_Lable() {
        return V_Lable;
    }

    public void setV_Lable(String v_Lable) {
        V_Lable = v_Lable;
    }

    public String getV_Status() {
        return V_Status;
    }

    public void setV_Status(String v_Status) {
        V_Status = v_Status;
    }

    public String getV_FengMian() {
        return V_FengMian;
    }

    public void setV_FengMian(String v_FengMian) {
        V_FengMian = v_FengMian;
    }

    public String getV_Info() {
        return V_Info;
    }

    public void setV_Info(String v_Info) {
        V_Info = v_Info;
    }

    public String getV_DianJi() {
        return V_DianJi;
    }

    public void setV_DianJi(String v_DianJi) {
        V_DianJi = v_DianJi;
    }

    public String getV_IsXueFen() {
        return V_IsXueFen;
    }

    public void setV_IsXueFen(String v_IsXueFen) {
        V_IsXueFen = v_IsXueFen;
    }

    public String getV_VideoUrl() {
        return V_VideoUrl;
    }

    public void setV_VideoUrl(String v_VideoUrl) {
        V_VideoUrl = v_VideoUrl;
    }

    public String getV_IsDownload() {
        return V_IsDownload;
    }

    public void setV_IsDownload(String v_IsDownload) {
        V_IsDownload = v_IsDownload;
    }

    public String getV_IsSee() {
        return V_IsSee;
    }

    public void setV_IsSee(String v_IsSee) {
        V_IsSee = v_IsSee;
    }

    public String getV_IsTuiJian() {
        return V_IsTuiJian;
    }

    public void setV_IsTuiJian(String v_IsTuiJian) {
        V_IsTuiJian = v_IsTuiJian;
    }

    public String getV_IsTuiJianPhoto() {
        return V_IsTuiJianPhoto;
    }

    public void setV_IsTuiJianPhoto(String v_IsTuiJianPhoto) {
        V_IsTuiJianPhoto = v_IsTuiJianPhoto;
    }

    public String getV_IsLianXi() {
        return V_IsLianXi;
    }

    public void setV_IsLianXi(String v_IsLianXi) {
        V_IsLianXi = v_IsLianXi;
    }

    public String getV_IsLianXiTitle() {
        return V_IsLianXiTitle;
    }

    public void setV_IsLianXiTitle(String v_IsLianXiTitle) {
        V_IsLianXiTitle = v_IsLianXiTitle;
    }

    public String getV_IsLianXiNeiRong() {
        return V_IsLianXiNeiRong;
    }

    public void setV_IsLianXiNeiRong(String v_IsLianXiNeiRong) {
        V_IsLianXiNeiRong = v_IsLianXiNeiRong;
    }

    public String getV_AddTime() {
        return V_AddTime;
    }

    public void setV_AddTime(String v_AddTime) {
        V_AddTime = v_AddTime;
    }

    public String getV_AddUserId() {
        return V_AddUserId;
    }

    public void setV_AddUserId(String v_AddUserId) {
        V_AddUserId = v_AddUserId;
    }

    public String getV_AddUserName() {
        return V_AddUserName;
    }

    public void setV_AddUserName(String v_AddUserName) {
        V_AddUserName = v_AddUserName;
    }

    public String getV_IsPingFen() {
        return V_IsPingFen;
    }

    public void setV_IsPingFen(String v_IsPingFen) {
        V_IsPingFen = v_IsPingFen;
    }

    public String getDF_IsComplete() {
        return DF_IsComplete;
    }

    public void setDF_IsComplete(String DF_IsComplete) {
        this.DF_IsComplete = DF_IsComplete;
    }

    /**
     * These declarations back getters that appear earlier in the class. None of them has an
     * initialiser, so each starts as null whatever its position.
     */
    private String V_IsSee;
    private String V_IsTuiJian;
    private String V_IsTuiJianPhoto;
    //课程做一张卷子
    private String V_IsLianXi;
    private String V_IsLianXiTitle;
    private String V_IsLianXiNeiRong;
    private String V_AddTime;
    private String V_AddUserId;
    private String V_AddUserName;
    private String V_IsPingFen;
    /**
     * DF_IsComplete is "0" in the sample; like the V_Is flags, it is compared as text.
     */
    private String DF_IsComplete;

    /**
     * Of the sample's W_ keys, only W_EndPosition and W_NetworkType are kept; the start and time
     * values are not kept.
     */
    private String W_EndPosition;
    private String W_NetworkType;
    /**
     * ShouCang is a flag-style string, "0" in the sample.
     */
    private String ShouCang;

    public String getShouCang() {
        return ShouCang;
    }

    public void setShouCang(String shouCang) {
        ShouCang = shouCang;
    }

    public String getW_EndPosition() {
        return W_EndPosition;
    }

    public void setW_EndPosition(String w_EndPosition) {
        W_EndPosition = w_EndPosition;
    }

    /**
     * No key in the sample response matches VB_Id, so it holds a value only after setVB_Id is
     * called.
     */
    private String VB_Id;

    public void setVB_Id(String VB_Id) {
        this.VB_Id = VB_Id;
    }

    public String getVB_Id() {
        return VB_Id;
    }
}
