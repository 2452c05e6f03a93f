/*
 * Represents one group of a yearly credit list: a date string with the courses under it, set and
 * read through plain accessors. The list stays null until it is set.
 */
package com.mellavan.xycollege.mine.bean;

import com.mellavan.xycollege.home.bean.BeanHomeCourse;

import java.util.List;

/**
 * 年度学分列表的一组：同一日期下的课程
 */
public class BeanStudyCreditListYearly {

    private String date;
    private List<BeanHomeCourse> courseList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<BeanHomeCourse> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<BeanHomeCourse> courseList) {
        this.courseList = courseList;
    }
}
