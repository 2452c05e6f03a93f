/*
 * Loads pages of today's live courses for a list view and turns each response into list updates.
 * getListData starts the request through LiveModule, keeps the returned subscription in
 * mSubscription, and passes this presenter as the callback, so requestSuccess or requestError runs
 * afterwards. Both callbacks first call the base class, return if the view is gone, and act only
 * on the today-live request code. On that code both stop the refresh animation. A non-200 code or
 * a request error shows a toast and calls rollBackPageNumber, so the failed page can be requested
 * again.
 */
package com.mellavan.xycollege.live.presenter;

import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.base.XYBaseListPresenter;
import com.mellavan.xycollege.live.LiveModule;
import com.mellavan.xycollege.live.bean.BeanLiveCourse;
import com.mellavan.xycollege.live.contract.TodayLiveContract;

/**
 * @description 当日直播
 */
public class TodayLivePresenter extends XYBaseListPresenter<TodayLiveContract.View> {

    private LiveModule module = new LiveModule();

    public TodayLivePresenter(TodayLiveContract.View view) {
        super(view);
    }

    @Override
    public void getListData(int pageNum, int pageCount) {
        // The request type comes from the view on every call, so the same presenter serves
        // whichever list type the view reports.
        mSubscription = module.getTodayLiveList(view.getRequestType(), pageNum, pageCount, this);
    }

    @Override
    public void requestSuccess(String result, int requestCode, boolean isCache) {
        super.requestSuccess(result, requestCode, isCache);
        if (view == null) return;

        switch (requestCode) {
            case Constant.REQUEST_CODE_GET_TODAY_LIVE_LIST:
                BeanLiveCourse model = JsonUtils.fromJson(result, BeanLiveCourse.class);
                // If parsing yields null, nothing is loaded, no toast is shown and the page number
                // is not rolled back, but the refresh animation still stops.
                if (model != null) {
                    if (model.getCode() == 200) {
                        view.loadListData(model.getZVideoList());
                    } else {
                        UIUtils.showToast(model.getMsg());
                        // Undoes the page advance for this failed load, so the next request asks
                        // for the same page again.
                        rollBackPageNumber();
                    }
                }
                view.stopRefreshAnimation();
                break;
            default:
        }
    }

    @Override
    public void requestError(int errCode, String errMsg, int requestCode) {
        super.requestError(errCode, errMsg, requestCode);
        if (view == null) return;

        switch (requestCode) {
            case Constant.REQUEST_CODE_GET_TODAY_LIVE_LIST:
                UIUtils.showToast(errMsg);
                rollBackPageNumber();

                view.stopRefreshAnimation();
                break;
            default:
        }
    }
}
