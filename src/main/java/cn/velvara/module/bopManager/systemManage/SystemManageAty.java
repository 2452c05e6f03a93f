/*
 * Shows the rule approval list screen on top of BaseListActivity. onCreate sets the shared list
 * layout and opens the waiting fragment. requestCount fetches the to-do count from the rule
 * endpoint and shows it on the tab bar. Tab clicks switch between the waiting and done fragments
 * by comparing the tab name with string resources.
 */
package cn.velvara.module.bopManager.systemManage;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.bopManager.BopManagerController;
import cn.velvara.module.bopManager.systemManage.fragment.SystemDoneFragment;
import cn.velvara.module.bopManager.systemManage.fragment.SystemWaitFragment;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;

/**
 * 制度审批界面
 */
public class SystemManageAty extends BaseListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        startNewFragment(new SystemWaitFragment());
    }

    @Override
    public void requestCount() {
        String url = ReverseProxy.getInstance().GetRuleToDoCount;
        BopManagerController.requestWaitData(mContext, url, new ICommonHandlerListener<String>() {
            @Override
            public void handlerResult(String result) {
                // The count string from the controller is passed to the tab bar unchanged.
                mTab.setWaitCount(result);
            }
        });
    }

    @Override
    public void onItemOnClick(String name, int index) {
        // Tab names are matched against the wait and done string resources. The waiting tab goes
        // through startNewFragment and the done tab through startFragment, and any other name does
        // nothing.
        if (ResourcesUtils.getString(R.string._wait_name).equals(name)) {
            startNewFragment(new SystemWaitFragment());
        } else if (ResourcesUtils.getString(R.string._done_name).equals(name)) {
            startFragment(new SystemDoneFragment());
        }
    }

    @Override
    public String titleName() {
        return "制度审批";
    }
}
