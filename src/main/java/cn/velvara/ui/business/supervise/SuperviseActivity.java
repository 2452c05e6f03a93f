/*
 * Shows a screen whose WebView loads a page address that is first fetched from the server.
 * onCreate sets the layout, configures the views, builds the back-button listener, and then starts
 * a background thread. That thread posts the raw response to a main-thread Handler as message 1.
 * The Handler parses the response as JSON, stores its "Msg" field in theUrl and loads it, so the
 * page only appears after that request returns. The WebView client keeps navigation inside the
 * view, and the chrome client drives the progress bar.
 */
package cn.velvara.ui.business.supervise;

import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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
import cn.velvara.base.MyApplication;
import cn.velvara.util.MyClickListenerWithException;
import cn.velvara.util.ReverseProxy;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

/**
 * 请求监管页面地址并在WebView中加载
 */
public class SuperviseActivity extends BaseActivity {

	private MyClickListenerWithException myClickListener = null;
	private TextView tv_common_title;

	private ImageView back;

	private WebView webview;
	/**
	 * Set only by the Handler from the response's "Msg" field, so it stays null until that message
	 * arrives.
	 */
	private String theUrl; // 当前加载的页面url
	private ProgressBar mProgressBar1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_supervise);
		initViews();
		initClickListener();
		getData();
	}

	/**
	 * 函数功能：初始化控件
	 * 
	 */
	private void initViews() {
		// 初始化控件
		tv_common_title = (TextView) findViewById(R.id.tv_common_title);
		tv_common_title.setText(getString(R.string.tv_common_title_superviseactivity));

		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(myClickListener);

		mProgressBar1 = (ProgressBar) findViewById(R.id.myProgressBar1);

		webview = (WebView) findViewById(R.id.webview);
		// Starts rendering at 175 percent.
		webview.setInitialScale(175);
		WebSettings settings = webview.getSettings();
		settings.setJavaScriptEnabled(true);
		// 设置webview是否可以缩放
		settings.setSupportZoom(false);
		// 是否显示内置缩放控件
		settings.setBuiltInZoomControls(false);
		// 支持viewport
		settings.setUseWideViewPort(true);
		// 页面是否可以缩放概述模式
		settings.setLoadWithOverviewMode(true);
		// 适应html5
		settings.setDomStorageEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		// Uses cached content whenever it is present, even if it has expired, and goes to the
		// network only on a cache miss.
		settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);



		// 本地打开，不开启浏览器
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView webView, String url) {
				Log.i(TAG, "initViews－url:----------" + url);
				// Loading the URL in this same WebView and returning true keeps every followed
				// link inside the activity instead of handing it to an external browser.
				webView.loadUrl(url);
				return true;
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				handler.cancel(); // 证书校验失败时不加载

			}
		});

		webview.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// At 100 the bar is hidden. Any lower value shows the bar again if it is hidden
				// and updates its level, so a new navigation brings it back.
				if (newProgress == 100) {
					mProgressBar1.setVisibility(View.GONE);
				} else {
					if (View.VISIBLE != mProgressBar1.getVisibility()) {
						mProgressBar1.setVisibility(View.VISIBLE);
					}
					mProgressBar1.setProgress(newProgress);
				}

				super.onProgressChanged(view, newProgress);
			}

		});
	}

	private void initClickListener() {
		myClickListener = new MyClickListenerWithException() {

			@Override
			public void onClickWithException(View v) {
				finish();
			}
		};
	}

	private void getData() {
		new Thread() {

			public void run() {
				try {
					Log.i(TAG, "url:  " + ReverseProxy.getInstance().SUPERVISE_URL);

					HashMap<String, String> map = new HashMap<String, String>();
					// Runs synchronously on this worker thread. If it throws, no message is sent,
					// the page is never loaded, and only a log line records the failure.
					String strResult = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().SUPERVISE_URL, map, true);
					Log.i(TAG, "strResult:  " + strResult);
					Message msg = handler.obtainMessage();
					msg.what = 1;
					msg.obj = strResult;
					handler.sendMessage(msg);
				} catch (Exception e) {
					Log.i(TAG, e.getMessage());
				}
			};
		}.start();
	}

	/**
	 * The field is created while the activity is constructed on the main thread, so handleMessage
	 * runs on the UI thread, where the WebView may be touched.
	 */
	private Handler handler = new Handler() {

		public void handleMessage(android.os.Message msg) {
			if (msg.what == 1) {
				// 拿到字符串
				String strResult = (String) msg.obj;

				if (msg != null) {
					// A page is loaded only when parsing yields an object, and the URL is whatever
					// string the server put in Msg.
					JSONObject jsonEncrypt = JSONObject.parseObject(strResult);
					if (jsonEncrypt != null) {

						theUrl = jsonEncrypt.getString("Msg");
						Log.i(TAG, "theUrl:----------" + theUrl);
						webview.loadUrl(theUrl);
					}
				}
			}
		};
	};
}
