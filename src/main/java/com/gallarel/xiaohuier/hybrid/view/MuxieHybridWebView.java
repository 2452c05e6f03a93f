/*
 * A WebView subclass that adds no behavior of its own: each of its three constructors passes its
 * arguments straight to the matching WebView constructor.
 */
package com.gallarel.xiaohuier.hybrid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MuxieHybridWebView  extends WebView{




    public MuxieHybridWebView(Context context) {
        super(context);
    }

    public MuxieHybridWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MuxieHybridWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
