/*
 * Hosts a hybrid web page in a WebView with an optional title bar and pull-to-refresh, and lets
 * the page drive the native side through EventBus messages. initView binds the views and
 * configures the WebView, initEvent wires the pull gesture, and initData reads the URL, title and
 * title-bar flag from the arguments, then loads either an http resource or a local file found in
 * assets or internal storage. The bridge action classes post title, forward, register-event and
 * back events, which this fragment handles on the main thread while it is registered, from onStart
 * or onResume until onPause. eventMap, created in onCreate, holds the events the page registered,
 * and onStart and refreshAction replay its "onResume" entries into the page.
 */
package com.gallarel.xiaohuier.hybrid;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallarel.base.page.BaseAllFragment;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.hybrid.action.common.ForwardHybridAction;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class HybridWebviewFragment extends BaseAllFragment {
    /**
     * Filled from the fragment arguments in initArgs; isShowTitleBar stays true unless the
     * arguments turn it off, and a title event sets it back to true.
     */
    private String url;
    private String title;
    private boolean isShowTitleBar = true;

    protected MuxieHybridWebView mWebView;
    protected WebViewTitleBar mWbTitlebar;
    protected SwipeRefreshLayout mSwipeRefresh;

    /**
     * Maps a registered event name such as "onResume" to a list of strings, filled through
     * WebViewUtils.registerEvent; it stays null until onCreate runs.
     */
    protected Map<String, List<String>> eventMap = null;

    private void initGlobalEventMap() {
        this.eventMap = new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGlobalEventMap();
    }

    @Override
    protected void initView(View rootView) {
        // The act_hybrid_webview layout must hold views with these ids and types; a missing id
        // leaves a null that fails on the first use below.
        mWebView = (MuxieHybridWebView) rootView.findViewById(R.id.hybrid_webview);
        mWbTitlebar = (WebViewTitleBar) rootView.findViewById(R.id.hybrid_webview_title_bar);
        mSwipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.webview_swipe_refresh);
        // Four colors the refresh spinner cycles through.
        mSwipeRefresh.setColorSchemeColors(0xff33b5e5, 0xff99cc00, 0xffffbb33, 0xffff4444);
        if(!isShowTitleBar) {
            mWbTitlebar.setVisibility(View.GONE);
        }
        // JavaScript must be on, because the page talks to the native actions through script
        // callbacks.
        mWebView.getSettings().setJavaScriptEnabled(true);//WebView设置支持JS
        mWebView.getSettings().setAllowContentAccess(true);//WebView设置支持ContentProvider
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // Each load bypasses the HTTP cache, so a reload always fetches fresh content.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.getSettings().setDomStorageEnabled(true);
        String appCachePath = getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
        mWebView.getSettings().setAppCachePath(appCachePath);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAppCacheEnabled(true);

        // Page navigation callbacks go to MuxieHybridWebviewClient, which is given this same
        // WebView.
        mWebView.setWebViewClient(new MuxieHybridWebviewClient(mWebView));
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // The pull gesture calls refresh, which is a plain reload, not refreshAction.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * If the page registered an "onResume" event, its handlers run in the page and the page is not
     * reloaded; otherwise the page is reloaded in full. Either way the spinner is hidden after the
     * fixed delay.
     */
    public void refreshAction() {
        if(WebViewUtils.checkRegEventIsExists(eventMap, "onResume")) {
            WebViewUtils.executeRegisterEvents(mWebView, eventMap, "onResume");
        } else {
            mWebView.reload();
        }

        hideSwipeRefresh();
    }

    public void refresh() {
        // Guards calls made before initView or after release, which sets mWebView to null.
        if(mSwipeRefresh == null || mWebView == null) {
            return;
        }

        // The spinner is shown here as well, because refresh can be called without the pull
        // gesture.
        mSwipeRefresh.setRefreshing(true);
        mWebView.reload();

        hideSwipeRefresh();
    }

    /**
     * Hides the spinner after a fixed 1500 ms, not when the page finishes loading. new Handler()
     * binds to the calling thread's Looper, so the caller must be on a thread that has one, such
     * as the main thread.
     */
    protected void hideSwipeRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefresh.setRefreshing(false);
            }
        }, 1500);
    }

    @Override
    public void initData() {
        initArgs();
    }

    /**
     * Uses mWbTitlebar and mWebView, so initView must have run first.
     */
    private void initArgs() {
        Bundle bundle = getArguments();
        if(bundle != null) {
            // These keys match the extra that the h5 forward handler puts on the
            // HybridWebViewActivity intent.
            url = bundle.getString("intent_webview_url");
            title = bundle.getString("intent_webview_title");
            isShowTitleBar = bundle.getBoolean("intent_webview_is_show_title", true);
        }
        if(!isShowTitleBar) {
            mWbTitlebar.setVisibility(View.GONE);
        }
        mWbTitlebar.setTitle(title);

        // Only http resources are loaded directly; any other value is treated as a local path.
        if(WebViewUtils.checkIsHttpResource(url) && mWebView != null) {
            mWebView.loadUrl(url);
            return;
        }

        //检查本地资源是否存在
        if(WebViewUtils.checkAssetsAndInternalStorageFileIsExists(getActivity(), url)) {
            //获取资源所在的真实路径
            String realPath = WebViewUtils.getValidFullWebPath(getActivity(), url);
            // A blank resolved path falls through to the log and the not-found toast, as a missing
            // file does.
            if(StringUtils.isNotBlank(realPath)) {
                mWebView.loadUrl(realPath);
                return;
            }
        }

        Logger.d("hybrid exception", url + ":The Local Resoures is not exists!");

        ToastUtils.showShort(getString(com.gallarel.modules.R.string.not_find_resource));
    }

    @Override
    protected int getResourceId() {
        return R.layout.act_hybrid_webview;
    }

    /**
     * A title event always shows the title bar, even if the arguments hid it. A menu tap calls the
     * JS function named by event.getMethod() with the tapped item's obj.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final BaseTitleParam event) {
        isShowTitleBar = true;
        mWbTitlebar.setVisibility(View.VISIBLE);
        mWbTitlebar.setTitle(event, new WebViewTitleBar.OnMenuClickListener<SelectTitleParam.MenuItemInfo>() {
            @Override
            public void onMenuClick(final View view, int position, final SelectTitleParam.MenuItemInfo item) {
                if(item != null){
                    HybridCallbackAction.jsCallbackAction(mWebView, event.getMethod(), item.getObj());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final HybridForwardParam forwardParam) {
        if(forwardParam == null) {
            return;
        }
        String type = forwardParam.getType();
        boolean isInterceptMethocResource = false;
        // The h5 and h5_refresh branches need both type and topage to be non-empty; anything else
        // falls to the native branch.
        if(!TextUtils.isEmpty(type) && !TextUtils.isEmpty(forwardParam.getTopage())) {
            isInterceptMethocResource = true;
        }

        // For h5, topage becomes the URL of a new HybridWebViewActivity.
        if(isInterceptMethocResource && type.equals(ForwardHybridAction.H5)) {
            Intent intent = new Intent(getActivity(), HybridWebViewActivity.class);
            intent.putExtra("intent_webview_url", forwardParam.getTopage());
            startActivity(intent);
        } else if(isInterceptMethocResource && type.equals(ForwardHybridAction.H5_REFRESH)) {
            // h5_refresh 在此不做处理
        } else {
            // The native branch starts an implicit intent named "mx.hybrid." plus topage, so
            // topage "chat" gives the action "mx.hybrid.chat", with each mapParam entry as a
            // string extra. getMapParam must not return null here.
            Intent intent = new Intent();
            intent.setAction("mx.hybrid." + forwardParam.getTopage());
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            for(Map.Entry<String, String> entry : forwardParam.getMapParam().entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
            startActivity(intent);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final GlobalEventModel event) {
        if(event == null) {
            return;
        }
        // Records the page's event in eventMap, so onStart and refreshAction can replay it later.
        WebViewUtils.registerEvent(mWebView, eventMap, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final HybridBackParam backParam) {
        if(mWebView == null) {
            return;
        }
        // When there is no history to go back to, the event is ignored and the page stays.
        if(webViewCanGoBack()) {
            mWebView.goBack();
            return;
        }
    }

    /**
     * Returns true only when the back key moved the WebView back in its history; on false the
     * caller should use its own back handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mWebView != null && keyCode == KeyEvent.KEYCODE_BACK) {
            if(webViewCanGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return false;
    }

    public boolean webViewCanGoBack() {
        if(mWebView != null) {
            return mWebView.canGoBack();
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart and onResume both register, so the check stops EventBus from throwing on a
        // second registration.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        //onStart()方法后，onResume()方法前
        WebViewUtils.executeRegisterEvents(mWebView, eventMap, "onResume");
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Once unregistered, events posted while the fragment is paused no longer reach it.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 销毁WebView等资源
     */
    public void release() {
        // Call at most once; afterwards mWebView is null, and the null checks in refresh, the back
        // handlers and webViewCanGoBack rely on that.
        mWebView.removeAllViews();
        mWebView.destroy();
        mWebView = null;
    }
}
