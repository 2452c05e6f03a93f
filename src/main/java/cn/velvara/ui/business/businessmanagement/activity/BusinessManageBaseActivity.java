/*
 * Swaps the content frame between two repository fragments and remembers which inner tab each one
 * was on. On every tab click a new fragment is created and given that repository's saved state
 * under the argument key state. The fragments report changes back through the
 * BusinessManagementCallBack setters, which only update the two int fields. A state therefore
 * takes effect only on the next switch to that repository. The fields start at 0 and are not
 * stored in savedInstanceState, so after the activity is recreated both repositories open on state
 * 0 again.
 */
package cn.velvara.ui.business.businessmanagement.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.velvara.R;
import cn.velvara.ui.business.businessmanagement.fragment.processrepository.ProcessRepositoryFragment;
import cn.velvara.ui.business.businessmanagement.fragment.systemrepository.SystemRepositoryFragment;
import cn.velvara.ui.business.businessmanagement.inter.BusinessManagementCallBack;

/**
 * 流程制度: hosts the process repository and the rule repository, switched by the two bottom
 * tabs. Each repository reopens on the wait/done tab it was last left on.
 */
public class BusinessManageBaseActivity extends FragmentActivity implements BusinessManagementCallBack, View.OnClickListener {

    private int processState;
    private int institutionalState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_manage_base);
        findViewById(R.id.tv_business_manage_process).setOnClickListener(this);
        findViewById(R.id.tv_business_manage_system).setOnClickListener(this);
        showRepository(new ProcessRepositoryFragment(), processState);
    }

    /**
     * Arguments are set before the transaction commits, so the fragment can read them when it is
     * created. Using replace means the container holds only one repository fragment at a time.
     */
    private void showRepository(Fragment fragment, int state) {
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_business_manage_content, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_business_manage_process) {
            showRepository(new ProcessRepositoryFragment(), processState);
        } else if (v.getId() == R.id.tv_business_manage_system) {
            showRepository(new SystemRepositoryFragment(), institutionalState);
        }
    }

    @Override
    public void setProcessRepositoryState(int state) {
        processState = state;
    }

    @Override
    public void setInstitutionalRepositoryState(int state) {
        institutionalState = state;
    }

    /**
     * The callback's count notification does nothing here.
     */
    @Override
    public void count() {
    }
}
