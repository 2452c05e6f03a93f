/*
 * Hosts two fragments in a custom ViewPager, with a tab strip that reports switches through haveTo
 * and doNot. onCreate builds the click listener before initViews so the back button gets a
 * non-null listener, and initArgs creates the fragments and the adapter before initViews hands
 * that adapter to the pager. Switching jumps the pager without animation, records the tab in
 * whichTab, and sends a delayed message to the fragment now shown.
 */
package cn.velvara.ui.business.recruitgrade.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.ui.business.propertyborrow.adapter.AdapterAssetBorrowingApprovalList;
import cn.velvara.ui.business.recruitgrade.fragment.InviteGradeDoneFragment;
import cn.velvara.ui.business.recruitgrade.fragment.InviteGradeWaitFragment;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.MyClickListenerWithException;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyViewPagerNoSlide;
import cn.velvara.view.TabLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class InviteGradeActivity extends BaseActivity implements TabLinearLayout.OnListenerStateChange {

    private ImageButton logout = null;
    private TabLinearLayout ll_tab_root = null;
    private MyViewPagerNoSlide viewPInviteGradeList = null;

    private InviteGradeWaitFragment waitFragment = null;
    private InviteGradeDoneFragment doneFragment = null;

    public LoadingDialog dialog = null;
    /**
     * Starts at 0, which matches the page a ViewPager first shows.
     */
    public int whichTab = 0;

    private MyClickListenerWithException myClickListener = null;
    private AdapterAssetBorrowingApprovalList adapterForListWD = null;
    private List<Fragment> listFragments = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_grade_list);
        ActivityStackControlUtil.add(this);
        initOnClickListener();
        initArgs();
        initViews();
        // Must come after initViews, which is where ll_tab_root is assigned.
        ll_tab_root.setButtonStyle(0);
    }

    private void initArgs() {
        dialog = new LoadingDialog(this);
        waitFragment = new InviteGradeWaitFragment();
        doneFragment = new InviteGradeDoneFragment();
        listFragments = new ArrayList<>();
        if (listFragments.size() == 0) {
            listFragments.add(waitFragment);
            listFragments.add(doneFragment);
        }
        adapterForListWD = new AdapterAssetBorrowingApprovalList(getSupportFragmentManager(), listFragments);
    }

    private void initViews() {
        ll_tab_root = (TabLinearLayout) findViewById(R.id.ll_tab_root);
        ll_tab_root.setOnListenerStateChange(this);
        viewPInviteGradeList = (MyViewPagerNoSlide) findViewById(R.id.viewPInviteGradeList);
        viewPInviteGradeList.setAdapter(adapterForListWD);
        findViewById(R.id.img_back).setOnClickListener(myClickListener);
    }

    private void initOnClickListener() {
        myClickListener = new MyClickListenerWithException() {
            @Override
            public void onClickWithException(View view) {
                switch (view.getId()) {
                    case R.id.img_back:
                        InviteGradeActivity.this.finish();
                        break;
                }
            }
        };
    }

    @Override
    public void haveTo() {

        // Acts only when page 1 is not already showing, so repeated taps on the same tab send
        // nothing. The shown fragment gets message 100 after 100 ms, or no message while its
        // resumeHandler is null.
        if (viewPInviteGradeList.getCurrentItem() != 1) {
            viewPInviteGradeList.setCurrentItem(1, false);
            whichTab = 1;
            if (doneFragment.resumeHandler != null)
                doneFragment.resumeHandler.sendEmptyMessageDelayed(100, 100);
        }
    }

    @Override
    public void doNot() {

        // The mirror of haveTo: moves to page 0 and sends the same delayed message to the first
        // fragment.
        if (viewPInviteGradeList.getCurrentItem() != 0) {
            viewPInviteGradeList.setCurrentItem(0, false);
            whichTab = 0;
            if (waitFragment.resumeHandler != null)
                waitFragment.resumeHandler.sendEmptyMessageDelayed(100, 100);
        }
    }

    @Override
    public boolean isSwitch() {
        return false;
    }
}
