/*
 * OKR approval list screen built on BaseListActivity. It opens on the pending list, switches
 * between the pending and completed fragments when a tab label is chosen, and fills the pending
 * badge from the server count.
 */
package cn.velvara.activity.okr.approval;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.activity.okr.bean.BeanOKRWaitCount;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.util.ResourcesUtils;

/**
 * OKR 审核
 */
public class OKRApprovalActivity extends BaseListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);

        startNewFragment(new OKRApprovalWaitListFragment());
    }

    @Override
    public String titleName() {
        return "OKR审核";
    }

    @Override
    public void requestCount() {
        ControllerOKRApproval.getWaitCount(OKRApprovalActivity.this, new ICommonHandlerListener<NetResult<BeanOKRWaitCount>>() {
            @Override
            public void handlerResult(NetResult<BeanOKRWaitCount> result) {
                BeanOKRWaitCount t = result.getT();
                // The badge falls back to an empty string only when no bean is present; the
                // controller always supplies one, so normally the empty bean's getCount value is
                // shown.
                String waitCount = "";
                if (t != null) {
                    waitCount = t.getCount();
                }

                mTab.setWaitCount(waitCount);
            }
        });
    }

    @Override
    public void onItemOnClick(String select, int type) {

        // The chosen label is matched against string resources; a label matching neither leaves
        // the current fragment in place.
        if (ResourcesUtils.getString(R.string._wait_name).equals(select)) {
            startNewFragment(new OKRApprovalWaitListFragment());
        } else if (ResourcesUtils.getString(R.string._done_name).equals(select)) {
            startFragment(new OKRApprovalDoneListFragment());
        }
    }
}
