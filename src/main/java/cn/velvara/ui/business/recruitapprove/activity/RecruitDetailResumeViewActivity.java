/*
 * Shows a resume in a full-screen WebView, taking the address from the "TheUrl" intent extra.
 * onCreate reads the argument and builds the back-button listener before initViews runs, because
 * initViews uses both. The WebView keeps link navigation inside itself and drives a progress bar
 * from load progress. The back button only finishes the activity.
 */
package cn.velvara.ui.business.recruitapprove.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.util.LogUtil;
import cn.velvara.util.MyClickListenerWithException;

/**
 * 招聘申请:详情-简历查看
 */
public class RecruitDetailResumeViewActivity extends Activity {
    public static final String TAG = "RecruitDetailResumeViewActivity";

    private TextView tv_common_title = null;
    private ImageView back = null;
    private ProgressBar myProgressBar = null;
    private WebView myWebView = null;
    private MyClickListenerWithException myClickListener = null;
    private String theUrl = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_detail_resume_view);
        // The order matters. If initClickListener ran after initViews, the back button would get a
        // null listener, and theUrl would not yet be set when loadUrl runs.
        initArgs();
        initClickListener();
        initViews();
    }

    private void initArgs() {
        Intent intent = getIntent();
        // When the extra is absent, theUrl stays null and that null is what is passed to loadUrl.
        if(intent.hasExtra("TheUrl")) {
            theUrl = intent.getStringExtra("TheUrl");
        }
    }

    private void initViews() {
        tv_common_title = (TextView) findViewById(R.id.tv_common_title);
        tv_common_title.setText("简历详情");

        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(myClickListener);

        myProgressBar = (ProgressBar)findViewById(R.id.myProgressBar);

        myWebView = (WebView)findViewById(R.id.myWebView);
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // These settings fit wide pages to the screen width and let the user zoom with pinch and
        // the built-in controls.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        myWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The bar hides at 100 and is shown again when a later page load reports progress
                // below 100, for example 30, before its value is updated.
                if (progress == 100) {
                    myProgressBar.setVisibility(View.GONE);
                } else {
                    if (View.GONE == myProgressBar.getVisibility()) {
                        myProgressBar.setVisibility(View.VISIBLE);
                    }
                    myProgressBar.setProgress(progress);
                }
                super.onProgressChanged(view, progress);
            }
        });

        LogUtil.e(TAG, "简历地址->" + theUrl);

        // 加载url
        myWebView.loadUrl(theUrl);
    }

    private void initClickListener() {
        myClickListener = new MyClickListenerWithException() {
            @Override
            public void onClickWithException(View v) {
                // The back button closes only this activity and returns to the screen that opened
                // it.
                finish();
            }
        };
    }
}
