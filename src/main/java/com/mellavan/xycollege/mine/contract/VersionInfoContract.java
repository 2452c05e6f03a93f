/*
 * Pairs the version-info screen with its presenter: the view supplies two keys, and the presenter
 * checks for the latest version and passes its data back.
 */
package com.mellavan.xycollege.mine.contract;

import com.mellavan.lib_common.mvp.IBasePresenter;
import com.mellavan.lib_common.mvp.IBaseView;
import com.mellavan.xycollege.mine.bean.BeanCheckLatestVersion;

/**
 * 版本信息
 */

public interface VersionInfoContract {

    interface Presenter extends IBasePresenter {

        void checkNewVersion();
    }

    interface View extends IBaseView {

        String getApiKey();
        String getAppKey();
        /**
         * Called only when the response's code field is 0.
         */
        void getLatestVersionSuccess(BeanCheckLatestVersion.DataBean dataBean);
    }
}
