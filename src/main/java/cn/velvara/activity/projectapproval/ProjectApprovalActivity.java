/*
 * A two-tab screen for project approval. It shows the waiting list or the done list in the
 * id_content container. The TabLinearLayout reports tab changes through haveTo and doNot, and both
 * lead to setTabSelection. Each selection makes a new fragment and replaces the container's
 * content. The activity registers itself with ActivityStackControlUtil on creation, and the back
 * button finishes it.
 */
package cn.velvara.activity.projectapproval;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.view.TabLinearLayout;

/**
 * 项目立项
 */
public class ProjectApprovalActivity extends FragmentActivity implements TabLinearLayout.OnListenerStateChange,View.OnClickListener {

    private TabLinearLayout ll_tab_root;
    private ImageView iv_fybx;
    private FragmentManager fragmentManager;
    // 点击切换审批流程
    private ProjectApprovalWaitListFragment mTab01;
    /**
     * Holds the last created fragment for each tab. Each one is replaced by a new instance every
     * time its tab is picked.
     */
    private ProjectApprovalDoneListFragment mTab02;

    private Button bt_all_check;
    private ImageButton bt_back, business_add;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_approval);
        // Registers this activity with ActivityStackControlUtil.
        ActivityStackControlUtil.add(this);
        fragmentManager = getSupportFragmentManager();
        initView();
    }

    // 添加监听
    private void initView() {
        ll_tab_root = findViewById(R.id.ll_tab_root);
        ll_tab_root.setOnListenerStateChange(this);
        TextView tv_title = findViewById(R.id.tv_common_title);
        iv_fybx = findViewById(R.id.iv_fybx);

        bt_back = findViewById(R.id.back);
        bt_back.setOnClickListener(this);
        tv_title.setText("项目立项");
        // Opens on tab 0, the waiting list, and passes the same index to the tab bar's style.
        setTabSelection(0);
        ll_tab_root.setButtonStyle(0);
    }

    @Override
    public boolean isSwitch() {
        return false;
    }

    /**
     * Hides both stored fragments, then replaces the content with a new fragment for the index.
     * Any index other than 0 or 1 commits a transaction that only hides them.
     */
    private void setTabSelection(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                mTab01 = new ProjectApprovalWaitListFragment();
                transaction.replace(R.id.id_content, mTab01);

                Log.i("TAG","test1");
                break;

            case 1:
                mTab02 = new ProjectApprovalDoneListFragment();
                transaction.replace(R.id.id_content, mTab02);
                break;
        }
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (null != mTab01) {
            transaction.hide(mTab01);
        }
        if (null != mTab02) {
            transaction.hide(mTab02);
        }
    }

    @Override
    public void haveTo() {
        setTabSelection(1);
    }


    @Override
    public void doNot() {
        setTabSelection(0);
    }


    @Override
    public void onClick(View view) {
        // Only the back button is handled. Other views that use this listener do nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
