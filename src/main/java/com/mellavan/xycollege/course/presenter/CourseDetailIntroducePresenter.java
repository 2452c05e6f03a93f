/*
 * Serves the introduction tab of a course: detail info, a paged comment list, star and unstar,
 * posting a comment, and reading and adding a score. Each method sends one request through
 * CourseModule with the view's course id and stores it in mSubscription, replacing any earlier
 * one. requestSuccess parses the reply by request code and updates the view. requestError shows
 * the message; for the comment list alone it also rolls the page counter back and stops the
 * refresh animation. Adding a score chains into getCourseScoreInfo so the view shows fresh score
 * data.
 */
package com.mellavan.xycollege.course.presenter;

import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.lib_common.mvp.BasePresenterImpl;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.course.CourseModule;
import com.mellavan.xycollege.course.bean.BeanAddStar;
import com.mellavan.xycollege.course.bean.BeanCommentCourse;
import com.mellavan.xycollege.course.bean.BeanGetCourseCommentList;
import com.mellavan.xycollege.course.bean.BeanGetCourseDetail;
import com.mellavan.xycollege.course.bean.BeanGetCourseScoreInfo;
import com.mellavan.xycollege.course.contract.CourseDetailIntroduceContract;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailIntroducePresenter extends BasePresenterImpl<CourseDetailIntroduceContract.View> implements CourseDetailIntroduceContract.Presenter {

    /**
     * Current comment page, starting at 1; shared by load-more, refresh and the rollback in both
     * callbacks.
     */
    private int pageNumber = 1;
    private int pageSize = 10;//分页的总条数
    /**
     * Whether the last comment page was full; it is checked only on load-more, so a refresh
     * ignores it.
     */
    private boolean isHaveMore = true;

    private CourseModule module;

    public CourseDetailIntroducePresenter(CourseDetailIntroduceContract.View view) {
        super(view);
        module = new CourseModule();
    }

    @Override
    public void getCommentList(boolean isRefresh) {
        // A refresh goes back to page 1; load-more advances only while isHaveMore holds, and
        // otherwise it shows a toast, stops the animation and sends nothing.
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
        mSubscription = module.getCourseCommentList(view.getCourseId(), pageNumber, pageSize, this);
    }

    @Override
    public void getCourseInfo() {
        mSubscription = module.getCourseDetailInfo(view.getCourseId(), this);
    }

    @Override
    public void starCourse() {
        // Star and cancel only send the request; the button state changes in requestSuccess once
        // the server reports success.
        mSubscription = module.addStar(view.getCourseId(), this);
    }

    @Override
    public void cancelStarCourse() {
        mSubscription = module.cancelStar(view.getCourseId(), this);
    }

    @Override
    public void commentCourse() {
        // The comment text is read from the view at send time.
        mSubscription = module.commentCourse(view.getCourseId(), view.getCommentContent(), this);
    }

    @Override
    public void getCourseScoreInfo() {
        mSubscription = module.getCourseScoreInfo(view.getCourseId(), this);
    }

    @Override
    public void addCourseScore(String score) {
        // The score string goes to the module unchanged; no range check is made here.
        mSubscription = module.addCourseScore(view.getCourseId(), score, this);
    }

    @Override
    public void requestSuccess(String jsonString, int requestCode, boolean isCachedData) {
        super.requestSuccess(jsonString, requestCode, isCachedData);
        if (view == null) {
            return;
        }
        BeanGetCourseDetail beanGetCourseDetail;
        BeanGetCourseCommentList beanGetCourseCommentList;
        List<BeanGetCourseCommentList.PingLunListBean> pingLunListBean;
        BeanAddStar beanAddStar;
        BeanCommentCourse beanCommentCourse;
        BeanGetCourseScoreInfo beanGetCourseScoreInfo;
        // Each case parses its own bean type; a null parse result is ignored silently, except that
        // the comment-list case still stops the animation.
        switch (requestCode) {
            case Constant.REQUEST_CODE_GET_COURSE_DETAIL_INFO://获取课程详情
                beanGetCourseDetail = JsonUtils.fromJson(jsonString, BeanGetCourseDetail.class);
                if (beanGetCourseDetail != null) {
                    if (BaseBean.isSuccess(beanGetCourseDetail)) {
                        view.loadCourseBaseInfo(beanGetCourseDetail);
                    } else {
                        UIUtils.showToast(beanGetCourseDetail.getMsg());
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
                        // Example: with pageSize 10, a page of 10 comments allows another
                        // load-more, while a page of 3 ends paging.
                        isHaveMore = pingLunListBean.size() >= pageSize;
                        view.loadCommentList(pingLunListBean);
                    } else {
                        UIUtils.showToast(beanGetCourseCommentList.getMsg());
                        // Step back the page advanced by load-more so the next try repeats it;
                        // page 1 is not decremented.
                        if (pageNumber > 1) pageNumber--;
                    }
                }
                view.stopRefreshAnimation();
                break;
            case Constant.REQUEST_CODE_ADD_STAR://点赞
                beanAddStar = JsonUtils.fromJson(jsonString, BeanAddStar.class);
                if (beanAddStar != null) {
                    if (BaseBean.isSuccess(beanAddStar)) {
                        // Mark the star button selected only after success; the server message is
                        // shown in both outcomes.
                        view.setStarBtnSelect(true);
                        UIUtils.showToast(beanAddStar.getMsg());
                    } else {
                        UIUtils.showToast(beanAddStar.getMsg());
                    }
                }
                break;
            case Constant.REQUEST_CODE_CANCEL_STAR://取消点赞
                // The cancel reply shares the star bean type and its success check.
                beanAddStar = JsonUtils.fromJson(jsonString, BeanAddStar.class);
                if (beanAddStar != null) {
                    if (BaseBean.isSuccess(beanAddStar)) {
                        view.setStarBtnSelect(false);
                        UIUtils.showToast(beanAddStar.getMsg());
                    } else {
                        UIUtils.showToast(beanAddStar.getMsg());
                    }
                }
                break;
            case Constant.REQUEST_CODE_ADD_COMMENT://评论课程
                beanCommentCourse = JsonUtils.fromJson(jsonString, BeanCommentCourse.class);
                if (beanCommentCourse != null) {
                    if (BaseBean.isSuccess(beanCommentCourse)) {
                        // Reload the list so the new comment shows, then clear the input; a failed
                        // post keeps the typed text.
                        view.refreshCommentList();
                        view.resetCommonInputContent();
                        UIUtils.showToast(beanCommentCourse.getMsg());
                    } else {
                        UIUtils.showToast(beanCommentCourse.getMsg());
                    }
                }
                break;
            case Constant.REQUEST_CODE_GET_COURSE_SCORE_INFO://获取课程评分
                beanGetCourseScoreInfo = JsonUtils.fromJson(jsonString, BeanGetCourseScoreInfo.class);
                if (beanGetCourseScoreInfo != null) {
                    if (BaseBean.isSuccess(beanGetCourseScoreInfo)) {
                        view.loadCourseScoreInfo(beanGetCourseScoreInfo);
                    } else {
                        UIUtils.showToast(beanGetCourseScoreInfo.getMsg());
                    }
                }
                break;
            case Constant.REQUEST_CODE_ADD_COURSE_SCORE://添加课程评分
                // The add-score reply is parsed with the star bean, using only its success flag
                // and message.
                beanAddStar = JsonUtils.fromJson(jsonString, BeanAddStar.class);
                if (beanAddStar != null) {
                    if (BaseBean.isSuccess(beanAddStar)) {
                        // Re-fetch the score info so the view shows the updated rating; this sends
                        // a second request and replaces mSubscription.
                        getCourseScoreInfo();
                        UIUtils.showToast(beanAddStar.getMsg());
                    } else {
                        UIUtils.showToast(beanAddStar.getMsg());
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
            // These requests only need the error shown; they hold no paging state.
            case Constant.REQUEST_CODE_GET_COURSE_DETAIL_INFO://获取课程详情
            case Constant.REQUEST_CODE_ADD_STAR://点赞
            case Constant.REQUEST_CODE_CANCEL_STAR://取消点赞
            case Constant.REQUEST_CODE_ADD_COMMENT://评论课程
            case Constant.REQUEST_CODE_GET_COURSE_SCORE_INFO://获取课程评分
            case Constant.REQUEST_CODE_ADD_COURSE_SCORE://添加课程评分
                UIUtils.showToast(errorMsg);
                break;
            // The comment list also undoes its page advance and stops the animation, matching the
            // failed-reply path.
            case Constant.REQUEST_CODE_GET_COURSE_COMMENT_LIST://获取课程评论
                UIUtils.showToast(errorMsg);
                if (pageNumber > 1) pageNumber--;
                view.stopRefreshAnimation();
                break;
        }
    }
}
