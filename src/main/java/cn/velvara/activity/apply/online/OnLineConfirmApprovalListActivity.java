/*
 * Hosts the online-confirm lists and shows the pending count on the tab. It opens on the pending
 * fragment and switches fragments by tab title.
 */
package cn.velvara.activity.apply.online;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.activity.apply.online.bean.BeanOnLineApprovalWaitCount;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.util.ResourcesUtils;

public class OnLineConfirmApprovalListActivity extends BaseListActivity {
    @Override
    public String titleName() {
        return "上线确认";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        startNewFragment(new OnLineConfirmApprovalWaitListFragment());
    }

    @Override
    public void requestCount() {
        ControllerOnLineConfirm.getWaitCount(this, new ICommonHandlerListener<NetResult<BeanOnLineApprovalWaitCount>>() {
            @Override
            public void handlerResult(NetResult<BeanOnLineApprovalWaitCount> result) {
                // getT() is never null here, because the controller puts an empty bean in place of
                // a missing payload.
                mTab.setWaitCount(String.valueOf(result.getT().getPreCcount()));
            }
        });
    }

    @Override
    public void onItemOnClick(String title, int postion) {
        // Titles other than the wait and done names are ignored.
        if (ResourcesUtils.getString(R.string._wait_name).equals(title)) {
            startNewFragment(new OnLineConfirmApprovalWaitListFragment());
        } else if (ResourcesUtils.getString(R.string._done_name).equals(title)) {
            startFragment(new OnLineConfirmApprovalDoneListFragment());
        }
    }
}
