/*
 * Holds one video entry as strings whose names match the VB_-prefixed keys of the sample row
 * above, plus a redirectVideoUrl field. The class implements Serializable, so instances can be
 * written with Java serialization. The sample's RowNumber key has no field here and is not kept.
 */
package com.mellavan.xycollege.course.bean;

import java.io.Serializable;

public class BeanAnthologyVideo implements Serializable{

    //    {"VB_Id":"14978a00-9ef3-4bbd-9ccc-c441b37a686c","VB_VideoId":"6c6dffd6-560c-4303-aef3-2160ee71bf4e","VB_Name":"视频1","VB_VideoUrl":"","VB_VideoTime":"14.38","RowNumber":1},

    /**
     * VB_Id : 14978a00-9ef3-4bbd-9ccc-c441b37a686c
     * VB_VideoId : 6c6dffd6-560c-4303-aef3-2160ee71bf4e
     * VB_Name : 视频1
     * VB_VideoUrl :
     * VB_VideoTime : 14.38
     * RowNumber : 1
     */

    private String VB_Id;
    //课程id
    private String VB_VideoId;
    //课程名字
    private String VB_Name;
    /**
     * VB_AddTime, VB_AddUserId and VB_AddUserName, like VB_AliyunId and VB_Order below, do not
     * appear in the sample row. They stay null unless they are set.
     */
    private String VB_AddTime;
    private String VB_AddUserId;
    private String VB_AddUserName;
    //视屏地址
    private String VB_VideoUrl;
    private String VB_AliyunId;
    /**
     * The duration is kept as text, for example "14.38", so a caller must parse it before doing
     * arithmetic on it.
     */
    private String VB_VideoTime;
    private String VB_Order;

    public String getVB_Id() {
        return VB_Id;
    }

    public void setVB_Id(String VB_Id) {
        this.VB_Id = VB_Id;
    }

    public String getVB_VideoId() {
        return VB_VideoId;
    }

    public void setVB_VideoId(String VB_VideoId) {
        this.VB_VideoId = VB_VideoId;
    }

    public String getVB_Name() {
        return VB_Name;
    }

    public void setVB_Name(String VB_Name) {
        this.VB_Name = VB_Name;
    }

    public String getVB_AddTime() {
        return VB_AddTime;
    }

    public void setVB_AddTime(String VB_AddTime) {
        this.VB_AddTime = VB_AddTime;
    }

    public String getVB_AddUserId() {
        return VB_AddUserId;
    }

    public void setVB_AddUserId(String VB_AddUserId) {
        this.VB_AddUserId = VB_AddUserId;
    }

    public String getVB_AddUserName() {
        return VB_AddUserName;
    }

    public void setVB_AddUserName(String VB_AddUserName) {
        this.VB_AddUserName = VB_AddUserName;
    }

    public String getVB_VideoUrl() {
        return VB_VideoUrl;
    }

    public void setVB_VideoUrl(String VB_VideoUrl) {
        this.VB_VideoUrl = VB_VideoUrl;
    }

    public String getVB_AliyunId() {
        return VB_AliyunId;
    }

    public void setVB_AliyunId(String VB_AliyunId) {
        this.VB_AliyunId = VB_AliyunId;
    }

    public String getVB_VideoTime() {
        return VB_VideoTime;
    }

    public void setVB_VideoTime(String VB_VideoTime) {
        this.VB_VideoTime = VB_VideoTime;
    }

    public String getVB_Order() {
        return VB_Order;
    }

    public void setVB_Order(String VB_Order) {
        this.VB_Order = VB_Order;
    }

    /**
     * No key in the sample row matches redirectVideoUrl, so it holds a value only after
     * setRedirectVideoUrl is called.
     */
    private String redirectVideoUrl;

    public String getRedirectVideoUrl() {
        return redirectVideoUrl;
    }

    public void setRedirectVideoUrl(String redirectVideoUrl) {
        this.redirectVideoUrl = redirectVideoUrl;
    }
}
