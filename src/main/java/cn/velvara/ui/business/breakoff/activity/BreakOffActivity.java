/*
 * Hosts the list screen with one tab for waiting items and one for finished items, opening the
 * waiting fragment first and switching fragments on tab clicks. It fetches the waiting count
 * through BreakOffController and hands it to mTab. It also exposes setBottomApprovalButtonEnable,
 * which BreakOffAdapter calls on every row bind to turn the batch buttons on or off.
 */
package cn.velvara.ui.business.breakoff.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.velvara.R;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.ui.business.breakoff.BreakOffController;
import cn.velvara.ui.business.breakoff.fragment.BreakOffDoneFragment;
import cn.velvara.ui.business.breakoff.fragment.BreakOffWaitFragment;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;

public class BreakOffActivity extends BaseListActivity {

    private Button btAllCheck;
    private LinearLayout ll_button;
    private Button btAllApproval;
    private Button btTuiHui;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_list);
        // initView has to run before any adapter bind, because setBottomApprovalButtonEnable uses
        // btAllApproval and btTuiHui.
        initView();
        startNewFragment(new BreakOffWaitFragment());
    }

    private void initView() {
        ll_button = findViewById(R.id.ll_button);
        btAllCheck = findViewById(R.id.btAllCheck);
        btAllApproval = findViewById(R.id.btAllApproval);
        btTuiHui = findViewById(R.id.btTuiHui);
    }

    @Override
    public String titleName() {
        return "调休";
    }

    /**
     * Colour and enabled state are set together, so both buttons always share one look and one
     * state.
     */
    public void setBottomApprovalButtonEnable(boolean isAbleToBatchApproval) {
        if (isAbleToBatchApproval) {
            btAllApproval.setTextColor(getResources().getColor(R.color.color_all_approval_select));
            btTuiHui.setTextColor(getResources().getColor(R.color.color_all_approval_select));
        } else {
            btAllApproval.setTextColor(getResources().getColor(R.color.color_all_approval_unselect));
            btTuiHui.setTextColor(getResources().getColor(R.color.color_all_approval_unselect));
        }
        btAllApproval.setEnabled(isAbleToBatchApproval);
        btTuiHui.setEnabled(isAbleToBatchApproval);
    }

    /**
     * 请求待办数量
     */
    @Override
    public void requestCount() {
        // The count arrives as a String; when the reply had no body it is the empty string.
        String url = ReverseProxy.getInstance().TRANSFER;

        BreakOffController.requestWaitData(mContext, url, new ICommonHandlerListener<String>() {
            @Override
            public void handlerResult(String crmListBeans) {
                mTab.setWaitCount(crmListBeans);
            }
        });
    }

    /**
     * 请求待办数据
     */
    public void getWait() {
        // Sends the same request as requestCount and updates the same count; no list rows are
        // fetched here.
        String url = ReverseProxy.getInstance().TRANSFER;

        BreakOffController.requestWaitData(mContext, url, new ICommonHandlerListener<String>() {
            @Override
            public void handlerResult(String crmListBeans) {
                mTab.setWaitCount(crmListBeans);
            }
        });

    }


    @Override
    public void onItemOnClick(String childEnum, int position) {
        // Tab names are matched against string resources; a name matching neither leaves the
        // current fragment in place.
        if (ResourcesUtils.getString(R.string._wait_name).equals(childEnum)) {
            startNewFragment(new BreakOffWaitFragment());
        } else if (ResourcesUtils.getString(R.string._done_name).equals(childEnum)) {
            startFragment(new BreakOffDoneFragment());
        }
    }
}
