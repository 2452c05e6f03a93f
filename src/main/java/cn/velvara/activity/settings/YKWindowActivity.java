/*
 * Shows a fixed remote page in a WebView, with a progress bar on top and a LoadingLayout overlay
 * for loading and error states. WebViewClient.onReceivedError records a failure and its message in
 * isSuccess and mDescribe. WebChromeClient.onProgressChanged reads them when progress reaches 100
 * and shows either the retry view or the page. The retry listener resets isSuccess before
 * reloading, so each retried load starts out assumed good.
 */
package cn.velvara.activity.settings;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import cn.velvara.R;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.LogUtil;

import com.mellavan.js.library.widget.LoadingLayout;

public class YKWindowActivity extends BaseActivity {
    private ProgressBar progressBar;
    private WebView webView;
    private LoadingLayout mLoadingLayout; // 正在加载框布局
    /**
     * Set false by onReceivedError during a load and read once progress reaches 100; only
     * resetData, run from the retry listener, sets it back to true.
     */
    private boolean isSuccess = true;
    /**
     * Message for the error view; it keeps its previous value for error codes other than the three
     * handled below, and is null until one of them occurs.
     */
    private String mDescribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ykwindow);
        initView();
    }

    private void initView() {
        progressBar = findViewById(R.id.xy_progressbar);
        mLoadingLayout = findViewById(R.id.mLoadingLayout);
        mLoadingLayout.setLoadingLayoutListener(new LoadingLayout.LoadingChangeListener() {
            @Override
            public void loadingChangeListener(View isCloseState) {
                // Reset before reloading so the coming load's outcome is judged only by errors
                // that this load raises.
                resetData();
                mLoadingLayout.showProgress(null);
                webView.reload();
            }
        });
        webView = findViewById(R.id.webView);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress 100 marks the end of a load, the point where the outcome is shown; any
                // lower value only moves the bar and keeps it visible.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    if (!isSuccess) {
                        mLoadingLayout.showLoadChange(mDescribe);
                    } else {
                        mLoadingLayout.hideContent();
                    }
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtil.e(TAG, "onPageStarted - " + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.e(TAG, "onPageFinished - " + url);
            }

            /**
             * ERROR_AUTHENTICATION 认证错误
             * ERROR_BAD_URL url格式不正确
             * ERROR_CONNECT 服务器连接失败
             * ERROR_FAILED_SSL_HANDSHAKE  https建立连接错误
             * ERROR_FILE 文件错误
             * ERROR_FILE_NOT_FOUND 文件未找到
             * ERROR_HOST_LOOKUP 查找主机名出错
             * ERROR_PROXY_AUTHENTICATION 代理验证出错
             * ERROR_REDIRECT_LOOP 重定向死循环
             * ERROR_TIMEOUT 连接超时
             * ERROR_UNKNOWN 未知错误
             * ERROR_UNSUPPORTED_AUTH_SCHEME 不支持验证
             */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                isSuccess = false;
                // -2 and -6 equal WebViewClient.ERROR_HOST_LOOKUP and ERROR_CONNECT, both reported
                // as no network; -8 equals ERROR_TIMEOUT.
                if (errorCode == -2 || errorCode == -6) {
                    mDescribe = "当前没有网络,请您检查";
                } else if (errorCode == -8) {
                    mDescribe = "网络连接超时";
                }
            }
        });
        // JavaScript is enabled before loadUrl so the page's scripts already run on the first
        // load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://book.yunzhan365.com/bookcase/owbl/index.html");
    }

    private void resetData() {
        isSuccess = true;
    }

    @Override
    public String titleName() {
        return getResources().getString(R.string.item_type_yksc_string);
    }

}
