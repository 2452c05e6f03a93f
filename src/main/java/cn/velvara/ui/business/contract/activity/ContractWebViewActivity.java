/*
 * Shows one web page in a WebView, with the address and screen title taken from the url and title
 * extras of the starting intent. goWeb sets up the view, a progress bar fed by the
 * WebChromeClient, and a WebViewClient that keeps link navigation inside the same WebView, then
 * starts the load. The back key walks the WebView history first and leaves the screen only when
 * there is nothing left to go back to.
 */
package cn.velvara.ui.business.contract.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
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
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ToastUtils;

import java.io.File;

/**
 * 工作台详情
 */
public class ContractWebViewActivity extends BaseActivity {
    private static final String TAG = ContractWebViewActivity.class.getSimpleName();
    private WebView webView;
    private ProgressBar progressBar;
    private String url;
    private int textSize = 300;
    private TextView tv_common_title;
    private File file;
    private String title;
    private String URL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackControlUtil.add(ContractWebViewActivity.this);
        setContentView(R.layout.activity_demand_info);
        webView = (WebView) findViewById(R.id.operated_webview);
        progressBar = (ProgressBar) findViewById(R.id.myProgressBar1);
        tv_common_title = (TextView) findViewById(R.id.title);
        img_back = (ImageButton) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        // Both extras are read straight from getExtras, so the intent must carry a bundle; url is
        // cast from the raw value and must be a String.
        url = (String) getIntent().getExtras().get("url");
        title = getIntent().getExtras().getString("title");
        tv_common_title.setText(title);
        goWeb(url);
    }

    private void goWeb(String url) {
        // Cache and history are wiped before the load, so the LOAD_CACHE_ELSE_NETWORK mode set
        // below can only reuse resources fetched after this point, and back navigation cannot
        // reach earlier pages.
        webView.clearCache(true);
        webView.clearHistory();
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setSupportZoom(true);// 页面上的放大缩小可用
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);// 加载完网页进度条消失
                } else {
                    // The bar is reshown whenever it is not visible, including after it was set
                    // GONE at 100, so later loads show it again.
                    if (View.VISIBLE != progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);// 设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load of any page whose certificate fails validation instead
                // of proceeding.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Every failure reported here shows the same generic web failure toast; the error
                // code and description are not shown to the user.
                ToastUtils.show(getResources().getString(R.string.web_fail));
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the link in this WebView keeps navigation inside
                // the app instead of handing the URL to another app.
                webView.loadUrl(url);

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
        webView.loadUrl(url);
    }

    /*
     * 捕获后退按钮事件，这样用户使用后退按钮，可以回到之前浏览过的页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while page history exists; otherwise the default handling closes
        // the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }

}
