/*
 * Loads the courses of one special column page by page: getListData passes the view's column id, a
 * fixed 0, and the page index and size to HomeModule, storing the handle in mSubscription.
 * requestSuccess parses REQUEST_CODE_GET_COURSE_LIST_BY_SPECIAL_COLUMN replies into
 * BeanGetCourseListBySpecialColumn and gives getGetVideoListByZhuanTi to the view. A failure
 * reported by the server or by the transport shows a toast and calls rollBackPageNumber. The
 * refresh animation is stopped after each matching reply.
 */
package com.mellavan.xycollege.home.presenter;

import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.base.XYBaseListPresenter;
import com.mellavan.xycollege.home.HomeModule;
import com.mellavan.xycollege.home.bean.BeanGetCourseListBySpecialColumn;
import com.mellavan.xycollege.home.contract.SpecialColumnDetailContract;

public class SpecialColumnDetailPresenter extends XYBaseListPresenter<SpecialColumnDetailContract.View>
        implements SpecialColumnDetailContract.Presenter{
    private HomeModule module;

    public SpecialColumnDetailPresenter(SpecialColumnDetailContract.View view) {
        super(view);
        module = new HomeModule();
    }

    @Override
    public void getListData(int pageIndex, int pageSize) {
        // The column id is read from the view for each page request.
        mSubscription = module.getCourseListBySpecialColumnId(view.getSpecialColumnId(),0,pageIndex,pageSize,this);
    }

    @Override
    public void requestSuccess(String result, int requestId, boolean isCache) {
        super.requestSuccess(result, requestId, isCache);
        // The super call comes first, so the base presenter sees every reply even when view is
        // null.
        if (view == null) {
            return;
        }
        switch (requestId) {
            case Constant.REQUEST_CODE_GET_COURSE_LIST_BY_SPECIAL_COLUMN:
                //专题课程列表
                BeanGetCourseListBySpecialColumn beanGetCourseListBySpecialColumn = JsonUtils.fromJson(result, BeanGetCourseListBySpecialColumn.class);
                if (beanGetCourseListBySpecialColumn != null){
                    // Example: success loads the page; a parsed non-success reply shows its getMsg
                    // text and rolls back before the animation is stopped.
                    if (BaseBean.isSuccess(beanGetCourseListBySpecialColumn)){
                        view.loadListData(beanGetCourseListBySpecialColumn.getGetVideoListByZhuanTi());
                    }else {
                        UIUtils.showToast(beanGetCourseListBySpecialColumn.getMsg());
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
            case Constant.REQUEST_CODE_GET_COURSE_LIST_BY_SPECIAL_COLUMN:
                UIUtils.showToast(error);
                rollBackPageNumber();
                view.stopRefreshAnimation();
                break;
            default:
                break;
        }
    }
}
