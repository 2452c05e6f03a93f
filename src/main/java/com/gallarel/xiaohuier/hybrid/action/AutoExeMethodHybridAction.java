/*
 * Dispatches a bridge call to the method of the concrete subclass whose name matches method,
 * ignoring case, so a subclass exposes an action just by declaring a method that takes (WebView,
 * String, String).
 */
package com.gallarel.xiaohuier.hybrid.action;

import android.text.TextUtils;
import android.webkit.WebView;

import com.gallarel.xiaohuier.hybrid.action.common.BaseHybridAction;
import com.gallarel.xiaohuier.hybrid.core.HybridCallbackAction;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;

public class AutoExeMethodHybridAction extends BaseHybridAction {

    @Override
    public void onAction(WebView webview, String method, String param, String jsCallback) {
        // An empty or unknown name is answered with a 404 error through the JS callback.
        if(!TextUtils.isEmpty(method)) {
            Method methodObject = getMethodObjForSelf(method);
            if(methodObject == null) {
                HybridCallbackAction.jsCallbackAction(webview, jsCallback, 404, "Can not find the (" + method + ") method ");
                return;
            }
            try {
                // The param is URL-decoded before the call. Reflection failures are only printed,
                // so the page then gets no callback.
                methodObject.invoke(this, webview, !TextUtils.isEmpty(param) ? URLDecoder.decode(param) : param, jsCallback);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else {
            HybridCallbackAction.jsCallbackAction(webview, jsCallback, 404, "Can not find the (" + method + ") method ");
        }
    }
}
