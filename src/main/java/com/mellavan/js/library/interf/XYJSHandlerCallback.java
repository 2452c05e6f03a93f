/*
 * Single dispatch point receiving the method name, the payload and the response callback.
 */
package com.mellavan.js.library.interf;

import com.mellavan.js.library.widget.XYWebView;

public interface XYJSHandlerCallback {
    void dispatch(String methodName, Object data, XYWebView.WVJBResponseCallback callback);
}
