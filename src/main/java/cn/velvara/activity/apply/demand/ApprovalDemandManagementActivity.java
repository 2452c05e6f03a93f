/*
 * Hosts the demand-management approval list: it opens on the waiting list, swaps in the waiting or
 * done fragment when a tab label matching one of the two string resources is picked, and fills the
 * waiting-count badge from a count request.
 */
package cn.velvara.activity.apply.demand;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.activity.apply.demand.bean.BeanWaitCount;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.util.ResourcesUtils;

public class ApprovalDemandManagementActivity extends BaseListActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        startNewFragment(new DemandManagementWaitFragment());// 设置列表
    }

    @Override
    public void requestCount() {
        ControllerDemandManagement.getWaitCount(this, new ICommonHandlerListener<NetResult<BeanWaitCount>>() {
            @Override
            public void handlerResult(NetResult<BeanWaitCount> beanNetResult) {
                // A response with no payload shows a count of 0 on the badge.
                BeanWaitCount beanWaitCount = beanNetResult.getT();
                int count = 0;
                if (beanWaitCount != null) {
                    count = beanWaitCount.getPreCcount();
                }
                mTab.setWaitCount(String.valueOf(count));
            }
        });
    }

    @Override
    public void onItemOnClick(String tab, int index) {
        // Tabs are told apart by comparing the label with string resources; a label matching
        // neither leaves the current fragment in place.
        if (ResourcesUtils.getString(R.string._wait_name).equals(tab)) {

            startNewFragment(new DemandManagementWaitFragment());

        } else if (ResourcesUtils.getString(R.string._done_name).equals(tab)) {

            startFragment(new DemandManagementDoneFragment());
        }
    }

    @Override
    public String titleName() {
        return "需求管理";
    }
}
