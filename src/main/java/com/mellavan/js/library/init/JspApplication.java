/*
 * Holds process-wide static state for the library: the Context, a data listener and a web view.
 * init stores the Context and then loads config, so it must run before JsAppInit or getWebView use
 * the context.
 */
package com.mellavan.js.library.init;

import android.content.Context;
import android.view.ViewGroup;

import com.mellavan.js.library.interf.IGetDataListener;
import com.mellavan.js.library.widget.XYWebView;

public class JspApplication {
    private static IGetDataListener sGetDataListener;
    public static Context sContext;

    public static IGetDataListener getGetDataListener() {
        return sGetDataListener;
    }

    private static XYWebView webView;


    public static void init(Context context){
        JspApplication.sContext = context;
        JsAppInit.init();
    }

    public static void initWebView(){
        webView = new XYWebView(JspApplication.sContext);
        ViewGroup.LayoutParams pa = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(pa);
    }

    public static void clearWbeView(){
    }
    /**
     * Each call builds a fresh match-parent XYWebView and replaces the stored one, so callers get
     * a new instance every time.
     */
    public static XYWebView getWebView(){
        initWebView();
        return webView;
    }

    public static void setIGetDataListener(IGetDataListener iGetDataListener) {
        sGetDataListener = iGetDataListener;
    }

    public static Context getContext() {
        return sContext;
    }
}
