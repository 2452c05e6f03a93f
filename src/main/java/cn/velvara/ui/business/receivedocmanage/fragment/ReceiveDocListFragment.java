/*
 * Supplies the pending and handled tabs for received documents to BaseListFragment and holds the
 * filter chosen in a drop-down popup. When the popup's finish button is pressed, the filter is
 * stored and the tab selected by state is refreshed. The handled tab reads the filter back through
 * getBeanFilter while it builds its request.
 */
package cn.velvara.ui.business.receivedocmanage.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.ui.business.receivedocmanage.OfficeDocumentManageReceiveFilterPopupWindow;
import cn.velvara.ui.business.receivedocmanage.bean.BeanOfficeDocumentManagementReceiveFilter;

public class ReceiveDocListFragment extends BaseListFragment implements OfficeDocumentManageReceiveFilterPopupWindow.MyOnClickListener {

    private OfficeDocumentManageReceiveFilterPopupWindow popupWindow;
    private BeanOfficeDocumentManagementReceiveFilter beanFilter;


    @Override
    protected Fragment getWaitFragment() {
        return new ReceiveDocWaitFragment();
    }

    @Override
    protected String getWaitText() {
        return "待办";
    }

    @Override
    protected Fragment getDoneFragment() {
        return new ReceiveDocDoneFragment();
    }

    @Override
    protected String getDoneText() {
        return "已办";
    }

    @Override
    protected int getWaitSelector() {
        return R.drawable.wait_drawable_selector;
    }

    @Override
    protected int getDoneSelector() {
        return R.drawable.done_drawable_selector;
    }

    @Override
    protected int getBannerImage() {
        return R.drawable.bannar_receive_doc;
    }

    public void showFilterDialog() {
        if (popupWindow == null) {
            // The popup is created on first use and reused for later openings, anchored below
            // viewTopPlaceholder.
            popupWindow = new OfficeDocumentManageReceiveFilterPopupWindow(this, this);
        }
        popupWindow.showAsDropDown(viewTopPlaceholder);
    }

    @Override
    public void onBtnFinishClick(View view, BeanOfficeDocumentManagementReceiveFilter beanFilter) {
        this.beanFilter=beanFilter;
        // A state of 0 refreshes waitFragment and 1 refreshes doneFragment; any other value only
        // stores the filter. The casts rely on these fields holding the fragments built by the
        // getters above.
        if (state == 0) {
            ReceiveDocWaitFragment receiveDocWaitFragment = (ReceiveDocWaitFragment) waitFragment;
            receiveDocWaitFragment.onRefresh();
        } else if (state == 1) {
            ReceiveDocDoneFragment receiveDocDoneFragment = (ReceiveDocDoneFragment) doneFragment;
            receiveDocDoneFragment.onRefresh();
        }
    }

    /**
     * Null until a filter has been applied through the popup.
     */
    public BeanOfficeDocumentManagementReceiveFilter getBeanFilter() {
        return beanFilter;
    }
}
