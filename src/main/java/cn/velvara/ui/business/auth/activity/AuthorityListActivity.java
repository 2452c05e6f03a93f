/*
 * Hosts two authorization-request lists and swaps between them when the TabLinearLayout reports a
 * tab change through haveTo and doNot. Both list fragments are created once in onCreate and reused
 * on every switch. getAuthorizeTaskListCount fetches the pending count on a new thread.
 * countHandler then carries that count to the main thread, where it is written into the tab bar
 * with setWaitCount.
 */
package cn.velvara.ui.business.auth.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.mark.Authorize;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.auth.fragment.AuthorityDoneFragment;
import cn.velvara.ui.business.auth.fragment.AuthorityWaitFragment;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.view.TabLinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 授权申请清单界面
 */
public class AuthorityListActivity extends BaseActivity implements TabLinearLayout.OnListenerStateChange {
    /**
     * Reports tab changes back to this activity through OnListenerStateChange and also shows the
     * waiting count.
     */
    private TabLinearLayout ll_tab_root;
    private FragmentManager manager;
    private AuthorityWaitFragment waitFragment;// 待办授权申请消息列表界面 fragment
    private AuthorityDoneFragment doneFragment;// 已办授权申请消息列表界面 fragment
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authority);
        ActivityStackControlUtil.add(this);
        titleView = (TextView) findViewById(R.id.tv_common_title);
        titleView.setText("\u6388\u6743\u7533\u8bf7");
        img_back = (ImageButton) findViewById(R.id.back);
        ll_tab_root = (TabLinearLayout) findViewById(R.id.ll_tab_root);
        ll_tab_root.setOnListenerStateChange(this);
        // These two instances are the only ones used. Every later tab switch shows one and hides
        // the other.
        waitFragment = new AuthorityWaitFragment();
        doneFragment = new AuthorityDoneFragment();
        setListener();
        ll_tab_root.setButtonStyle(0);
    }

    private void setListener() {
        img_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * replace puts show into id_content in place of the fragments already in that container, and
     * the same transaction then hides the other fragment and shows this one. commit applies the
     * change later on the main thread rather than at once. Calling it after the activity's state
     * is saved throws IllegalStateException.
     */
    private void showFragment(Fragment show, Fragment hide) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.replace(R.id.id_content, show);
        ft.hide(hide);
        ft.show(show);
        ft.commit();
    }

    @Override
    public boolean isSwitch() {
        return false;
    }

    @Override
    public void haveTo() {
        // haveTo brings up the done list, and doNot brings back the waiting list.
        showFragment(doneFragment, waitFragment);
    }

    @Override
    public void doNot() {
        showFragment(waitFragment, doneFragment);
    }

    /** 异步加载授权的待办条目 */
    public void getAuthorizeTaskListCount() {
        // Each call starts a new thread, so the main thread does not wait on the request.
        new Thread(new Runnable() {

            @Override
            public void run() {
                Map<String, String> paramsValues = new HashMap<String, String>();
                // The request carries only the current user's account, under the key userCode.
                paramsValues.put("userCode", StaticTag.getUserAccount());
                String serUrl = ReverseProxy.getInstance().AUTHORIZE_TASK_LIST_COUNT;
                String caReturn = MyApplication.requestHome.HttpRequestDefault(serUrl, paramsValues, true);
                Authorize authorize = JsonParser.paserObject(caReturn, Authorize.class);
                // If the reply cannot be parsed into an Authorize, no message is sent and the tab
                // keeps its old count.
                if (authorize != null) {
                    Message msg = countHandler.obtainMessage();
                    // The count travels as msg.obj. For example, a count of 3 becomes the string
                    // "3" in handleMessage.
                    msg.obj = authorize.getPreCcount();
                    msg.sendToTarget();
                }
            }
        }).start();
    }

    // 在主线程更新待办数量
    private Handler countHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // While NetWorkUtil.NO_NETWORK is true, the message is dropped and the shown count is
            // left unchanged.
            if (NetWorkUtil.NO_NETWORK) {
                return;
            }
            // A null count from the server is skipped rather than shown as "null".
            if (msg.obj != null) {
                String wait = String.valueOf(msg.obj);
                ll_tab_root.setWaitCount(wait);
            }
        }
    };

}
