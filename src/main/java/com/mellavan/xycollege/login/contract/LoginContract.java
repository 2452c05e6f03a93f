/*
 * Defines how the login screen and its presenter talk: the view supplies the entered account, the
 * password, the remember-password choice and an option object, and the presenter's login call
 * reads them and later asks the view to navigate.
 */
package com.mellavan.xycollege.login.contract;

import com.mellavan.lib_common.mvp.IBasePresenter;
import com.mellavan.lib_common.mvp.IBaseView;
import com.mellavan.xycollege.login.LoginActivity;

public interface LoginContract {

    interface View extends IBaseView {

        /**
         * 获取用户账号
         */
        String getUserAccount();

        /**
         * 获取输入的密码
         */
        String getPassword();

        /**
         * 是否记住密码
         */
        boolean isRememberPasswordSelected();

        /**
         * 获取登录配置
         * @return LoginActivity.Option
         */
        LoginActivity.Option getLoginOption();

        /**
         * 跳转界面
         */
        void goToMainActivity();

    }

    interface Presenter extends IBasePresenter {

        /**
         * 登录
         */
        void login();
    }
}
