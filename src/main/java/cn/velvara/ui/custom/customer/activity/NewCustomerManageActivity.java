/*
 * Lists customer-management approval tasks under a to-do tab and a done tab. It registers itself
 * with ActivityStackControlUtil and opens on the to-do fragment. It fetches the pending count for
 * the tab from the CRM count endpoint and swaps fragments when a tab is clicked.
 */
package cn.velvara.ui.custom.customer.activity;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.fragment.customer.NewCustomerDoneFragment;
import cn.velvara.fragment.customer.NewCustomerWaitFragment;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.bopManager.BopManagerController;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;

public class NewCustomerManageActivity extends BaseListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_customer_manage);
        ActivityStackControlUtil.add(this);
        startNewFragment(new NewCustomerWaitFragment());
    }

    @Override
    public String titleName() {
        return "客户管理";
    }

    @Override
    public void requestCount() {
        //请求待办数量
        String url = ReverseProxy.getInstance().NEW_BOP_CRM_NUM;

        // The count arrives as a string and goes unchanged to mTab.setWaitCount.
        BopManagerController.requestWaitData(mContext, url, new ICommonHandlerListener<String>() {

            @Override
            public void handlerResult(String model) {
                mTab.setWaitCount(model);
            }

        });
    }

    @Override
    public void onItemOnClick(String name, int position) {
        // Tab names are compared with resource strings, so a name that matches neither leaves the
        // current fragment in place. The to-do tab uses startNewFragment and the done tab uses
        // startFragment.
        if (ResourcesUtils.getString(R.string._wait_name).equals(name)) {
            //待办
            startNewFragment(new NewCustomerWaitFragment());
        } else if (ResourcesUtils.getString(R.string._done_name).equals(name)) {
            startFragment(new NewCustomerDoneFragment());

        }

    }
}
