/*
 * Activity hosting a hybrid web view page. It reads the URL, title and title-bar visibility from
 * the intent, loads either a remote http resource or a local asset or internal-storage file, and
 * supports pull-to-refresh. Pages drive the native side through EventBus messages handled here:
 * title bar setup, navigation, event registration, JavaScript callbacks and closing. The
 * subscriber is registered in onResume and unregistered in onPause, so these messages reach it
 * only while it is in the foreground. On each resume, eventMap is passed with the key "onResume"
 * to WebViewUtils.
 */
package com.gallarel.xiaohuier.hybrid;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.hybrid.core.HybridCallbackAction;
import com.gallarel.xiaohuier.hybrid.core.MuxieHybridWebviewClient;
import com.gallarel.xiaohuier.hybrid.param.GlobalEventModel;
import com.gallarel.xiaohuier.hybrid.param.HybridBackParam;
import com.gallarel.xiaohuier.hybrid.param.HybridForwardParam;
import com.gallarel.xiaohuier.hybrid.param.title.BaseTitleParam;
import com.gallarel.xiaohuier.hybrid.param.title.SelectTitleParam;
import com.gallarel.xiaohuier.hybrid.util.WebViewUtils;
import com.gallarel.xiaohuier.hybrid.view.MuxieHybridWebView;
import com.gallarel.xiaohuier.hybrid.view.WebViewTitleBar;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HybridWebViewActivity extends MsgBaseActivity {

    private MuxieHybridWebView mWebView;
    private WebViewTitleBar mWbTitlebar;

    private String url;
    private String title;
    /**
     * Defaults to true and is set from the intent extra in initArgs; a BaseTitleParam event forces
     * it back to true.
     */
    private boolean isShowTitleBar = true;

    /**
     * Filled by WebViewUtils.registerEvent from GlobalEventModel messages and read in onResume. It
     * is created in onCreate after super.onCreate.
     */
    private Map<String, List<String>> eventMap = null;
    private SwipeRefreshLayout mSwipeRefresh;

    private void initGlobalEventMap() {
        eventMap = new HashMap<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGlobalEventMap();
    }

    @Override
    protected int getActivityTag() {
        return R.integer.HybridWebViewActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.act_hybrid_webview;
    }

    @Override
    protected void initView() {
        mWebView = (MuxieHybridWebView)findViewById(R.id.hybrid_webview);
        mWbTitlebar = (WebViewTitleBar)findViewById(R.id.hybrid_webview_title_bar);
        mSwipeRefresh = (SwipeRefreshLayout)findViewById(R.id.webview_swipe_refresh);
        // 设置刷新圆圈颜色效果
        mSwipeRefresh.setColorSchemeColors(
                0xFF33B5E5,
                0xFF99CC00,
                0xFFFFBB33,
                0xFFFF4444);

        // initData repeats this check after initArgs has read the intent extra.
        if(!isShowTitleBar) mWbTitlebar.setVisibility(View.GONE);

        // 设置本地缓存
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAllowContentAccess(true);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // LOAD_NO_CACHE bypasses the HTTP cache for page loads; DOM storage and app cache are
        // enabled below.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.getSettings().setDomStorageEnabled(true);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        mWebView.getSettings().setAppCachePath(appCachePath);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.setWebViewClient(new MuxieHybridWebviewClient(mWebView));
    }

    @Override
    protected void initEvent() {
        // 刷新监听
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden after a fixed 1500 ms, whether or not the reload has
                // finished.
                mWebView.reload();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefresh.setRefreshing(false);
                    }
                }, 1500);
            }
        });
    }

    @Override
    protected void initData() {
        initArgs();
        if(!isShowTitleBar) mWbTitlebar.setVisibility(View.GONE);
        mWbTitlebar.setTitle(title);
        // Remote URLs load directly. Otherwise the URL is treated as a local path and resolved to
        // a full path only if the file exists in assets or internal storage; a missing file or a
        // blank path falls through to the log and toast.
        if(WebViewUtils.checkIsHttpResource(url)){
            mWebView.loadUrl(url);
            return;
        }
        if(WebViewUtils.checkAssetsAndInternalStorageFileIsExists(this, url)){
            String path = WebViewUtils.getValidFullWebPath(this, url);
            if(StringUtils.isNotBlank(path)){
                mWebView.loadUrl(path);
                return;
            }
        }
        Logger.d("hybrid exception", url + ":The Local Resoures is not exists!");
        ToastUtils.showShort(getString(R.string.not_find_resource));
    }

    private void initArgs() {
        Intent intent = getIntent();
        if(intent != null){
            url = intent.getStringExtra("intent_webview_url");
            title = intent.getStringExtra("intent_webview_title");
            // The title bar shows when the extra is absent. With no intent, the fields keep their
            // defaults: url and title null, title bar shown.
            isShowTitleBar = intent.getBooleanExtra("intent_webview_is_show_title", true);
        }
    }


    // --------------------------------------------- Subscribe ------------------------------------------------

    /**
     * 注册标题控制模式
     *
     * @param event 标题参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final BaseTitleParam event) {
        // Any title event makes the bar visible even if the intent hid it. Menu clicks pass the
        // chosen item's object to the JavaScript method named by the event, and a null item is
        // ignored.
        isShowTitleBar = true;
        mWbTitlebar.setVisibility(View.VISIBLE);
        mWbTitlebar.setTitle(event, new WebViewTitleBar.OnMenuClickListener<SelectTitleParam.MenuItemInfo>() {
            @Override
            public void onMenuClick(View view, int position, SelectTitleParam.MenuItemInfo object) {
                // titleClickAction
                if(object != null)HybridCallbackAction.jsCallbackAction(mWebView, event.getMethod(), object.getObj());
            }
        });
    }

    /**
     * 页面跳转
     *
     * @param param
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final HybridForwardParam param) {
        if (param == null) return;
        String type = param.getType();
        String topage = param.getTopage();
        // Both type and topage must be non-empty to take the first two branches. Anything else,
        // including an empty type or an unknown type, falls to the implicit-intent branch.
        boolean isVaild = !TextUtils.isEmpty(type) && !TextUtils.isEmpty(topage);
        if (isVaild && type.equals("h5_refresh")) {
            // Keeps url in step with the page now loaded in this web view.
            url = topage;
            mWebView.loadUrl(topage);

        } else if (isVaild && type.equals("h5")) {
            // Opens a new instance of this activity with only the URL extra, so its title is null
            // and its title bar is shown.
            Intent intent = new Intent(HybridWebViewActivity.this, HybridWebViewActivity.class);
            intent.putExtra("intent_webview_url", topage);
            startActivity(intent);

        } else {
            Intent intent = new Intent();
            // For example, topage "detail" gives the action "mx.hybrid.detail". Each entry of the
            // param map becomes a string extra, so getMapParam() must not return null.
            intent.setAction("mx.hybrid." + topage);
            intent.addCategory(Intent.CATEGORY_DEFAULT);

            Map<String, String> value = param.getMapParam();
            for (String key : value.keySet()) {
                intent.putExtra(key, value.get(key));
            }
            startActivity(intent);
        }
    }

    /**
     * 注册事件
     *
     * @param model
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GlobalEventModel model) {
        if (model == null) return;
        WebViewUtils.registerEvent(mWebView, eventMap, model);
    }

    /**
     * Js sendEvent callback
     * @param info
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HybridCallbackAction.JSCallBackInfo info) {
        if (info == null) return;
            // evaluateJavascript exists from KitKat on, and its result is discarded here; older
            // versions run the script through a javascript: URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mWebView.evaluateJavascript(info.js, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            } else {
                mWebView.loadUrl("javascript:" + info.js);
            }
    }

    /**
     * 关闭页面
     * @param info
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HybridBackParam info) {
        // Closes the activity whatever the param holds.
        finish();
    }



     // --------------------------------------------- superclass override ------------------------------------------------

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the web view's history and leaves the activity only when there is no
        // page to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        WebViewUtils.dismissProgressWindow(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // The web view is detached from its parent and emptied before destroy(), and the field
            // is nulled afterwards so later calls see no view.
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        mWebView = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The isRegistered check keeps repeated resumes from registering twice, which EventBus
        // rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        WebViewUtils.executeRegisterEvents(mWebView, eventMap, "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }


}
