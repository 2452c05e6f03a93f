/*
 * initView reads the page address and title from the intent, sets up the title bar and builds the
 * web view, and initData then loads the address. The WebViewClient callbacks share mLoadError:
 * each page start clears it, a load error sets it, and each page finish reads it to show either
 * the page or the error panel. The panel's buttons reach onClick, which tries the load again or
 * closes the screen. The back key walks the web history before closing.
 */
package com.gallarel.xiaohuier.module.h5.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.hybrid.config.HybridConstant;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;

/**
 * Shows a web page inside the app. The page and the title come in the web-view extras of
 * HybridConstant (as IntentUtils writes them); without a title the page's own title is shown.
 * When the page fails to load the error panel offers a reload or closing the screen. Subclasses
 * add their own script bridges in setWebViewSettings.
 */
public class WebViewActivity extends MsgBaseActivity {
    WebView mWebView;
    // Bound by WebViewActivity_ViewBinding.
    Button btnRefursh;
    Button btnCancle;
    /**
     * The error panel; every place that changes it also sets mWebView to the opposite visibility.
     */
    LinearLayout llLoaderr;

    private String mUrl;
    private String mTitle;
    /**
     * Cleared in onPageStarted and set in onReceivedError, so by the time onPageFinished reads it,
     * it describes only the latest load.
     */
    private boolean mLoadError;

    @Override
    protected int getActivityTag() {
        return R.integer.WebViewActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        mWebView = findViewById(R.id.web_view);
        mUrl = getIntent().getStringExtra(HybridConstant.INTENT_WEBVIEW_URL);
        mTitle = getIntent().getStringExtra(HybridConstant.INTENT_WEBVIEW_TITLE);
        // A non-blank title from the extras stays for good, because onReceivedTitle only replaces
        // the text while mTitle is blank.
        setText(StringUtils.checkString(mTitle));
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initWebView();
    }

    @Override
    protected void initData() {
        // Relies on initView having already read mUrl. A blank address never reaches loadUrl; the
        // error panel is shown instead.
        if (StringUtils.isBlank(mUrl)) {
            llLoaderr.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
            return;
        }
        mWebView.loadUrl(mUrl);
    }

    @Override
    protected void initEvent() {

    }

    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                mLoadError = false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                mLoadError = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                llLoaderr.setVisibility(mLoadError ? View.VISIBLE : View.GONE);
                mWebView.setVisibility(mLoadError ? View.GONE : View.VISIBLE);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (StringUtils.isBlank(mTitle)) {
                    setText(StringUtils.checkString(title));
                }
            }
        });
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // A file the page offers for download is not fetched here; its address goes out as
                // an ACTION_VIEW intent to whatever app handles it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        // Runs after the default clients are set, so an override that sets its own WebViewClient
        // or WebChromeClient replaces the error and title handling above.
        setWebViewSettings(mWebView);
    }

    /**
     * Lets a subclass add its script interfaces before the page loads.
     */
    protected void setWebViewSettings(WebView webView) {
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btn_refursh) {
            llLoaderr.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
            // With no address, initData runs again and shows the panel once more. Otherwise the
            // page is fetched again, and onPageFinished decides between page and panel afresh.
            if (StringUtils.isBlank(mUrl)) {
                initData();
            } else {
                mWebView.reload();
            }
        } else if (view.getId() == R.id.btn_cancle) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The title bar's back arrow also comes here, so it too steps back through pages before
        // closing the screen.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }
}
