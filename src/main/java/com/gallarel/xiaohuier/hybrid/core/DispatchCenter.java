package com.gallarel.xiaohuier.hybrid.core;

import android.webkit.WebView;

import com.gallarel.xiaohuier.hybrid.action.common.BaseHybridAction;
import com.gallarel.xiaohuier.hybrid.action.common.LocalPathForwardHybridAction;
import com.gallarel.xiaohuier.hybrid.config.HybridActionMapping;

/**
 *功能描述:分发中心
 */
public class DispatchCenter {
    /**
     * Each call builds a new instance through the public no-argument constructor. mapping must not
     * return null here, and access or instantiation failures are passed back to the caller.
     */
    public static void hybridDispatcher(WebView mWebView, String host, String action, String params, String callback) throws IllegalAccessException,InstantiationException {
              ((BaseHybridAction)HybridActionMapping.mapping(host).newInstance()).onAction(mWebView,action,params,callback);
    }

    public static void  LocalResourceDispatcher(WebView mWebView,String url){
        new LocalPathForwardHybridAction().onAction(mWebView,url);
    }
}
