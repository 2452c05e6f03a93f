/*
 * Pairs a paged course list view with its presenter; the view supplies the sort id that every page
 * request is filtered by.
 */
package com.mellavan.xycollege.home.contract;

import com.mellavan.xycollege.base.XYIBaseListPresenter;
import com.mellavan.xycollege.base.XYIBaseListView;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;

public interface CourseSortSeeMoreContract {
    interface View extends XYIBaseListView<BeanHomeCourse>{
        String getCourseSortId();
    }

    interface Presenter extends XYIBaseListPresenter{

    }
}
