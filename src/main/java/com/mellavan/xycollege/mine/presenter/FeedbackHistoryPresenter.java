/*
 * Loads the user's past feedback a page at a time and hands each page to the view.
 * getFeedbackHistoryList keeps its own page counter and sends the request through MineModule with
 * this presenter as callback. The result comes back through requestSuccess or requestError, keyed
 * by request code. Both paths end the view's refresh animation for this request, and both skip all
 * view work once the view is null.
 */
package com.mellavan.xycollege.mine.presenter;

import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.lib_common.mvp.BasePresenterImpl;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.mine.MineModule;
import com.mellavan.xycollege.mine.bean.BeanGetHistoryFeedbackList;
import com.mellavan.xycollege.mine.contract.FeedbackHistoryListContract;

import java.util.ArrayList;
import java.util.List;

public class FeedbackHistoryPresenter extends BasePresenterImpl<FeedbackHistoryListContract.View> implements FeedbackHistoryListContract.Presenter {

    /**
     * Page counter shared across calls; it starts at 1, a refresh resets it and a load-more raises
     * it.
     */
    private int pageNumber = 1;
    /**
     * Fixed page size sent with every request.
     */
    private int pageSize = 10;

    private MineModule module;
    public FeedbackHistoryPresenter(FeedbackHistoryListContract.View view) {
        super(view);
        module = new MineModule();
    }

    @Override
    public void getFeedbackHistoryList(boolean isFresh) {
        // Example: three load-more calls after a refresh send pages 2, 3 and 4. The counter rises
        // before the response arrives, whether or not that response succeeds.
        if (isFresh){
            pageNumber = 1;
        }else {
            pageNumber ++;
        }
        mSubscription = module.getFeedbackHistoryList(pageNumber,pageSize,this);
    }

    @Override
    public void requestSuccess(String json, int requestCode, boolean isCache) {
        super.requestSuccess(json, requestCode, isCache);
        if (view == null){
            return;
        }
        switch (requestCode){
            case Constant.REQUEST_CODE_GET_Y_SERVICE_HISTORY_FEEDBACK:
                BeanGetHistoryFeedbackList beanGetHistoryFeedbackList = JsonUtils.fromJson(json, BeanGetHistoryFeedbackList.class);
                if (beanGetHistoryFeedbackList != null) {
                    if (BaseBean.isSuccess(beanGetHistoryFeedbackList)) {
                        // On success the view always receives a non-null list, because a missing
                        // one is replaced by an empty list.
                        if (beanGetHistoryFeedbackList.getYiJianList() != null) {
                            //yiJianList为空时默认传递为空List
                            List<BeanGetHistoryFeedbackList.YiJianListBean> yiJianList = beanGetHistoryFeedbackList.getYiJianList();
                            if (yiJianList == null){
                                yiJianList = new ArrayList<>();
                            }
                            view.loadFeedbackHistoryList(yiJianList);
                        } else {
                            view.loadFeedbackHistoryList(new ArrayList<BeanGetHistoryFeedbackList.YiJianListBean>());
                        }
                    } else {
                        // A parsed but unsuccessful response shows the server message; an
                        // unparseable body shows nothing.
                        UIUtils.showToast(beanGetHistoryFeedbackList.getMsg());
                    }
                }
                break;

        }
        // Runs after the switch for every request code, including when parsing returned null.
        view.stopRefreshAnimation();
    }

    @Override
    public void requestError(int errorCode, String errorMessage, int requestCode) {
        super.requestError(errorCode, errorMessage, requestCode);
        if (view == null){
            return;
        }
        switch (requestCode){
            case Constant.REQUEST_CODE_GET_Y_SERVICE_HISTORY_FEEDBACK:
                UIUtils.showToast(errorMessage);
                view.stopRefreshAnimation();
                break;
        }
    }
}
