/*
 * Shows a department filter bar above a child container that holds a CompanyTotalFragment. Tapping
 * the filter opens a popup list of department names, with the entry matching the current text
 * preselected. Choosing an entry updates the filter text and replaces the child with a new
 * CompanyTotalFragment. The child is created with no arguments, so the chosen name appears only in
 * the filter text.
 */
package cn.velvara.activity.operationnews.operationindicator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.velvara.R;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.LogUtil;
import cn.velvara.view.FilterTextViewOperationNews;
import cn.velvara.view.FilterWindowView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ProjectPaymentFragment extends BaseFragment {

    private FilterTextViewOperationNews filterDepartment;
    private LinearLayout mFilterLayout;
    private FilterWindowView roleWindow;
    private List<String> dataSourceFilter = new ArrayList<>();

    @Override
    public void initView() {
        LogUtil.e(TAG, "initFragment");

        filterDepartment = (FilterTextViewOperationNews) findViewById(R.id.filterDepartment);
        mFilterLayout = (LinearLayout) findViewById(R.id.filter_layout);
        setEmployeeEvent();

        // "全部" matches the first entry of dataSourceFilter, so the popup preselects index 0 when
        // it is first opened.
        filterDepartment.setFilterText("全部");
    }

    @Override
    public void initData() {
        // The order of this list is the order of the popup rows, and it is the order searched when
        // matching the current filter text.
        dataSourceFilter.add("全部");
        dataSourceFilter.add("经营管理事业部");
        dataSourceFilter.add("共享创新事业部");
        dataSourceFilter.add("互联网事业部");
        dataSourceFilter.add("智能制造事业部");
        dataSourceFilter.add("工业互联事业部");
        dataSourceFilter.add("过程控制事业部");
        dataSourceFilter.add("系统运营事业部");
        dataSourceFilter.add("系统工程事业部");
        dataSourceFilter.add("智能科技事业部");
        dataSourceFilter.add("大项目部");
        dataSourceFilter.add("咨询规划部");

        // The child container is filled once at startup, before any filter is chosen.
        replaceFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_payment;
    }

    private void setEmployeeEvent() {
        filterDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDepartment.openFilter();
                showFilterPpw();
            }
        });
    }

    private void showFilterPpw() {
        // The popup is built only on the first open. After that, the selected row is kept up to
        // date by setSelectedPosition in the item click handler.
        if (roleWindow == null) {
            roleWindow = new FilterWindowView(mActivity);
            String currentFilterRole = filterDepartment.getFilterText();
            int selectedDefaultPosition = 0;
            for (int i = 0; i < dataSourceFilter.size(); i++) {
                String s = dataSourceFilter.get(i);
                // If the text matches no entry, selectedDefaultPosition stays at 0.
                if (s.equals(currentFilterRole)) {
                    selectedDefaultPosition = i;
                    break;
                }
            }
            roleWindow.setDatas(dataSourceFilter);
            roleWindow.setSelectedPosition(selectedDefaultPosition);
            roleWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Dismissing without a choice still returns the filter view to its closed
                    // state.
                    filterDepartment.closeFilter();
                }
            });
            roleWindow.setOnItemClickListener(new FilterWindowView.OnFilterItemClickListener() {
                @Override
                public void onItemClick(int position, String name, String code) {
                    filterDepartment.closeFilter();
                    filterDepartment.setFilterText(name);
                    // The popup keeps this position, so the next time it opens it marks the same
                    // row.
                    roleWindow.setSelectedPosition(position);

                    // Every pick, even of the row already selected, replaces the child with a
                    // fresh instance.
                    replaceFragment();
                }
            });
        }
        roleWindow.showFilterWindowView(mFilterLayout);
    }

    private void replaceFragment() {
        CompanyTotalFragment companyTotalFragment = new CompanyTotalFragment();
        // replace removes whatever fragment sits in flChildContainer, so only one child exists at
        // a time. commit applies the change asynchronously.
        getChildFragmentManager().beginTransaction().replace(R.id.flChildContainer, companyTotalFragment).commit();
    }
}
