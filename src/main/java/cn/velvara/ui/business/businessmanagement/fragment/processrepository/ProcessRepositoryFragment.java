/*
 * Hosts the to-do and done tabs of the process repository in the content FrameLayout, swapping
 * between ProcessRepositoryWaitFragment and ProcessRepositoryDoneFragment. The TabLinearLayout
 * reports tab changes through doNot and haveTo, which tell the host activity the new state through
 * BusinessManagementCallBack and then put the matching child fragment in place with the child
 * FragmentManager. The starting state comes from the fragment arguments and is handed to the tab
 * layout once the activity exists.
 */
package cn.velvara.ui.business.businessmanagement.fragment.processrepository;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.ui.business.businessmanagement.inter.BusinessManagementCallBack;
import cn.velvara.view.TabLinearLayout;

public class ProcessRepositoryFragment extends Fragment implements View.OnClickListener ,TabLinearLayout.OnListenerStateChange{
    private TabLinearLayout ll_tab_root;

    private FrameLayout content;

    private ProcessRepositoryWaitFragment waitFragment;
    private ProcessRepositoryDoneFragment doneFragment;

    private FragmentManager fragmentManager;

    private BusinessManagementCallBack callBack;

    private int state;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement BusinessManagementCallBack, since both tab handlers report each
        // state change to it.
        callBack = (BusinessManagementCallBack)context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_process_repository, container, false);
        initView(view);
        // Arguments must be set before this fragment is shown, as getArguments is not
        // null-checked; a missing "state" key defaults to 0.
        state = this.getArguments().getInt("state",0);
        return view;
    }

    private void initView(View view){
        content = (FrameLayout) view.findViewById(R.id.content);
        ll_tab_root = (TabLinearLayout)view.findViewById(R.id.ll_tab_root);
        ll_tab_root.setOnListenerStateChange(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // fragmentManager is only assigned here, so setTabSelection can run only after this point.
        fragmentManager = getChildFragmentManager();
        // Hands the starting state read in onCreateView to the tab layout.
        ll_tab_root.setButtonStyle(state);
    }

    /**
     * 根据传入的index参数来设置选中的tab页。
     * @param index
     *      每个tab页对应的下标。0表示待办，1表示已办。
     */
    private void setTabSelection(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Any held fragment is hidden first; for index 0 or 1, both branches then create a fresh
        // instance and replace the content, so the chosen list always starts anew.
        hideFragments(transaction);
        switch (index) {
            case 0:
                if (waitFragment == null) {
                    // 如果waitFragment为空，则创建一个并添加到界面上
                    waitFragment = new ProcessRepositoryWaitFragment();
                    transaction.replace(R.id.content, waitFragment);
                } else {
                    waitFragment = new ProcessRepositoryWaitFragment();
                    transaction.replace(R.id.content, waitFragment);
                }
                break;
            case 1:
                if (doneFragment == null) {
                    // 如果doneFragment为空，则创建一个并添加到界面上
                    doneFragment = new ProcessRepositoryDoneFragment();
                    transaction.replace(R.id.content, doneFragment);
                } else {
                    doneFragment = new ProcessRepositoryDoneFragment();
                    transaction.replace(R.id.content, doneFragment);
                }
                break;
        }
        transaction.commit();
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction
     *            用于对Fragment执行操作的事务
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
    public void onClick(View view) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only the back image finishes the host activity; the transaction begun above is committed
        // with no operations.
        if (view.getId() == R.id.img_back) {
            getActivity().finish();
        }
        transaction.commit();
    }

    @Override
    public void haveTo() {
        // The done tab is state 1, and the host is told before the child fragment is swapped.
        callBack.setProcessRepositoryState(1);
        setTabSelection(1);
    }

    @Override
    public void doNot() {
        // The to-do tab is state 0, reported to the host before its fragment is put in place.
        callBack.setProcessRepositoryState(0);
        setTabSelection(0);
    }

    @Override
    public boolean isSwitch() {
        // Always reports false to the tab layout.
        return false;
    }
}
