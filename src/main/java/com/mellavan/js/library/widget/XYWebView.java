/*
 * A WebView with a JavaScript bridge. Every finished page load injects BRIDGE_JS. A page call
 * reaches BridgeInterface.send as JSON and is posted to the main thread. handleMessage then finds
 * the handler by name. The handler's result goes back through sendResponse as a _handleResponse
 * call carrying the page's callback id. Any WebViewClient set from outside is wrapped, so
 * injection survives it.
 */
package com.mellavan.js.library.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mellavan.js.library.util.XYJSHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 带JS桥的WebView。页面通过 window.WebViewJavascriptBridge.callHandler(name, data, callback)
 * 调用原生注册的命令（registerHandler），原生通过 WVJBResponseCallback.onResult 回传结果。
 * 页面加载完成后注入桥脚本；页面可用 window.WVJBCallbacks 或 WebViewJavascriptBridgeReady 事件等待桥就绪。
 */
public class XYWebView extends WebView {
    private static final String TAG = "XYWebView";
    /** 页面调用原生的接口名 */
    public static final String BRIDGE_INTERFACE_NAME = "XYJSBridge";

    /** 原生回传结果 */
    public interface WVJBResponseCallback<T> {
        void onResult(T data);
    }

    /** 原生处理页面的命令 */
    public interface WVJBHandler<T, R> {
        void handler(T data, WVJBResponseCallback<R> callback);
    }

    /**
     * The script returns at once if the bridge already exists, so repeated injection keeps pending
     * callbacks. Callback ids join a counter and a timestamp, such as cb_1_ followed by the time.
     * Each callback is deleted when answered, so it runs at most once. Queued WVJBCallbacks and
     * the ready event fire only on the injection that creates the bridge.
     */
    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={};var uid=1;"
            + "function callHandler(name,data,cb){"
            + "if(typeof data=='function'){cb=data;data=null;}"
            + "var msg={handlerName:name,data:data};"
            + "if(cb){var id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=cb;msg.callbackId=id;}"
            + "window." + BRIDGE_INTERFACE_NAME + ".send(JSON.stringify(msg));}"
            + "function _handleResponse(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}}"
            + "window.WebViewJavascriptBridge={callHandler:callHandler,_handleResponse:_handleResponse};"
            + "var wc=window.WVJBCallbacks;delete window.WVJBCallbacks;"
            + "if(wc){for(var i=0;i<wc.length;i++){wc[i](window.WebViewJavascriptBridge);}}"
            + "var ev=document.createEvent('Events');ev.initEvent('WebViewJavascriptBridgeReady');"
            + "ev.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(ev);"
            + "})();";

    /**
     * The map is not synchronized. handleMessage always reads it on the main thread.
     */
    private final Map<String, WVJBHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public XYWebView(Context context) {
        super(context);
        init();
    }

