/*
 * Turns a back request from the page into a HybridBackParam event, which HybridWebviewFragment
 * uses to go back in WebView history.
 */
package com.gallarel.xiaohuier.hybrid.action;

import android.webkit.WebView;

import com.gallarel.xiaohuier.hybrid.action.common.BaseHybridAction;
import com.gallarel.xiaohuier.hybrid.param.HybridBackParam;

import org.greenrobot.eventbus.EventBus;

public class BackHybridAction extends BaseHybridAction {

    @Override
    public void onAction(WebView webview, String method, String param, String jsCallback) {
        EventBus.getDefault().post(new HybridBackParam());
    }
}
