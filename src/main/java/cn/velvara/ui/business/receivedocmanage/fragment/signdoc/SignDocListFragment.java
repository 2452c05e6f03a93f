/*
 * Supplies the signing tab pair to BaseListFragment: the pending and done child fragments, their
 * selector drawables, the banner image and the tab labels. Building each child also sets the host
 * activity's right button label, to the wait label or the forward label. The class keeps the
 * filter chosen in the drop-down popup, and the child fragments read it back through
 * getBeanFilter. Refresh calls and batch-layout calls are routed to whichever child matches the
 * current state.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.signdoc;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.ui.business.receivedocmanage.OfficeDocumentManageSignFilterPopupWindow;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocManageNewActivity;
import cn.velvara.ui.business.receivedocmanage.bean.BeanOfficeDocumentManagementReceiveFilter;
import cn.velvara.ui.business.receivedocmanage.fragment.BaseListFragment;

public class SignDocListFragment extends BaseListFragment implements OfficeDocumentManageSignFilterPopupWindow.MyOnClickListener {


    /**
     * Created on the first showFilterDialog call and reused afterwards, so the same popup instance
     * is shown each time.
     */
    private OfficeDocumentManageSignFilterPopupWindow popupWindow;
    /**
     * Stays null until the popup's finish button is first pressed. SignDocWaitFragment reads it on
     * every load and treats null as no filter.
     */
    private BeanOfficeDocumentManagementReceiveFilter beanFilter;//过滤条件

    @Override
    protected Fragment getWaitFragment() {
        // The cast assumes the host is ReceiveDocManageNewActivity. The null check covers a
        // fragment that is not attached.
        ReceiveDocManageNewActivity mainActivity = (ReceiveDocManageNewActivity) getActivity();
        if(mainActivity!=null){
            mainActivity.setRightApprovalBtnVisible("签收",View.VISIBLE);
        }
        return new SignDocWaitFragment();
    }

    @Override
    protected Fragment getDoneFragment() {
        ReceiveDocManageNewActivity mainActivity = (ReceiveDocManageNewActivity) getActivity();
        if(mainActivity!=null){
            // Same as the wait tab, but the button shows the forward label while the done child is
            // built.
            mainActivity.setRightApprovalBtnVisible("转发",View.VISIBLE);
        }
        return new SignDocDoneFragment();
    }

    @Override
    protected int getWaitSelector() {
        return R.drawable.wait_drawable_selector;
    }

    @Override
    protected int getDoneSelector() {
        return R.drawable.done_drawable_selector;
    }

    /**
     * 显示筛选视图
     */
    public void showFilterDialog(){
        if(popupWindow==null){
            // The fragment acts both as the popup's owner and as its finish-click listener.
            popupWindow = new OfficeDocumentManageSignFilterPopupWindow(this,this);
        }
        popupWindow.showAsDropDown(viewTopPlaceholder);
    }

    @Override
    public void onBtnFinishClick(View view, BeanOfficeDocumentManagementReceiveFilter beanFilter) {
        this.beanFilter = beanFilter;
        // State 0 means the pending child and state 1 means the done child. Any other value stores
        // the filter but reloads nothing. The casts assume the children are these two concrete
        // types.
        if(state==0){
            ((SignDocWaitFragment)waitFragment).onRefresh();
        }else if(state==1){
            ((SignDocDoneFragment)doneFragment).onRefresh();
        }
    }


    /**
     * 得到 筛选条件
     */
    public BeanOfficeDocumentManagementReceiveFilter getBeanFilter(){
        return beanFilter;
    }

    /**
     * 批量审批时隐藏指定控件
     */
    public void changeApprovalLayout(boolean isShow) {
        // Uses the same state routing as onBtnFinishClick, so only the visible child switches
        // layout.
        if (state == 0) {
            ((SignDocWaitFragment) waitFragment).changeApprovalLayout(isShow);
        } else if (state == 1) {
            ((SignDocDoneFragment) doneFragment).changeApprovalLayout(isShow);
        }
    }

    @Override
    protected int getBannerImage() {
        return R.drawable.bannar_sign_doc;
    }

    @Override
    protected String getWaitText() {
        return "待收";
    }

    @Override
    protected String getDoneText() {
        return "已收";
    }
}
