/*
 * Answers two page calls about another app: whether it is installed, and launching it. Both
 * methods check installation through AppUtils with the application context. Each then reports the
 * outcome through the callback as a success or error result built by XYJSHelper.
 */
package com.mellavan.js.library.component.launcher;

import com.mellavan.js.library.component.base.XYBaseComponent;
import com.mellavan.js.library.init.JspApplication;
import com.mellavan.js.library.util.AppUtils;
import com.mellavan.js.library.util.XYJSHelper;
import com.mellavan.js.library.widget.XYWebView;

public class LauncherComponent extends XYBaseComponent {

    /**
     * Launcher.checkInstalledApps()
     */
    public void checkInstalledApps(Object params, XYWebView.WVJBResponseCallback callback) {


        if (AppUtils.isAppInstalled(JspApplication.getContext(), "")) {
            callback.onResult(XYJSHelper.getSuccessResult("安装了此应用"));
        } else {
            callback.onResult(XYJSHelper.getErrorReslult("没有安装应用"));

        }
    }

    /**
     * Launcher.launchApp()
     */
    public void launchApp(Object params, XYWebView.WVJBResponseCallback callback) {

        // The launch is attempted only after the install check passes; otherwise the page gets an
        // error and nothing is started.
        if (!AppUtils.isAppInstalled(JspApplication.getContext(), "")) {
            callback.onResult(XYJSHelper.getErrorReslult(" 唤醒失败"));
            return;
        }
        AppUtils.launchApp(JspApplication.getContext(), "");
        // Success is reported after launchApp returns; if launchApp throws, no result reaches the
        // callback.
        callback.onResult(XYJSHelper.getSuccessResult("唤醒成功"));
    }
}
