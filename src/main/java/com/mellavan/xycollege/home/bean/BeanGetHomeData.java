/*
 * Carries the home screen's data in one BaseBean: two strings and five lists, each list typed with
 * a different bean class. Every field starts null and is filled only by its setter. The getters
 * return the stored list itself, so any change a caller makes to it is seen by every other holder
 * of this object.
 */
package com.mellavan.xycollege.home.bean;

import com.mellavan.lib_common.mvp.BaseBean;

import java.util.List;

/**
 * 首页实体对象
 */
public class BeanGetHomeData extends BaseBean {

    /**
     * UserPhoto :
     * JiFen :
     * TuiJianVideo : []
     * HeatVideo : []
     * VideoType : []
     * VideoZhuanTi : []
     * Teacher : []
     */

    private String UserPhoto;
    /**
     * Kept as a String, like UserPhoto, so any numeric use needs a parse first.
     */
    private String JiFen;
    /**
     * TuiJianVideo holds BeanHomeBanner items, while HeatVideo holds BeanHomeCourse items, so the
     * two lists are not interchangeable.
     */
    private List<BeanHomeBanner> TuiJianVideo;
    private List<BeanHomeCourse> HeatVideo;
    private List<BeanHomeCourseSort> VideoType;
    /**
     * Holds the same element type that BeanGetSpecialColumnList wraps and that
     * SpecialColumnListAdapter displays.
     */
    private List<BeanHomeSpecialColumn> VideoZhuanTi;
    private List<BeanHomeLecture> Teacher;

    public String getUserPhoto() {
        return UserPhoto;
    }

    public void setUserPhoto(String UserPhoto) {
        this.UserPhoto = UserPhoto;
    }

    public String getJiFen() {
        return JiFen;
    }

    public void setJiFen(String JiFen) {
        this.JiFen = JiFen;
    }

    public List<BeanHomeBanner> getTuiJianVideo() {
        return TuiJianVideo;
    }

    public void setTuiJianVideo(List<BeanHomeBanner> TuiJianVideo) {
        this.TuiJianVideo = TuiJianVideo;
    }

    public List<BeanHomeCourse> getHeatVideo() {
        return HeatVideo;
    }

    public void setHeatVideo(List<BeanHomeCourse> HeatVideo) {
        this.HeatVideo = HeatVideo;
    }

    public List<BeanHomeCourseSort> getVideoType() {
        return VideoType;
    }

    public void setVideoType(List<BeanHomeCourseSort> VideoType) {
        this.VideoType = VideoType;
    }

    public List<BeanHomeSpecialColumn> getVideoZhuanTi() {
        return VideoZhuanTi;
    }

    public void setVideoZhuanTi(List<BeanHomeSpecialColumn> VideoZhuanTi) {
        this.VideoZhuanTi = VideoZhuanTi;
    }

    public List<BeanHomeLecture> getTeacher() {
        return Teacher;
    }

    public void setTeacher(List<BeanHomeLecture> Teacher) {
        this.Teacher = Teacher;
    }
}
