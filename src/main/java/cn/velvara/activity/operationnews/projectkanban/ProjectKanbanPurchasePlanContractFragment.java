/*
 * Fills the purchase plan and contract section of a project's kanban page. initView binds a
 * sub-title with a see-more link, two grid views and a line progress view. fillData records the
 * project ID, then builds three things: the plan grid (count, budget, in-progress budget, pending
 * budget), a three-segment progress bar from the plan's ratio fields, and the contract grid
 * (count, budget, amount). The see-more link opens ProjectKanbanPurchasePlanContractDetailActivity
 * with the most recently recorded project ID.
 */
package cn.velvara.activity.operationnews.projectkanban;

import android.view.View;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanPurchaseContract;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanPurchasePlan;
import cn.velvara.activity.operationnews.projectkanban.third.ProjectKanbanPurchasePlanContractDetailActivity;
import cn.velvara.activity.operationnews.widget.ProjectGridLinearView;
import cn.velvara.activity.operationnews.widget.ProjectLineProgressView;
import cn.velvara.activity.operationnews.widget.ProjectSubTitleView;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：采购计划与合同 Fragment
 */
public class ProjectKanbanPurchasePlanContractFragment extends BaseFragment {
    private ProjectSubTitleView subTitleViewPurchasePlanContract;
    //采购计划
    private ProjectGridLinearView gridLinearViewPurchasePlan;
    //采购合同
    private ProjectGridLinearView gridLinearViewPurchaseContract;
    //进度条
    private ProjectLineProgressView lineProgressView;
    //项目ID（记录当前项目ID传递到二级页面）
    private String projectId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_kanban_purchase_plan_contract;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        subTitleViewPurchasePlanContract = (ProjectSubTitleView) findViewById(R.id.subTitleViewPurchasePlanContract);

        gridLinearViewPurchasePlan = (ProjectGridLinearView) findViewById(R.id.gridLinearViewPurchasePlan);
        gridLinearViewPurchaseContract = (ProjectGridLinearView) findViewById(R.id.gridLinearViewPurchaseContract);

        lineProgressView = (ProjectLineProgressView) findViewById(R.id.lineProgressView);


