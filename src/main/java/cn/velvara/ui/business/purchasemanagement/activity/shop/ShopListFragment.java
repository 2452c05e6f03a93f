/*
 * Hosts the pending and done tabs of the purchase-result list and swaps fragments when a tab is
 * chosen. Tab names are matched against string resources: the pending tab opens a ShopWaitFragment
 * with this fragment as its count listener, the done tab opens a ShopDoneFragment. requestCount
 * forwards to getShopWaitCount only when the host is a CaigouListActivity.
 */
package cn.velvara.ui.business.purchasemanagement.activity.shop;

import cn.velvara.R;
import cn.velvara.module.interfaces.OnCountListener;
import cn.velvara.project.base.BaseManFragment;
import cn.velvara.ui.business.purchasemanagement.activity.CaigouListActivity;
import cn.velvara.ui.business.purchasemanagement.activity.shop.list.ShopDoneFragment;
import cn.velvara.ui.business.purchasemanagement.activity.shop.list.ShopWaitFragment;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.view.TabListLinearLayout;

public class ShopListFragment extends BaseManFragment implements OnCountListener {

    protected TabListLinearLayout mTab;


    @Override
    public void initView() {
        mTab = (TabListLinearLayout) findViewById(R.id.ll_tab_root);
        // The listener is set only when the tab root exists; initData calls mTab without a check,
        // so the layout must contain ll_tab_root.
        if (mTab != null) {
            mTab.setStateChangeOnListener(this);
        }
    }

    @Override
    public void initData() {
        mTab.setButtonStyle(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    public void onItemOnClick(String name, int position) {
        // A tab name that matches neither resource changes nothing.
        if (ResourcesUtils.getString(R.string._wait_name).equals(name)) {
            startCountFragment();
        } else if (ResourcesUtils.getString(R.string._done_name).equals(name)) {
            startFragment(new ShopDoneFragment());
        }
    }

    private void startCountFragment() {
        ShopWaitFragment shopWaitFragment = new ShopWaitFragment();
        shopWaitFragment.setOnCountListener(ShopListFragment.this);
        startFragment(shopWaitFragment);
    }

    @Override
    public void requestCount() {
        // Other host activities ignore count requests.
        if(mActivity instanceof CaigouListActivity){
            ((CaigouListActivity) mActivity).getShopWaitCount();
        }

    }

}
