/*
 * Wraps a list of BeanHomeLecture items in a BaseBean response. The list is null until
 * setTeacherList runs.
 */
package com.mellavan.xycollege.home.bean;

import com.mellavan.lib_common.mvp.BaseBean;

import java.util.List;

public class BeanGetLectureList extends BaseBean {

    /**
     * TeacherList : []
     */

    private List<BeanHomeLecture> TeacherList;

    public List<BeanHomeLecture> getTeacherList() {
        return TeacherList;
    }

    public void setTeacherList(List<BeanHomeLecture> teacherList) {
        TeacherList = teacherList;
    }
}
