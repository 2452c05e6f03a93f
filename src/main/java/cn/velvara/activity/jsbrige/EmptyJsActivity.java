/*
 * Shows a web page whose full address is passed in by the caller, with an optional title, and adds
 * one bridge handler that opens the project board query screen. The static launchers put the
 * address under "url" and the title under "title", and getUrl and onCreate read them back from the
 * same intent. When the address ends with the clock-in route, onCreate also stores the current
 * elapsed time in shared settings.
 */
package cn.velvara.activity.jsbrige;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanProjectQueryActivity;
import cn.velvara.activity.operationnews.risksection.bean.RiskInfo;
import cn.velvara.activity.operationnews.widget.ProjectFilterPopupWindow;
import cn.velvara.myshared.MyShared;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.Constants;
import cn.velvara.util.LogUtil;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.mellavan.js.library.widget.XYWebView;

//用于显示需要动态拼接的Url
public class EmptyJsActivity extends BaseJsActivity {
    private String titleName = "";

    public static void goToEmptyJsActivity(Context context, String url) {
        Intent intent = new Intent(context, EmptyJsActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void goToEmptyJsActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, EmptyJsActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    //request_code
    public static final int REQUEST_CODE_EMPTY_JS_ACTIVITY = 0x111;

    /**
     * Started for a result with REQUEST_CODE_EMPTY_JS_ACTIVITY, so the calling activity can
     * recognise the return in onActivityResult.
     */
    public static void goToActivityForResult(BaseActivity activity, String url, String title) {
        Intent intent = new Intent(activity, EmptyJsActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, REQUEST_CODE_EMPTY_JS_ACTIVITY);
    }

    @Override
    public String getUrl() {
        // Read from the intent on each call rather than cached; null if the activity was started
        // without a "url" extra.
        return getIntent().getStringExtra("url");
    }

    @Override
    public String getTile() {
        return titleName;
    }

    @Override
    protected XYWebView createWebView() {
        return new XYWebView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so getTile already returns the passed title if the base setup
        // asks for it; without a "title" extra it becomes null.
        titleName = getIntent().getStringExtra("title");
        super.onCreate(savedInstanceState);
        // 更改状态栏颜色为黑色
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.black), 0);

        //如果是考勤界面的话，需要设置时间戳
        String tempUrl = getIntent().getStringExtra("url");
        // The suffix check uses HRManageClockInH5Activity.END_URL, so either host serving that
        // route matches; elapsedRealtime counts milliseconds since boot, including deep sleep.
        if (tempUrl.endsWith(HRManageClockInH5Activity.END_URL)) {
            long time = SystemClock.elapsedRealtime();
            MyShared.setCloseTime(time);
            LogUtil.e("6MinTimeOut", "reSetCloseTime " + time);
        }
    }

    @Override
    public void registerCustomMethodWithBridge(XYWebView webView) {
        super.registerCustomMethodWithBridge(webView);
        /****************风险风向标**************/
        registerJumpToProjectKanbanQueryActivity(webView);
    }


    /***
     * 点击风险项目跳转到项目看板列表
     * @param webView
     */
    private void registerJumpToProjectKanbanQueryActivity(XYWebView webView) {
        webView.registerHandler("projectBoard", new XYWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object data, XYWebView.WVJBResponseCallback<Object> jsCallback) {
                try {
                    LogUtil.pr(TAG + "_RISK", " Got data: " + data.toString());

                    Bundle bundle = new Bundle();
                    // Both branches store their parsed object under the same key, so the target
                    // screen reads one key; in test builds the JSON is parsed as RiskInfo,
                    // otherwise as BeanFilterProjectQuery.
                    if (Constants.IS_TEST_ENVIRONMENT) {
                        RiskInfo mParamRiskInfo = new Gson().fromJson(data.toString(), RiskInfo.class);
                        LogUtil.pr(TAG + "_RISK", mParamRiskInfo.toString());
                        bundle.putSerializable("intent_key_project_query_param", mParamRiskInfo);
                    } else {
                        ProjectFilterPopupWindow.BeanFilterProjectQuery query = new Gson()
                                .fromJson(data.toString(), ProjectFilterPopupWindow.BeanFilterProjectQuery.class);

                        LogUtil.pr(TAG + "_RISK", " From Gson： " + query.toString());
                        bundle.putSerializable("intent_key_project_query_param", query);
                    }
                    Intent intent = new Intent(EmptyJsActivity.this, ProjectKanbanProjectQueryActivity.class);
                    intent.putExtras(bundle);
                    EmptyJsActivity.this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
