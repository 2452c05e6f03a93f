/*
 * Receives JSActivity's page start and finish events; the blank data page is not reported.
 */
package com.mellavan.js.library.aty;

import android.webkit.WebView;

/**
 * 设计一个loading显示回调接口, 加载错误显示不写了
 */

public interface MyWebViewLoadingCallback {

    void onPageStart(WebView view, String url);

    void onPageFinish(WebView view, String url);




}
