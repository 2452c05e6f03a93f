/*
 * Sets up a list screen on BaseListActivity with a waiting tab and a done tab. On creation it
 * loads the business_preparation layout, registers itself with ActivityStackControlUtil and shows
 * BidingWaitFragment. Tab clicks switch between the two fragments by label, and requestCount fills
 * mTab's wait count from a server query.
 */
package cn.velvara.ui.business.burchasebiding.avtivity;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.ui.business.burchasebiding.fragment.BidingDoneFragment;
import cn.velvara.ui.business.burchasebiding.fragment.BidingWaitFragment;
import cn.velvara.ui.business.businesspreparation.BusinessPreparationController;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;

public class PurchaseBidingActivity extends BaseListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_preparation);
        ActivityStackControlUtil.add(this);
        startNewFragment(new BidingWaitFragment());
    }

    @Override
    public void requestCount() {
        // The count key comes from the ReverseProxy singleton. The request carries the same
        // literal that titleName returns, and the reply string goes into mTab's wait count
        // unchanged.
        String toDoCount = ReverseProxy.getInstance().BP_ToDoCount;
        BusinessPreparationController.requestWaitData(mContext, toDoCount, "购买标书", new ICommonHandlerListener<String>() {
            @Override
            public void handlerResult(String result) {
                mTab.setWaitCount(result);
            }
        });
    }

    @Override
    public void onItemOnClick(String item, int position) {
        // Labels are compared with string resources. A label that matches neither does nothing.
        if (ResourcesUtils.getString(R.string._wait_name).equals(item)) {
            startNewFragment(new BidingWaitFragment());
        } else if (ResourcesUtils.getString(R.string._done_name).equals(item)) {
            startFragment(new BidingDoneFragment());
        }
    }

    @Override
    public String titleName() {
        return "购买标书";
    }
}
