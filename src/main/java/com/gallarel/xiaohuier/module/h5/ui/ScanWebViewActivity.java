/*
 * Shows the URL passed in the "url" intent extra inside a WebView with script, DOM storage,
 * database and app cache turned on. initView sets up the WebView and title bar and stores the URL,
 * and initData loads it, so the URL must be read before initData runs or an empty string is
 * loaded. The title-bar back button and the system back key both step back through the page
 * history before closing, and the right-hand button closes at once. The title bar follows the page
 * title, and downloads are handed to another app.
 */
package com.gallarel.xiaohuier.module.h5.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.modules.R2;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;

public class ScanWebViewActivity extends MsgBaseActivity {
    @BindView(R2.id.web_view_news)
    WebView mWebView;

    /**
     * Stays empty until initView reads the extra; getStringExtra returns null if the caller did
     * not pass "url".
     */
    private String mHomewUrl = "";

    @Override
    protected int getActivityTag() {
        return R.integer.ScanWebViewActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView() {
        initWebView();
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks back through the page history first and closes only when no earlier page
                // is left.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
        // The right-hand button always closes, whatever the history holds.
        this.setRightText("关闭", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanWebViewActivity.this.finish();
            }
        });

        mHomewUrl = getIntent().getStringExtra("url");
    }


    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }


    @Override
    protected void initData() {
        mWebView.loadUrl(mHomewUrl);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * WebView
     */
    private void initWebView() {
        // 设置WebView属性，能够执行Javascript脚本
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setJavaScriptEnabled(true);

        mWebView.getSettings().setDatabaseEnabled(true);
        // getDir creates the private directory when it does not exist yet, so the path handed to
        // the WebView always exists.
        String dir = this.getDir("database", Context.MODE_PRIVATE).getPath();
        mWebView.getSettings().setDatabasePath(dir);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);

        dir = this.getDir("cache", Context.MODE_PRIVATE).getPath();
        mWebView.getSettings().setAppCachePath(dir);


        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAllowContentAccess(true);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21; on older devices the WebView keeps its own
        // default handling of mixed content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //LOLLIPOP以上使用
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 设置Web视图
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops loading any page whose certificate fails to verify, and no
                // error is shown to the user.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps each clicked link inside this WebView instead of handing
                // it to another app.
                return false;
            }
        });

        // 设置下载监听
        initWebDown();

        // 设置加载网页的标题
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Each page title the WebView reports replaces the title text, so the title
                // follows navigation.
                super.onReceivedTitle(view, title);
                //设置Activity名称
                setText(StringUtils.checkString(title));
            }
        });
    }

    /**
     * 设置下载监听
     */
    private void initWebDown() {
        mWebView.setDownloadListener(new MyWebViewDownload());
    }

    /**
     * 自定义 DownloadListener
     */
    public class MyWebViewDownload implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // The WebView does not download anything itself; the download URL is opened with
            // ACTION_VIEW so another app on the device handles it.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }


}
