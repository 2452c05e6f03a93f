/*
 * Supplies the course list screen: it pages courses for the sort id and hot/new type the view
 * reports, and it loads the list of sort categories. Paging comes from XYBaseListPresenter, which
 * calls getListData with the page to fetch. This class sends the request, hands the results to
 * loadListData and calls rollBackPageNumber when a page fails. Category loading is separate and
 * touches neither paging nor the refresh animation.
 */
package com.mellavan.xycollege.course.presenter;

import android.text.TextUtils;

import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.base.XYBaseListPresenter;
import com.mellavan.xycollege.course.CourseModule;
import com.mellavan.xycollege.course.bean.BeanGetCourseSortList;
import com.mellavan.xycollege.course.contract.CourseContract;
import com.mellavan.xycollege.home.bean.BeanGetCourseListBySortId;

public class CoursePresenter extends XYBaseListPresenter<CourseContract.View> implements CourseContract.Presenter {

    private CourseModule module;

    public CoursePresenter(CourseContract.View view) {
        super(view);
        module = new CourseModule();
    }

    @Override
    public void getListData(int pageNumber, int pageSize) {
        // With no sort selected yet, no request is sent, and the refresh animation is stopped
        // because there is nothing to wait for.
        if (TextUtils.isEmpty(view.getSortId())) {
            view.stopRefreshAnimation();
            return;
        }
        // The sort id and type are read at send time, so a reload after either one changes fetches
        // the new selection.
        mSubscription = module.getCourseListBySortId(view.getSortId(), view.getHotNewType(), pageNumber, pageSize, this);
    }

    @Override
    public void getCourseSortList() {
        mSubscription = module.getCourseSortList(this);
    }

    @Override
    public void requestSuccess(String jsonString, int requestCode, boolean isCachedData) {
        super.requestSuccess(jsonString, requestCode, isCachedData);
        if (view == null) {
            return;
        }
        BeanGetCourseListBySortId beanGetCourseListBySortId;
        BeanGetCourseSortList beanGetCourseSortList;
        switch (requestCode) {
            case Constant.REQUEST_CODE_GET_COURSE_LIST_BY_SORT://按分类获取课程列表
                beanGetCourseListBySortId = JsonUtils.fromJson(jsonString, BeanGetCourseListBySortId.class);
                if (beanGetCourseListBySortId != null) {
                    if (BaseBean.isSuccess(beanGetCourseListBySortId)) {
                        // Unlike the other list presenters, this one does not count the items; the
                        // page list goes straight to loadListData.
                        view.loadListData(beanGetCourseListBySortId.getVideoListByType());
                    } else {
                        UIUtils.showToast(beanGetCourseListBySortId.getMsg());
                        // A server-reported failure undoes the page advance the same way a network
                        // error does.
                        rollBackPageNumber();
                    }
                }
                view.stopRefreshAnimation();
                break;
            case Constant.REQUEST_CODE_GET_COURSE_SORT_LIST://获取课程分类
                beanGetCourseSortList = JsonUtils.fromJson(jsonString, BeanGetCourseSortList.class);
                if (beanGetCourseSortList != null) {
                    if (BaseBean.isSuccess(beanGetCourseSortList)) {
                        view.loadCourseSortData(beanGetCourseSortList.getVideoTypeList());
                    } else {
                        UIUtils.showToast(beanGetCourseSortList.getMsg());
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
            case Constant.REQUEST_CODE_GET_COURSE_LIST_BY_SORT://按分类获取课程列表
                UIUtils.showToast(errorMsg);
                rollBackPageNumber();
                view.stopRefreshAnimation();
                break;
            // Category failures only show the message; no paging state or animation is involved.
            case Constant.REQUEST_CODE_GET_COURSE_SORT_LIST://获取课程分类
                UIUtils.showToast(errorMsg);
                break;
        }
    }
}
