/*
 * Hosts the to-do and done tabs of the document sign-report screen and keeps the filter that both
 * tabs read. A tab tap, and initData for the first tab, creates a fresh child fragment and starts
 * it, with currentIndex recording which one is shown. The filter popup is built on first use. When
 * it finishes, the chosen filter is stored and the shown child is refreshed, reading the filter
 * back through getBeanFilter. The to-do child asks for counts through requestCount, which forwards
 * to ReceiveDocManageActivity.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.sign;

import android.view.View;

import cn.velvara.R;
import cn.velvara.module.interfaces.OnCountListener;
import cn.velvara.project.base.BaseManFragment;
import cn.velvara.ui.business.receivedocmanage.OfficeDocumentManageSendFilterPopupWindow;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocManageActivity;
import cn.velvara.ui.business.receivedocmanage.bean.BeanOfficeDocumentManagementSendFilter;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.view.TabListLinearLayout;

/**
 * 公文签报
 */

public class OfficeDocumentSignListFragment extends BaseManFragment implements OnCountListener,
        OfficeDocumentManageSendFilterPopupWindow.MyOnClickListener
{

    //==========================================tab控件按钮
    protected TabListLinearLayout mTab;

    //点击的位置
    private int currentIndex = 0;

    /**
     * 待办   已办
     */
    private OfficeDocumentSignWaitFragment waitFragment;
    /**
     * Assigned only when the done tab is tapped, at the same time currentIndex becomes 1.
     */
    private OfficeDocumentSignDoneFragment doneFragment;

    /**
     * 筛选框内容对象的持有
     */
    private BeanOfficeDocumentManagementSendFilter beanFilter;
    /**
     * 筛选框对象的引用
     */
    private OfficeDocumentManageSendFilterPopupWindow popupWindow;

    /**
     * 标题栏下面的占位
     */
    private View viewTopPlaceholder;

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_tab_writing;
    }

    @Override
    public void initView()
    {
        mTab = (TabListLinearLayout) findViewById(R.id.ll_tab_root);
        viewTopPlaceholder = findViewById(R.id.viewTopPlaceholder);
        if (null != mTab)
        {
            mTab.setStateChangeOnListener(this);
            mTab.setButtonStyle(0);
        }
    }

    @Override
    public void initData()
    {
        startCountFragment();
    }

    @Override
    public void onItemOnClick(String title, int position)
    {
        // Tabs are matched by their title text rather than by position.
        if (ResourcesUtils.getString(R.string._wait_name).equals(title))
        {
            currentIndex = 0;
            startCountFragment();
        } else if (ResourcesUtils.getString(R.string._done_name).equals(title))
        {
            currentIndex = 1;
            // A new instance is created on each tap of the done tab.
            doneFragment = new OfficeDocumentSignDoneFragment();
            startFragment(doneFragment);
        }
    }

    /**
     * @desc: 启动待办数量查询
     */
    private void startCountFragment()
    {
        waitFragment = new OfficeDocumentSignWaitFragment();
        // This fragment is the count listener, so the to-do fragment calls back into requestCount.
        waitFragment.setOnCountListener(this);
        startFragment(waitFragment);
    }

    @Override
    public void requestCount()
    {
        // Counts are refreshed only when the host is ReceiveDocManageActivity; anywhere else this
        // does nothing.
        if (mActivity instanceof ReceiveDocManageActivity)
        {
            ReceiveDocManageActivity a = (ReceiveDocManageActivity) mActivity;
            a.getThreeTabCount();
        }
    }

    public void showFilterDialog()
    {
        if (null == popupWindow)
        {
            // Created once; later calls show the same popup object again.
            popupWindow = new OfficeDocumentManageSendFilterPopupWindow(this, this);
            /**
             * 把公文类别去掉
             */
            popupWindow.setDocumentTypeVisibility(View.GONE);
        }
        popupWindow.showAsDropDown(viewTopPlaceholder);
    }

    /**
     * 筛选框结束的监听
     * @param beanSend 筛选条件
     */
    @Override
    public void onBtnFinishClick(View view, BeanOfficeDocumentManagementSendFilter beanSend)
    {
        // Stored before the refresh because the child reads it through getBeanFilter while
        // loading.
        this.beanFilter = beanSend;
        if (0 == currentIndex)
        {
            waitFragment.onRefresh();
        } else if (1 == currentIndex)
        {
            doneFragment.onRefresh();
        }
    }

    /**
     * 拿到筛选条件的内容
     */
    public BeanOfficeDocumentManagementSendFilter getBeanFilter()
    {
        return beanFilter;
    }
}
