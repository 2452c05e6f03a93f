/*
 * Pairs the feedback-history screen with its presenter: the view asks for a page of past feedback
 * and the presenter hands back the list.
 */
package com.mellavan.xycollege.mine.contract;

import com.mellavan.lib_common.mvp.IBasePresenter;
import com.mellavan.lib_common.mvp.IBaseView;
import com.mellavan.xycollege.mine.bean.BeanGetHistoryFeedbackList;

import java.util.List;

public interface FeedbackHistoryListContract {

    interface Presenter extends IBasePresenter {

        /**
         * True restarts from the first page; false asks for the page after the last one requested.
         */
        void getFeedbackHistoryList(boolean isRefresh);
    }

    interface View extends IBaseView {

        void loadFeedbackHistoryList(List<BeanGetHistoryFeedbackList.YiJianListBean> feedbackHistoryList);
    }
}
