/*
 * Drives the home screen with two independent requests through HomeModule: getHomeData fetches
 * every section at once, and getCourseListBySort fetches one course list for the view's current
 * id. Both store their handle in mSubscription, so starting one replaces the field's reference to
 * the other. requestSuccess parses each reply by request id and pushes lists to the view, while
 * requestError only shows the error. Unlike the list presenters, it does no paging and no page
 * rollback.
 */
package com.mellavan.xycollege.home.presenter;

import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.lib_common.mvp.BasePresenterImpl;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.home.HomeModule;
import com.mellavan.xycollege.home.bean.BeanGetCourseListBySortId;
import com.mellavan.xycollege.home.bean.BeanGetHomeData;
import com.mellavan.xycollege.home.contract.HomeContract;

public class HomePresenter extends BasePresenterImpl<HomeContract.View>
        implements HomeContract.Presenter{
    private HomeModule module;

    public HomePresenter(HomeContract.View view) {
        super(view);
        module = new HomeModule();
    }

    @Override
    public void getHomeData() {
        mSubscription =  module.getHomeData(this);
    }

    @Override
    public void getCourseListBySort() {
        // Uses the view's getSpecialColumnId value as the key, read when the call is made.
        mSubscription = module.getHomeCourseList(view.getSpecialColumnId(),this);
    }

    @Override
    public void requestSuccess(String result, int requestId, boolean isCache) {
        super.requestSuccess(result, requestId, isCache);
        if (view == null) {
            return;
        }
        switch (requestId) {
            case Constant.REQUEST_CODE_GET_HOME_DATA:
                //首页接口列表
                BeanGetHomeData beanGetHomeData = JsonUtils.fromJson(result, BeanGetHomeData.class);
                if (beanGetHomeData != null){
                    if (BaseBean.isSuccess(beanGetHomeData)){
                        // The credit title is set before the section lists. Each list comes from
                        // one field of the same reply; for example, getHeatVideo fills the course
                        // list.
                        view.setTitleCredit(beanGetHomeData.getJiFen());
                        view.loadBannerListData(beanGetHomeData.getTuiJianVideo());
                        view.loadCourseSortListData(beanGetHomeData.getVideoType());
                        view.loadCourseListData(beanGetHomeData.getHeatVideo());
                        view.loadSpecialColumnListData(beanGetHomeData.getVideoZhuanTi());
                        view.loadLectureListData(beanGetHomeData.getTeacher());
                    }else {
                        UIUtils.showToast(beanGetHomeData.getMsg());
                    }
                }
                // Stopped whether the reply parsed, succeeded or failed, but only for the full
                // home request.
                view.stopRefreshAnimation();
                break;
            case Constant.REQUEST_CODE_GET_COURSE_LIST_BY_SORT:
                //根据分类ID获取课程列表
                BeanGetCourseListBySortId beanGetCourseListBySortId = JsonUtils.fromJson(result, BeanGetCourseListBySortId.class);
                if (beanGetCourseListBySortId != null){
                    if (BaseBean.isSuccess(beanGetCourseListBySortId)){
                        // Goes to the same loadCourseListData as the home reply's heat list, so
                        // the view last receives whichever of the two replies arrived later.
                        view.loadCourseListData(beanGetCourseListBySortId.getVideoListByType());
                    }else {
                        UIUtils.showToast(beanGetCourseListBySortId.getMsg());
                    }
                }
                // This case does not stop the refresh animation, on success or on failure.
                break;
            default:
                break;
        }
    }

    @Override
    public void requestError(int errorCode, String error, int requestId) {
        super.requestError(errorCode, error, requestId);
        if (view == null) {
            return;
        }
        switch (requestId) {
            case Constant.REQUEST_CODE_GET_HOME_DATA:
                UIUtils.showToast(error);
                view.stopRefreshAnimation();
                break;
            // Errors for the by-sort request only show a toast; the refresh animation is not
            // stopped.
            case Constant.REQUEST_CODE_GET_COURSE_LIST_BY_SORT:
                UIUtils.showToast(error);
                break;
            default:
                break;
        }
    }

}
