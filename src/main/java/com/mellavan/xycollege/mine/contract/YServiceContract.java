/*
 * Pairs the feedback screen with its presenter: the presenter loads the feedback types to choose
 * from, and submits the content, type and attached files read from the view.
 */
package com.mellavan.xycollege.mine.contract;

import com.mellavan.lib_common.mvp.IBasePresenter;
import com.mellavan.lib_common.mvp.IBaseView;
import com.mellavan.xycollege.mine.bean.BeanGetFeedbackTypeList;

import java.io.File;
import java.util.List;

/**
 * 我的模块
 */

public interface YServiceContract {

    interface Presenter extends IBasePresenter {

        void submitFeedback();

        void getFeedbackType();
    }

    interface View extends IBaseView {

        /**
         * A null or empty value stops submitFeedback with a toast before any request is sent.
         */
        String getFeedbackContent();

        List<File> getFiles();

        String getFeedbackType();

        void submitFeedbackSuccess();

        void loadFeedbackTypeList(List<BeanGetFeedbackTypeList.YiJianTypeBean> yiJianType);
    }
}
