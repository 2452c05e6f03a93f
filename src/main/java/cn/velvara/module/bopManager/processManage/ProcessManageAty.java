/*
 * List screen for process approvals with pending and done tabs. It opens on the pending list and
 * switches fragments when a tab is clicked. It also asks the server for the pending count through
 * BopManagerController and shows the returned string on the tab bar.
 */
package cn.velvara.module.bopManager.processManage;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.bopManager.BopManagerController;
import cn.velvara.module.bopManager.processManage.fragment.ProcessDoneFragment;
import cn.velvara.module.bopManager.processManage.fragment.ProcessWaitFragment;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;

public class ProcessManageAty extends BaseListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        startNewFragment(new ProcessWaitFragment());
    }


    @Override
    public void requestCount() {
        String mUrl = ReverseProxy.getInstance().GetFlowToDoCount;
        // The listener gets the DataValue string, or an empty string when no response body was
        // parsed, and passes it to the tab unchanged.
        BopManagerController.requestWaitData(mContext, mUrl, new ICommonHandlerListener<String>() {
            @Override
            public void handlerResult(String result) {
                mTab.setWaitCount(result);
            }
        });
    }

    @Override
    public void onItemOnClick(String name, int index) {
        // Tabs are matched by their display name against string resources. A name matching neither
        // resource leaves the current fragment in place.
        if (ResourcesUtils.getString(R.string._wait_name).equals(name)) {
            startNewFragment(new ProcessWaitFragment());
        } else if (ResourcesUtils.getString(R.string._done_name).equals(name)) {
            startFragment(new ProcessDoneFragment());
        }
    }

    @Override
    public String titleName() {
        return "流程审批";
    }

}
