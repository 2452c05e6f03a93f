/*
 * Base activity for screens that show a WebView. The subclass returns its WebView from setWebView,
 * calls initWebView to configure it, then loads content with loadUrl or loadData. Page start and
 * finish, progress and title events from the two web clients are forwarded to overridable hooks.
 * The default progress hook drives an optional ProgressBar found by id.
 */
package com.mellavan.xycollege.base;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.mellavan.lib_common.mvp.IBasePresenter;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.xycollege.R;

public abstract class XYBaseWebViewActivity<T extends IBasePresenter> extends XYBaseActivity<T> {

    private ProgressBar progressBar;
    @Override
    protected void initView() {
        super.initView();

        try {
            // The progress bar is optional; when the layout lacks it the field stays null and
            // onProgressChanged returns early.
            progressBar = findViewById(R.id.progressBar);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void initWebView(){
        // setWebView() is called again for every step, so it has to keep returning the same
        // WebView for the settings and both clients to land on one instance; initWebView needs
        // that view to exist before it runs.
        WebSettings webSettings = setWebView().getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network instead of using cached responses.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        setWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.e("webView onPageStarted -- "+url);
                onWebViewStarted();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.e("webView onPageFinished -- "+url);
                onWebViewFinished();
            }
        });


        setWebView().setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Qualified with the outer class so the activity's hook runs, not the chrome
                // client's own method of the same name.
                XYBaseWebViewActivity.this.onProgressChanged(view,newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                XYBaseWebViewActivity.this.onReceivedTitle(view,title);

            }
        });

    }


    abstract protected WebView setWebView();

    protected String dealHtmlText(String htmlContent){
        // Example: "<p>a</p><img src=x>" becomes "<body><p>a</p><img style=... src=x></body>",
        // where every img tag gets a block style with full width and proportional height.
        htmlContent = "<body>" + htmlContent + "</body>";
        // 让图片按宽度自适应显示
        htmlContent = htmlContent.replace("<img",
                "<img style=\"display: block;width:100%;height:auto;\"");
        return htmlContent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoadingProgress();
    }

    protected void loadUrl(String url){
        setWebView().loadUrl(url);
    }

    protected void loadData(String data,String mimeType,String encoding){
        setWebView().loadData(data, mimeType, encoding);
    }

    protected void onReceivedTitle(WebView view, String title) {
    }

    protected void onProgressChanged(WebView view, int newProgress) {

        if(progressBar==null)
            return;
        //接受进度
        //进度条
        if (newProgress == 100) {
            //完成进度条
            progressBar.setVisibility(View.GONE);
        }
        else {
            progressBar.setVisibility(View.VISIBLE);//设置默认视
            progressBar.setProgress(newProgress);//设置进度值
        }
    }

    public void onWebViewStarted(){

    }

    public void onWebViewFinished(){

    }

}
