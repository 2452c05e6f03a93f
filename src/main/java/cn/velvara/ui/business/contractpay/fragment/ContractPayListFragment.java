/*
 * Hosts the pending and done contract-payment tabs by swapping a new ContractPayWaitFragment or
 * ContractPayDoneFragment into the id_content container through the child fragment manager.
 * TabLinearLayout reports tab changes through haveTo and doNot. Each first reports the chosen
 * state (1 for done, 0 for pending) to the hosting activity's BusinessFragmentCallBack, then
 * switches the fragment. The starting tab comes from the "state" argument and is applied to the
 * tab bar once the view exists.
 */
package cn.velvara.ui.business.contractpay.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.ui.business.businessmanage.BusinessFragmentCallBack;
import cn.velvara.util.MyClickListenerWithException;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.TabLinearLayout;

public class ContractPayListFragment extends Fragment implements TabLinearLayout.OnListenerStateChange {

    private ImageButton logout = null;

    private ContractPayWaitFragment waitFragment = null;
    private ContractPayDoneFragment doneFragment = null;
    private FragmentManager fragmentManager;
    public LoadingDialog dialog = null;
    private MyClickListenerWithException myClickListener = null;
    private TabLinearLayout ll_tab_root;
    /**
     * Starting tab index from the arguments: 0 for pending, 1 for done.
     */
    private int state = 0;
    /**
     * Returned to the tab bar through isSwitch; it stays false unless setIsApproval is called.
     */
    private boolean isApproval = false;
    private BusinessFragmentCallBack callBack;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Requires arguments to be set, or getArguments() returns null and this throws; a missing
        // "state" key gives 0.
        state = getArguments().getInt("state", 0);
        return inflater.inflate(R.layout.activity_contract_pay_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ll_tab_root is assigned in initViews and fragmentManager just after it, both before
        // setButtonStyle, because the tab callbacks reach setTabSelection, which uses
        // fragmentManager.
        initOnClickListener();
        initViews(view);
        fragmentManager = getChildFragmentManager();
        ll_tab_root.setButtonStyle(state);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host activity must implement BusinessFragmentCallBack, otherwise this cast throws a
        // ClassCastException at attach time.
        callBack = (BusinessFragmentCallBack) activity;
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
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The back button closes the whole host activity, not just this fragment.
                if (v.getId() == R.id.img_back) {
                    getActivity().finish();
                }

                transaction.commit();
            }
        };
    }

    /**
     * Each switch creates a new fragment instance, so the chosen tab reloads from scratch; an
     * index other than 0 or 1 only hides the existing tabs.
     */
    private void setTabSelection(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                waitFragment = new ContractPayWaitFragment();
                transaction.replace(R.id.id_content, waitFragment);
                break;
            case 1:
                doneFragment = new ContractPayDoneFragment();
                transaction.replace(R.id.id_content, doneFragment);
                break;
        }
        transaction.commit();
    }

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
        // The activity learns the new state before the fragment is swapped in.
        callBack.setContractPayState(1);
        setTabSelection(1);
    }

    @Override
    public void doNot() {
        callBack.setContractPayState(0);
        setTabSelection(0);
    }


    @Override
    public boolean isSwitch() {
        return isApproval();
    }
}
