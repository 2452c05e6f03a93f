/*
 * Shows the office supply tab inside PropertyActivity as a two-tab page of pending and finished
 * applications. The tab bar calls back into haveTo and doNot, which swap a child into the content
 * container through the child fragment manager. onCreate fills the child list and onCreateView
 * wires the tab bar. onActivityCreated takes the child manager, so tab callbacks work only after
 * that step. getCount hands the badge refresh to the host activity.
 */
package cn.velvara.ui.business.propertycombine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.activity.officesupplyapply.OfficeSupplyApplyDoneFragment;
import cn.velvara.activity.officesupplyapply.OfficeSupplyApplyWaitFragment;
import cn.velvara.view.TabLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class OfficeSupplyApplyFragment extends Fragment implements View.OnClickListener, TabLinearLayout.OnListenerStateChange {
    private TabLinearLayout ll_tab_root;
    // Fragment集合
    private List<Fragment> mFragmentList;
    private boolean mWaitBoolean = false;
    private boolean mDoneBoolean = false;
    private FragmentManager fragmentManager;
    private OfficeSupplyApplyWaitFragment waitFragment;
    private OfficeSupplyApplyDoneFragment doneFragment;
    /**
     * Set in onAttach by a cast, so any other host activity fails there with ClassCastException.
     * onActivityCreated falls back to getActivity() if it is still null.
     */
    private PropertyActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (PropertyActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.activity_office_supply_apply, container, false);
        initView(contentView);
        return contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentList = setFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (activity == null) {
            activity = (PropertyActivity) getActivity();
        }
        // setTabSelection depends on this manager, and it is assigned only here, so a tab callback
        // arriving before onActivityCreated would find it null.
        fragmentManager = getChildFragmentManager();

        ll_tab_root.setButtonStyle(0);
    }


    private void initView(View contentView) {
        // Runs from onCreateView, so ll_tab_root is ready before onActivityCreated styles it. This
        // fragment is registered as the tab listener before any tab can be tapped.
        contentView.findViewById(R.id.title_acitivity_office_supply).setVisibility(View.GONE);
        ll_tab_root = contentView.findViewById(R.id.ll_tab_root);
        ll_tab_root.setOnListenerStateChange(this);
    }


    public List<Fragment> setFragment() {
        List<Fragment> fragmentList = new ArrayList<>();
        waitFragment = new OfficeSupplyApplyWaitFragment();
        doneFragment = new OfficeSupplyApplyDoneFragment();

        fragmentList.add(waitFragment);
        fragmentList.add(doneFragment);
        return fragmentList;
    }

    private void setTabSelection(int index) {
        // Needs both children built in onCreate; with fewer than two it returns without opening a
        // transaction.
        if (mFragmentList == null || mFragmentList.size() < 2) return;// ------防止崩溃


        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hides the current wait and done instances, then replaces the container with a newly
        // built one, so each switch starts the chosen list fresh rather than restoring it. Index 0
        // is pending and 1 is finished; any other index only hides and commits.
        hideFragments(transaction);
        switch (index) {
            case 0:
                waitFragment = new OfficeSupplyApplyWaitFragment();
                transaction.replace(R.id.content, waitFragment);
                break;
            case 1:
                doneFragment = new OfficeSupplyApplyDoneFragment();
                transaction.replace(R.id.content, doneFragment);
            default:
                break;
        }
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (waitFragment != null) {
            fragmentTransaction.hide(waitFragment);
        }
        if (doneFragment != null) {
            fragmentTransaction.hide(doneFragment);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * Position 3 falls into the activity's last branch, which fetches the office supply count and
     * posts it to the fourth badge.
     */
    public void getCount() {
        activity.getCount(3);//获取办公用品待办数量
    }

    @Override
    public void haveTo() {
        setTabSelection(1);
    }

    @Override
    public void doNot() {
        setTabSelection(0);
    }

    /**
     * Always false here, while PropertyApproveFragment returns its approval-mode flag from the
     * same callback.
     */
    @Override
    public boolean isSwitch() {
        return false;
    }


}
