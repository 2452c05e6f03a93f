/*
 * Adapts one registered method name to a shared XYJSHandlerCallback: when handler is invoked, it
 * forwards the data and the response callback together with the stored name, so one dispatcher can
 * serve many names. The setters can swap the name or the dispatcher after registration.
 */
package com.mellavan.js.library.interf;

import com.mellavan.js.library.widget.XYWebView;

public class XYJSHandler implements XYWebView.WVJBHandler<Object,Object>{

    private String methodName;
    private XYJSHandlerCallback callback;

    public XYJSHandler(String methodName, XYJSHandlerCallback callback) {
        this.methodName = methodName;
        this.callback = callback;
    }

    @Override
    public void handler(Object data, XYWebView.WVJBResponseCallback<Object> callback) {
        this.callback.dispatch(methodName,data,callback);
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public XYJSHandlerCallback getCallback() {
        return callback;
    }

    public void setCallback(XYJSHandlerCallback callback) {
        this.callback = callback;
    }



}
