/*
 * Screen that does nothing but host AddressBookWithIMFragment in its container. The data and event
 * hooks are left empty.
 */
package com.gallarel.xiaohuier.module.homepage;

import androidx.fragment.app.FragmentManager;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.homepage.ui.fragment.AddressBookWithIMFragment;

public class NewAddressActivity extends MsgBaseActivity {

    @Override
    protected int getActivityTag() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_address;
    }

    @Override
    protected void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // replace() swaps out any fragment already in flContainer instead of stacking a second
        // copy on top of it.
        fragmentManager.beginTransaction().replace(R.id.flContainer, new AddressBookWithIMFragment()).commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
