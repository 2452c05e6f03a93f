/*
 * Serves one list screen that shows either the user's viewing history or their starred items,
 * chosen by the view's current type. Each kind has its own request and response bean. Both push
 * the items through loadListData and a count through setWatchCount, so the same count label shows
 * either the watch count or the starred count. Unsuccessful responses and network errors show a
 * message, call rollBackPageNumber and stop the refresh animation.
 */
package com.mellavan.xycollege.mine.presenter;

import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.base.XYBaseListPresenter;
import com.mellavan.xycollege.mine.MineModule;
import com.mellavan.xycollege.mine.bean.BeanGetMyStarList;
import com.mellavan.xycollege.mine.bean.BeanGetWatchHistoryList;
import com.mellavan.xycollege.mine.contract.WatchHistoryContract;

public class WatchHistoryPresenter extends XYBaseListPresenter<WatchHistoryContract.View> implements WatchHistoryContract.Presenter {

    private MineModule module;

    public WatchHistoryPresenter(WatchHistoryContract.View view) {
        super(view);

        module = new MineModule();
    }

    @Override
    public void getListData(int pageNumber, int pageSize) {
        // Type 1 requests the watch history and type 2 the starred list; other values send no
        // request.
        switch (view.getCurrentType()) {

            case 1:
                mSubscription = module.getWatchHistoryList(pageNumber, pageSize, this);
                break;

            case 2:
                mSubscription = module.getMyStarList(pageNumber, pageSize, this);
                break;
        }
    }

    @Override
    public void requestSuccess(String json, int requestCode, boolean isCache) {
        super.requestSuccess(json, requestCode, isCache);
        if (view == null) {
            return;
        }
        switch (requestCode) {
            /*观看个人历史*/
            case Constant.REQUEST_CODE_GET_WATCH_HISTORY_LIST:
                BeanGetWatchHistoryList beanGetWatchHistoryList = JsonUtils.fromJson(json, BeanGetWatchHistoryList.class);
                if (beanGetWatchHistoryList != null) {
                    if (BaseBean.isSuccess(beanGetWatchHistoryList)) {
                        // Items are loaded before the count, and the count is passed as the string
                        // the server returned.
                        view.loadListData(beanGetWatchHistoryList.getVideoListByUser());
                        view.setWatchCount(beanGetWatchHistoryList.getWatchCount());
                    } else {
                        UIUtils.showToast(beanGetWatchHistoryList.getMsg());
                        // An unsuccessful reply calls rollBackPageNumber, just like a network
                        // error.
                        rollBackPageNumber();
                    }
                }

                view.stopRefreshAnimation();
                break;
            /*获取收藏列表*/
            case Constant.REQUEST_CODE_GET_MY_STAR_LIST:
                BeanGetMyStarList beanGetMyStarList = JsonUtils.fromJson(json, BeanGetMyStarList.class);
                if (beanGetMyStarList != null) {
                    if (BaseBean.isSuccess(beanGetMyStarList)) {
                        view.loadListData(beanGetMyStarList.getShouCangList());
                        // The starred count goes to setWatchCount, the same label used for the
                        // watch count.
                        view.setWatchCount(beanGetMyStarList.getShouCangCount());
                    } else {
                        UIUtils.showToast(beanGetMyStarList.getMsg());
                        rollBackPageNumber();
                    }
                }

                // Ends the animation even if parsing returned null.
                view.stopRefreshAnimation();
                break;
        }
    }

    @Override
    public void requestError(int errorCode, String errorMessage, int requestCode) {
        super.requestError(errorCode, errorMessage, requestCode);
        if (view == null) {
            return;
        }
        switch (requestCode) {
        /*观看个人历史*/
            case Constant.REQUEST_CODE_GET_WATCH_HISTORY_LIST:
            /*获取收藏列表*/
            case Constant.REQUEST_CODE_GET_MY_STAR_LIST:
                // Both request codes share this handler, so the current type does not change the
                // error path.
                UIUtils.showToast(errorMessage);
                rollBackPageNumber();
                view.stopRefreshAnimation();
                break;
        }
    }
}
