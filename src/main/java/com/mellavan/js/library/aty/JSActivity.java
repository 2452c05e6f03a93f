/*
 * Base screen that hosts a WebView, adjusts the toolbar, orientation and cache from query
 * parameters in its URL, and shows load progress, load errors and fullscreen video. onCreate runs
 * in a fixed order: inflate the layout, attach the WebView to its container, apply the URL
 * options, register the library's bridge handlers and then the subclass's, install the WebView
 * clients, and finally set the url and title and call the subclass's preLoadUrl. When the blank
 * data page finishes loading, onPageFinished loads the stored loadUrl. Error state written by the
 * WebViewClient is read by the progress callback at 100 to choose between the error view and the
 * content.
 */
package com.mellavan.js.library.aty;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jaeger.library.StatusBarUtil;
import com.mellavan.js.library.R;
import com.mellavan.js.library.init.JsRegister;
import com.mellavan.js.library.init.JspApplication;
import com.mellavan.js.library.util.DataCleanManager;
import com.mellavan.js.library.widget.LoadingLayout;
import com.mellavan.js.library.widget.XYWebView;

public abstract class JSActivity extends XYBaseActivity {

    /**
     * Match-parent params used both for the fullscreen video view and for its container on the
     * decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Obtained from createWebView, whose default instance can still be attached to another parent,
     * so initView detaches it first and onDestroy removes it from the container again.
     */
    protected XYWebView xyWebView;
    private FrameLayout flWebViewContainer;
    private ProgressBar progressBar;
    private LoadingLayout mLoadingLayout;
    private View dividerLine;
    /**
     * Error text shown by the loading layout; only host lookup, connect and timeout errors set it,
     * so any other error code leaves the previous value (null at first).
     */
    private String mDescribe;
    /**
     * Cleared by onReceivedError and set back to true only by the retry listener through
     * resetData; onProgressChanged reads it when progress reaches 100.
     */
    private boolean isSuccess = true;
    /** 全屏容器界面 */
    private FrameLayout fullscreenContainer;
    /** 自定义全屏时的布局 */
    private View customView;
    /** 自定义全屏时的布局回调接口 */
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * The real page address; it is read when the blank data page finishes loading, not when it is
     * set.
     */
    protected String loadUrl;
    /**
     * Optional; while it is null, page start and finish events are only logged.
     */
    private MyWebViewLoadingCallback loadingCallback;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // XYBaseActivity overrides setContentView to look up the toolbar and title views, so
        // mToolbar and mTitleView exist once this returns.
        setContentView(setContentLayoutId());
        // Must run before initConfig, which uses dividerLine, and before initWebView, which uses
        // progressBar and mLoadingLayout.
        initView();
        initConfig();
        registerMethod();
        // Subclass handlers go in after the library's handlers on the same view and before the
        // clients are installed.
        registerCustomMethodWithBridge(xyWebView);
        initWebView();
        // Runs last, so the subclass's preLoadUrl starts loading only after the clients, handlers
        // and URL options are in place.
        initXYData();
        // The back arrow walks back through the WebView history and closes the screen only when
        // there is no earlier page.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("JSActivity", "back click");
                if (xyWebView.canGoBack()) {
                    xyWebView.goBack();
                } else {
                    finish();
                }
            }
        });

    }

    /**
     * An overriding layout must still contain flWebViewContainer, or initView throws, and also the
     * progress bar, divider, loading layout and toolbar ids looked up here and in XYBaseActivity.
     */
    protected int setContentLayoutId() {
        return R.layout.xy_layout_xyjs_activity;
    }

    /**
     * 注册交互方法
     */
    private void registerMethod() {
        JsRegister.registerHandler(this, xyWebView);
    }

    public XYWebView getXyWebView() {
        return xyWebView;
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }


    public TextView getTitleView(){
        return mTitleView;
    }

    private void initView() {
        xyWebView = createWebView();
        progressBar = findViewById(R.id.xy_progressbar);

        flWebViewContainer = findViewById(R.id.flWebViewContainer);
        // Fails at once with a clear message instead of failing later at addView.
        if(flWebViewContainer == null){
            throw new RuntimeException("必须在布局文件中为WebView创建一个FrameLayout id为flWebViewContainer");
        }

        dividerLine = findViewById(R.id.divider_line);
        mLoadingLayout = findViewById(R.id.mLoadingLayout);
        // 添加到父布局前，先从父类中消除
        if (xyWebView.getParent() != null) {
            ((ViewGroup) xyWebView.getParent()).removeView(xyWebView);
        }
        // The container holds the view only while this screen lives; onDestroy takes it out again.
        flWebViewContainer.addView(xyWebView);
    }

    /**
     * Override point for the WebView; the default asks JspApplication for its instance.
     */
    protected XYWebView createWebView(){
        return JspApplication.getWebView();
    }


    private void initXYData() {
        setLoadUrl(getUrl());
        // A null or empty title keeps whatever text the layout's title view already has.
        if (!TextUtils.isEmpty(getTile())) {
            mTitleView.setText(getTile());
        }
        // preLoadUrl is the subclass's hook for starting the load; it runs here at the end of
        // onCreate and again from reloadUrl, each time after loadUrl has been set.
        preLoadUrl();
    }


    protected void reloadUrl(String url){
        // The URL is stored first because the blank-page path in onPageFinished reads loadUrl when
        // that page finishes.
        setLoadUrl(url);
        preLoadUrl();
    }

    /**
     * 设置url
     * @param loadUrl
     */
    public void setLoadUrl(String loadUrl){
        this.loadUrl = loadUrl;
    }

    public void setLoadingCallback(MyWebViewLoadingCallback loadingCallback){
        this.loadingCallback = loadingCallback;
    }

    /**
     * 遇到指定地址时关闭当前页面
     */
    private boolean interceptUrl(String url) {
        if (!TextUtils.isEmpty(url) && (url.startsWith("http://www.return-home.example/")
                || url.startsWith("http://close-page.example/"))) {
            finish();
            return true;
        }
        return false;
    }

    private void initWebView() {
        // Downloads are not handled inside the WebView; the URL is handed to whichever app answers
        // ACTION_VIEW for it.
        xyWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        WebSettings settings = xyWebView.getSettings();
        // Appends ;XYApp(v/1.0) to the default user agent, which the loaded pages receive with
        // their requests.
        settings.setUserAgentString(settings.getUserAgentString() + ";XYApp(v/1.0)");
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        //prevent security exceptions for file://
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);

        // LOAD_NO_CACHE makes every load go to the network instead of the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);


        xyWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.e("XWebView", "onPageStarted - " + url);
                // The start callback is skipped for closing URLs and for the blank data page, so
                // listeners only see real pages.
                if (!interceptUrl(url) && !TextUtils.equals("data:text/html,<body></body>", url) && loadingCallback!=null) {
                    loadingCallback.onPageStart(view, url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("XWebView", "onPageFinished - " + url);

                // 空白页加载完成后再加载真正的地址
                if (TextUtils.equals("data:text/html,<body></body>", url)) {
                    // loadUrl is read at this moment, so a setLoadUrl made before the blank page
                    // finishes decides which page is loaded.
                    xyWebView.loadUrl(loadUrl);
                }
                else if (loadingCallback!=null){
                    // The blank page's own finish is never passed to the callback.
                    loadingCallback.onPageFinish(view, url);
                }


            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Any error marks the load as failed until the user retries; codes other than the
                // three checked below keep the earlier mDescribe.
                isSuccess = false;
                if (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_CONNECT) {
                    mDescribe = "当前没有网络,请您检查";
                } else if (errorCode == WebViewClient.ERROR_TIMEOUT) {
                    mDescribe = "网络连接超时";
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The base class's default cancels the request, so a page with a certificate error
                // does not load.
                super.onReceivedSslError(view, handler, error);
            }
        });

        xyWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar hides, and then either the error view is shown, e.g. with the
                // no-network text after a failed host lookup, or the loading layout is hidden to
                // reveal the page.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    if (!isSuccess) {
                        mLoadingLayout.showLoadChange(mDescribe);
                    } else {
                        mLoadingLayout.hideContent();
                        //success
                    }
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                // Called on every progress change, not only at 100, with the success flag as it
                // stands at that moment.
                loadingFinish(isSuccess, newProgress);
            }

            @Override
            public View getVideoLoadingProgressView() {//视频加载时显示的进度条
                // An empty full-size frame is shown in place of the default video loading
                // indicator.
                FrameLayout frameLayout = new FrameLayout(mContext);
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
        // Remote debugging of page content is turned on only for debuggable builds on API 19 and
        // above.
        if (Build.VERSION.SDK_INT >= 19 && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        mLoadingLayout.setLoadingLayoutListener(new LoadingLayout.LoadingChangeListener() {
            @Override
            public void loadingChangeListener(View view) {
                // Retry path: the flag is cleared before reload so a successful reload hides the
                // error view at 100.
                resetData();
                mLoadingLayout.showProgress(null);
                xyWebView.reload();
            }
        });
    }

    /**
     * Empty hook that subclasses may override; it receives the success flag and the progress value
     * (0 to 100) on every change.
     */
    public void loadingFinish(boolean isSuccess, int progress){

    }

    private void hideCustomView() {
        // Nothing is shown, so a second hide call returns here.
        if (customView == null) {
            return;
        }

        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // The WebView is told only after the container has been removed and the state cleared.
        customViewCallback.onCustomViewHidden();
        xyWebView.setVisibility(View.VISIBLE);
    }

    private void setStatusBarVisibility(boolean visible) {
        // setFlags changes only the bits in the mask, here FLAG_FULLSCREEN: 0 clears it so the
        // status bar shows, and the flag itself hides it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** 视频播放全屏 **/
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // Only one fullscreen view is allowed; a second request is dismissed at once through
            // its own callback.
            callback.onCustomViewHidden();
            return;
        }

        // Adding the container to the decor view lets it cover the toolbar and the WebView without
        // changing their layout.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * 全屏容器界面
     */
    static class FullscreenHolder extends FrameLayout {

        /**
         * Black background behind the video wherever it does not fill the screen.
         */
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Takes every touch so nothing reaches the views under the fullscreen video.
            return true;
        }
    }


    private void resetData() {
        // Only the flag is reset; mDescribe keeps its text until a matching error overwrites it.
        isSuccess = true;
    }

    /**
     * 获取url 4 个自定义参数
     */
    private void initConfig() {
        // Reads only the text after the last '?', splits it on '&', matches each part by name
        // prefix and takes its value after the last '='. For example
        // ...?xy_nav_bgcolor=ff0000&xy_nav_show=false colors the toolbar and status bar #ff0000
        // and hides the toolbar and divider. A part that fails to parse is skipped without
        // affecting the others.
        String mUrl = getUrl();
        if(TextUtils.isEmpty(mUrl)){
            return;
        }
        if (mUrl.contains("?")) {
            String endStr = mUrl.substring(mUrl.lastIndexOf("?") + 1);
            String[] strArray = endStr.split("&");
            for (String value : strArray) {
                if (value.startsWith("xy_nav_bgcolor")) {
                    try {
                        // parseColor accepts #RRGGBB or #AARRGGBB; any other value throws, the
                        // catch below swallows it, and the toolbar keeps its color.
                        String bgcolor = "#" + value.substring(value.lastIndexOf("=") + 1);
                        int color = Color.parseColor(bgcolor);
                        mToolbar.setBackgroundColor(color);
                        StatusBarUtil.setColor(this, color, 0);
                    } catch (Exception e) {
                    }
                } else if (value.startsWith("xy_orientation")) {
                    try {
                        String screenMode = value.substring(value.lastIndexOf("=") + 1);
                        // The orientation is requested only when the current one differs; values
                        // other than landscape and portrait are ignored.
                        if (screenMode.equals("landscape")) {//横
                            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            }
                        } else if (screenMode.equals("portrait")) {
                            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            }
                        }
                    } catch (Exception e) {
                    }
                } else if (value.startsWith("xy_nav_show")) {
                    try {
                        String xyNavShow = value.substring(value.lastIndexOf("=") + 1);
                        // Values other than true and false leave the toolbar as it is.
                        if (xyNavShow.equals("true")) {
                            mToolbar.setVisibility(View.VISIBLE);
                            dividerLine.setVisibility(View.VISIBLE);
                        } else if (xyNavShow.equals("false")) {
                            mToolbar.setVisibility(View.GONE);
                            dividerLine.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                    }
                } else if (value.startsWith("xyValueNotCache")) {
                    try {
                        String xyValueNotCache = value.substring(value.lastIndexOf("=") + 1);
                        if (xyValueNotCache.equals("true")) {
                            // Clears the WebView cache before the first load; false does nothing.
                            DataCleanManager.cleanWebViewCache(this);
                        } else if (xyValueNotCache.equals("false")) {
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    protected void setToolbarVisibility(int value){
        // The divider always follows the toolbar's visibility.
        mToolbar.setVisibility(value);
        dividerLine.setVisibility(value);
    }

    @Override
    protected void onResume() {
        super.onResume();
       if(xyWebView != null){
           // Passes the activity's resume and pause on to the WebView.
           xyWebView.onResume();
       }
    }

    @Override
    protected void onPause() {
        super.onPause();
       if(xyWebView != null){
           xyWebView.onPause();
       }
    }

    /**
     * 预加载url
     */
    protected abstract void preLoadUrl();

    @Override
    protected void onDestroy() {
        //flWebViewContainer 恢复父控件
        if(xyWebView != null && flWebViewContainer != null){
            // Detaches the WebView before the activity is torn down, so the instance no longer has
            // a parent after this screen closes.
            flWebViewContainer.removeView(xyWebView);
        }
        super.onDestroy();
    }


    /**
     * H5与原生交互方法注册
     */
    public abstract void registerCustomMethodWithBridge(XYWebView bridgeWebView);

}
