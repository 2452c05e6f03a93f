/*
 * Wraps a list of courses in a BaseBean response. The list is null until setVideoListByType runs,
 * so callers must check it before they iterate.
 */
package com.mellavan.xycollege.home.bean;

import com.mellavan.lib_common.mvp.BaseBean;

import java.util.List;

public class BeanGetCourseListBySortId extends BaseBean {

    /**
     * VideoListByType : []
     */

    private List<BeanHomeCourse> VideoListByType;

    public List<BeanHomeCourse> getVideoListByType() {
        return VideoListByType;
    }

    public void setVideoListByType(List<BeanHomeCourse> VideoListByType) {
        this.VideoListByType = VideoListByType;
    }
}
