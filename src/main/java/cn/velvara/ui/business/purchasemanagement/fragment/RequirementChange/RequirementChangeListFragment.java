/*
 * Hosts two child lists of requirement changes, pending and done, behind a tab bar. As a
 * LazyLoadFragment it keeps the view from initView and wires everything in lazyLoad. lazyLoad must
 * run before any tab callback, since setTabSelection needs fragmentManager. The tab layout's
 * callbacks doNot and haveTo set state to 0 or 1 and swap the matching child into id_content, and
 * refresh reapplies state to the tab buttons.
 */
package cn.velvara.ui.business.purchasemanagement.fragment.RequirementChange;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.ui.business.purchasemanagement.fragment.LazyLoadFragment;
import cn.velvara.util.MyClickListenerWithException;
import cn.velvara.view.TabLinearLayout;

public class RequirementChangeListFragment extends LazyLoadFragment implements TabLinearLayout.OnListenerStateChange {
    private TabLinearLayout ll_tab_root;
    private FrameLayout id_content;
    private Button home_edit;
    private MyClickListenerWithException myClickListener;
    private RequirementChangeWaitFragment waitFragment;
    private RequirementChangeDoneFragment doneFragment;
    private FragmentManager fragmentManager;
    private View view;

    @Override
    protected int setContentView() {
        return R.layout.activity_requirement_change_fragment_list;
    }

    @Override
    protected void initView(View view) {
        this.view = view;
    }

    @Override
    protected void lazyLoad() {
        initOnClickListener();
        initViews(view);
        // Children go through the child manager so they live inside this fragment's view and
        // lifecycle.
        fragmentManager = getChildFragmentManager();
        refresh();
    }

    @Override
    public void refresh() {
        try {
            // refresh can be called before lazyLoad has stored the view; in that case it does
            // nothing.
            if (view == null) {
                return;
            }
            // Looks up and wires the tab root here if initViews has not run yet.
            if (ll_tab_root == null) {
                ll_tab_root = view.findViewById(R.id.ll_tab_root);
                ll_tab_root.setOnListenerStateChange(this);
            }
            ll_tab_root.setButtonStyle(state);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    private void initViews(View view){
        ll_tab_root = view.findViewById(R.id.ll_tab_root);
        ll_tab_root.setOnListenerStateChange(this);
        id_content = view.findViewById(R.id.id_content);
        // The edit button belongs to the host activity's layout, not this fragment's, and is
        // hidden from here.
        home_edit = getActivity().findViewById(R.id.home_edit);
        home_edit.setVisibility(View.GONE);
    }

    private void initOnClickListener(){
        myClickListener = new MyClickListenerWithException() {
            @Override
            public void onClickWithException(View view) {
                switch (view.getId()){
                    case R.id.img_back:
                        getActivity().finish();
                        break;
                    default:
                }
            }
        };
    }

    /**
     * Each call makes a new child instance, so switching tabs rebuilds the chosen list, and its
     * onResume fetches the first page again.
     */
    private void setTabSelection(int index) {
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments(transaction);
        switch (index) {
            case 0:
                // 创建一个新的waitFragment并替换到界面上
                waitFragment = new RequirementChangeWaitFragment();
                transaction.replace(R.id.id_content,waitFragment);
                break;
            case 1:
                // 创建一个新的doneFragment并替换到界面上
                doneFragment = new RequirementChangeDoneFragment();
                transaction.replace(R.id.id_content,doneFragment);
                break;
            default:
        }
        // 提交事务
        transaction.commitAllowingStateLoss();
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
    public void haveTo() {
        // Records the selected tab so refresh can restore the matching button style.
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
        return false;
    }
}
