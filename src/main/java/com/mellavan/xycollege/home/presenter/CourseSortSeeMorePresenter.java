/*
 * Loads one course sort's courses page by page: getListData asks HomeModule for a page of the
 * view's sort id and passes this presenter as the callback. Replies arrive in requestSuccess or
 * requestError and are matched by request id. A parsed success hands the list to the view, while a
 * server failure or a transport error shows a toast and calls rollBackPageNumber. The refresh
 * animation is stopped on every reply for this request id.
 */
package com.mellavan.xycollege.home.presenter;

import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.base.XYBaseListPresenter;
import com.mellavan.xycollege.home.HomeModule;
import com.mellavan.xycollege.home.bean.BeanGetCourseListBySortId;
import com.mellavan.xycollege.home.contract.CourseSortSeeMoreContract;

public class CourseSortSeeMorePresenter extends XYBaseListPresenter<CourseSortSeeMoreContract.View>
        implements CourseSortSeeMoreContract.Presenter{
    private HomeModule module;

    public CourseSortSeeMorePresenter(CourseSortSeeMoreContract.View view) {
        super(view);
        module = new HomeModule();
    }

    @Override
    public void getListData(int pageIndex, int pageSize) {
        // The sort id is read from the view at call time, so each page uses whatever id the view
        // holds when it is requested.
        module.getCourseListBySortId(view.getCourseSortId(),0,pageIndex,pageSize,this);
    }

    @Override
    public void requestSuccess(String result, int requestId, boolean isCache) {
        super.requestSuccess(result, requestId, isCache);
        // The base handler runs first; after it, a null view ends the callback, so no view method
        // is called.
        if (view == null) {
            return;
        }
        switch (requestId) {
            case Constant.REQUEST_CODE_GET_COURSE_LIST_BY_SORT:
                //根据分类ID获取课程列表
                BeanGetCourseListBySortId beanMyCourse = JsonUtils.fromJson(result, BeanGetCourseListBySortId.class);
                // If the JSON does not parse, nothing is loaded or rolled back, but the animation
                // below is still stopped.
                if (beanMyCourse != null){
                    if (BaseBean.isSuccess(beanMyCourse)){
                        view.loadListData(beanMyCourse.getVideoListByType());
                    }else {
                        UIUtils.showToast(beanMyCourse.getMsg());
                        rollBackPageNumber();
                    }
                }
                view.stopRefreshAnimation();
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
            // Any other request id falls through to default and is ignored here.
            case Constant.REQUEST_CODE_GET_COURSE_LIST_BY_SORT:
                UIUtils.showToast(error);
                rollBackPageNumber();
                view.stopRefreshAnimation();
                break;
            default:
                break;
        }
    }
}
