/*
 * Hosts a two-tab screen that swaps a pending list and a done list inside the id_content
 * container. The TabLinearLayout reports tab changes through doNot and haveTo. Each reports the
 * new index to the host activity via BusinessFragmentCallBack and puts a freshly created child
 * fragment in place. The host activity must implement BusinessFragmentCallBack, or the cast in
 * onAttach throws ClassCastException. The fragment must also be given arguments, because
 * onActivityCreated reads "state" from getArguments().
 */
package cn.velvara.ui.business.outsourcepay.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.ui.business.businessmanage.BusinessFragmentCallBack;
import cn.velvara.util.MyClickListenerWithException;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.TabLinearLayout;

public class OutSourceFragment extends Fragment implements TabLinearLayout.OnListenerStateChange {

    private BusinessFragmentCallBack callBack;
    private OutSourcePayWaitFragment waitFragment;
    private OutSourcePayDoneFragment doneFragment;
    private FragmentManager fragmentManager;

    private LoadingDialog dialog;

    private TabLinearLayout ll_tab_root;

    private int state = 0;

    private MyClickListenerWithException myClickListener = null;

    public boolean isApproval() {
        return isApproval;
    }

    public void setIsApproval(boolean isApproval) {
        this.isApproval = isApproval;
    }

    private boolean isApproval = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callBack = (BusinessFragmentCallBack) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_outsource_pay, container, false);
        // The click listener is built before the views, and initViews registers this fragment as
        // the tab listener.
        initOnClickListener();
        initViews(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() is null when no arguments were set, which would throw here. A missing
        // "state" key falls back to 0, the pending tab.
        state = getArguments().getInt("state", 0);
        // Assigned before the tab style is applied. Tab callbacks arriving before this point would
        // reach setTabSelection with a null fragmentManager.
        fragmentManager = getChildFragmentManager();
        ll_tab_root.setButtonStyle(state);
    }

    private void initViews(View view) {
        dialog = new LoadingDialog(getActivity());
        ll_tab_root = (TabLinearLayout) view.findViewById(R.id.ll_tab_root);
        ll_tab_root.setOnListenerStateChange(this);
    }

    private void initOnClickListener() {
        myClickListener = new MyClickListenerWithException() {
            @Override
            public void onClickWithException(View v) {
                // Only img_back does anything, by finishing the activity. The transaction is
                // committed empty in every case.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                switch (v.getId()) {
                    case R.id.img_back:
                        if (null != getActivity()) {
                            getActivity().finish();
                        }
                        break;
                    default:
                        break;
                }
                transaction.commit();
            }
        };
    }

    /**
     * Each call creates a new child fragment and replaces the container contents, so the previous
     * instance and its list state are discarded. An index other than 0 or 1 commits only the
     * hides.
     */
    private void setTabSelection(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                waitFragment = new OutSourcePayWaitFragment();
                transaction.replace(R.id.id_content, waitFragment);
                break;
            case 1:
                doneFragment = new OutSourcePayDoneFragment();
                transaction.replace(R.id.id_content, doneFragment);
                break;
        }
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (null != waitFragment) {
            transaction.hide(waitFragment);
        }
        if (null != doneFragment) {
            transaction.hide(doneFragment);
        }
    }

    @Override
    public void haveTo() {
        callBack.setOutsourcePayState(1);
        setTabSelection(1);
    }

    @Override
    public void doNot() {
        callBack.setOutsourcePayState(0);
        setTabSelection(0);
    }

    @Override
    public boolean isSwitch() {
        return isApproval();
    }
}
