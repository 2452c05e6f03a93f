/*
 * Wraps a list of courses in a BaseBean response under the name GetVideoListByZhuanTi. The list
 * stays null until its setter runs, so callers must check it before they iterate.
 */
package com.mellavan.xycollege.home.bean;

import com.mellavan.lib_common.mvp.BaseBean;

import java.util.List;

public class BeanGetCourseListBySpecialColumn extends BaseBean {

    /**
     * GetVideoListByZhuanTi : []
     */

    private List<BeanHomeCourse> GetVideoListByZhuanTi;

    public List<BeanHomeCourse> getGetVideoListByZhuanTi() {
        return GetVideoListByZhuanTi;
    }

    public void setGetVideoListByZhuanTi(List<BeanHomeCourse> GetVideoListByZhuanTi) {
        this.GetVideoListByZhuanTi = GetVideoListByZhuanTi;
    }
}
