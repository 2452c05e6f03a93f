/*
 * Defines the view and presenter contract for a live course list. The view reports one of two
 * request type constants, so that one presenter can load either list.
 */
package com.mellavan.xycollege.live.contract;

import com.mellavan.xycollege.base.XYIBaseListPresenter;
import com.mellavan.xycollege.base.XYIBaseListView;
import com.mellavan.xycollege.live.bean.BeanLiveCourse;

public interface TodayLiveContract {

    int TYPE_REQUEST_TODAY_LIVE = 0;

    int TYPE_REQUEST_HISTORY_LIVE = 1;

    interface View extends XYIBaseListView<BeanLiveCourse.ZVideoListBean> {

        int getRequestType();
    }

    interface Presenter extends XYIBaseListPresenter {
    }
}