        //subTitleView
        subTitleViewPurchasePlanContract.setSubTitleName("采购计划与合同");
        subTitleViewPurchasePlanContract.setRightTitleName("查看更多");
        // The listener reads projectId at click time, so it uses whatever fillData stored last.
        subTitleViewPurchasePlanContract.setOnRightTitleClickListener(new ProjectSubTitleView.MyOnClickListener() {
            @Override
            public void onHomeSubTitleSeeMoreClick(View view) {
                LogUtil.e(TAG, "查看跟多 采购计划与合同");
                ProjectKanbanPurchasePlanContractDetailActivity.goToActivity(getContext(),projectId);
            }
        });
    }

    //采购计划数据
    private void fillPurchasePlanData(BeanProjectKanbanPurchasePlan purchasePlanBean) {
        // A null plan leaves the plan grid and progress bar as they were, even if earlier data was
        // shown.
        if (purchasePlanBean == null)return;

        // The count is shown with the 个 suffix, so 5 becomes "5个"; the three budgets are shown as
        // the strings the bean returns.
        int count = purchasePlanBean.getPurPlanCount();
        String totalBudget = purchasePlanBean.getPurTotalBudget();
        String executingBudget = purchasePlanBean.getExecutingBudget();
        String waitSubmitBudget = purchasePlanBean.getWaitSubmitBudget();
        //上方
        List<ProjectGridLinearView.Bean> dataSourceTop = new ArrayList<>();
        //个数
        ProjectGridLinearView.Bean topBean1 = new ProjectGridLinearView.Bean("个数",count+"个", R.drawable.icon_project_kanban_detail_purchase_plan_count);
        //预算
        ProjectGridLinearView.Bean topBean2 = new ProjectGridLinearView.Bean("预算",totalBudget, R.drawable.icon_project_kanban_detail_purchase_plan_amount_total);
        //在途采购预算
        ProjectGridLinearView.Bean topBean3 = new ProjectGridLinearView.Bean("在途预算",executingBudget, R.drawable.icon_project_kanban_detail_purchase_plan_amount_ztcg);
        //待提交需求
        ProjectGridLinearView.Bean topBean4 = new ProjectGridLinearView.Bean("待提需求",waitSubmitBudget, R.drawable.icon_project_kanban_detail_purchase_plan_amount_dtxq);

        dataSourceTop.add(topBean1);dataSourceTop.add(topBean2);dataSourceTop.add(topBean3);dataSourceTop.add(topBean4);
        // The grid gets the four items in the order count, budget, in-progress, pending.
        gridLinearViewPurchasePlan.setDataSource(dataSourceTop);
        //中间----进度条

        double perFinishedBudget = purchasePlanBean.getFinishedBudgetZB();//已完成占比
        double perExecutingBudget = purchasePlanBean.getExecutingBudgetZB();//在途采购占比
        double perWaitSubmitBudget = purchasePlanBean.getWaitSubmitBudgetZB();//待提交采购占比

        //下方
        List<ProjectLineProgressView.Bean> dataSourceBottom = new ArrayList<>();
        // Each ratio from the bean is passed unchanged into a labelled segment: finished in
        // blue_project_kan_ban, in progress in color_e2a717 and pending in color_20bc81.
        ProjectLineProgressView.Bean bottomBean1 = new ProjectLineProgressView.Bean("采购完成", perFinishedBudget, R.color.blue_project_kan_ban);
        ProjectLineProgressView.Bean bottomBean2 = new ProjectLineProgressView.Bean("采购在途", perExecutingBudget, R.color.color_e2a717);
        ProjectLineProgressView.Bean bottomBean3 = new ProjectLineProgressView.Bean("待提需求", perWaitSubmitBudget, R.color.color_20bc81);
        dataSourceBottom.add(bottomBean1);
        dataSourceBottom.add(bottomBean2);
        dataSourceBottom.add(bottomBean3);
        // The bottom list is rebuilt on every fill, so the bar reflects only the latest plan bean.
        lineProgressView.setDataSource(dataSourceBottom);
    }

    //采购合同
    private void fillPurchaseContractData(BeanProjectKanbanPurchaseContract purchaseContractBean) {

        // A null contract leaves the contract grid unchanged.
        if (purchaseContractBean == null)return;

        //数据源
        int conCount = purchaseContractBean.getConCount();//个数
        // The contract count gets the same 个 suffix as the plan count, and budget and amount are
        // shown as returned.
        String purPlanTotal = purchaseContractBean.getPurPlanTotal();//预算
        String totalAmt = purchaseContractBean.getTotalAmt();//金额
        List<ProjectGridLinearView.Bean> dataSource = new ArrayList<>();

        //个数
        ProjectGridLinearView.Bean bean1 = new ProjectGridLinearView.Bean("个数",conCount+"个", R.drawable.icon_project_kanban_detail_purchase_plan_count);
        //预算
        ProjectGridLinearView.Bean bean2 = new ProjectGridLinearView.Bean("预算",purPlanTotal, R.drawable.icon_project_kanban_detail_purchase_plan_amount_total);
        //金额
        ProjectGridLinearView.Bean bean3 = new ProjectGridLinearView.Bean("金额",totalAmt, R.drawable.icon_project_kanban_detail_purchase_plan_amount_cght);
        dataSource.add(bean1);dataSource.add(bean2);dataSource.add(bean3);

        // The contract grid has three items, one fewer than the plan grid.
        gridLinearViewPurchaseContract.setDataSource(dataSource);
    }

    // 填充 采购计划与合同 数据
    public void fillData(   BeanProjectKanbanPurchasePlan purchasePlanBean,
                            BeanProjectKanbanPurchaseContract purchaseContractBean,
                            String projectID) {
        // The ID is stored first, so the see-more link has it even when both beans are null.
        this.projectId = projectID;

        //采购计划  Bean
        fillPurchasePlanData(purchasePlanBean);

        //采购合同  Bean
        fillPurchaseContractData(purchaseContractBean);
    }
}
