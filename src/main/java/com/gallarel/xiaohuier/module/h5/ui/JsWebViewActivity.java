/*
 * Shows a web page whose script reports a health-check result through a bridge object named
 * "portalwvjs". A non-blank string passed to jscallback closes the screen and posts it as a
 * HealthDataEvent. canceloperate closes the screen without posting anything.
 */
package com.gallarel.xiaohuier.module.h5.ui;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.xiaohuier.event.HealthDataEvent;
import com.gallarel.xiaohuier.util.EventBusUtils;

/**
 * 处理体检数据
 */
public class JsWebViewActivity extends WebViewActivity {
    @Override
    protected void setWebViewSettings(WebView webView) {
        // Page script reaches the bridge methods as window.portalwvjs; only methods marked
        // @JavascriptInterface are exposed.
        webView.addJavascriptInterface(new JavaScriptObject(), "portalwvjs");
    }

    /**
     * 关闭页面并通过事件提交体检数据
     */
    private void submitData(String data) {
        finish();
        EventBusUtils.post(new HealthDataEvent(data));
    }


    class JavaScriptObject{
        public JavaScriptObject() {
        }

        /**
         * webview 页面中的js调用该方法即可，参数data为页面中传递的json
         * 字符串。
         */
        @JavascriptInterface
        public void jscallback(String data) {
            // Blank or null data is ignored, so the page stays open and no event is posted.
            if (StringUtils.isNotBlank(data)) {
                submitData(data);
            }
        }

        /**
         *
         * @param data json string
         */
        @JavascriptInterface
        public void cloudshare(String data) {

        }

        @JavascriptInterface
        public void canceloperate() {
            // Closes the screen without posting a HealthDataEvent.
            finish();
        }
    }
}
