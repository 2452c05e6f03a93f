/*
 * Hosts the system-repository pending and completed lists as child fragments inside the content
 * frame and switches between them through the tab bar's callbacks. The starting tab comes from the
 * "state" argument and is handed to the tab bar once the child fragment manager is ready. Each
 * switch reports the chosen index to the host through BusinessManagementCallBack and replaces the
 * frame with a fresh fragment.
 */
package cn.velvara.ui.business.businessmanagement.fragment.systemrepository;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.ui.business.businessmanagement.inter.BusinessManagementCallBack;
import cn.velvara.view.TabLinearLayout;

/*
制度库
 */
public class SystemRepositoryFragment extends Fragment implements View.OnClickListener,TabLinearLayout.OnListenerStateChange{
    private FrameLayout content;
    private FragmentManager fragmentManager;
    private SystemRepositoryWaitFragment waitFragment;
    private SystemRepositoryDoneFragment doneFragment;
    private TabLinearLayout ll_tab_root;
    private BusinessManagementCallBack callBack;
    /**
     * 传递过来的页面
     */
    private int state;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callBack = (BusinessManagementCallBack) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_system_repository,container,false);
        initView(view);
        // getArguments() must be non-null; a missing "state" key falls back to 0, the pending tab.
        state = getArguments().getInt("state",0);
        return view;
    }

    private void initView(View view) {
        ll_tab_root = view.findViewById(R.id.ll_tab_root);
        ll_tab_root.setOnListenerStateChange(this);
        content = view.findViewById(R.id.content);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assigned before setButtonStyle below, because setTabSelection needs it for any tab
        // change.
        fragmentManager = getChildFragmentManager();
        ll_tab_root.setButtonStyle(state);
    }

    /**
     * Index 0 shows the pending list and 1 the completed list; any other value commits a
     * transaction that only hides.
     */
    private void setTabSelection(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                waitFragment = new SystemRepositoryWaitFragment();
                transaction.replace(R.id.content,waitFragment);
                break;
            case 1:
                // A fresh instance each time, so its onResume loads the completed list from page 0
                // again.
                doneFragment = new SystemRepositoryDoneFragment();
                transaction.replace(R.id.content,doneFragment);
                break;
            default:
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
    public void onClick(View v) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only the back button acts; otherwise the transaction is committed with no operations.
        if (v.getId() == R.id.img_back) {
            getActivity().finish();
        }
        transaction.commit();
    }

    @Override

    public void haveTo() {
        // Tells the host that the completed tab (1) is active before switching to it.
        callBack.setInstitutionalRepositoryState(1);
        setTabSelection(1);
    }

    @Override
    public void doNot() {
        callBack.setInstitutionalRepositoryState(0);
        setTabSelection(0);
    }

    @Override
    public boolean isSwitch() {
        // Always answers false to the tab bar.
        return false;
    }
}
