/*
 * Opens a decision page in a WebView. The title and an address part come from the starting Intent,
 * and the address part is appended to ReverseProxy's DECISION_WEBVIEW prefix. initView finds the
 * views, sets the title and calls goWeb, which resets the WebView, configures it and loads the
 * address. Load progress drives a progress bar, load errors raise a toast, and pages with
 * certificate errors are refused.
 */
package cn.velvara.activity.pmscenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.util.MyLog;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;

/***
 *
 * 决策页面web==========
 *
 */
public class DecisionDetialActivity extends BaseActivity {
    private WebView wb_decison;
    private String mDecisionTitle;
    private String mUrl;
    private ProgressBar pb_decision;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decision_detial);

        Intent intent = this.getIntent();
        mDecisionTitle = intent.getStringExtra("title");
        mUrl = intent.getStringExtra("url");
        // The extra is appended to the prefix as it is; a missing extra becomes the text "null" at
        // the end.
        mUrl = ReverseProxy.getInstance().DECISION_WEBVIEW + mUrl;
        // Runs after mUrl is built, since initView ends in goWeb, which loads it.
        initView();
    }

    private void goWeb() {
        // Clearing the cache, disk files included, and the history first means this visit starts
        // without earlier cached pages, even though the cache-first mode is set below.
        wb_decison.clearCache(true);
        wb_decison.clearHistory();
        WebSettings mWebSettings = wb_decison.getSettings();
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);//开启DOM storage API功能
        mWebSettings.setSupportZoom(true);//支持缩放
        mWebSettings.setBuiltInZoomControls(true);//用于设置显示缩放按钮
        mWebSettings.setUseWideViewPort(true);//用于设置加载的页面自适应手机屏幕
        mWebSettings.setLoadWithOverviewMode(true);//用于缩放所有的页面大小到适应屏幕的设置
        mWebSettings.setDisplayZoomControls(false);//隐藏缩放按钮
        mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        wb_decison.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    pb_decision.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    // Checks for not VISIBLE rather than GONE, so an INVISIBLE bar is also shown
                    // again once a new load reports progress.
                    if (View.VISIBLE != pb_decision.getVisibility()) {     //开始加载网页时显示进度条
                        pb_decision.setVisibility(View.VISIBLE);
                    }
                    pb_decision.setProgress(newProgress);//更新进度
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

        });
        wb_decison.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时拒绝加载
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads each followed link in this same WebView and returns true so the page does
                // not leave the activity.
                wb_decison.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Every error reported here shows the same fail toast before the default handling
                // runs.
                ToastUtils.show(getResources().getString(R.string.web_fail));
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Logs each finished address; for the first page this includes the prefix added in
                // onCreate.
                MyLog.i(TAG, "-- url  :  " + url);
            }
        });
        wb_decison.loadUrl(mUrl);
    }

    private void initView() {
        title = ((TextView) findViewById(R.id.tv_common_title));
        img_back = (ImageButton) findViewById(R.id.back);
        dialog = new LoadingDialog(this);
        wb_decison = (WebView) findViewById(R.id.wb_decison);
        pb_decision = (ProgressBar) findViewById(R.id.pb_decision);
        title.setText(mDecisionTitle);
        goWeb();
    }
}
