/*
 * Contract for a course detail tab with exercise info and answers: the view provides the course id
 * and the typed comment text, and the presenter loads the info, pages the answers and submits the
 * text.
 */
package com.mellavan.xycollege.course.contract;

import com.mellavan.lib_common.mvp.IBasePresenter;
import com.mellavan.lib_common.mvp.IBaseView;
import com.mellavan.xycollege.course.bean.BeanGetCourseCommentList;
import com.mellavan.xycollege.course.bean.BeanGetCourseDetail;

import java.util.List;

/**
 * describe : 课程详情 练习和评论
 */
public interface CourseDetailExerciseContract {

    interface View extends IBaseView {

        String getCourseId();

        String getCommentContent();

        /**
         * Called by the presenter after a submit succeeds, together with resetCommonInputContent.
         */
        void refreshCommentList();

        void resetCommonInputContent();

        void loadExerciseAnswerList(List<BeanGetCourseCommentList.PingLunListBean> lists);

        void loadExerciseInfo(BeanGetCourseDetail courseDetailData);

    }

    interface Presenter extends IBasePresenter {

        void getExerciseInfo();

        void getExerciseAnswerList(boolean isRefresh);

        void commentCourse();


    }

}
