/*
 * Binds JavaScript handler names on an XYWebView to one XYJSHandlerCallback, wrapping each name in
 * an XYJSHandler that forwards calls tagged with that name. The names come either from JsAppInit's
 * config list, which must be loaded first, or from the caller's array.
 */
package com.mellavan.js.library.init;

import com.mellavan.js.library.interf.XYJSHandler;
import com.mellavan.js.library.interf.XYJSHandlerCallback;
import com.mellavan.js.library.widget.XYWebView;

import java.util.List;

public class JsRegister {
    public static void registerHandler(XYJSHandlerCallback callback, XYWebView webView) {
        List<String> listConfig = JsAppInit.getListConfig();
        String[] methodCmds = JsAppInit.getListConfig().toArray(new String[listConfig.size()]);
        for (int i = 0; i < methodCmds.length; i++) {
            String cmd = methodCmds[i];
            webView.registerHandler(cmd, new XYJSHandler(cmd,callback));
        }
    }
    public static void registerHandler(String[] methodNames, XYJSHandlerCallback callback, XYWebView webView) {
        // A null or empty array registers nothing.
        if(methodNames != null && methodNames.length !=0){
            for (int i = 0; i < methodNames.length; i++) {
                String cmd = methodNames[i];
                webView.registerHandler(cmd, new XYJSHandler(cmd,callback));
            }
        }
    }
}
