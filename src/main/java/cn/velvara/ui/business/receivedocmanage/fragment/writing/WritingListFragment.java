/*
 * Shows a two-tab screen whose body is swapped between a WritingWaitFragment and a
 * WritingDoneFragment according to the tab label clicked. The wait tab is shown first and is given
 * this fragment as its count listener, so its count requests reach the host activity. A filter
 * popup drops down under a placeholder view. Its chosen filter is stored here before the currently
 * shown child is refreshed, and getBeanFilter exposes it. currentIndex records which child is
 * showing and so which one a finished filter refreshes.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.writing;

import android.view.View;

import cn.velvara.R;
import cn.velvara.module.interfaces.OnCountListener;
import cn.velvara.project.base.BaseManFragment;
import cn.velvara.ui.business.receivedocmanage.OfficeDocumentManageSendFilterPopupWindow;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocManageActivity;
import cn.velvara.ui.business.receivedocmanage.bean.BeanOfficeDocumentManagementSendFilter;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.fragment.WritingDoneFragment;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.fragment.WritingWaitFragment;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.view.TabListLinearLayout;

public class WritingListFragment extends BaseManFragment implements OnCountListener, OfficeDocumentManageSendFilterPopupWindow.MyOnClickListener {
    protected TabListLinearLayout mTab;
    private WritingWaitFragment waitFragment;
    private WritingDoneFragment doneFragment;
    private OfficeDocumentManageSendFilterPopupWindow popupWindow;
    private View viewTopPlaceholder;
    private BeanOfficeDocumentManagementSendFilter beanFilter;
    /**
     * 0 while the wait tab is showing, 1 for the done tab; it starts at 0 to match the wait tab
     * opened by initData.
     */
    private int currentIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_writing;
    }

    @Override
    public void initView() {
        mTab = (TabListLinearLayout) findViewById(R.id.ll_tab_root);
        viewTopPlaceholder = findViewById(R.id.viewTopPlaceholder);
        // The tab layout may be absent from the inflated layout, so the listener and button style
        // are only set when it was found.
        if (mTab != null) {
            mTab.setStateChangeOnListener(this);
            mTab.setButtonStyle(0);
        }
    }

    @Override
    public void initData() {
        startCountFragment();
    }

    @Override
    public void onItemOnClick(String stateName, int state) {
        if (ResourcesUtils.getString(R.string._wait_name).equals(stateName)) {
            startCountFragment();
            currentIndex = 0;
        } else if (ResourcesUtils.getString(R.string._done_name).equals(stateName)) {
            currentIndex = 1;
            doneFragment = new WritingDoneFragment();
            startFragment(doneFragment);
        }
    }

    private void startCountFragment() {
        waitFragment = new WritingWaitFragment();
        waitFragment.setOnCountListener(this);
        startFragment(waitFragment);
    }

    @Override
    public void requestCount() {
        if (mActivity instanceof ReceiveDocManageActivity)
            ((ReceiveDocManageActivity) mActivity).getThreeTabCount();
    }

    public void showFilterDialog() {
        // Built once on first use and then reused, so the popup keeps its state between openings;
        // its document type row is hidden.
        if (popupWindow == null) {
            popupWindow = new OfficeDocumentManageSendFilterPopupWindow(this, this);
            popupWindow.setDocumentTypeVisibility(View.GONE);
        }
        popupWindow.showAsDropDown(viewTopPlaceholder);
    }

    @Override
    public void onBtnFinishClick(View view, BeanOfficeDocumentManagementSendFilter filter) {
        this.beanFilter = filter;
        if (currentIndex == 0) {
            waitFragment.onRefresh();
        } else if (currentIndex == 1) {
            doneFragment.onRefresh();
        }
    }

    /**
     * Null until the filter popup has been finished at least once.
     */
    public BeanOfficeDocumentManagementSendFilter getBeanFilter() {
        return beanFilter;
    }
}
