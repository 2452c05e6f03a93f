/*
 * Hosts the result-confirmation screen: a two-button tab header switches a child container between
 * the pending list fragment and the completed list fragment. Layout and root view are handed over
 * through setContentView and initView, and lazyLoad later builds the views, takes the child
 * fragment manager and shows tab 0. The tab layout's callbacks haveTo and doNot record the chosen
 * tab in the inherited state field and swap in a freshly created child fragment. refresh reapplies
 * that state to the tab buttons, and isSwitch reports isApproval back to the tab layout.
 */
package cn.velvara.ui.business.purchasemanagement.fragment.resultfragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.ui.business.purchasemanagement.fragment.LazyLoadFragment;
import cn.velvara.util.MyClickListenerWithException;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.TabLinearLayout;

/**
 * 结果确认
 */
public class ResultVerificationListFragment extends LazyLoadFragment implements TabLinearLayout.OnListenerStateChange {
    private Button home_edit;

    private ImageButton logout = null;
    private FragmentManager fragmentManager;
    /**
     * Only the most recent instance of each tab is held; every switch creates a new one.
     */
    private ResultVerificationWaitFragment waitFragment = null;
    private ResultVerificationDoneFragment doneFragment = null;

    public LoadingDialog dialog = null;
    private MyClickListenerWithException myClickListener = null;
    private View view;

    private TabLinearLayout ll_tab_root;

    /**
     * Returned through isSwitch to the tab layout; false unless setIsApproval changes it.
     */
    private boolean isApproval = false;

    public boolean isApproval() {
        return isApproval;
    }

    public void setIsApproval(boolean isApproval) {
        this.isApproval = isApproval;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_result_verification_fragment_list;
    }

    @Override
    protected void initView(View view) {
        // Kept for lazyLoad and refresh, which look up the tab layout inside it.
        this.view = view;
    }

    @Override
    protected void lazyLoad() {
        initOnClickListener();
        initViews(view);
        // Child manager, so the tab fragments are nested inside this fragment rather than the
        // activity.
        fragmentManager = this.getChildFragmentManager();
        setTabSelection(0);
    }

    @Override
    public void refresh() {
        try {
            // refresh can run before lazyLoad has found the tab layout, so it finds it itself; any
            // exception is printed and leaves the buttons unchanged.
            if (ll_tab_root == null) {
                ll_tab_root = (TabLinearLayout) view.findViewById(R.id.ll_tab_root);
                ll_tab_root.setOnListenerStateChange(this);
            }
            ll_tab_root.setButtonStyle(state);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    private void initViews(View view) {
        dialog = new LoadingDialog(getActivity());
        ll_tab_root = (TabLinearLayout) view.findViewById(R.id.ll_tab_root);
        ll_tab_root.setOnListenerStateChange(this);
        home_edit = (Button) getActivity().findViewById(R.id.home_edit);
        home_edit.setVisibility(View.GONE);
    }

    private void initOnClickListener() {
        myClickListener = new MyClickListenerWithException() {
            @Override
            public void onClickWithException(View v) {
                // The back button closes the hosting activity.
                if (v.getId() == R.id.img_back) {
                    getActivity().finish();
                }
            }
        };
    }

    /**
     * Index 0 shows the pending list and 1 the completed list; any other index only hides both and
     * commits.
     */
    private void setTabSelection(int index) {
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments(transaction);
        switch (index) {
            case 0:
                waitFragment = new ResultVerificationWaitFragment();
                // replace clears id_content, so the fragment hidden just above is removed, and the
                // new fragment loads its list from page 0.
                transaction.replace(R.id.id_content, waitFragment);
                break;
            case 1:
                doneFragment = new ResultVerificationDoneFragment();
                transaction.replace(R.id.id_content, doneFragment);
                break;
        }
        // Lets the commit go through even after the host's state has been saved; the change is
        // then lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (waitFragment != null) {
            transaction.hide(waitFragment);
        }
        if (doneFragment != null) {
            transaction.hide(doneFragment);
        }

    }

    @Override
    public void haveTo() {
        // state is kept so refresh can restyle the tab buttons to match the shown tab.
        state = 1;
        setTabSelection(1);
    }

    @Override
    public void doNot() {

        state = 0;
        setTabSelection(0);
    }

    @Override
    public boolean isSwitch() {
        return isApproval();
    }
}
