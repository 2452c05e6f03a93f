/*
 * Bid amount screen that shows a wait list and a done list of items, each in its own fragment. On
 * creation it adds itself to ActivityStackControlUtil and opens the wait fragment. requestCount
 * fetches the wait count for this module through BusinessPreparationController and writes it to
 * the tab. onItemOnClick swaps fragments by comparing the tapped label with the wait and done
 * string resources.
 */
package cn.velvara.ui.business.BusinessAssess.activity;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.ui.business.BusinessAssess.fragment.BidMoneyDoneFragment;
import cn.velvara.ui.business.BusinessAssess.fragment.BidMoneyWaitFragment;
import cn.velvara.ui.business.businesspreparation.BusinessPreparationController;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;

/**
 * 投标金额
 */
public class BidMoneyActivity extends BaseListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_money);
        ActivityStackControlUtil.add(this);
        startNewFragment(new BidMoneyWaitFragment());
    }

    @Override
    public void requestCount() {
        // BP_ToDoCount is read from the ReverseProxy singleton and sent with this module's name
        // resource. The callback passes the returned string to the tab unchanged.
        String toDoCount = ReverseProxy.getInstance().BP_ToDoCount;
        BusinessPreparationController.requestWaitData(mContext, toDoCount, ResourcesUtils.getString(R.string.requestModuleName_work_module_bid_money), new ICommonHandlerListener<String>() {
            @Override
            public void handlerResult(String obj) {
                mTab.setWaitCount(obj);
            }
        });
    }


    @Override
    public void onItemOnClick(String method, int groupid) {
        // A label that matches neither resource leaves the current fragment in place. The wait tab
        // uses startNewFragment and the done tab uses startFragment.
        if (ResourcesUtils.getString(R.string._wait_name).equals(method)) {
            startNewFragment(new BidMoneyWaitFragment());
        } else if (ResourcesUtils.getString(R.string._done_name).equals(method)) {
            startFragment(new BidMoneyDoneFragment());
        }
    }

    @Override
    public String titleName() {
        return ResourcesUtils.getString(R.string.work_module_name_bid_money);
    }
}
