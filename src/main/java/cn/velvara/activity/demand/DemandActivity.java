/*
 * Shows a web page in a WebView, with its title and address taken from the intent extras
 * "title_str" and "url". The page and this activity talk both ways: submit runs the page's
 * postDemand function, and the page can close the activity through needsCollect on the object
 * exposed as "android". The back key steps through the WebView's history before it leaves the
 * activity.
 */
package cn.velvara.activity.demand;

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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ToastUtils;

public class DemandActivity extends BaseActivity {
    private TextView tv_common_title;
    private WebView operated_webview;
    private ProgressBar mProgressBar1;
    private LinearLayout ll_submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis);
        ActivityStackControlUtil.add(this);
        operated_webview = (WebView) findViewById(R.id.operated_webview);
        mProgressBar1 = (ProgressBar) findViewById(R.id.myProgressBar1);
        tv_common_title = (TextView) findViewById(R.id.title);
        // img_back is declared in BaseActivity, not here, and the activity itself is passed as its
        // click listener.
        img_back = (ImageButton) findViewById(R.id.img_back);
        ll_submit = (LinearLayout) findViewById(R.id.ll_submit);
        img_back.setOnClickListener(this);
        tv_common_title.setText(getIntent().getStringExtra("title_str"));
        String url = getIntent().getStringExtra("url");
        goWeb(url);

    }

    /**
     * Must run after the views are bound, since every step here uses operated_webview and
     * mProgressBar1.
     */
    private void goWeb(String url) {
        /**********webview 设置**********/
        operated_webview.clearCache(true);
        // With the history cleared, canGoBack is false on the first page, so the back key finishes
        // the activity there instead of navigating.
        operated_webview.clearHistory();
        WebSettings settings_Operated = operated_webview.getSettings();
        settings_Operated.setJavaScriptCanOpenWindowsAutomatically(true);// 允许webview开启js窗口
        settings_Operated.setJavaScriptEnabled(true);// 支持js
        // 启用DOM存储
        settings_Operated.setDomStorageEnabled(true);
        // Because the cache was cleared just above, the first load comes from the network, and
        // later requests reuse cached copies even when they are stale.
        settings_Operated.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        // 打开webview对外提供到js的访问接口
        operated_webview.addJavascriptInterface(this, "android");
        operated_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {//加载进度的改变
                // At 100 the bar is hidden. Any other value, e.g. 40, makes it visible again if it
                // was hidden and sets it to 40, so a new navigation brings the bar back.
                if (newProgress == 100) {//加载完毕
                    mProgressBar1.setVisibility(View.GONE);
                } else {
                    if (View.VISIBLE != mProgressBar1.getVisibility()) {
                        mProgressBar1.setVisibility(View.VISIBLE);
                    }
                    mProgressBar1.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        operated_webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // Cancelling stops loading any page whose certificate fails, and the user gets no
                // prompt.
                handler.cancel(); // 证书无效时不继续加载
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                ToastUtils.show(getResources().getString(R.string.web_fail));
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                // Returning true after loading the URL here keeps every link inside this WebView
                // rather than handing it to another app.
                operated_webview.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }


        });
        operated_webview.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && operated_webview.canGoBack()) {
            operated_webview.goBack();// 返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Page scripts call this as android.needsCollect(). Such calls arrive on a WebView thread, not
     * the UI thread, so finish is posted through runOnUiThread.
     */
    @JavascriptInterface
    public void needsCollect() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    public void submit(View view) {
        // Loading a javascript: URL runs the page's postDemand function inside the current page
        // without navigating away.
        operated_webview.loadUrl("javascript:postDemand()");
    }
}
