/*
 * Screen titled for choosing distribution departments, which hosts a
 * ReceiveDocSelecteDeptFragment.
 */
package cn.velvara.ui.business.receivedocmanage.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.velvara.ui.business.receivedocmanage.fragment.ReceiveDocSelecteDeptFragment;

/**
 * 选择分发部门
 *
 */
public class ReceiveDocSelectDeptActivity extends BaseListActivity {
    private ReceiveDocSelecteDeptFragment receiveDocSelecteDeptFragment;

    @Override
    protected Fragment getFragment() {
        // The intent's extras become the fragment's arguments unchanged, so whatever the caller
        // sends reaches the fragment.
        Bundle b = getIntent().getExtras();
        receiveDocSelecteDeptFragment = new ReceiveDocSelecteDeptFragment();
        receiveDocSelecteDeptFragment.setArguments(b);
        return receiveDocSelecteDeptFragment;
    }

    @Override
    public String getActivityTitle() {
        return "分发部门";
    }
}
