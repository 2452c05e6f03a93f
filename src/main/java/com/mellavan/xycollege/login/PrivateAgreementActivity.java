/*
 * Shows the privacy agreement in a WebView that loads a page bundled in the app's assets, under a
 * title bar set to "隐私协议". setWebView hands the bound WebView to XYBaseWebViewActivity, and
 * initData adjusts the status bar around the title bar container.
 */
package com.mellavan.xycollege.login;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.mellavan.lib_common.immersionbar.ImmersionBarUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.R2;
import com.mellavan.xycollege.base.XYBaseWebViewActivity;

/**
 * @description 隐私协议页面
 */
public class PrivateAgreementActivity extends XYBaseWebViewActivity {

    @BindView(R2.id.webView)
    WebView webView;
    @BindView(R2.id.llTitleBarContainer)
    LinearLayout llTitleBarContainer;

    public static void goToActivity(Context context) {
        context.startActivity(new Intent(context, PrivateAgreementActivity.class));
    }

    @Override
    public int setLayoutId() {
        return R.layout.xy_college_activity_private_agreement;
    }

    @Override
    protected WebView setWebView() {
        // Returns the bound field, so the base class receives it only after the fields have been
        // bound.
        return webView;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitleText("隐私协议");

        webView.loadUrl("file:///android_asset/privateProtocol/html/PrivateProtocol.html");
    }

    @Override
    protected void initData() {
        super.initData();
        ImmersionBarUtils.dealStatusBar(this, false, llTitleBarContainer);
    }
}
