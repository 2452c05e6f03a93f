/*
 * Shows the people-selection fragment, passing every Intent extra on as its arguments, and uses
 * the caller's "titleName" extra as the screen title.
 */
package cn.velvara.ui.business.receivedocmanage.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.velvara.ui.business.receivedocmanage.fragment.ReceiveDocSelectePeopleFragment;

public class ReceiveDocSelectPeopleActivity extends BaseListActivity {
    private ReceiveDocSelectePeopleFragment receiveDocSelectePeopleFragment;

    @Override
    protected Fragment getFragment() {
        Bundle bundle = getIntent().getExtras();
        receiveDocSelectePeopleFragment = new ReceiveDocSelectePeopleFragment();
        receiveDocSelectePeopleFragment.setArguments(bundle);
        return receiveDocSelectePeopleFragment;
    }

    @Override
    public String getActivityTitle() {
        // Returns null when the caller did not put a "titleName" extra.
        return getIntent().getStringExtra("titleName");
    }

}
