/*
 * Pages the video list of one course for an anthology view. getCourseAnthologyList either resets
 * the page counter to 1 or moves it forward, then sends the request. requestSuccess and
 * requestError decide whether more pages exist, roll the counter back on failure and stop the
 * view's refresh animation. Each request replaces mSubscription, so only the latest one is held.
 */
package com.mellavan.xycollege.course.presenter;

import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.lib_common.mvp.BasePresenterImpl;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.course.CourseModule;
import com.mellavan.xycollege.course.bean.BeanAnthologyVideo;
import com.mellavan.xycollege.course.bean.BeanGetVideoListById;
import com.mellavan.xycollege.course.contract.CourseDetailAnthologyContract;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailAnthologyPresenter extends BasePresenterImpl<CourseDetailAnthologyContract.View> implements CourseDetailAnthologyContract.Presenter {

    /**
     * Page requested last; starts at 1 and is stepped back after a failed request so a retry asks
     * for the same page.
     */
    private int pageNumber = 1;
    private int pageSize = 10;//分页的总条数
    /**
     * Set from the last page's size: a full page of 10 means another page may exist.
     */
    private boolean isHaveMore = true;

    private CourseModule module;

    public CourseDetailAnthologyPresenter(CourseDetailAnthologyContract.View view) {
        super(view);
        module = new CourseModule();
    }

    @Override
    public void getCourseAnthologyList(boolean isRefresh) {
        // Example: with page 2 loaded and isHaveMore true, a load-more asks for page 3; if page 2
        // returned 7 items, it shows a toast and stops the animation without sending a request.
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
        mSubscription = module.getVideoListById(view.getCourseId(), pageNumber, pageSize, this);
    }

    @Override
    public void requestSuccess(String jsonString, int requestCode, boolean isCachedData) {
        super.requestSuccess(jsonString, requestCode, isCachedData);
        if (view == null) {
            return;
        }
        BeanGetVideoListById beanGetVideoListById;
        List<BeanAnthologyVideo> videoBoxList;
        switch (requestCode) {
            case Constant.REQUEST_CODE_GET_VIDEO_LIST_BY_ID://获取视频列表
                beanGetVideoListById = JsonUtils.fromJson(jsonString, BeanGetVideoListById.class);
                if (beanGetVideoListById != null) {
                    if (BaseBean.isSuccess(beanGetVideoListById)) {
                        videoBoxList = beanGetVideoListById.getVideoBoxList();
                        // A null list becomes empty, so the view still receives a list and
                        // isHaveMore turns false.
                        if (videoBoxList == null) {
                            videoBoxList = new ArrayList<>();
                        }
                        isHaveMore = videoBoxList.size() >= pageSize;
                        view.loadCourseAnthologyList(videoBoxList);
                    } else {
                        UIUtils.showToast(beanGetVideoListById.getMsg());
                        // Page 1 is never stepped back, so the counter stays at least 1.
                        if (pageNumber > 1) pageNumber--;
                    }
                }
                view.stopRefreshAnimation();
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
            case Constant.REQUEST_CODE_GET_VIDEO_LIST_BY_ID://获取视频列表
                UIUtils.showToast(errorMsg);
                if (pageNumber > 1) pageNumber--;
                view.stopRefreshAnimation();
                break;
        }
    }
}
