/*
 * The tender and purchase screen, built on BaseListActivity. It supplies the title, opens the
 * waiting-items fragment on create and shows the waiting-task count on the tab. It also swaps
 * fragments when a tab title is tapped.
 */
package cn.velvara.module.purchase.aty;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.entity.TaskCount;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.purchase.fragment.PurchaseDoneFragment;
import cn.velvara.module.purchase.fragment.PurchaseWaitFragment;
import cn.velvara.module.service.CrmHandlerService;
import cn.velvara.util.ResourcesUtils;

/**
 * Function: 商机采购模块
 */
public class PurchaseListActivity extends BaseListActivity {
  
    @Override
    public String titleName() {
        return ResourcesUtils.getString(R.string._purchase_of_tender);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        startNewFragment(new PurchaseWaitFragment());
    }

    @Override
    public void requestCount() {

        // Asks for the waiting count of the bid-application bill type; the count arrives
        // asynchronously in the handler.
        CrmHandlerService.requestCrmWaitCount(mContext,
                ResourcesUtils.getString(R.string._crm_billType_BID_APPLICATION),
                new ICommonHandlerListener<TaskCount>() {

                    @Override
                    public void handlerResult(TaskCount t) {
                        // Puts the returned task count on the tab's waiting badge.
                        mTab.setWaitCount(t.getTasknum());
                    }
                });
    }

    @Override
    public void onItemOnClick(String title, int position) {
        // The tapped tab's title is matched against the string resources, and any other title does
        // nothing.
        if (ResourcesUtils.getString(R.string._wait_name).equals(title)) {
            startNewFragment(new PurchaseWaitFragment());
        } else if (ResourcesUtils.getString(R.string._done_name).equals(title)) {
            startFragment(new PurchaseDoneFragment());
        }
    }

}
