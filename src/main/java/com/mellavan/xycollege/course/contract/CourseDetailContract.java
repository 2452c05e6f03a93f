/*
 * Contract for the course detail screen: the presenter requests details for the id the view
 * returns from getCourseId, and the view renders the parsed result.
 */
package com.mellavan.xycollege.course.contract;

import com.mellavan.lib_common.mvp.IBasePresenter;
import com.mellavan.lib_common.mvp.IBaseView;
import com.mellavan.xycollege.course.bean.BeanGetCourseDetail;

public interface CourseDetailContract {

    interface View extends IBaseView {

        String getCourseId();

        void loadCourseInfo(BeanGetCourseDetail courseDetailData);

    }

    interface Presenter extends IBasePresenter {

        void getCourseDetail();

    }

}