    public XYWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // Both calls are needed for the page to reach send. The interface is exposed to every page
        // this view loads.
        addJavascriptInterface(new BridgeInterface(), BRIDGE_INTERFACE_NAME);
        // super is used directly so the overridden setWebViewClient does not wrap a second time.
        // The first client has no delegate.
        super.setWebViewClient(new BridgeWebViewClient(null));
    }

    /**
     * 外部设置的WebViewClient被包一层，保证页面加载完成后仍会注入桥脚本
     */
    @Override
    public void setWebViewClient(WebViewClient client) {
        // Each call replaces the previous wrapper, so only the last client set receives callbacks.
        // Passing null keeps injection with no delegate.
        super.setWebViewClient(new BridgeWebViewClient(client));
    }

    /**
     * 注册命令，同名命令后注册的覆盖先注册的
     */
    public void registerHandler(String handlerName, WVJBHandler handler) {
        if (handlerName == null || handler == null) {
            return;
        }
        // Lookup happens per message, so handlers registered after a page has loaded still work.
        handlers.put(handlerName, handler);
    }

    /**
     * 页面发来的消息：{"handlerName":..,"data":..,"callbackId":..}，在主线程分发给对应的命令
     */
    @SuppressWarnings("unchecked")
    void handleMessage(String messageJson) {
        final String callbackId;
        final String handlerName;
        final Object data;
        try {
            JSONObject message = new JSONObject(messageJson);
            handlerName = message.optString("handlerName");
            // A missing callbackId gives null, meaning the page wants no reply. The handler still
            // runs, but its result is dropped.
            callbackId = message.optString("callbackId", null);
            // data may be any JSON value: object, array, string, number or boolean. It is null
            // when the key is missing or holds JSON null.
            data = message.isNull("data") ? null : message.get("data");
        } catch (JSONException e) {
            Log.e(TAG, "bad bridge message: " + messageJson);
            return;
        }
        WVJBHandler handler = handlers.get(handlerName);
        if (handler == null) {
            Log.e(TAG, "no handler for " + handlerName);
            // Without a callback id the page gets no error, only this log line.
            if (callbackId != null) {
                sendResponse(callbackId, XYJSHelper.getErrorReslult("没有配置对应的报名,请检测配置"));
            }
            return;
        }
        // The handler may call onResult later and from any thread; sendResponse does the thread
        // switch. A second onResult sends another reply, but the page ignores it because the id
        // was already deleted.
        handler.handler(data, new WVJBResponseCallback<Object>() {
            @Override
            public void onResult(Object result) {
                if (callbackId != null) {
                    sendResponse(callbackId, result);
                }
            }
        });
    }

    private void sendResponse(String callbackId, Object result) {
        final String script = "window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._handleResponse("
                + JSONObject.quote(callbackId) + "," + toJsValue(result) + ");";
        // evaluateJavascript has to run on the main thread, so results from other threads are
        // posted there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    evaluateJavascript(script, null);
                }
            });
        }
    }

    /** 执行一段JS，不关心返回值 */
    public void evaluateJavascript(String script) {
        evaluateJavascript(script, null);
    }

    /** 结果转为JS字面量：JSON对象/数组原样，其他值按JSON编码 */
    static String toJsValue(Object result) {
        Object wrapped = JSONObject.wrap(result);
        // wrap returns null for values it cannot convert, and those are sent to the page as null.
        if (wrapped == null || wrapped == JSONObject.NULL) {
            return "null";
        }
        // A Map becomes a JSONObject and is written as {"k":1}. A String "ok" is quoted as "ok"
        // with its quotes. An Integer 3 or a Boolean true is written bare.
        if (wrapped instanceof JSONObject || wrapped instanceof JSONArray) {
            return wrapped.toString();
        }
        if (wrapped instanceof String) {
            return JSONObject.quote((String) wrapped);
        }
        return String.valueOf(wrapped);
    }

    private void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    /** 页面调用原生的入口，运行在JS线程，转到主线程处理 */
    private class BridgeInterface {
        @JavascriptInterface
        public void send(final String messageJson) {
            // Posting to one main-thread handler keeps messages in the order the page sent them.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleMessage(messageJson);
                }
            });
        }
    }

    /** 代理外部的WebViewClient，并在页面加载完成时注入桥脚本 */
    private class BridgeWebViewClient extends WebViewClient {
        private final WebViewClient delegate;

        BridgeWebViewClient(WebViewClient delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Without a delegate this returns false, so the WebView loads every URL itself.
            return delegate != null && delegate.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (delegate != null) {
                delegate.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Injection runs on every finished load, before the delegate's callback.
            injectBridge();
            if (delegate != null) {
                delegate.onPageFinished(view, url);
            }
        }

        /**
         * Only the callbacks overridden here reach the delegate. Every other WebViewClient method
         * keeps the default behaviour.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (delegate != null) {
                delegate.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, android.webkit.SslErrorHandler handler, android.net.http.SslError error) {
            if (delegate != null) {
                delegate.onReceivedSslError(view, handler, error);
            } else {
                // With no delegate the default handling applies, which cancels the load.
                super.onReceivedSslError(view, handler, error);
            }
        }
    }
}
