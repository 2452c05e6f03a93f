package com.gallarel.xiaohuier.hybrid.core;

import android.annotation.TargetApi;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gallarel.xiaohuier.hybrid.config.HybridActionMapping;
import com.gallarel.xiaohuier.hybrid.config.HybridConfig;
import com.gallarel.xiaohuier.hybrid.config.HybridConstant;

/**
 *功能描述:Hybird 的自定义协议监听器
 */
public class MuxieHybridWebviewClient extends WebViewClient {
    /**
     * Dispatch and callbacks always use this WebView, not the view argument the framework passes
     * in.
     */
    private WebView mWebView;

    public MuxieHybridWebviewClient(WebView mWebView){
        this.mWebView = mWebView;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling makes the load fail on any certificate error instead of continuing.
        handler.cancel();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The framework calls this overload only from API 21 on, and there it never reaches super,
        // so the String overload below serves older systems.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Uri uri = request.getUrl();
            String scheme = uri.getScheme();
            if (HybridConfig.SCHEME.equals(scheme)) {
                String host = uri.getHost();//节点
                String params = uri.getQueryParameter(HybridConstant.GET_PARAM);// 参数
                String action = uri.getPath().replace("/","");//事件名称
                String callback = uri.getQueryParameter(HybridConstant.GET_CALLBACK);//得到调用方法名
                // A null class would make DispatchCenter fail on newInstance, so unknown hosts are
                // answered here with 404 before dispatch.
                if (HybridActionMapping.mapping(host) == null) {
                    HybridCallbackAction.jsCallbackAction(mWebView,callback,404,"Can not find the ("+host+") moudle ");
                    return null;
                }
                dispatchHybrid(host,action,params,callback);
                return null;
            } else if (HybridConfig.PATH_SCHEME.equals(scheme)){//本地资源路径 例如: mx-path:///android_asset/webapp/index.html
                    // The whole URL is passed on, and the request still returns null afterwards.
                    DispatchCenter.LocalResourceDispatcher(mWebView, request.getUrl().toString());
            }
            return null;
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String urlString) {
        Uri uri = Uri.parse(urlString);
        String scheme = uri.getScheme();
        if (HybridConfig.SCHEME.equals(scheme)) {
            String host = uri.getHost();//节点
            String params = uri.getQueryParameter(HybridConstant.GET_PARAM);// 参数
            String action = uri.getPath().replace("/","");//事件名称
            String callback = uri.getQueryParameter(HybridConstant.GET_CALLBACK);//得到调用方法名
            if (HybridActionMapping.mapping(host) == null) {
                HybridCallbackAction.jsCallbackAction(mWebView,callback,404,"Can not find the ("+host+") moudle ");
                // Unlike the newer overload, an unknown module here returns super's result.
                return super.shouldInterceptRequest(view, urlString);
            }
            dispatchHybrid(host,action,params,callback);

            return null;
        } else if (HybridConfig.PATH_SCHEME.equals(scheme)){//本地资源路径 例如: mx-path:///android_asset/webapp/index.html
                DispatchCenter.LocalResourceDispatcher(mWebView, urlString);
        }
        return super.shouldInterceptRequest(view, urlString);
    }

    /**
     * Both shouldInterceptRequest overloads dispatch here; a module that cannot be accessed or
     * created gets a 500 callback.
     */
    private void dispatchHybrid(String host, String action, String params, String callback) {
        // Only access and instantiation failures are caught; an exception thrown inside onAction
        // passes on to the caller.
        try{
            DispatchCenter.hybridDispatcher(mWebView,host,action,params,callback);
        }catch (IllegalAccessException e) {
            e.printStackTrace();
            HybridCallbackAction.jsCallbackAction(mWebView,callback,500,"Can not access the ("+host+") moudle ");
        }catch (InstantiationException e){
            e.printStackTrace();
            HybridCallbackAction.jsCallbackAction(mWebView,callback,500,"Can not create the ("+host+") moudle ");
        }
    }
}
