/*
 * Shows a fixed web page inside a WebView, with a title and a progress bar driven by the page's
 * load progress. It also builds a click listener that closes the activity. onCreate stores the
 * address, then initViews sets up the views and the WebView and starts the load. initClickListener
 * then builds the closing listener. Links stay in the same WebView, and pages whose certificate
 * fails are not loaded.
 */
package cn.velvara.activity.pms;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.util.MyClickListenerWithException;

/**
 * 项目工作台页面
 **/
public class PMSActivity extends BaseActivity {
    private TextView tv_common_title = null;//标题
    private ImageView back = null;  //返回
    private ProgressBar myProgressBar = null;
    private WebView myWebView = null;
    private MyClickListenerWithException myClickListener = null;
    /**
     * Address that initViews loads once; onCreate sets it before initViews reads it.
     */
    private String theUrl = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        theUrl =  "http://10.238.103.143/web/Project/jcc_Mobile/juececengshouye.aspx";
        initViews();
        initClickListener();
    }

    private void initViews() {
        tv_common_title = (TextView) findViewById(R.id.tv_common_title);
        tv_common_title.setText("项目工作台");
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(myClickListener);
        myProgressBar = (ProgressBar) this.findViewById(R.id.myProgressBar);
        myWebView = (WebView) findViewById(R.id.myWebView);
        // The value is a percentage, so the page first appears at 1.75 times its size.
        myWebView.setInitialScale(175);
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // Uses any cached copy, even an expired one, and goes to the network only when none
        // exists.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        myWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String
                    url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时拒绝加载
                handler.cancel();
            }
        });
        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Any lower value shows it again if it was hidden, so a
                // later navigation shows progress too; for example, a report of 40 makes the bar
                // visible at 40.
                if (newProgress == 100) {
                    myProgressBar.setVisibility(View.GONE);
                } else {
                    if (View.GONE == myProgressBar.getVisibility())
                        myProgressBar.setVisibility(View.VISIBLE);
                    myProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        myWebView.loadUrl(theUrl);
    }

    private void initClickListener() {
        myClickListener = new MyClickListenerWithException() {
            @Override
            public void onClickWithException(View v) {
                //结束当前页面
                finish();
            }
        };
    }
}
