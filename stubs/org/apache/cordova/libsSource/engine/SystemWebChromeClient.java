// Stand-in for Cordova's engine.SystemWebChromeClient: the WebChromeClient of a SystemWebViewEngine, for hosts to extend.
package org.apache.cordova.libsSource.engine;

import android.webkit.WebChromeClient;

public class SystemWebChromeClient extends WebChromeClient {
    public SystemWebChromeClient(SystemWebViewEngine parentEngine) {
    }
}
