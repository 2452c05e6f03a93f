/*
 * Shows a vertical list of year-by-year comparison rows under a subtitle. fillData replaces the
 * contents of the list that the adapter holds with the given year data and refreshes it; null
 * gives an empty list. initView finds the views and sets up the RecyclerView. The subtitle's
 * right-hand title is set to empty and gets a click listener that does nothing.
 */
package cn.velvara.activity.operationnews.customerkanban;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.customerkanban.adapter.CustomerKanbanYearlyDataAdapter;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanCustomerYearlyData;
import cn.velvara.activity.operationnews.widget.ProjectSubTitleView;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerKanbanYearlyDataFragment extends BaseFragment {
    private ProjectSubTitleView subTitleViewYearlyData;
    private RecyclerView recyclerView;
    private CustomerKanbanYearlyDataAdapter adapter;

    /**
     * Shared with the adapter, so fillData refills it in place.
     */
    private List<BeanCustomerYearlyData> dataSource = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_customer_kanban_yearly_data;
    }

    @Override
    public void initView() {
        initProjectMainContent();

        initRecyclerView();
    }

    private void initRecyclerView() {
        // Vertical and not reversed, so rows appear in the order of the list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new CustomerKanbanYearlyDataAdapter(dataSource, getContext());
        recyclerView.setAdapter(adapter);
        UiUtils.recyclerViewScrollViewScrollBlock(recyclerView);
    }

    @Override
    public void initData() {

    }

    private void initProjectMainContent() {
        subTitleViewYearlyData = findViewById(R.id.subTitleViewYearlyData);
        recyclerView = findViewById(R.id.recyclerView);
        initRecyclerView();
        subTitleViewYearlyData.setSubTitleName("年度对比数据统计");
        // An empty right-hand title and a no-op listener mean this section has no "see more"
        // action.
        subTitleViewYearlyData.setRightTitleName("");
        subTitleViewYearlyData.setOnRightTitleClickListener(new ProjectSubTitleView.MyOnClickListener() {
            @Override
            public void onHomeSubTitleSeeMoreClick(View view) {
            }
        });
    }

    public void fillData(List<BeanCustomerYearlyData> yearData) {
        dataSource.clear();
        // A null list simply leaves the list empty after the clear.
        if (yearData != null) dataSource.addAll(yearData);
        adapter.notifyDataSetChanged();
    }
}
