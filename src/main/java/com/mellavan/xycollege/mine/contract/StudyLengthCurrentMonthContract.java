/*
 * Pairs the monthly study-length and study-credit screen with its presenter, which uses the view's
 * page type and query date to pick the request.
 */
package com.mellavan.xycollege.mine.contract;

import com.mellavan.xycollege.base.XYIBaseListPresenter;
import com.mellavan.xycollege.base.XYIBaseListView;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;
import com.mellavan.xycollege.mine.bean.BeanGetStudyCreditListMonth;

/**
 * 我的模块
 */

public interface StudyLengthCurrentMonthContract {

    interface Presenter extends XYIBaseListPresenter {

    }

    interface View extends XYIBaseListView<BeanHomeCourse> {

        void loadStudyCreditLengthTotal(BeanGetStudyCreditListMonth.DeFenAll deFenAll);

        /**
         * A value of 1 selects the study-length request and 2 the study-credit request; any other
         * value makes the presenter send nothing.
         */
        int getCurrentPageType();

        String getQueryDate();
    }
}
