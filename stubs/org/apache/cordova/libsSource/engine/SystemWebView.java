// Stand-in for Cordova's engine.SystemWebView: the android.webkit.WebView a Cordova page runs in.
package org.apache.cordova.libsSource.engine;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class SystemWebView extends WebView {

    public SystemWebView(Context context) {
        this(context, null);
    }

    public SystemWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
