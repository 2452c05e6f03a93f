/*
 * Pairs a course anthology view, which supplies course and lecture ids and receives video lists,
 * with a presenter whose boolean argument chooses between reloading the first page and loading the
 * next one.
 */
package com.mellavan.xycollege.course.contract;

import com.mellavan.lib_common.mvp.IBasePresenter;
import com.mellavan.lib_common.mvp.IBaseView;
import com.mellavan.xycollege.course.bean.BeanAnthologyVideo;

import java.util.List;

public interface CourseDetailAnthologyContract {

    interface View extends IBaseView {

        void loadCourseAnthologyList(List<BeanAnthologyVideo> lists);

        String getLectureId();

        String getCourseId();

    }

    interface Presenter extends IBasePresenter {

        void getCourseAnthologyList(boolean isRefresh);

    }

}
