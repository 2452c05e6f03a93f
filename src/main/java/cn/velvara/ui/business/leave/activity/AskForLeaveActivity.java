/*
 * Shows a leave approval screen with a pending tab and a done tab, each a fragment placed in one
 * shared container, plus a back button and a title button that toggles the isNumbers state passed
 * to the pending fragment. On creation it starts a background request for the user's permission
 * flag and posts the reply to powerHandler on the main thread, which hides or shows that title
 * button. Tab bar callbacks swap the fragments, and the two public setBottom methods recolor
 * buttons inside whichever fragment is showing. getNeedToCount fetches a count the same way,
 * thread first and then handler, and writes it to the tab bar.
 */
package cn.velvara.ui.business.leave.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.mark.NeedToCount;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.leave.fragment.LeaveDoneFragment;
import cn.velvara.ui.business.leave.fragment.LeaveWaitFragment;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.TabLinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements TabLinearLayout.OnListenerStateChange so the tab bar can ask isSwitch and, through
 * haveTo and doNot, tell it which tab to show.
 */
public class AskForLeaveActivity extends FragmentActivity implements View.OnClickListener,
        TabLinearLayout.OnListenerStateChange {
    private Button homeEdit, bt_all_check, bt_all_approval;
    private boolean isNumbers = false;
    private TabLinearLayout ll_tab_root;
    /**
     * Public and starts at "0"; only countHandler changes it, and it pushes the new value to the
     * tab bar at the same moment.
     */
    public String leaveWaitCount = "0";
    private LeaveWaitFragment mTab01;
    private LeaveDoneFragment mTab02;
    private FragmentManager fragmentManager;
    /**
     * Read by the tab bar through isSwitch; only setIsApproval changes it, and nothing in this
     * class calls that setter.
     */
    private boolean isApproval = false;
    private ImageButton bt_back;
    /**
     * Starts true and turns false only when the permission request answers "true"; isPower exposes
     * it, and it never goes back to true during this activity's life.
     */
    private boolean power = true;

    public boolean isApproval() {
        return isApproval;
    }

    public void setIsApproval(boolean isApproval) {
        this.isApproval = isApproval;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_leave);
        ActivityStackControlUtil.add(this);
        initViews();
        fragmentManager = getSupportFragmentManager();
        // 第一次启动时选中第0个tab
        ll_tab_root.setButtonStyle(0);
        // Runs after initViews because powerHandler later touches homeEdit, which must be assigned
        // by then.
        getApprovalPower();
    }

    /**
     * 控件初始化
     */
    private void initViews() {
        homeEdit = (Button) findViewById(R.id.home_edit);
        homeEdit.setText(getResources().getString(R.string.btn_approval_title_right_approval));
        homeEdit.setEnabled(false);
        homeEdit.setTextColor(getResources().getColor(R.color.white));
        homeEdit.setOnClickListener(this);// 立即批准
        TextView title = (TextView) findViewById(R.id.tv_common_title);
        title.setText(getString(R.string.AskForLeaveActivity_title));
        ll_tab_root = (TabLinearLayout) findViewById(R.id.ll_tab_root);
        ll_tab_root.setOnListenerStateChange(this);
        bt_back = (ImageButton) findViewById(R.id.back);
        bt_back.setOnClickListener(this);
    }

    // 初始化数字全签权限
    private void getApprovalPower() {
        try {
            new Thread(new Runnable() {

                @Override
                public void run() {
                    // Runs on a new thread because the request returns its reply synchronously and
                    // would otherwise stall the main thread. The reply goes to powerHandler with
                    // what 0, the only case that handler acts on.
                    String postURL = ReverseProxy.getInstance().LEAVE_NUMBERS_POWER;
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("userCode", StaticTag.getUserAccount());
                    String theResult = MyApplication.requestHome.HttpRequestDefault(postURL, map, true);
                    Message obtain = new Message();
                    obtain.what = 0;
                    obtain.obj = theResult;
                    powerHandler.sendMessage(obtain);
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created in a field initializer, so this Handler binds to the looper of the thread building
     * the activity, the main thread, which lets it change views.
     */
    private Handler powerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // String.valueOf turns a null obj into the text "null", which is not empty and
                    // matches neither branch below, so the views stay as they are.
                    String theResult = String.valueOf(msg.obj);
                    Log.e("TAG", "*** theResult = " + theResult);
                    if (TextUtils.isEmpty(theResult)) {
                        ToastUtils.show("网络异常，请检查您的网络");
                    } else {
                        try {
                            // Case is ignored, so "TRUE" and "true" both hide the button and clear
                            // power. "false" shows the button and resets isNumbers, and any other
                            // non-empty text changes nothing.
                            if (theResult.equalsIgnoreCase("true")) {
                                homeEdit.setVisibility(View.GONE);
                                power = false;
                            } else if (theResult.equalsIgnoreCase("false")) {
                                homeEdit.setVisibility(View.VISIBLE);
                                setNumbers(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    };



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_edit:
                // The fragment gets the mode before it flips. Starting from false, the first press
                // passes false, shows the cancel label and sets isNumbers true; the second press
                // passes true and switches back. mTab01 is assigned only in setTabSelection(0), so
                // the pending tab must have been shown first.
                mTab01.setState(isNumbers);
                if (isNumbers) {
                    homeEdit.setText(getString(R.string.btn_approval_title_right_approval));
                    isNumbers = false;
                } else {
                    // 数字签批
                    homeEdit.setText(getString(R.string.btn_approval_title_right_approval_cancel));
                    isNumbers = true;
                }
                break;
            case R.id.back:
                finish();
                break;
            default:
                break;
        }

    }

    public boolean isPower() {
        return power;
    }

    /**
     * Changes only the flag, not the button label; onClick is the one place where label and flag
     * change together.
     */
    public void setNumbers(boolean isNumbers) {
        this.isNumbers = isNumbers;
    }

    /**
     * Each call builds a new fragment and replaces whatever the container holds, so a tab switch
     * discards the previous fragment's state. mTab01 or mTab02 then points at the newest instance.
     */
    private void setTabSelection(int index) {
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments(transaction);
        switch (index) {
            case 0:
                mTab01 = new LeaveWaitFragment();
                transaction.replace(R.id.id_content, mTab01);
                break;
            case 1:
                mTab02 = new LeaveDoneFragment();
                transaction.replace(R.id.id_content, mTab02);
                break;
            default:
                break;
        }
        transaction.commit();
    }

    /**
     * Hides only fragments already created; before the first switch both are null and nothing is
     * hidden.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mTab01 != null)
            transaction.hide(mTab01);
        if (mTab02 != null)
            transaction.hide(mTab02);
    }

    /**
     * Looks the button up in the fragment currently in id_content, so that fragment's view must
     * exist and contain bt_leave_all_check. Only the text color changes; the enabled state is left
     * alone.
     */
    public void setBottomSelectAllButtonEnable(boolean isSelectAll) {
        if (isSelectAll) {
            bt_all_check = (Button) fragmentManager.findFragmentById(R.id.id_content).getView().findViewById(R.id.bt_leave_all_check);
            bt_all_check.setTextColor(0xFF3B71DE);
            return;
        }
        bt_all_check = (Button) fragmentManager.findFragmentById(R.id.id_content).getView().findViewById(R.id.bt_leave_all_check);
        bt_all_check.setTextColor(0xFF555555);
    }

    /**
     * 设置下面批准按钮的状态---"批准所有"
     *
     * @param isSelectAll true:选中全选模式 false:取消全选模式
     */
    public void setBottomApprovalButtonEnable(boolean isSelectAll) {
        if (isSelectAll) {
            bt_all_approval = (Button) fragmentManager.findFragmentById(R.id.id_content).getView().findViewById(R.id.bt_leave_all_approval);
            bt_all_approval.setTextColor(0xFF3B71DE);
        } else {
            bt_all_approval = (Button) fragmentManager.findFragmentById(R.id.id_content).getView().findViewById(R.id.bt_leave_all_approval);
            bt_all_approval.setTextColor(0xFF555555);
        }
        // Unlike the select-all button, this one is also disabled whenever isSelectAll is false.
        bt_all_approval.setEnabled(isSelectAll);
    }

    /**
     * 拥有查询条件改变通知
     */
    @Override
    public void haveTo() {
        setTabSelection(1);
    }

    /**
     * 没有查询条件改变通知
     */
    @Override
    public void doNot() {
        setTabSelection(0);
    }

    /**
     * 切换通知
     */
    @Override
    public boolean isSwitch() {
        return isApproval();
    }

    /**
     * Fetches the pending count on a new thread. When parsing yields null, no message is sent and
     * the tab bar keeps its last count.
     */
    public void getNeedToCount() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("userCode", StaticTag.getUserAccount());
                String postURL = ReverseProxy.getInstance().NEED_TO_COUNT;
                String theResult = MyApplication.requestHome.HttpRequestDefault(postURL, map, true);
                NeedToCount pares = JsonParser.paserObject(theResult, NeedToCount.class);
                if (null != pares) {
                    Message obtain = countHandler.obtainMessage();
                    obtain.obj = pares.getCount();
                    obtain.sendToTarget();
                }
            }
        }).start();

    }

    private Handler countHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // While the static NO_NETWORK flag is set, the arriving count is dropped and
            // leaveWaitCount keeps its earlier value.
            if (NetWorkUtil.NO_NETWORK)
                return;
            // getCount may give null, in which case neither the field nor the tab bar changes.
            if (null != msg.obj) {
                String waitCount = String.valueOf(msg.obj);
                leaveWaitCount = waitCount;
                ll_tab_root.setWaitCount(leaveWaitCount);
            }
        }
    };
}
