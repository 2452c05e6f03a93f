/*
 * Runs a paged course search: getListData sends the view's current keywords with the page index
 * and size through HomeModule and keeps the handle in mSubscription. Replies with
 * REQUEST_CODE_SEARCH_COURSE load getVideoListByName into the view on success. A server failure or
 * transport error shows a toast and calls rollBackPageNumber, and the refresh animation is stopped
 * on every such reply.
 */
package com.mellavan.xycollege.home.presenter;

import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.base.XYBaseListPresenter;
import com.mellavan.xycollege.home.HomeModule;
import com.mellavan.xycollege.home.bean.BeanSearchCourseList;
import com.mellavan.xycollege.home.contract.SearchContract;

public class SearchPresenter extends XYBaseListPresenter<SearchContract.View>
        implements SearchContract.Presenter{
    private HomeModule module;

    public SearchPresenter(SearchContract.View view) {
        super(view);
        module = new HomeModule();
    }

    @Override
    public void getListData(int pageIndex, int pageSize) {
        // Keywords are read for each page, so a page request uses the keywords the view holds when
        // it is sent.
        mSubscription = module.searchCourse(view.getSearchKeywords(),pageIndex,pageSize,this);
    }

    @Override
    public void requestSuccess(String result, int requestId, boolean isCache) {
        super.requestSuccess(result, requestId, isCache);
        if (view == null) {
            return;
        }
        switch (requestId) {
            case Constant.REQUEST_CODE_SEARCH_COURSE:
                //搜索课程列表
                BeanSearchCourseList searchCourseList = JsonUtils.fromJson(result, BeanSearchCourseList.class);
                // A null parse skips both loading and rollback; the animation is still stopped
                // below.
                if (searchCourseList != null){
                    if (BaseBean.isSuccess(searchCourseList)){
                        view.loadListData(searchCourseList.getVideoListByName());
                    }else {
                        UIUtils.showToast(searchCourseList.getMsg());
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
            // Other request ids fall through to default and are ignored here.
            case Constant.REQUEST_CODE_SEARCH_COURSE:
                UIUtils.showToast(error);
                rollBackPageNumber();
                view.stopRefreshAnimation();
                break;
            default:
                break;
        }
    }
}
