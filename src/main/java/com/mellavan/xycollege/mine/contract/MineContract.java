/*
 * Pairs the personal-center screen with its presenter: the presenter fetches user info and uploads
 * a head image, and the view shows the results.
 */
package com.mellavan.xycollege.mine.contract;

import com.mellavan.lib_common.mvp.IBasePresenter;
import com.mellavan.lib_common.mvp.IBaseView;
import com.mellavan.xycollege.mine.bean.BeanGetMineUserInfo;

import java.io.File;

/**
 * 我的模块
 */

public interface MineContract {

    interface Presenter extends IBasePresenter {

        void getUserInfo();

        /**
         * Takes no arguments because the file to send is read from the view through
         * getSelectHeadImageFile, so a selection must exist before this is called.
         */
        void uploadHeadImage();
    }

    interface View extends IBaseView {

        File getSelectHeadImageFile();

        void loadUserInfo(BeanGetMineUserInfo.UserCenterBean userCenterBean);

        void updateHeadImage(String url);
    }
}
