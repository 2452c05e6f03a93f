package com.garvira.comm.utils;

import android.webkit.WebView;

public class SPWebViewUtil {

    /**
     * Sends the WebView's traffic through an HTTP proxy. The platform WebView reads the process-wide
     * proxy properties, so this applies to every WebView of the app.
     */
    public static boolean setProxy(WebView webview, String host, int port) {
        if (port <= 0) return false;
        System.setProperty("http.proxyHost", host);
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("https.proxyHost", host);
        System.setProperty("https.proxyPort", String.valueOf(port));
        return true;
    }
}
