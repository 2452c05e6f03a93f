/*
 * Loads the monthly list for either study length or study credit, chosen by the view's page type,
 * and hands it to the view through the shared list base. Both request codes share one response
 * shape and one handling path. The course list goes to loadListData, and the first totals entry,
 * if any, goes to loadStudyCreditLengthTotal. A failed or unsuccessful response shows a message,
 * calls rollBackPageNumber and ends the refresh animation.
 */
package com.mellavan.xycollege.mine.presenter;

import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.base.XYBaseListPresenter;
import com.mellavan.xycollege.mine.MineModule;
import com.mellavan.xycollege.mine.bean.BeanGetStudyCreditListMonth;
import com.mellavan.xycollege.mine.contract.StudyLengthCurrentMonthContract;

public class StudyLengthCurrentMonthPresenter extends XYBaseListPresenter<StudyLengthCurrentMonthContract.View> implements StudyLengthCurrentMonthContract.Presenter {

    private MineModule module;

    public StudyLengthCurrentMonthPresenter(StudyLengthCurrentMonthContract.View view) {
        super(view);

        module = new MineModule();
    }

    @Override
    public void getListData(int pageNumber, int pageSize) {

        // Type 1 asks for study length and type 2 for study credit; any other type sends nothing,
        // so no callback follows.
        switch (view.getCurrentPageType()) {
            case 1:

                mSubscription = module.getStudyLengthListMonthly(view.getQueryDate(), pageNumber, pageSize, this);
                break;

            case 2:

                mSubscription = module.getStudyCreditListMonthly(view.getQueryDate(), pageNumber, pageSize, this);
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
            case Constant.REQUEST_CODE_GET_STUDY_CREDIT_MONTHLY:
            // Both codes parse into the same bean, so the two endpoints must return the same
            // structure.
            case Constant.REQUEST_CODE_GET_STUDY_LENGTH_MONTHLY:

                BeanGetStudyCreditListMonth getStudyCreditListMonth = JsonUtils.fromJson(json, BeanGetStudyCreditListMonth.class);
                if (getStudyCreditListMonth != null) {
                    if (BaseBean.isSuccess(getStudyCreditListMonth)) {
                        view.loadListData(getStudyCreditListMonth.getVideoListByDeFen());
                        // Uses only the first totals entry; a null or empty list skips the totals
                        // update.
                        if (getStudyCreditListMonth.getVideoListByDeFenAll() != null && getStudyCreditListMonth.getVideoListByDeFenAll().size() >= 1) {
                            view.loadStudyCreditLengthTotal(getStudyCreditListMonth.getVideoListByDeFenAll().get(0));
                        }
                    } else {
                        UIUtils.showToast(getStudyCreditListMonth.getMsg());
                        rollBackPageNumber();
                    }
                }

                // Runs for any outcome of this request, including an unparseable body.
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
            case Constant.REQUEST_CODE_GET_STUDY_CREDIT_MONTHLY:
            case Constant.REQUEST_CODE_GET_STUDY_LENGTH_MONTHLY:

                UIUtils.showToast(errorMessage);
                rollBackPageNumber();
                view.stopRefreshAnimation();
                break;
        }
    }
}
