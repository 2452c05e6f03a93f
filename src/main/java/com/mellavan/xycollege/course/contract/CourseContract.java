/*
 * Defines the course list screen contract: the view supplies the selected sort id and hot/new type
 * used for paging and receives the sort categories, and the presenter fetches those categories.
 */
package com.mellavan.xycollege.course.contract;

import com.mellavan.xycollege.base.XYIBaseListPresenter;
import com.mellavan.xycollege.base.XYIBaseListView;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;
import com.mellavan.xycollege.home.bean.BeanHomeCourseSort;

import java.util.List;

public interface CourseContract {

    interface View extends XYIBaseListView<BeanHomeCourse> {

        String getSortId();

        int getHotNewType();

        void loadCourseSortData(List<BeanHomeCourseSort> sortList);

    }

    interface Presenter extends XYIBaseListPresenter {

        void getCourseSortList();

    }

}
