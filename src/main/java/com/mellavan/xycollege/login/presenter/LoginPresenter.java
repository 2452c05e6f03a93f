/*
 * Checks the entered credentials and sends the login request through LoginModule, passing itself
 * as the callback. When the response for the login request code arrives, it parses a
 * BeanLoginData. On success it stores the token and account, writes the user_data preferences and
 * initialises LiveUtils with the login id. It then finishes or navigates according to the view's
 * option and posts a MessageLoginChanged(true) event. A failed result closes the screen and shows
 * the server message.
 */
package com.mellavan.xycollege.login.presenter;

import android.text.TextUtils;

import com.mellavan.aliyunlive.LiveUtils;
import com.mellavan.lib_common.mvp.BaseActivity;
import com.mellavan.lib_common.mvp.BaseBean;
import com.mellavan.lib_common.mvp.BasePresenterImpl;
import com.mellavan.lib_common.net.Constant;
import com.mellavan.lib_common.utils.JsonUtils;
import com.mellavan.lib_common.utils.SharePreUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.MyApplication;
import com.mellavan.xycollege.login.LoginActivity;
import com.mellavan.xycollege.login.LoginModule;
import com.mellavan.xycollege.login.bean.BeanLoginData;
import com.mellavan.xycollege.login.contract.LoginContract;
import com.mellavan.xycollege.message.MessageLoginChanged;
import com.mellavan.xycollege.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter extends BasePresenterImpl<LoginContract.View> implements LoginContract.Presenter {

    private LoginModule module;

    public LoginPresenter(LoginContract.View view) {
        super(view);
        module = new LoginModule();
    }

    @Override
    public void login() {
        // The account is checked before the password, so if both are blank only the username
        // prompt appears and no request is sent.
        String userAccount = view.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            UIUtils.showToast("请输入用户名");
            return;
        }
        String password = view.getPassword();
        if (TextUtils.isEmpty(password)) {
            UIUtils.showToast("请输入密码");
            return;
        }
        module.xyOnlineLogin(userAccount, password, this);
    }

    @Override
    public void requestSuccess(String model, int method, boolean isFromCache) {
        super.requestSuccess(model, method, isFromCache);
        // The view may have been detached by the time the response arrives, and then nothing is
        // touched.
        if (view == null) {
            return;
        }
        // 1002: online login request
        if (method == Constant.REQUEST_CODE_LOGIN) {
            // A null parse result falls through silently, with no toast and no finish.
            BeanLoginData bean = JsonUtils.fromJson(model, BeanLoginData.class);
            if (bean != null) {
                if (BaseBean.isSuccess(bean)) {
                    AppUtils.saveToken(bean.getToken());
                    AppUtils.saveUserAccount(view.getUserAccount());
                    // The password is kept only when remember-password is ticked; otherwise an
                    // empty string overwrites any stored one. For example, unticking the box and
                    // logging in clears a previously saved password.
                    SharePreUtils.getUtils()
                            .getSpEditor("user_data")
                            .putBoolean("savePassword", view.isRememberPasswordSelected())
                            .putString("password", view.isRememberPasswordSelected() ? view.getPassword() : "")
                            .putString("userNumber", bean.getLoginId())
                            .putString("portalName", bean.getLoginName())
                            .apply();
                    LiveUtils.init(MyApplication.getApplication(), bean.getLoginId());
                    LoginActivity.Option option = view.getLoginOption();
                    // The two flags are checked independently, so with both set the screen
                    // finishes and the main screen is still opened.
                    if (option.isFinishLogin) {
                        ((BaseActivity) view.getMyContext()).finish();
                    }
                    if (option.isJumpMain) {
                        view.goToMainActivity();
                    }
                    EventBus.getDefault().post(MessageLoginChanged.getInstance(true));
                } else {
                    // 其他的失败情况
                    ((BaseActivity) view.getMyContext()).finish();
                    UIUtils.showToast(bean.getMsg());
                }
            }
        }
    }

    @Override
    public void requestError(int method, String message, int code) {
        super.requestError(method, message, code);
        if (view == null) {
            return;
        }
        if (code == Constant.REQUEST_CODE_LOGIN) {
            UIUtils.showToast("系统升级中，此功能仅限内网访问");
            ((BaseActivity) view.getMyContext()).finish();
        }
    }
}
