/*
 * Hosts a two-page pager of borrowing-approval lists inside PropertyActivity, with the pending
 * list on page 0 and the approved list on page 1; the pager does not slide. onCreateView builds
 * the fragments and adapter first and then binds the views. After that, the TabLinearLayout calls
 * back into doNot and haveTo to switch pages. Each switch records the page in whichTab and, if the
 * target fragment has exposed a handler, posts it a delayed message so it can refresh.
 */
package cn.velvara.ui.business.propertycombine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.ui.business.propertyborrow.adapter.AdapterAssetBorrowingApprovalList;
import cn.velvara.ui.business.propertyborrow.fragment.AssetBorrowingDoneFragment;
import cn.velvara.ui.business.propertyborrow.fragment.AssetBorrowingWaitFragment;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyViewPagerNoSlide;
import cn.velvara.view.TabLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 固资借用
 */
public class PropertyBorrowFragment extends Fragment implements
        TabLinearLayout.OnListenerStateChange {
    private ImageButton logout = null;
    private MyViewPagerNoSlide viewPAssetBorrowingList = null;

    private AssetBorrowingWaitFragment waitFragment = null;
    private AssetBorrowingDoneFragment doneFragment = null;

    public LoadingDialog dialog = null;
    public int whichTab = 0;// 默认是0标识待审

    private AdapterAssetBorrowingApprovalList adapterForListWD = null;
    private TabLinearLayout ll_tab_root;
    private List<Fragment> listFragments = null;
    private PropertyActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must be a PropertyActivity, or this cast throws ClassCastException; getCount
        // relies on the reference stored here.
        activity = (PropertyActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_asset_borrowing_list, container, false);
        // initArgs must run before initViews, because initViews hands adapterForListWD to the
        // pager and the adapter stays null until initArgs builds it.
        initArgs();

        initViews(rootView);
        return rootView;
    }

    /**
     * Runs after onCreateView, so ll_tab_root is already bound; style index 0 matches the pager's
     * first page, the pending list.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 设置初始按钮样式
        ll_tab_root.setButtonStyle(0);
    }

    /**
     * 功能：初始化控件
     */
    private void initViews(View rootView) {
        rootView.findViewById(R.id.title_asset_borrowing_apply_list).setVisibility(View.GONE);

        ll_tab_root = (TabLinearLayout) rootView.findViewById(R.id.ll_tab_root);
        ll_tab_root.setOnListenerStateChange(this);

        viewPAssetBorrowingList = (MyViewPagerNoSlide) rootView.findViewById(R.id.viewPAssetBorrowingList);
        viewPAssetBorrowingList.setAdapter(adapterForListWD);
    }

    /**
     * 功能：初始化参数
     */
    private void initArgs() {
        dialog = new LoadingDialog(getContext());

        // 待审表格
        waitFragment = new AssetBorrowingWaitFragment();
        // 已审表格
        doneFragment = new AssetBorrowingDoneFragment();

        listFragments = new ArrayList<Fragment>();
        if (listFragments.size() == 0) {
            // Insertion order fixes the page indices: pending is page 0 and approved is page 1,
            // the same indices haveTo and doNot pass to setCurrentItem.
            listFragments.add(waitFragment);
            listFragments.add(doneFragment);
        }
        adapterForListWD = new AdapterAssetBorrowingApprovalList(
                getChildFragmentManager(), listFragments);
    }

    /**
     * 点击已审时调用，已审按钮
     */
    @Override
    public void haveTo() {

        // Does nothing when page 1 is already shown, so a repeated tap neither resets the page nor
        // posts another refresh; the switch itself is not animated.
        if (viewPAssetBorrowingList.getCurrentItem() != 1) {
            viewPAssetBorrowingList.setCurrentItem(1, false);
            whichTab = 1;

            // 刷新
            if (doneFragment.resumeHandler != null) {
                // Posts message code 100 after 100 ms; the null check skips the refresh when the
                // fragment has not set up its handler yet.
                doneFragment.resumeHandler.sendEmptyMessageDelayed(100, 100);
            }
        }
    }

    /**
     * 点击待审时调用，待审按钮
     */
    @Override
    public void doNot() {

        if (viewPAssetBorrowingList.getCurrentItem() != 0) {
            viewPAssetBorrowingList.setCurrentItem(0, false);
            whichTab = 0;
            // 刷新
            if (waitFragment.resumeHandler != null) {
                waitFragment.resumeHandler.sendEmptyMessageDelayed(100, 100);
            }
        }
    }

    @Override
    public boolean isSwitch() {
        return false;
    }

    /**
     * Forwards to the host activity with the fixed argument 2, so it is only usable after onAttach
     * has stored the activity.
     */
    public void getCount() {
        activity.getCount(2);
    }
}
