/*
 * Contract for the course introduction tab: the view provides the course id and comment text and
 * renders details, comments, score info and star state, while the presenter loads and pages that
 * data and posts stars, comments and scores.
 */
package com.mellavan.xycollege.course.contract;

import com.mellavan.lib_common.mvp.IBasePresenter;
import com.mellavan.lib_common.mvp.IBaseView;
import com.mellavan.xycollege.course.bean.BeanGetCourseCommentList;
import com.mellavan.xycollege.course.bean.BeanGetCourseDetail;
import com.mellavan.xycollege.course.bean.BeanGetCourseScoreInfo;

import java.util.List;

/**
 * describe : 课程详情 介绍和评论
 */
public interface CourseDetailIntroduceContract {

    interface View extends IBaseView {

        String getCourseId();

        String getCommentContent();

        /**
         * True after a star request succeeds, false after a cancel succeeds.
         */
        void setStarBtnSelect(boolean isAdd);

        void refreshCommentList();

        void resetCommonInputContent();

        void loadCommentList(List<BeanGetCourseCommentList.PingLunListBean> lists);

        void loadCourseBaseInfo(BeanGetCourseDetail courseDetailData);

        void loadCourseScoreInfo(BeanGetCourseScoreInfo data);
    }

    interface Presenter extends IBasePresenter {

        void getCommentList(boolean isRefresh);

        void getCourseInfo();

        void starCourse();

        void cancelStarCourse();

        void commentCourse();

        void getCourseScoreInfo();

        void addCourseScore(String resinfo);

    }

}
