/*
 * Holds the values of one watch record as twelve strings, one for each key in the sample above.
 * Unlike the response beans, it extends no base class and only implements Serializable. In the
 * sample, W_WatchTime equals W_EndPosition minus W_StartPosition, since 16.34 minus 1 is 15.34.
 */
package com.mellavan.xycollege.course.bean;

import java.io.Serializable;

public class BeanParamsAddWatchRecord implements Serializable{
    /**
     * W_NetworkType :
     * V_Id : 6c6dffd6-560c-4303-aef3-2160ee71bf4e
     * VB_Id:
     * V_IsXueFen : 0
     * V_VideoTime : 14.38
     * V_ManFen : 80
     * DF_IsComplete : 0
     * W_StartTime : 2018/09/26 20:14:40
     * W_EndTime : 2018/09/26 20:14:55
     * W_StartPosition : 1
     * W_EndPosition : 16.34
     * W_WatchTime : 15.34
     */

    private String W_NetworkType;
    private String V_Id;
    /**
     * VB_Id is empty in the sample. V_Id, VB_Id, V_IsXueFen, V_VideoTime, V_ManFen and
     * DF_IsComplete have the same names as fields of BeanGetCourseDetail, so those values can be
     * copied across one for one.
     */
    private String VB_Id;
    private String V_IsXueFen;
    private String V_VideoTime;
    private String V_ManFen;
    private String DF_IsComplete;
    /**
     * The time fields are plain strings in whatever format the caller writes; the sample uses
     * year/month/day followed by hour:minute:second.
     */
    private String W_StartTime;
    private String W_EndTime;
    private String W_StartPosition;
    private String W_EndPosition;
    /**
     * Nothing here computes W_WatchTime, so whoever fills the bean has to keep it consistent with
     * the two position fields.
     */
    private String W_WatchTime;

    public String getW_NetworkType() {
        return W_NetworkType;
    }

    public void setW_NetworkType(String W_NetworkType) {
        this.W_NetworkType = W_NetworkType;
    }

    public String getV_Id() {
        return V_Id;
    }

    public void setV_Id(String V_Id) {
        this.V_Id = V_Id;
    }

    public String getVB_Id() {
        return VB_Id;
    }

    public void setVB_Id(String VB_Id) {
        this.VB_Id = VB_Id;
    }

    public String getV_IsXueFen() {
        return V_IsXueFen;
    }

    public void setV_IsXueFen(String V_IsXueFen) {
        this.V_IsXueFen = V_IsXueFen;
    }

    public String getV_VideoTime() {
        return V_VideoTime;
    }

    public void setV_VideoTime(String V_VideoTime) {
        this.V_VideoTime = V_VideoTime;
    }

    public String getV_ManFen() {
        return V_ManFen;
    }

    public void setV_ManFen(String V_ManFen) {
        this.V_ManFen = V_ManFen;
    }

    public String getDF_IsComplete() {
        return DF_IsComplete;
    }

    public void setDF_IsComplete(String DF_IsComplete) {
        this.DF_IsComplete = DF_IsComplete;
    }

    public String getW_StartTime() {
        return W_StartTime;
    }

    public void setW_StartTime(String W_StartTime) {
        this.W_StartTime = W_StartTime;
    }

    public String getW_EndTime() {
        return W_EndTime;
    }

    public void setW_EndTime(String W_EndTime) {
        this.W_EndTime = W_EndTime;
    }

    public String getW_StartPosition() {
        return W_StartPosition;
    }

    public void setW_StartPosition(String W_StartPosition) {
        this.W_StartPosition = W_StartPosition;
    }

    public String getW_EndPosition() {
        return W_EndPosition;
    }

    public void setW_EndPosition(String W_EndPosition) {
        this.W_EndPosition = W_EndPosition;
    }

    public String getW_WatchTime() {
        return W_WatchTime;
    }

    public void setW_WatchTime(String W_WatchTime) {
        this.W_WatchTime = W_WatchTime;
    }
}
