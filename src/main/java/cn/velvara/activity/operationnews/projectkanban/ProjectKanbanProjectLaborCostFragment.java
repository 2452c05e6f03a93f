/*
 * Shows a project's labor cost summary in a titled card: total headcount, counts inside and
 * outside hours, QZ and JZ counts, and hour totals. initView binds the text views and sets up the
 * header, whose right title opens the labor cost detail screen. fillData later writes the bean's
 * values and stores the project id that the header link reads when it is clicked. Until fillData
 * runs, projectId is null, so the link would pass null.
 */
package cn.velvara.activity.operationnews.projectkanban;

import android.view.View;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectLaborCost;
import cn.velvara.activity.operationnews.projectkanban.third.ProjectKanbanProjectLaborCostDetailActivity;
import cn.velvara.activity.operationnews.widget.ProjectSubTitleView;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.LogUtil;

/**
 * <p/>
 * 项目人工成本
 */
public class ProjectKanbanProjectLaborCostFragment extends BaseFragment {

    private ProjectSubTitleView subTitleViewProjectLaborCost;
    private TextView tvEmployeeCountInside;
    private TextView tvEmployeeCountOutside;
    private TextView tvTotalPersonCount;
    private TextView tvTotalGS;
    private TextView tvInHoursGS;
    private TextView tvOutHoursGS;
    private TextView tvQZCount;
    private TextView tvJZCount;
    /**
     * Set only by fillData and read only by the header click, so the detail screen gets the id
     * from the latest fillData call.
     */
    private String projectId;

    @Override
    public void initView() {
        tvEmployeeCountInside = (TextView) findViewById(R.id.tvEmployeeCountInside);
        tvEmployeeCountOutside = (TextView) findViewById(R.id.tvEmployeeCountOutside);
        tvTotalPersonCount = (TextView) findViewById(R.id.tvTotalPersonCount);
        tvQZCount = (TextView) findViewById(R.id.tvQZCount);
        tvJZCount = (TextView) findViewById(R.id.tvJZCount);
        tvInHoursGS = (TextView) findViewById(R.id.tvInHoursGS);
        tvTotalGS = (TextView) findViewById(R.id.tvTotalGS);
        tvOutHoursGS = (TextView) findViewById(R.id.tvOutHoursGS);

        subTitleViewProjectLaborCost = (ProjectSubTitleView) findViewById(R.id.subTitleViewProjectLaborCost);
        subTitleViewProjectLaborCost.setSubTitleName("项目人工成本");
        subTitleViewProjectLaborCost.setRightTitleName("查看更多");
        // The listener reads projectId when the click happens, not when it is registered, so a
        // later fillData still changes where the link goes.
        subTitleViewProjectLaborCost.setOnRightTitleClickListener(new ProjectSubTitleView.MyOnClickListener() {
            @Override
            public void onHomeSubTitleSeeMoreClick(View view) {
                LogUtil.e(TAG, "查看更多 项目人工成本");
                //项目看板  人工成本
                ProjectKanbanProjectLaborCostDetailActivity.goToActivity(getContext(), projectId);
            }
        });
    }

    /**
     * Must run after initView, since it writes to the views bound there; a null bean stores the id
     * but leaves all texts unchanged.
     */
    public void fillData(BeanProjectLaborCost bean, String projectId) {
        this.projectId = projectId;
        if (bean != null) {
            // String.valueOf makes the integer count display as text. The other counts reach a
            // String by concatenation.
            tvTotalPersonCount.setText(String.valueOf(bean.getTotalManCount()));

            // Headcounts get a persons suffix, so an inside count of 12 shows as "12人".
            tvEmployeeCountInside.setText(bean.getInHoursManCount() + "人");
            tvEmployeeCountOutside.setText(bean.getOutHoursManCount() + "人");
            tvQZCount.setText(bean.getQZ() + "人");
            tvJZCount.setText(bean.getJZ() + "人");

            // The total is shown as the bean returns it, while the two parts below get a
            // person-days suffix, e.g. 30 becomes "30人天".
            tvTotalGS.setText(bean.getTotalGS());
            tvInHoursGS.setText(bean.getInHoursGS() + "人天");
            tvOutHoursGS.setText(bean.getOutHoursGS() + "人天");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_kanban_project_labor_cost;
    }

    @Override
    public void initData() {
    }
}
