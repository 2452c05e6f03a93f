/*
 * Hosts the departure approval list inside BaseListActivity, opening on the wait fragment and
 * swapping fragments when a tab is picked. It also fetches the pending count through
 * LeaveController and hands it to the tab bar.
 */
package cn.velvara.module.departureApproval;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.departureApproval.fragment.DepartureDoneFragment;
import cn.velvara.module.departureApproval.fragment.DepartureWaitFragment;
import cn.velvara.module.departureApproval.fragment.controller.LeaveController;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.util.ResourcesUtils;

/**
 * 离职申请审批
 */
public class DepartureApprovalListAty extends BaseListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);

        // Started right after the layout is set, so the pending list is what the screen opens on.
        startNewFragment(new DepartureWaitFragment());
    }

    @Override
    public String titleName() {
        return "离职审批";
    }

    @Override
    public void requestCount() {
        // The count arrives as a String and goes to mTab unchanged, with no parsing or zero check.
        LeaveController.requestWaitData(mContext, new ICommonHandlerListener<String>() {
            @Override
            public void handlerResult(String count) {
                mTab.setWaitCount(count);
            }
        });
    }

    @Override
    public void onItemOnClick(String tabName, int index) {
        // Tabs are matched by label text, not by index. Comparing from the resource string means a
        // null tabName matches nothing, and an unknown label starts no fragment.
        if (ResourcesUtils.getString(R.string._wait_name).equals(tabName)) {
            startNewFragment(new DepartureWaitFragment());
        } else if (ResourcesUtils.getString(R.string._done_name).equals(tabName)) {
            startFragment(new DepartureDoneFragment());
        }
    }

}
