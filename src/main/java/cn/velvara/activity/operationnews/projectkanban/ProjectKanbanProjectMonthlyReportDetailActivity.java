/*
 * Shows one monthly project report: the reporter, the report date, this month's finished work,
 * next month's plan, and issues with measures. goToActivity starts it with a report id. onCreate
 * binds the views, reads the id, then requests the report from ProjectKanbanController behind a
 * progress dialog. The callback either fills the views or shows the server message. Each empty
 * section is shown as "无".
 */
package cn.velvara.activity.operationnews.projectkanban;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetProjectMonthlyReportDetail;
import cn.velvara.activity.operationnews.widget.ProjectSubTitleView;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.ToastUtils;

import java.util.List;

/**
 * <p>
 * 项目月报详情
 */
public class ProjectKanbanProjectMonthlyReportDetailActivity extends BaseActivity {

    private TextView tvReporterName;//报告人
    private TextView tvReportDate;//报告日期
    private TextView tvCurrentMonthWork;//本月完成工作
    private ProjectSubTitleView subTitleViewCurrentMonthWork;
    private TextView tvNextMonthWork;//下月工作计划
    private ProjectSubTitleView subTitleViewNextMonthWork;
    private TextView tvQuestion;//问题及措施
    private ProjectSubTitleView subTitleViewNQuestion;
    /**
     * Read from the launching intent under the same "reportId" key that goToActivity writes. The
     * two must stay in step.
     */
    private String reportId;

    public static void goToActivity(Context context, String reportId) {
        Intent intent = new Intent(context, ProjectKanbanProjectMonthlyReportDetailActivity.class);
        intent.putExtra("reportId", reportId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views are bound before the request so the callback can write to them,
        // and the id is parsed before initData checks it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_kanban_project_monthly_report_detail);
        initView();
        parseIntentData();
        initData();
    }

    /**
     * 解析传递过来的数据
     */
    private void parseIntentData() {
        reportId = getIntent().getStringExtra("reportId");
    }

    private void initData() {
        // Empty or missing id: a toast is shown and no request is sent, so the screen keeps its
        // layout defaults.
        if (TextUtils.isEmpty(reportId)) {
            ToastUtils.show("项目月报Id为空");
            return;
        }
        getProjectMonthlyReportDetail();
    }

    private void getProjectMonthlyReportDetail() {
        // The dialog opened here is closed first thing in the callback, on both the success and
        // the failure path.
        showDialog();
        ProjectKanbanController.getProjectMonthlyReportDetail(mContext, reportId, new ICommonHandlerListener<NetResult<BeanGetProjectMonthlyReportDetail>>() {
            @Override
            public void handlerResult(NetResult<BeanGetProjectMonthlyReportDetail> result) {
                closeDialog();
                BeanGetProjectMonthlyReportDetail bean = result.getT();
                // A result of 1 marks success. Any other value shows the server's message and
                // leaves the views untouched.
                if (bean.getResult() == 1) {
                    BeanGetProjectMonthlyReportDetail.DataValueBean dataValue = bean.getDataValue();
                    fillData(dataValue);
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }
        });
    }

    /**
     * A null dataValue leaves every field at its layout default.
     */
    private void fillData(BeanGetProjectMonthlyReportDetail.DataValueBean dataValue) {
        if (dataValue != null) {
            tvReporterName.setText(dataValue.getReportUserName());
            tvReportDate.setText(dataValue.getReportTime());

            //本月完成工作
            StringBuilder currentWork = new StringBuilder();
            // Items are joined one per line, and trim then drops the trailing newline. For
            // example, ["A","B"] becomes "A\nB". A null or empty list yields "", which becomes
            // "无".
            List<String> thisMonthWork = dataValue.getThisMonthWork();
            if (thisMonthWork != null && thisMonthWork.size() > 0) {
                for (int i = 0; i < thisMonthWork.size(); i++) {
                    currentWork.append(thisMonthWork.get(i));
                    currentWork.append("\n");
                }
            }
            String currentWorkContent = currentWork.toString().trim();

            if (TextUtils.isEmpty(currentWorkContent)) {
                currentWorkContent = "无";
            }
            tvCurrentMonthWork.setText(currentWorkContent);


            //下月工作计划
            StringBuilder nextMonthWork = new StringBuilder();
            // Built the same way as this month's work: one item per line, trimmed, with "无" when
            // nothing remains.
            List<String> nextMonth = dataValue.getNextMonthWork();
            if (nextMonth != null && nextMonth.size() > 0) {
                for (int i = 0; i < nextMonth.size(); i++) {
                    nextMonthWork.append(nextMonth.get(i));
                    nextMonthWork.append("\n");
                }
            }
            String nextWorkContent = nextMonthWork.toString().trim();
            if (TextUtils.isEmpty(nextWorkContent)) {
                nextWorkContent = "无";
            }
            tvNextMonthWork.setText(nextWorkContent);


            //问题及措施
            String otherContent = dataValue.getOtherCentent();
            // The "无" check runs before trim, so a value made only of spaces passes it and ends up
            // shown as an empty string.
            if (TextUtils.isEmpty(otherContent)) {
                otherContent = "无";
            }
            tvQuestion.setText(otherContent.trim());

        }
    }

    private void initView() {
        tvReporterName = (TextView) findViewById(R.id.tvReporterName);
        tvReportDate = (TextView) findViewById(R.id.tvReportDate);
        subTitleViewCurrentMonthWork = (ProjectSubTitleView) findViewById(R.id.subTitleViewCurrentMonthWork);
        tvCurrentMonthWork = (TextView) findViewById(R.id.tvCurrentMonthWork);
        subTitleViewNextMonthWork = (ProjectSubTitleView) findViewById(R.id.subTitleViewNextMonthWork);
        tvNextMonthWork = (TextView) findViewById(R.id.tvNextMonthWork);
        subTitleViewNQuestion = (ProjectSubTitleView) findViewById(R.id.subTitleViewNQuestion);
        tvQuestion = (TextView) findViewById(R.id.tvQuestion);


        subTitleViewCurrentMonthWork.setSubTitleName("本月完成工作");
        subTitleViewNextMonthWork.setSubTitleName("下月工作计划");
        subTitleViewNQuestion.setSubTitleName("问题及措施");

    }

    /**
     * Used as the screen title through BaseActivity.
     */
    @Override
    public String titleName() {
        return "项目月报";
    }
}
