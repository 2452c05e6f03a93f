/*
 * Pairs the watch-history screen with its presenter, where one list shows either viewing history
 * or starred items depending on the view's current type.
 */
package com.mellavan.xycollege.mine.contract;

import com.mellavan.xycollege.base.XYIBaseListPresenter;
import com.mellavan.xycollege.base.XYIBaseListView;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;

/**
 * 观看记录
 */

public interface WatchHistoryContract {

    interface Presenter extends XYIBaseListPresenter {

    }

    interface View extends XYIBaseListView<BeanHomeCourse> {

        void setWatchCount(String count);

        /**
         * A value of 1 requests the watch history and 2 the starred list; other values request
         * nothing.
         */
        int getCurrentType();
    }
}
