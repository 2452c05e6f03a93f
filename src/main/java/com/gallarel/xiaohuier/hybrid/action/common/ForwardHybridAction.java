/*
 * Turns the page's forward request into a HybridForwardParam event that HybridWebviewFragment
 * handles. The type "h5" opens topage in a new web activity, and any other type is sent as a
 * native intent.
 */
package com.gallarel.xiaohuier.hybrid.action.common;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.gallarel.xiaohuier.hybrid.param.HybridForwardParam;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class ForwardHybridAction extends BaseHybridAction {
    public static final String H5 = "h5";
    public static final String H5_REFRESH = "h5_refresh";
    public static final String NATIVE = "native";

    @Override
    public void onAction(WebView webview, String type, String param, String jsCallback) {
        HybridForwardParam event = JSON.parseObject(param, HybridForwardParam.class);
        event.setJsCallback(jsCallback);
        // Any type other than "h5", including an empty one, becomes NATIVE.
        if(!TextUtils.isEmpty(type) && type.equals(H5)) {
            event.setType(H5);
        } else {
            event.setType(NATIVE);
            // The params string is read as a URL query: topage "chat" with params "id=3&name=a"
            // puts id=3 and name=a into mapParam. getMapParam must not return null.
            Uri uri = Uri.parse("mx://" + event.getTopage() + "?" + event.getParams());
            Set<String> keys = uri.getQueryParameterNames();
            if(keys != null && !keys.isEmpty()) {
                for(String key : keys) {
                    String value = uri.getQueryParameter(key);
                    event.getMapParam().put(key, value);
                }
            }
        }
        EventBus.getDefault().post(event);
    }

    /**
     * Posts an already-built param unchanged.
     */
    public void onAction(WebView webview, HybridForwardParam param) {
        EventBus.getDefault().post(param);
    }

}
