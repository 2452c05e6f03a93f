/*
 * Shows the customer block of the project dashboard. initView binds five TextViews and titles the
 * section header. fillData is called by the hosting activity after its detail request and copies
 * the customer fields into those views. initData does nothing, so the views keep their layout
 * defaults until fillData runs, and a null customer leaves them unchanged.
 */
package cn.velvara.activity.operationnews.projectkanban;

import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanCustomer;
import cn.velvara.activity.operationnews.widget.ProjectSubTitleView;
import cn.velvara.project.base.BaseFragment;

public class ProjectKanbanCustomerFragment extends BaseFragment {
    private ProjectSubTitleView  subTitleViewCustomer;
    private TextView tvCustomerCompanyName,//客户单位名称
                     tvCustomerId,
                     tvCustomerMarketSort,
                     tvCustomerDepartment,
                     tvCustomerProjectManager;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_kanban_customer;
    }

    /**
     * fillData writes to these fields without checking them, so it must not be called before
     * initView has run.
     */
    @Override
    public void initView() {
        tvCustomerCompanyName = (TextView)findViewById(R.id.tvCustomerCompanyName);
        tvCustomerId = (TextView)findViewById(R.id.tvCustomerId);
        tvCustomerMarketSort = (TextView)findViewById(R.id.tvCustomerMarketSort);
        tvCustomerDepartment = (TextView)findViewById(R.id.tvCustomerDepartment);
        tvCustomerProjectManager = (TextView)findViewById(R.id.tvCustomerProjectManager);
        initCustomer();
    }

    private void initCustomer() {
        subTitleViewCustomer = (ProjectSubTitleView)findViewById(R.id.subTitleViewCustomer);
        subTitleViewCustomer.setSubTitleName("客户");
    }

    @Override
    public void initData() {

    }

    public void fillData(BeanProjectKanbanCustomer customerInfo) {
        if(customerInfo != null){
            tvCustomerCompanyName.setText(customerInfo.getName());//客户名称
            // String.valueOf turns whatever type getSAPID returns into text; a null reference
            // becomes the literal text "null".
            tvCustomerId.setText(String.valueOf(customerInfo.getSAPID()));//客户编号
            tvCustomerMarketSort.setText(customerInfo.getMarketTypeText());//市场分类
            tvCustomerDepartment.setText(customerInfo.getDepartment());//客户部门
            tvCustomerProjectManager.setText(customerInfo.getProjManager());//客户项目经理
        }
    }
}
