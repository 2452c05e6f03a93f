/*
 * Shows invoice details in a WebView loaded from the address held by ReverseProxy, with a progress
 * bar that tracks loading and a title set in code. onCreate wires the views and calls goWeb once.
 * goWeb clears the cache and history, enables JavaScript and DOM storage, registers this activity
 * as a script object named "android", installs the page clients and then loads the URL. Page
 * script can close the screen by calling needsCollect, and the back key steps back through the
 * WebView history before the default handling.
 */
package cn.velvara.activity.settings.invoice;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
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
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.MyLog;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;

/**
 * 开票信息
 */
public class InvoiceInfoActivity extends BaseActivity {
    /**
     * Shared by goWeb, both clients and onKeyDown; it is assigned in onCreate before any of them
     * run.
     */
    private WebView operated_webview;
    private ProgressBar mProgressBar1;
    private TextView tv_common_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_info);
        ActivityStackControlUtil.add(this);
        operated_webview = (WebView) findViewById(R.id.operated_webview);
        mProgressBar1 = (ProgressBar) findViewById(R.id.myProgressBar1);
        tv_common_title = (TextView) findViewById(R.id.title);
        // img_back is not declared in this class, so it comes from BaseActivity; clicks go to this
        // activity's onClick, handled there.
        img_back = (ImageButton) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_common_title.setText("开票信息");
        goWeb(ReverseProxy.getInstance().INVOICE_INFO);
    }

    private void goWeb(String url) {
        // Clearing first means each opening of the screen fetches the page from the network and
        // starts with a back stack holding only this visit's pages.
        operated_webview.clearCache(true);
        operated_webview.clearHistory();
        // 启用Javascript， 设置支持javascrip脚本
        WebSettings webSettings = operated_webview.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Cached copies are preferred even when stale, but after the clear above only pages loaded
        // during this visit can be served from cache.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Page script can reach each @JavascriptInterface method of this activity, here
        // needsCollect, as window.android.
        operated_webview.addJavascriptInterface(this, "android");
        operated_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it again, so a later navigation
                // reruns it from its start value up to 99.
                if (newProgress == 100) {
                    mProgressBar1.setVisibility(View.GONE);
                } else {
                    if (View.VISIBLE != mProgressBar1
                            .getVisibility()) {
                        mProgressBar1.setVisibility(View.VISIBLE);
                    }
                    mProgressBar1.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String aUrl, String message, JsResult result) {
                return super.onJsAlert(view, aUrl, message, result);
            }
        });
        operated_webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses the load, so a page with any certificate error is not shown.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Shows the shared load-failure text for each reported error, then lets the
                // default handling run.
                ToastUtils.show(getResources().getString(R.string.web_fail));
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String aUrl) {
                // Loading every link in this same WebView and returning true keeps navigation on
                // this screen, and each step lands in the history that onKeyDown walks back
                // through.
                operated_webview.loadUrl(aUrl);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String aUrl, Bitmap favicon) {
                super.onPageStarted(view, aUrl, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String aUrl) {
                super.onPageFinished(view, aUrl);
                MyLog.i(TAG, "-- url  :  " + aUrl);
            }
        });
        operated_webview.loadUrl(url);
    }

    // 设置返回键的监听和操作：获取当前页面返回时返回上一个保存的页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only pops a page while history exists; on the first page it falls through and the
        // activity handles the key as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && operated_webview.canGoBack()) {
            operated_webview.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @JavascriptInterface
    public void needsCollect() {
        // Script-bridge methods run on a WebView background thread, so finish is posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

}
