/*
 * Overtime list screen with pending and done tabs. It opens on the pending fragment and switches
 * fragments when a tab is clicked. It fetches the pending count through WorkController and shows
 * it on the tab. It also exposes a switch for the bottom approve and return buttons.
 */
package cn.velvara.ui.business.work.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.velvara.R;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.ui.business.work.WorkController;
import cn.velvara.ui.business.work.fragment.WorkDoneFragment;
import cn.velvara.ui.business.work.fragment.WorkWaitFragment;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;

public class DoWorkActivity extends BaseListActivity {
    private LinearLayout ll_button;
    private Button btAllCheck;
    private Button btAllApproval;
    private Button btTuiHui;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_list);

        initView();

        // The pending tab's fragment is shown first; the other tab is opened only through
        // onItemOnClick.
        startNewFragment(new WorkWaitFragment());
    }

    private void initView() {
        ll_button = findViewById(R.id.ll_button);
        btAllCheck = findViewById(R.id.btAllCheck);
        btAllApproval = findViewById(R.id.btAllApproval);
        btTuiHui = findViewById(R.id.btTuiHui);
    }

    /**
     * Sets both the colour and the enabled state of the approve and return buttons together, so
     * they never look active while disabled; btAllCheck is left as it is.
     */
    public void setBottomApprovalButtonEnable(boolean enable) {
        if (enable) {
            btAllApproval.setTextColor(getResources().getColor(R.color.color_all_approval_select));
            btTuiHui.setTextColor(getResources().getColor(R.color.color_all_approval_select));
        } else {
            btAllApproval.setTextColor(getResources().getColor(R.color.color_all_approval_unselect));
            btTuiHui.setTextColor(getResources().getColor(R.color.color_all_approval_unselect));
        }
        btAllApproval.setEnabled(enable);
        btTuiHui.setEnabled(enable);
    }

    @Override
    public void requestCount() {
        final String url = ReverseProxy.getInstance().TRANSFER;
        WorkController.requestWaitData(mContext, url, new ICommonHandlerListener<String>() {
            @Override
            public void handlerResult(String data) {
                mTab.setWaitCount(data);
            }
        });
    }

    /**
     * Makes the same request and tab update as requestCount.
     */
    public void getWait() {
        final String url = ReverseProxy.getInstance().TRANSFER;
        WorkController.requestWaitData(mContext, url, new ICommonHandlerListener<String>() {
            @Override
            public void handlerResult(String data) {
                mTab.setWaitCount(data);
            }
        });
    }

    @Override
    public String titleName() {
        return "加班";
    }

    @Override
    public void onItemOnClick(String tabName, int childPosition) {
        if (ResourcesUtils.getString(R.string._wait_name).equals(tabName)) {
            startNewFragment(new WorkWaitFragment());
        } else if (ResourcesUtils.getString(R.string._done_name).equals(tabName)) {
            startFragment(new WorkDoneFragment());
        }
    }
}
