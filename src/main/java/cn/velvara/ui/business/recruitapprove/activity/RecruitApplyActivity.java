/*
 * Hosts the recruitment approval screen, a TabLinearLayout above a container that shows either the
 * pending or the finished recruitment list fragment. The activity registers itself as the tab
 * layout's state listener, and the callbacks haveTo and doNot call setFragment to swap the
 * container's fragment and toggle the home_edit button. The pending list is shown first when the
 * activity is created, and isApproval is handed back to the tab layout through isSwitch.
 */
package cn.velvara.ui.business.recruitapprove.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.ui.business.recruitapprove.fragment.RecruitListDoneFragment;
import cn.velvara.ui.business.recruitapprove.fragment.RecruitListWaitFragment;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.view.TabLinearLayout;

public class RecruitApplyActivity extends BaseActivity implements View.OnClickListener, TabLinearLayout.OnListenerStateChange {
    private static final String TAG = "PurchaseListActivity";

    private RecruitListWaitFragment waitFragment;
    private RecruitListDoneFragment doneFragment;
    private ImageButton back;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private TextView title;
    private Button home_edit = null;
    private TabLinearLayout ll_tab_root;
    /**
     * Arguments to setFragment: STATE_WAIT puts the pending list in the container and STATE_DONE
     * puts the finished list.
     */
    private final int STATE_WAIT = 0;
    private final int STATE_DONE = 1;
    private boolean isApproval = false;

    public boolean isApproval() {
        return isApproval;
    }

    public void setIsApproval(boolean approval) {
        isApproval = approval;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_list);
        ActivityStackControlUtil.add(this);
        initView();
        setFragment(STATE_WAIT);
    }

    /**
     * Builds a new instance of both fragments on every call and replaces whatever sits in
     * R.id.id_content, so a tab switch gets a freshly built list. Any state other than the two
     * constants commits an empty transaction and leaves the current fragment in place.
     */
    private void setFragment(int state) {
        doneFragment = new RecruitListDoneFragment();
        waitFragment = new RecruitListWaitFragment();
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        if (state == STATE_WAIT) {
            transaction.replace(R.id.id_content, waitFragment);
        } else if (state == STATE_DONE) {
            transaction.replace(R.id.id_content, doneFragment);
        }
        transaction.commit();
    }

    private void initView() {
        title = (TextView) findViewById(R.id.tv_common_title);
        title.setText("招聘审批");
        home_edit = (Button) findViewById(R.id.home_edit);
        ll_tab_root = (TabLinearLayout) findViewById(R.id.ll_tab_root);
        // Registering here is what routes tab changes into haveTo, doNot and isSwitch.
        ll_tab_root.setOnListenerStateChange(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }


    /**
     * Tab callback that shows the finished list and hides home_edit.
     */
    @Override
    public void haveTo() {
        home_edit.setVisibility(View.GONE);
        setFragment(STATE_DONE);
    }

    /**
     * Tab callback that shows the pending list and shows home_edit again.
     */
    @Override
    public void doNot() {
        home_edit.setVisibility(View.VISIBLE);
        setFragment(STATE_WAIT);
    }

    /**
     * Gives the tab layout the value last set through setIsApproval, which is false by default.
     */
    @Override
    public boolean isSwitch() {
        return isApproval();
    }
}
