/*
 * Loads the yearly study-credit list and can group its courses by date. getListData receives
 * paging values and adds the view's query date. The response goes to the view as a raw course
 * list, plus the first totals entry when one is present. dealListResult turns such a raw list into
 * one group per distinct DF_AddTime value. Failures show a message, call rollBackPageNumber and
 * stop the refresh animation.
 */
package com.mellavan.xycollege.mine.presenter;

import android.text.TextUtils;

import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.base.XYBaseListPresenter;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;
import com.mellavan.xycollege.mine.MineModule;
import com.mellavan.xycollege.mine.bean.BeanGetStudyCreditListYearly;
import com.mellavan.xycollege.mine.bean.BeanStudyCreditListYearly;
import com.mellavan.xycollege.mine.contract.StudyCreditYearlyContract;

import java.util.ArrayList;
import java.util.List;

public class StudyCreditYearlyPresenter extends XYBaseListPresenter<StudyCreditYearlyContract.View> implements StudyCreditYearlyContract.Presenter {

    private MineModule module;

    public StudyCreditYearlyPresenter(StudyCreditYearlyContract.View view) {
        super(view);

        module = new MineModule();
    }

    @Override
    public void getListData(int pageNumber, int pageSize) {
        // Called by the list base with the page to fetch; the date is read from the view on every
        // call.
        mSubscription = module.getStudyCreditListYearly(view.getQueryDate(), pageNumber, pageSize, this);
    }

    @Override
    public void requestSuccess(String json, int requestCode, boolean isCache) {
        super.requestSuccess(json, requestCode, isCache);
        if (view == null) {
            return;
        }
        switch (requestCode) {
            case Constant.REQUEST_CODE_GET_STUDY_CREDIT_YEARLY:
                BeanGetStudyCreditListYearly getStudyCreditListYearly = JsonUtils.fromJson(json, BeanGetStudyCreditListYearly.class);
                if (getStudyCreditListYearly != null) {
                    if (BaseBean.isSuccess(getStudyCreditListYearly)) {
                        // The list is passed on ungrouped; grouping is left to dealListResult.
                        view.loadOriginDataSource(getStudyCreditListYearly.getVideoListByDeFen());
                        // Only the first totals entry is used; a null or empty totals list leaves
                        // the totals display as it was.
                        if (getStudyCreditListYearly.getVideoListByDeFenAll() != null && getStudyCreditListYearly.getVideoListByDeFenAll().size() >= 1) {
                            view.loadStudyCreditLengthTotal(getStudyCreditListYearly.getVideoListByDeFenAll().get(0));
                        }
                    } else {
                        UIUtils.showToast(getStudyCreditListYearly.getMsg());
                        // An unsuccessful reply calls rollBackPageNumber, the same as a network
                        // error does.
                        rollBackPageNumber();
                    }
                }

                // Stops the animation even when the JSON could not be parsed.
                view.stopRefreshAnimation();
                break;
        }
    }

    /**
     * Groups courses into one entry per distinct DF_AddTime. Dates keep the order in which they
     * first appear, and courses keep input order within each group. Example: courses c1, c2, c3
     * with dates A, B, A give [A: c1, c3] and [B: c2]. A null input returns an empty list. Null
     * dates form their own group, because TextUtils.equals treats two nulls as equal.
     */
    public List<BeanStudyCreditListYearly> dealListResult(List<BeanHomeCourse> courses) {

        List<BeanStudyCreditListYearly> resultList = new ArrayList<>();

        if (courses == null) {
            return resultList;
        }

        for (int i = 0; i < courses.size(); i++) {
            BeanHomeCourse item = courses.get(i);
            String addTime = item.getDF_AddTime();

            int finalIndex = -1;
            // Linear search over the groups built so far, so the cost grows with the number of
            // courses times the number of distinct dates.
            for (int j = 0; j < resultList.size(); j++) {

                if (TextUtils.equals(addTime, resultList.get(j).getDate())) {
                    finalIndex = j;
                    break;
                }
            }

            if (finalIndex == -1) {

                List<BeanHomeCourse> list = new ArrayList<>();
                list.add(item);
                BeanStudyCreditListYearly beanStudyCreditListYearly = new BeanStudyCreditListYearly();
                beanStudyCreditListYearly.setCourseList(list);
                beanStudyCreditListYearly.setDate(addTime);
                resultList.add(beanStudyCreditListYearly);
            } else {

                // Adds to the list already stored in the group, so the group sees the new item
                // without being set again.
                List<BeanHomeCourse> list = resultList.get(finalIndex).getCourseList();
                list.add(item);
            }
        }

        return resultList;
    }

    @Override
    public void requestError(int errorCode, String errorMessage, int requestCode) {
        super.requestError(errorCode, errorMessage, requestCode);
        if (view == null) {
            return;
        }
        switch (requestCode) {
            case Constant.REQUEST_CODE_GET_STUDY_CREDIT_YEARLY:

                UIUtils.showToast(errorMessage);
                // Calls rollBackPageNumber before stopping the animation, the same order as the
                // unsuccessful-response path.
                rollBackPageNumber();
                view.stopRefreshAnimation();
                break;
        }
    }
}
