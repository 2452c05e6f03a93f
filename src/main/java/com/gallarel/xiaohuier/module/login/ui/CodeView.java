/*
 * Callbacks that CodePresenter uses to drive the login screen: the progress dialog, the code-fetch
 * result, and generic network success or failure.
 */
package com.gallarel.xiaohuier.module.login.ui;

import com.gallarel.base.entity.CodeBean;
import com.gallarel.xiaohuier.module.base.baseInterface.IView;

public interface CodeView extends IView {

    void getCode(String baseUrl);

    void getUrlFailed();

    void hideDialog();

    void showDialog();

    void getCodeSuccess(CodeBean codeBean);

    void getCodeFailed();

    void loadNetSuccess(Object response);

    void loadNetFailed();
}
