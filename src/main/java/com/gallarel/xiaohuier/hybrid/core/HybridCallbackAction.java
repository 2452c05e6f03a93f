/*
 * Calls a JavaScript function in the page with a result. The script is built as name(argument) and
 * run through evaluateJavascript on API 19 and above, or as a javascript: URL below that. The
 * ReturnModel overloads turn ret, msg and optional data into JSON and pass it to the String
 * overload, which posts the call to the UI thread.
 */
package com.gallarel.xiaohuier.hybrid.core;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.gallarel.base.utils.Logger;
import com.gallarel.xiaohuier.hybrid.config.ReturnModel;

/**
 *功能描述:Hybrid 回调JS
 */
public class HybridCallbackAction {
    // the page's callback: a function name, dotted path allowed (page.onSigned)
    private static final String JS_FUNCTION_NAME = "[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*";

    public static void jsCallbackAction(final WebView webview, String jscallback){

        // Any name outside the pattern, such as one containing parentheses or spaces, is dropped.
        // This overload calls the function with no argument and runs on the caller's thread.
        if (jscallback == null || !jscallback.matches(JS_FUNCTION_NAME)) return;
        if (Build.VERSION.SDK_INT >= 19) {
            webview.evaluateJavascript(genrateJsCallbackInfo(jscallback, ""), new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        } else {
            webview.loadUrl("javascript:"+genrateJsCallbackInfo(jscallback,""));
        }
    }

    public static void jsCallbackAction(WebView webview, String jsCallback ,ReturnModel returnModel){
           jsCallbackAction(webview,jsCallback, JSON.toJSONString(returnModel));
    }
    /**
     * Example: ret 404 and a message become a JSON object with those two fields, passed to the
     * function as its single argument.
     */
    public static void jsCallbackAction(WebView webview,String jsCallback,int ret,String msg) {
        ReturnModel<String> returnModel =new ReturnModel<String>();
        returnModel.setRet(ret);
        returnModel.setMsg(msg);
        jsCallbackAction(webview,jsCallback,returnModel);
    }

    public static void jsCallbackAction(WebView webview,String jsCallback ,int ret,String msg,String data) {
        ReturnModel<String> returnModel =new ReturnModel<String>();
        returnModel.setRet(ret);
        returnModel.setMsg(msg);
        returnModel.setData(data);
        jsCallbackAction(webview,jsCallback,returnModel);
    }

    public  static  void jsCallbackAction(final WebView webview, final String callback, final String param){
        // An empty callback, a name that fails the pattern or a missing WebView is logged and
        // skipped, so no script is sent.
        if (TextUtils.isEmpty(callback) || !callback.matches(JS_FUNCTION_NAME) || webview == null){
            Logger.d("webview exception:","The webview or js callback method is empty, or the callback is not a function name!");
            return;
        }
        // The WebView's context is cast to Activity, so the WebView must have been created with
        // one. A finishing Activity gets no callback.
        Activity mActivity = (Activity) webview.getContext();
        if ( mActivity != null && (mActivity instanceof Activity) && !mActivity.isFinishing() ) {
            // Requests can arrive off the main thread, for example from shouldInterceptRequest, so
            // the script is posted to the UI thread.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (Build.VERSION.SDK_INT >= 19) {
                        webview.evaluateJavascript(genrateJsCallbackInfo(callback, param), new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    } else {
                        webview.loadUrl("javascript:"+genrateJsCallbackInfo(callback,param));
                    }
                }
            });
        }

    }

    public static class JSCallBackInfo{
           public  String js;

           public JSCallBackInfo(String js){
               this.js=js;
           }
    }

    private  static String genrateJsCallbackInfo(String jsCallBack,String parms){
             // Example: page.onSigned with {"ret":0} gives page.onSigned({"ret":0}). parms is
             // inserted as is, so it must already be valid JavaScript, such as JSON.
             return  jsCallBack+"("+parms+")";
    }

}
