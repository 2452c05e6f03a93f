// Stand-in for Cordova's engine.SystemWebViewEngine: sets up the SystemWebView, reports page events to the plugins and exposes the exec bridge to the page.
package org.apache.cordova.libsSource.engine;

import android.graphics.Bitmap;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.apache.cordova.libsSource.CordovaWebView;

public class SystemWebViewEngine {
    /** The page calls window._cordovaNative.exec(service, action, callbackId, argsJson). */
    public static final String BRIDGE_NAME = "_cordovaNative";
    protected final SystemWebView webView;

    public SystemWebViewEngine(SystemWebView webView) {
        this.webView = webView;
    }

    public SystemWebView getView() {
        return webView;
    }

    public void init(final CordovaWebView parentWebView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                parentWebView.postMessage("onPageStarted", url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                parentWebView.postMessage("onPageFinished", url);
            }
        });
        webView.setWebChromeClient(new SystemWebChromeClient(this));
        webView.addJavascriptInterface(new ExposedJsApi(parentWebView), BRIDGE_NAME);
    }

    public static class ExposedJsApi {
        private final CordovaWebView parentWebView;

        ExposedJsApi(CordovaWebView parentWebView) {
            this.parentWebView = parentWebView;
        }

        @JavascriptInterface
        public String exec(String service, String action, String callbackId, String arguments) {
            parentWebView.exec(service, action, callbackId, arguments);
            // Always returns an empty string and takes no bridge-secret argument, unlike Cordova's
            // exec, which checks that secret and returns the queued messages for the page.
            return "";
        }
    }
}
