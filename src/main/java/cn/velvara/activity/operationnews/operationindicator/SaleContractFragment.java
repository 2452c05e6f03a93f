/*
 * Loads the user's role and department list for the subtitle passed in its Option, fills a
 * department filter popup with the results, and shows a child CompanyTotalFragment for the chosen
 * department. The list lives in dataSourceFilter. currentSelectPosition indexes into it, and
 * getCurrentSelectDepartmentBean reads that entry for the child fragment, for the detail-button
 * visibility and for the summary screens those buttons open. The network callback writes to views
 * found in initView, and the request reads option, which parseIntentData fills there. Picking a
 * popup row stores the position first and then refreshes the child and the buttons.
 */
package cn.velvara.activity.operationnews.operationindicator;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanGetUserRoleAndDepartmentList;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanOperationNewsDepartment;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.LazyloadFragment;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.FilterTextViewOperationNews;
import cn.velvara.view.FilterWindowView;

import com.mellavan.lib_common.utils.UIUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleContractFragment extends LazyloadFragment {


    /**
     * Filled from the arguments in parseIntentData; after that it is never null, because missing
     * arguments fall back to a fresh Option.
     */
    private Option option;

    private FilterTextViewOperationNews filterDepartment;
    /**
     * Filter rows in popup order; index 0 is the added "全部" row whenever the server returned more
     * than one department.
     */
    private List<BeanOperationNewsDepartment> dataSourceFilter = new ArrayList<>();
    /**
     * Built on the first tap of the filter. Until then setRoleWindowData skips it, and
     * showFilterPpw loads the data when it creates the window.
     */
    private FilterWindowView roleWindow;
    private RelativeLayout mFilterLayout;
    /**
     * Index into dataSourceFilter that keeps its value when notifyDepartmentData rebuilds the
     * list; getCurrentSelectDepartmentBean guards the case where it then points past the end.
     */
    private int currentSelectPosition = 0;

    private TextView tvBtnDivisionDetail;
    private TextView tvBtnAreaDetail;
    private TextView tvBtnBlockDetail;
    /**
     * Created on the first replaceFragment call and reused afterwards; later selections change its
     * Option and reload it instead of swapping fragments.
     */
    private CompanyTotalFragment companyTotalFragment;

    /**
     * Role returned with the department list; while it is empty no child fragment is added and the
     * no-permission toast applies.
     */
    private String userRole = "";

    /**
     * 用于判断是否显示用户无相应权限 Toast
     */
    private boolean flag = true;

    /**
     * Stores the option in the arguments under "option", so it is restored with the fragment and
     * read back by parseIntentData.
     */
    public static SaleContractFragment generateInstance(Option option) {
        SaleContractFragment fragment = new SaleContractFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("option", option);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        LogUtil.e(TAG, "initFragment");
        filterDepartment = (FilterTextViewOperationNews) findViewById(R.id.filterDepartment);
        filterDepartment.setFilterTextSize(UIUtils.getDimens(R.dimen.text_size_20));
        filterDepartment.setFilterTextColor(UIUtils.getColor(R.color.color_3));

        mFilterLayout = (RelativeLayout) findViewById(R.id.filter_layout);

        tvBtnDivisionDetail = findViewById(R.id.tvBtnDivisionDetail);
        tvBtnAreaDetail = findViewById(R.id.tvBtnAreaDetail);
        tvBtnBlockDetail = findViewById(R.id.tvBtnBlockDetail);
        // The fragment is the listener for all three buttons, and onClick dispatches on the view
        // id.
        tvBtnDivisionDetail.setOnClickListener(this);
        tvBtnAreaDetail.setOnClickListener(this);
        tvBtnBlockDetail.setOnClickListener(this);

        setFilterEvent();
        parseIntentData();
    }

    private void parseIntentData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            option = (Option) bundle.getSerializable("option");
        }
        // A missing bundle and a missing key both end here, leaving typeSubtitle null.
        if (option == null) {
            option = new Option();
        }
    }

    @Override
    protected void lazyLoad() {
        getUserRoleAndDepartmentList();
    }

    /**
     * Rebuilds the filter from a server list, sets the filter text to row 0, and updates the popup
     * and buttons. Example: [A, B] becomes [全部, A, B] and shows "全部"; [A] stays [A] and shows "A",
     * so the detail buttons hide; an empty or null list shows "".
     */
    private void notifyDepartmentData(List<BeanOperationNewsDepartment> departmentList) {
        dataSourceFilter.clear();
        if (departmentList != null) {
            dataSourceFilter.addAll(departmentList);
        }
        if (dataSourceFilter.size() > 1) {
            BeanOperationNewsDepartment beanOperationNewsDepartment = new BeanOperationNewsDepartment();
            beanOperationNewsDepartment.setName("全部");
            beanOperationNewsDepartment.setCode("");
            dataSourceFilter.add(0, beanOperationNewsDepartment);
        }

        String firstName = "";
        if (dataSourceFilter.size() >= 1) {
            firstName = dataSourceFilter.get(0).getName();
        }
        filterDepartment.setFilterText(firstName);

        // The popup may not exist yet, in which case this does nothing and showFilterPpw loads the
        // rows later.
        setRoleWindowData(dataSourceFilter);
        dealDivisionDetailButton();
    }


    private void setRoleWindowData(List<BeanOperationNewsDepartment> data) {
        List<String> dataStrings = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            dataStrings.add(data.get(i).getName());
        }
        if (roleWindow != null) {
            roleWindow.setDatas(dataStrings);
        }
    }

    private void setFilterEvent() {
        filterDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDepartment.openFilter();
                showFilterPpw();
            }
        });
    }

    private void showFilterPpw() {
        if (roleWindow == null) {
            roleWindow = new FilterWindowView(mActivity);
            // Runs only when the window is first built: it selects the row whose name equals the
            // current filter text, for example "全部" gives 0, and with no match row 0 stays
            // selected.
            int selectedPosition = 0;
            String filterName = filterDepartment.getFilterText();
            for (int i = 0; i < dataSourceFilter.size(); i++) {
                if (dataSourceFilter.get(i).getName().equals(filterName)) {
                    selectedPosition = i;
                    break;
                }
            }
            setRoleWindowData(dataSourceFilter);
            roleWindow.setSelectedPosition(selectedPosition);

            roleWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    filterDepartment.closeFilter();
                }
            });

            roleWindow.setOnItemClickListener(new FilterWindowView.OnFilterItemClickListener() {
                @Override
                public void onItemClick(int position, String name, String value) {
                    // currentSelectPosition must be set before replaceFragment and
                    // dealDivisionDetailButton, because both read the selection through
                    // getCurrentSelectDepartmentBean.
                    filterDepartment.closeFilter();
                    filterDepartment.setFilterText(name);

                    roleWindow.setSelectedPosition(position);
                    currentSelectPosition = position;
                    replaceFragment();
                    dealDivisionDetailButton();
                }
            });
        }
        roleWindow.showFilterWindowView(mFilterLayout);
    }

    private void dealDivisionDetailButton() {
        // The three detail buttons show only while the "全部" row is selected; the area button also
        // needs the subtitle to be "销售合同".
        if (TextUtils.equals(getCurrentSelectDepartmentBean().getName(), "全部")) {
            tvBtnDivisionDetail.setVisibility(View.VISIBLE);
            if (isSaleContract()) {
                tvBtnAreaDetail.setVisibility(View.VISIBLE);
            } else {
                tvBtnAreaDetail.setVisibility(View.GONE);
            }
            tvBtnBlockDetail.setVisibility(View.VISIBLE);
        } else {
            tvBtnDivisionDetail.setVisibility(View.GONE);
            tvBtnAreaDetail.setVisibility(View.GONE);
            tvBtnBlockDetail.setVisibility(View.GONE);
        }
    }

    private boolean isSaleContract() {
        return TextUtils.equals(option.typeSubtitle, "销售合同");
    }

    private void replaceFragment() {
        // Skipped when detached, since getChildFragmentManager needs an attached fragment. This
        // also stops a late popup click from failing.
        if (!isAdded()) {
            return;
        }
        if (companyTotalFragment == null) {
            CompanyTotalFragment.Option option = new CompanyTotalFragment.Option();
            option.typeSubtitle = this.option.typeSubtitle;
            option.departmentBean = getCurrentSelectDepartmentBean();
            option.role = userRole;

            companyTotalFragment = CompanyTotalFragment.generateInstance(option);
            getChildFragmentManager().beginTransaction().replace(R.id.flChildContainer, companyTotalFragment).commit();
        } else {
            companyTotalFragment.getOption().departmentBean = getCurrentSelectDepartmentBean();
            companyTotalFragment.getOption().role = userRole;
            companyTotalFragment.getOption().typeSubtitle = option.typeSubtitle;

            // The child's Option is changed in place, so initData must run after all three fields
            // are set to load with the new department and role.
            companyTotalFragment.initData();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each button passes the current subtitle. The area and division buttons also pass the
        // selected department and the role, while the block button passes only the subtitle.
        switch (v.getId()) {
            case R.id.tvBtnAreaDetail: {//点击进入区域汇总
                OperationNewsDepartmentSummaryActivity.Option option
                        = new OperationNewsDepartmentSummaryActivity.Option();
                option.typeSubtitle = this.option.typeSubtitle;
                option.departmentBean = getCurrentSelectDepartmentBean();
                option.role = userRole;

                OperationNewsAreaSummaryActivity.goToActivity(getContext(), option);
            }
            break;
            case R.id.tvBtnBlockDetail: {//点击进入条线汇总
                OperationNewsBlockSummaryActivity.Option option
                        = new OperationNewsBlockSummaryActivity.Option();
                option.typeSubtitle = this.option.typeSubtitle;

                OperationNewsBlockSummaryActivity.goToActivity(getContext(), option);
            }
            break;
            case R.id.tvBtnDivisionDetail: {//点击进入事业部汇总
                OperationNewsDepartmentSummaryActivity.Option option
                        = new OperationNewsDepartmentSummaryActivity.Option();
                option.typeSubtitle = this.option.typeSubtitle;
                option.departmentBean = getCurrentSelectDepartmentBean();
                option.role = userRole;

                OperationNewsDepartmentSummaryActivity.goToActivity(getContext(), option);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Builds a new bean on every call, so callers that change it never touch dataSourceFilter
     * entries. An out-of-range position gives name and code "", for example position 2 on a
     * one-row list.
     */
    private BeanOperationNewsDepartment getCurrentSelectDepartmentBean() {
        BeanOperationNewsDepartment departmentBean = new BeanOperationNewsDepartment();
        departmentBean.setName("");
        departmentBean.setCode("");
        if (dataSourceFilter != null) {
            if (currentSelectPosition < dataSourceFilter.size()) {
                departmentBean.setName(dataSourceFilter.get(currentSelectPosition).getName());
                departmentBean.setCode(dataSourceFilter.get(currentSelectPosition).getCode());
            }
        }
        return departmentBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sale_contract;
    }

    /**
     * 获取用户角色及部门列表
     */
    private void getUserRoleAndDepartmentList() {
        // Returns early when detached, because the request and its callback use the context and
        // resources.
        if (!isAdded()) {
            return;
        }
        // The dialog is closed at the top of the handler, so it goes away whatever the result.
        showDialog();
        OperationNewsController.getUserRoleAndDepartment(
                getContext(),
                option.typeSubtitle,
                new ICommonHandlerListener<NetResult<BeanGetUserRoleAndDepartmentList>>() {
                    @Override
                    public void handlerResult(NetResult<BeanGetUserRoleAndDepartmentList> beanGetUserRoleAndDepartmentList) {
                        closeDialog();
                        BeanGetUserRoleAndDepartmentList beanResult = beanGetUserRoleAndDepartmentList.getT();
                        // Only result 1 counts as success. Any other value shows the server
                        // message and leaves the filter, the role and the child fragment as they
                        // were.
                        if (beanResult.getResult() == 1) {
                            BeanGetUserRoleAndDepartmentList.DataValueBean dataValueBean = beanResult.getDataValue();
                            List<BeanOperationNewsDepartment> departmentList = new ArrayList<>();
                            if (dataValueBean != null) {
                                userRole = dataValueBean.getRole();
                                departmentList = dataValueBean.getDept();
                            } else {
                                userRole = "";
                            }
                            // Covers both a missing dataValue and a null dept, so
                            // notifyDepartmentData always gets a list.
                            if (departmentList == null) {
                                departmentList = new ArrayList<>();
                            }
                            notifyDepartmentData(departmentList);
                            // With no role the filter is still filled, but no child is shown; the
                            // toast needs isAdded because it reads resources.
                            if (!TextUtils.isEmpty(userRole)) {
                                replaceFragment();
                            } else if (isAdded()) {
                                ToastUtils.show(getResources().getString(R.string.toast_no_permission_operation_news, option.typeSubtitle));
                            }
                        } else {
                            ToastUtils.show(beanResult.getMessage());
                        }
                    }
                });
    }

    /**
     * Takes effect only on its first call: flag is cleared even when a role exists then, so later
     * calls never toast. It also returns without clearing flag while detached.
     */
    public void showRolePermissionToast() {
        if (!isAdded()) {
            return;
        }
        if (flag) {
            flag = false;
            if (TextUtils.isEmpty(userRole)) {
                ToastUtils.show(getResources().getString(R.string.toast_no_permission_operation_news, option.typeSubtitle));
            }
        }
    }

    /**
     * Serialized into the fragment arguments; typeSubtitle is sent with the role request and
     * copied into the child and summary-screen options.
     */
    public static class Option implements Serializable {
        public String typeSubtitle;
        public int defaultSelectedPosition;
        public boolean isScrollable;
    }
}
