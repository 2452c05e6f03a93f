/*
 * Shows a project's monthly report summary card: how many reports exist, the month range they
 * cover, and a button to the report list. fillData stores the bean and project id and writes the
 * count and range. The button opens ProjectKanbanProjectMonthlyReportListActivity only when the
 * stored bean reports at least one report.
 */
package cn.velvara.activity.operationnews.projectkanban;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanMonthlyReport;
import cn.velvara.activity.operationnews.widget.ProjectSubTitleView;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.LogUtil;

/**
 * <p>
 * 项目月报
 */
public class ProjectKanbanProjectMonthlyReportFragment extends BaseFragment {
    private ProjectSubTitleView subTitleViewProjectMonth;
    private TextView tvMonthlyReportMonthCount;
    private TextView tvMonthlyReportDatePeriod;
    private Button btnMonthlyReportDetail;
    private String projectId;
    /**
     * Kept so that onClick can check the report count at click time.
     */
    private BeanProjectKanbanMonthlyReport bean;

    @Override
    public void initView() {
        initMonthlyReport();
    }

    /**
     * 项目月报
     */
    private void initMonthlyReport() {
        subTitleViewProjectMonth = (ProjectSubTitleView) findViewById(R.id.subTitleViewProjectMonth);
        btnMonthlyReportDetail = (Button) findViewById(R.id.btnMonthlyReportDetail);
        tvMonthlyReportMonthCount = (TextView) findViewById(R.id.tvMonthlyReportMonthCount);
        tvMonthlyReportDatePeriod = (TextView) findViewById(R.id.tvMonthlyReportDatePeriod);

        subTitleViewProjectMonth.setSubTitleName("项目月报");
        // The fragment itself is the listener. Clicks come through its onClick override, which
        // BaseFragment dispatches.
        btnMonthlyReportDetail.setOnClickListener(this);
    }

    /**
     * Must run after initView. A null bean is still stored, which then makes the button do
     * nothing.
     */
    public void fillData(BeanProjectKanbanMonthlyReport bean, String projectId) {
        this.projectId = projectId;
        this.bean = bean;
        if (bean != null) {
            tvMonthlyReportMonthCount.setText(String.valueOf(bean.getReportCount()));
            // The range is start and end joined by a hyphen, e.g. start 2 and end 5 give "2-5".
            tvMonthlyReportDatePeriod.setText(bean.getReportStartMonth() + "-" + bean.getReportEndMonth());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btnMonthlyReportDetail) {
            //项目看板 跳转月报详情
            LogUtil.e(TAG, "查看月报详情");
            // With no data, or a count of zero, the click is ignored, so an empty report list is
            // never opened.
            if (bean == null || bean.getReportCount() < 1) {
                return;
            }
            ProjectKanbanProjectMonthlyReportListActivity.goToActivity(getContext(), projectId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_kanban_project_monthly_report;
    }

    @Override
    public void initData() {

    }

}
