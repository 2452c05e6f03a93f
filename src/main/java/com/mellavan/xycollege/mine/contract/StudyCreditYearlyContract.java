/*
 * Pairs the yearly study-credit list screen with its presenter. Paging comes from the shared list
 * base contracts, and the view adds a query date plus callbacks for the raw course list and the
 * totals row.
 */
package com.mellavan.xycollege.mine.contract;

import com.mellavan.xycollege.base.XYIBaseListPresenter;
import com.mellavan.xycollege.base.XYIBaseListView;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;
import com.mellavan.xycollege.mine.bean.BeanGetStudyCreditListYearly;
import com.mellavan.xycollege.mine.bean.BeanStudyCreditListYearly;

import java.util.List;

/**
 * 我的模块
 */

public interface StudyCreditYearlyContract {

    interface Presenter extends XYIBaseListPresenter {

    }

    interface View extends XYIBaseListView<BeanStudyCreditListYearly> {

        String getQueryDate();

        /**
         * Receives the ungrouped course list as parsed from the response;
         * StudyCreditYearlyPresenter.dealListResult can group it by date.
         */
        void loadOriginDataSource(List<BeanHomeCourse> listByDeFen);

        void loadStudyCreditLengthTotal(BeanGetStudyCreditListYearly.DeFenAll deFenAll);
    }
}
