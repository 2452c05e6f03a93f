/*
 * Wraps a list of courses in a BaseBean response under the name VideoListByName. The list is null
 * until its setter runs, so callers must check it before they iterate.
 */
package com.mellavan.xycollege.home.bean;

import com.mellavan.lib_common.mvp.BaseBean;

import java.util.List;

public class BeanSearchCourseList extends BaseBean {

    /**
     * VideoListByName : []
     */

    private List<BeanHomeCourse> VideoListByName;

    public List<BeanHomeCourse> getVideoListByName() {
        return VideoListByName;
    }

    public void setVideoListByName(List<BeanHomeCourse> VideoListByName) {
        this.VideoListByName = VideoListByName;
    }

}
