/*
 * Shows a project's budget breakdown as a pie chart with a matching legend, plus the total cost
 * and two pairs of used-cost and utilization figures. initView binds the views, sets up the legend
 * list over dataSourceLegend, and wires the sub-title's "查看更多" link to open
 * ProjectKanbanBudgetCostDetailActivity. fillData stores the project id that link uses. For
 * non-null data it turns five budget strings into pie values relative to the total and rebuilds
 * the legend with the same five entries and colors. It writes to views bound in initView, so it
 * must be called after initView.
 */
package cn.velvara.activity.operationnews.projectkanban;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.adapter.ProjectKanbanPieChartLegendAdapter;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanBudgetCost;
import cn.velvara.activity.operationnews.projectkanban.third.ProjectKanbanBudgetCostDetailActivity;
import cn.velvara.activity.operationnews.widget.PieChartView;
import cn.velvara.activity.operationnews.widget.ProjectSubTitleView;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.LogUtil;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectKanbanProjectBudgetCostFragment extends BaseFragment {
    private PieChartView pieChartView;
    private ProjectSubTitleView subTitleViewProjectBudgeCost;
    /**
     * The same list instance is given to the legend adapter; fillData clears and refills it in
     * place.
     */
    private List<ProjectKanbanPieChartLegendAdapter.BeanPieChartLegend> dataSourceLegend = new ArrayList<>();
    private ProjectKanbanPieChartLegendAdapter adapterLegend;
    private RecyclerView recyclerViewPieChartLegend;

    private TextView tvAmount;         //成本合计

    private TextView tvUsedCost_BZ;    //已产生成本
    private TextView tvBZCostRate;     //成本利用率

    private TextView tvUsedCost_SJ;    //已产生成本
    private TextView tvSJCostRate;     //成本利用率

    /**
     * Set only by fillData and read when the "查看更多" link is tapped, so it holds the id from the
     * last fill, or null before any fill.
     */
    private String projectId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_kanban_project_budget_cost;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        tvAmount = findViewById(R.id.tvAmount);

        tvUsedCost_BZ = findViewById(R.id.tvUsedCost_BZ);
        tvBZCostRate = findViewById(R.id.tvBZCostRate);

        tvUsedCost_SJ = findViewById(R.id.tvUsedCost_SJ);
        tvSJCostRate = findViewById(R.id.tvSJCostRate);

        pieChartView = findViewById(R.id.pieChartView);
        subTitleViewProjectBudgeCost = findViewById(R.id.subTitleViewProjectBudgeCost);
        recyclerViewPieChartLegend = findViewById(R.id.recyclerViewPieChartLegend);
        subTitleViewProjectBudgeCost.setSubTitleName("项目预算与成本");
        subTitleViewProjectBudgeCost.setRightTitleName("查看更多");
        subTitleViewProjectBudgeCost.setOnRightTitleClickListener(new ProjectSubTitleView.MyOnClickListener() {
            @Override
            public void onHomeSubTitleSeeMoreClick(View view) {
                LogUtil.e(TAG, "项目预算与成本 查看更多点击事件");
                // projectId is read at click time, not at setup, so a later fillData changes which
                // project the link opens.
                ProjectKanbanBudgetCostDetailActivity.goToActivity(getContext(), projectId);
            }
        });
        recyclerViewPieChartLegend.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapterLegend = new ProjectKanbanPieChartLegendAdapter(dataSourceLegend, getContext());
        recyclerViewPieChartLegend.setAdapter(adapterLegend);
        UiUtils.recyclerViewScrollViewScrollBlock(recyclerViewPieChartLegend);
    }

    public void fillData(BeanProjectKanbanBudgetCost dataDetail, String projectId) {
        // Stored before the null check, so the detail link still targets this project even when
        // dataDetail is null.
        this.projectId = projectId;
        if (dataDetail != null) {

            // The five budget figures and the total arrive as strings; the chart parses them below
            // with Double.valueOf, but the legend receives them unparsed.
            String softHardWareBudget = dataDetail.getSoftHardWareBudget();
            String servicePurBudget = dataDetail.getServicePurBudget();
            String outHoursSubmitBudget = dataDetail.getOutHoursSubmitBudget();
            String inHoursSubmitBudget = dataDetail.getInHoursSubmitBudget();
            String chargeBudget = dataDetail.getChargeBudget();
            String costTotal = dataDetail.getCostTotal();

            List<PieChartView.PieChartBean> pieChartBeans = new ArrayList<>();
            // Each slice is its budget divided by the total; a budget of "300" against a total of
            // "1000" gives a slice value of 0.3.
            pieChartBeans.add(new PieChartView.PieChartBean(Double.valueOf(softHardWareBudget) / Double.valueOf(costTotal), R.color.blue_project_kan_ban));
            pieChartBeans.add(new PieChartView.PieChartBean(Double.valueOf(servicePurBudget) / Double.valueOf(costTotal), R.color.color_fa6400));
            pieChartBeans.add(new PieChartView.PieChartBean(Double.valueOf(outHoursSubmitBudget) / Double.valueOf(costTotal), R.color.color_20bc81));
            pieChartBeans.add(new PieChartView.PieChartBean(Double.valueOf(inHoursSubmitBudget) / Double.valueOf(costTotal), R.color.color_1890ff));
            pieChartBeans.add(new PieChartView.PieChartBean(Double.valueOf(chargeBudget) / Double.valueOf(costTotal), R.color.color_e2a717));
            // Slices are added in the same order and with the same colors as the legend rows
            // below, which is what pairs each legend row with its slice.
            pieChartView.setDataSource(pieChartBeans);

            // Cleared only inside the null check, so a null dataDetail leaves the previous legend
            // and chart in place.
            dataSourceLegend.clear();
            dataSourceLegend.add(new ProjectKanbanPieChartLegendAdapter.BeanPieChartLegend("软硬件采购", softHardWareBudget, R.color.blue_project_kan_ban));
            dataSourceLegend.add(new ProjectKanbanPieChartLegendAdapter.BeanPieChartLegend("服务采购", servicePurBudget, R.color.color_fa6400));
            dataSourceLegend.add(new ProjectKanbanPieChartLegendAdapter.BeanPieChartLegend("外协", outHoursSubmitBudget, R.color.color_20bc81));
            dataSourceLegend.add(new ProjectKanbanPieChartLegendAdapter.BeanPieChartLegend("人工", inHoursSubmitBudget, R.color.color_1890ff));
            dataSourceLegend.add(new ProjectKanbanPieChartLegendAdapter.BeanPieChartLegend("费用", chargeBudget, R.color.color_e2a717));
            adapterLegend.notifyDataSetChanged();

            // The total and used costs are formatted as money, while the two rate fields are set
            // exactly as returned.
            tvAmount.setText(MoneyFormatUtil.formatMoney(costTotal));

            tvUsedCost_BZ.setText(MoneyFormatUtil.formatMoney(dataDetail.getUsedCost_BZ()));
            tvBZCostRate.setText(dataDetail.getBZCostB());

            tvUsedCost_SJ.setText(MoneyFormatUtil.formatMoney(dataDetail.getUsedCost_SJ()));
            tvSJCostRate.setText(dataDetail.getSJCostB());

        }
    }
}
