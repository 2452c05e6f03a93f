/*
 * Shows a web page inside the JS-bridge activity, taking its address from the intent extra "Url"
 * or, when that extra is missing or empty, from a server reply fetched in the background. getUrl
 * returns the extra directly; otherwise it starts getData and returns an empty string.
 * resultHandler later parses the reply into an Operate and either loads its message as the address
 * or shows that message and closes the screen. A page can also close the screen by calling the
 * bridge method "callAndroid".
 */
package cn.velvara.ui.information.operate.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.activity.jsbrige.BaseJsActivity;
import cn.velvara.request.RequestHome;
import cn.velvara.ui.information.operate.model.Operate;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;

import com.jaeger.library.StatusBarUtil;
import com.mellavan.js.library.widget.XYWebView;

import java.util.HashMap;

public class OperateInfoActivity extends BaseJsActivity {

    /**
     * Built without a Looper, so it runs on the thread that creates the activity, the main thread;
     * this lets getData's worker thread hand its result back for UI work.
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            // A null reply, or one that does not parse, leaves the activity open showing whatever
            // getUrl returned.
            if (result == null) {
                return;
            }

            Operate operate = JsonParser.paserObject(result, Operate.class);

            if (operate == null) {
                return;
            }

            // On success Msg holds the address to open; otherwise it is the text shown to the user
            // before finishing.
            if (operate.isBoolResult()) {
                xyWebView.loadUrl(operate.getMsg());
            } else {
                ToastUtils.show(operate.getMsg());

                OperateInfoActivity.this.finish();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbar().setBackgroundColor(this.getResources().getColor(R.color.white));
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.black), 0);
    }

    /**
     * 注册 关闭 监听
     *
     * @param mWebView
     */
    @Override
    public void registerCustomMethodWithBridge(XYWebView mWebView) {
        super.registerCustomMethodWithBridge(mWebView);
        mWebView.registerHandler("callAndroid", new XYWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object data, XYWebView.WVJBResponseCallback<Object> jsCallback) {
                // Every call closes the screen whatever data the page sends, and jsCallback is
                // never answered.
                finish();
            }
        });
    }

    @Override
    public String getUrl() {
        ActivityStackControlUtil.add(this);
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("Url"))) {
            return getIntent().getStringExtra("Url");
        } else {
            getData();
        }
        // On the fetch path this empty address only holds the place until resultHandler loads the
        // fetched one.
        return "";
    }

    @Override
    public void loadingFinish(boolean isLoadoverFinish, int errorCode) {
        super.loadingFinish(isLoadoverFinish, errorCode);
        if (isLoadoverFinish) {
            getToolbar().setVisibility(View.GONE);
        } else {
            getToolbar().setVisibility(View.VISIBLE);
        }
    }

    private void getData() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                HashMap<String, String> map = new HashMap<>();
                String url = ReverseProxy.getInstance().OPERATEINFO;
                String result = RequestHome.getInstance().HttpRequestDefault(url, map, true);
                Message msg = new Message();
                msg.obj = result;
                resultHandler.sendMessage(msg);
            }
        };
        thread.start();
    }

    @Override
    public String getTile() {
        return "";
    }
}
