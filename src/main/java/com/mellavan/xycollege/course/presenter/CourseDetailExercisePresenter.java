/*
 * Drives the exercise tab of a course: it loads course detail info, pages answers with a page
 * counter and a more-pages flag, and submits the typed answer. All three requests report back to
 * requestSuccess and requestError, which pick the case by request code; answer pages are handled
 * in the comment-list case. A successful submit asks the view to refresh the list and clear its
 * input. The counter and isHaveMore are shared by every page request, whether it is a refresh or a
 * load-more.
 */
package com.mellavan.xycollege.course.presenter;

import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.lib_common.mvp.BasePresenterImpl;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.course.CourseModule;
import com.mellavan.xycollege.course.bean.BeanCommentCourse;
import com.mellavan.xycollege.course.bean.BeanGetCourseCommentList;
import com.mellavan.xycollege.course.bean.BeanGetCourseDetail;
import com.mellavan.xycollege.course.contract.CourseDetailExerciseContract;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailExercisePresenter extends BasePresenterImpl<CourseDetailExerciseContract.View> implements CourseDetailExerciseContract.Presenter {

    /**
     * Last requested answer page; rolled back on failure so a retry repeats it.
     */
    private int pageNumber = 1;
    private int pageSize = 10;//分页的总条数
    /**
     * False once a page holds fewer than pageSize (10) items; load-more is refused until a later
     * response sets it true.
     */
    private boolean isHaveMore = true;

    private CourseModule module;

    public CourseDetailExercisePresenter(CourseDetailExerciseContract.View view) {
        super(view);
        module = new CourseModule();
    }

    @Override
    public void getExerciseAnswerList(boolean isRefresh) {
        // A refresh restarts at page 1 without checking isHaveMore; load-more increments only
        // while more pages are expected.
        if (isRefresh) {
            pageNumber = 1;
        } else {
            if (isHaveMore) {
                pageNumber++;
            } else {
                UIUtils.showToast(UIUtils.getString(R.string.toast_no_more_date));
                view.stopRefreshAnimation();
                return;
            }
        }
        // Each call replaces mSubscription, which keeps only the latest request.
        mSubscription = module.getCourseExerciseAnswerList(view.getCourseId(), pageNumber, pageSize, this);
    }

    @Override
    public void getExerciseInfo() {
        mSubscription = module.getCourseDetailInfo(view.getCourseId(), this);
    }

    @Override
    public void commentCourse() {
        // Sends the text from getCommentContent as it is; the view is cleared only after the
        // server reports success.
        mSubscription = module.answerCourseQuestion(view.getCourseId(), view.getCommentContent(), this);
    }

    @Override
    public void requestSuccess(String jsonString, int requestCode, boolean isCachedData) {
        super.requestSuccess(jsonString, requestCode, isCachedData);
        if (view == null) {
            return;
        }
        BeanGetCourseCommentList beanGetCourseCommentList;
        List<BeanGetCourseCommentList.PingLunListBean> pingLunListBean;
        BeanCommentCourse beanCommentCourse;
        BeanGetCourseDetail beanGetCourseDetail;
        switch (requestCode) {
            case Constant.REQUEST_CODE_ADD_COMMENT://评论课程
                beanCommentCourse = JsonUtils.fromJson(jsonString, BeanCommentCourse.class);
                if (beanCommentCourse != null) {
                    if (BaseBean.isSuccess(beanCommentCourse)) {
                        // Refresh first so the new answer appears, then clear the input; on
                        // failure the typed text stays in place.
                        view.refreshCommentList();
                        view.resetCommonInputContent();
                        UIUtils.showToast(beanCommentCourse.getMsg());
                    } else {
                        UIUtils.showToast(beanCommentCourse.getMsg());
                    }
                }
                break;
            case Constant.REQUEST_CODE_GET_COURSE_COMMENT_LIST://获取课程评论
                beanGetCourseCommentList = JsonUtils.fromJson(jsonString, BeanGetCourseCommentList.class);
                if (beanGetCourseCommentList != null) {
                    if (BaseBean.isSuccess(beanGetCourseCommentList)) {
                        pingLunListBean = beanGetCourseCommentList.getPingLunList();
                        if (pingLunListBean == null) {
                            pingLunListBean = new ArrayList<>();
                        }
                        // Example: 10 items keep isHaveMore true, while 4 items set it false.
                        isHaveMore = pingLunListBean.size() >= pageSize;
                        view.loadExerciseAnswerList(pingLunListBean);
                    } else {
                        UIUtils.showToast(beanGetCourseCommentList.getMsg());
                        // Undo the increment made by getExerciseAnswerList; page 1 stays 1.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }
                }
                // Runs whether or not the reply parsed, so the refresh animation stops even when
                // fromJson returns null.
                view.stopRefreshAnimation();
                break;
            case Constant.REQUEST_CODE_GET_COURSE_DETAIL_INFO://获取课程详情
                beanGetCourseDetail = JsonUtils.fromJson(jsonString, BeanGetCourseDetail.class);
                if (beanGetCourseDetail != null) {
                    if (BaseBean.isSuccess(beanGetCourseDetail)) {
                        view.loadExerciseInfo(beanGetCourseDetail);
                    } else {
                        UIUtils.showToast(beanGetCourseDetail.getMsg());
                    }
                }
                break;
        }
    }

    @Override
    public void requestError(int errorCode, String errorMsg, int requestCode) {
        super.requestError(errorCode, errorMsg, requestCode);
        if (view == null) {
            return;
        }
        switch (requestCode) {
            // Submit and detail failures only show the message; paging state is untouched.
            case Constant.REQUEST_CODE_ADD_COMMENT://评论课程
            case Constant.REQUEST_CODE_GET_COURSE_DETAIL_INFO://获取课程详情
                UIUtils.showToast(errorMsg);
                break;
            case Constant.REQUEST_CODE_GET_COURSE_COMMENT_LIST://获取课程评论
                UIUtils.showToast(errorMsg);
                if (pageNumber > 1) {
                    pageNumber--;
                }
                view.stopRefreshAnimation();
                break;
        }
    }
}
