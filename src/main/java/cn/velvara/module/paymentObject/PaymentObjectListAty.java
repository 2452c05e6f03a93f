/*
 * Lists payment-object approval tasks in two tabs, waiting and done, each shown as its own
 * fragment. The waiting tab is opened first. The base class calls requestCount to fetch the number
 * of waiting tasks for the CG_PAYMENT bill type and show it on the tab. onItemOnClick switches
 * fragments when the user picks a tab.
 */
package cn.velvara.module.paymentObject;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.entity.TaskCount;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.paymentObject.fragment.PaymentObjectDoneFragment;
import cn.velvara.module.paymentObject.fragment.PaymentObjectWaitFragment;
import cn.velvara.module.service.CrmHandlerService;
import cn.velvara.util.ResourcesUtils;

/**
 * 付款对象
 */
public class PaymentObjectListAty extends BaseListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        startNewFragment(new PaymentObjectWaitFragment());
    }

    @Override
    public String titleName() {
        return "付款对象";
    }

    @Override
    public void requestCount() {
        // The count is requested for the CG_PAYMENT bill type only, and the returned task number
        // becomes the waiting badge.
        CrmHandlerService.requestCrmWaitCount(mContext, ResourcesUtils.getString(R.string._crm_billType_CG_PAYMENT), new ICommonHandlerListener<TaskCount>() {
            @Override
            public void handlerResult(TaskCount taskCount) {
                mTab.setWaitCount(taskCount.getTasknum());
            }
        });
    }

    @Override
    public void onItemOnClick(String tabName, int position) {
        // The waiting tab is opened with startNewFragment and the done tab with startFragment; any
        // other tab name leaves the current fragment in place.
        if (ResourcesUtils.getString(R.string._wait_name).equals(tabName)) {
            startNewFragment(new PaymentObjectWaitFragment());
        } else if (ResourcesUtils.getString(R.string._done_name).equals(tabName)) {
            startFragment(new PaymentObjectDoneFragment());
        }
    }
}
