/*
 * Screen titled for choosing related departments, which hosts a ReceiveDocRelatedDeptFragment.
 */
package cn.velvara.ui.business.receivedocmanage.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.velvara.ui.business.receivedocmanage.fragment.ReceiveDocRelatedDeptFragment;

/**
 * 选择相关部门
 *
 */
public class ReceiveDocRelatedDeptActivity extends BaseListActivity {
    private ReceiveDocRelatedDeptFragment receiveDocSelecteDeptFragment;

    @Override
    protected Fragment getFragment() {
        // The intent's extras become the fragment's arguments unchanged, so whatever the caller
        // sends reaches the fragment.
        Bundle b = getIntent().getExtras();
        receiveDocSelecteDeptFragment = new ReceiveDocRelatedDeptFragment();
        receiveDocSelecteDeptFragment.setArguments(b);
        return receiveDocSelecteDeptFragment;
    }

    @Override
    public String getActivityTitle() {
        return "相关部门";
    }
}
