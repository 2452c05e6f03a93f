/*
 * Shows one asset approval tab with pending and finished child lists. PropertyActivity reuses it
 * for fixed assets (argument position 0) and low-value items (position 1). The tab bar reports
 * switches through haveTo and doNot, which record the shown list in mAssetIsWait for children that
 * query getCurrentShowList, then call setSelect to show the matching child. onApprovalButtonClick
 * toggles a selection mode that is pushed to the pending child and mirrored on the activity's
 * title button. getCount asks the activity for the pending count of this tab's position.
 */
package cn.velvara.ui.business.propertycombine;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.velvara.R;
import cn.velvara.base.RefreshOrLoadingFragment;
import cn.velvara.ui.business.propertyapply.bean.AssetWaitInfo;
import cn.velvara.ui.business.propertyapply.fragment.AssetAppDoneFragment;
import cn.velvara.ui.business.propertyapply.fragment.AssetAppWaitFragment;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.TabLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PropertyApproveFragment extends Fragment implements TabLinearLayout.OnListenerStateChange, RefreshOrLoadingFragment.OnCurrentShowList {

    /**
     * Record whether each child has already been added, so setSelect adds each one at most once
     * and only shows it afterwards.
     */
    private boolean mWaitBoolean = false;
    private boolean mDoneBoolean = false;
    private PropertyActivity activity;
    private int mAssetIsWait; // 待办 0    已办 1
    /**
     * Approval mode flag, toggled only by onApprovalButtonClick and returned from isSwitch.
     */
    private boolean isApproval;
    private AssetAppWaitFragment mAssetAppWaitFragment;
    private AssetAppDoneFragment mAssetAppDoneFragment;
    /**
     * Stays 0 until parseIntentData runs in onActivityCreated, so a getCount call before then
     * requests the fixed asset count.
     */
    private int position = 0;
    /**
     * The child currently placed for each tab; hideFragment hides whichever of these is set.
     */
    protected Fragment mWaitFragment;
    protected Fragment mDoneFragment;
    private TabLinearLayout ll_tab_root;
    // Fragment集合
    private List<Fragment> mFragmentList;


    public boolean isApproval() {
        return isApproval;
    }

    public void setIsApproval(boolean isApproval) {
        this.isApproval = isApproval;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is not PropertyActivity.
        this.activity = (PropertyActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.activity_asset_application_aty, container, false);
        initView(contentView);
        return contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Children are built once per onCreate, or taken over from the child manager when it
        // restored them. setSelect then adds each one once and only shows or hides it after that,
        // so their state survives tab switches.
        mFragmentList = setFragment();
        if (savedInstanceState != null) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof AssetAppWaitFragment) {
                    mAssetAppWaitFragment = (AssetAppWaitFragment) child;
                    mAssetAppWaitFragment.setOnCurrentShowList(this);
                    mFragmentList.set(0, child);
                    mWaitFragment = child;
                    mWaitBoolean = true;
                } else if (child instanceof AssetAppDoneFragment) {
                    mAssetAppDoneFragment = (AssetAppDoneFragment) child;
                    mAssetAppDoneFragment.setOnCurrentShowList(this);
                    mFragmentList.set(1, child);
                    mDoneFragment = child;
                    mDoneBoolean = true;
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // position is read first, then initData uses ll_tab_root, which onCreateView has already
        // set. The first setSelect(0) shows the pending list.
        parseIntentData();
        initData();
        setSelect(0);
    }

    public int getPosition() {
        return position;
    }

    private void parseIntentData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position", 0);
        }
    }

    public List<Fragment> setFragment() {
        List<Fragment> fragmentList = new ArrayList<>();
        mAssetAppWaitFragment = new AssetAppWaitFragment();
        mAssetAppDoneFragment = new AssetAppDoneFragment();
        // Each child gets this fragment as its OnCurrentShowList so it can ask which list is
        // showing.
        mAssetAppWaitFragment.setOnCurrentShowList(this);
        mAssetAppDoneFragment.setOnCurrentShowList(this);
        fragmentList.add(mAssetAppWaitFragment);
        fragmentList.add(mAssetAppDoneFragment);
        return fragmentList;
    }

    private void initData() {
        ll_tab_root.setOnListenerStateChange(this);
        // Registers the title button click handler and resets the button to invisible with its
        // default label.
        activity.initApproveButton();

    }

    private void initView(View contentView) {
        contentView.findViewById(R.id.top_bar).setVisibility(View.GONE);
        ll_tab_root = contentView.findViewById(R.id.ll_tab_root);

    }

    public void onApprovalButtonClick() {
        // Toggling is allowed only while the pending child holds at least one item; a null or
        // empty list leaves the mode unchanged and shows a toast.
        List<AssetWaitInfo.AssetAppModelBean> waitList = mAssetAppWaitFragment.getWaitList();
        if (waitList != null && waitList.size() > 0) {
            isApproval = !isApproval();
            setTextState(isApproval);
        } else {
            ToastUtils.show("没有任何数据");
        }
    }

    /**
     * 设置文本内容状态
     *
     * @param isApproval 状态
     */
    public void setTextState(boolean isApproval) {
        // Entering approval mode turns off refresh and load on the pending list. Leaving it turns
        // them back on and clears the child's state through cancelAllState, before the activity
        // label and the child's state are updated.
        if (isApproval) {
            //设置为关闭状态
            mAssetAppWaitFragment.setIsRefreshOrLoad(false);
        } else {
            //设置为加载刷新状态
            mAssetAppWaitFragment.setIsRefreshOrLoad(true);
            mAssetAppWaitFragment.cancelAllState();
        }
        activity.setTextState(isApproval);
        mAssetAppWaitFragment.setState(isApproval);

    }

    @Override
    public void haveTo() {
        // Each tab switch hides the title button with GONE; the approval mode flag is not reset
        // here.
        activity.setApproveButtonVisible(View.GONE);
        mAssetIsWait = 1;
        setSelect(1);
    }

    @Override
    public void doNot() {
        activity.setApproveButtonVisible(View.GONE);
        mAssetIsWait = 0;
        setSelect(0);
    }

    @Override
    public boolean isSwitch() {
        return isApproval();
    }

    /**
     * Returns 0 until the first haveTo, because mAssetIsWait starts at 0.
     */
    @Override
    public int getCurrentShowList() {
        return mAssetIsWait;
    }

    public void setTextColor(boolean isApproval) {
        if (isApproval) {
            // Approval mode uses the fixed colour #666666; otherwise the button takes the nei_bg
            // resource colour.
            activity.setApproveButtonColor(Color.parseColor("#666666"));
        } else {
            activity.setApproveButtonColor(getResources().getColor(R.color.nei_bg));
        }
    }

    /**
     * 设置Tab 页的切换
     *
     * @param position
     */
    protected void setSelect(int position) {
        // Needs both children from setFragment; otherwise it returns before opening a transaction.
        if (mFragmentList == null || mFragmentList.size() < 2) return;// ------防止崩溃
        // 获取fragment事务
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Hides both known children first, then adds or shows the selected one in the same
        // transaction, so only that one stays visible. For example, the first setSelect(1) adds
        // the done child and sets mDoneBoolean, and a later setSelect(0) hides it and shows the
        // pending child already added. Any other position leaves both hidden.
        hideFragment(transaction);
        switch (position) {
            case 0:
                mWaitFragment = mFragmentList.get(position);
                if (!mWaitBoolean) {
                    mWaitBoolean = !mWaitBoolean;
                    transaction.add(R.id.id_content, mWaitFragment);
                } else transaction.show(mWaitFragment);
                break;

            case 1:
                mDoneFragment = mFragmentList.get(position);
                if (!mDoneBoolean) {
                    mDoneBoolean = !mDoneBoolean;
                    transaction.add(R.id.id_content, mDoneFragment);
                } else transaction.show(mDoneFragment);
                break;

            default:
                break;
        }
        transaction.commit();
    }

    /**
     * 隐藏的Fragment
     *
     * @param transaction
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mDoneFragment != null)
            transaction.hide(mDoneFragment);
        if (mWaitFragment != null)
            transaction.hide(mWaitFragment);
    }

    public void getCount() {
        // Position 0 or 1 becomes assetType "1" or "2" in the activity's count request.
        activity.getCount(position);
    }

}
