/*
 * Hosts the monthly report list. goToActivity puts the project id into the intent. onCreate reads
 * it back and, if it is present, places ProjectKanbanProjectMonthlyReportListFragment in
 * flContainer, handing over the intent extras as the fragment's arguments.
 */
package cn.velvara.activity.operationnews.projectkanban;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.velvara.R;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.ToastUtils;

/**
 * <p>
 *项目月报列表
 */
public class ProjectKanbanProjectMonthlyReportListActivity extends BaseActivity {
    private String projectId;

    /**
     * 打开项目月报列表界面
     *
     * @param context Context
     */
    public static void goToActivity(Context context, String projectId) {
        Intent intent = new Intent(context, ProjectKanbanProjectMonthlyReportListActivity.class);
        // This key is the one the list fragment reads from its arguments, so changing it here
        // breaks the fragment's lookup.
        intent.putExtra("intent_key_projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_kanban_project_monthly_report_list);
        // The id must be parsed before iniView, which checks it.
        parseIntentData();
        iniView();
    }

    private void parseIntentData() {
        Intent intent = getIntent();
        projectId = intent.getStringExtra("intent_key_projectId");
    }


    private void iniView() {
        // Without an id, a toast is shown and no fragment is added, leaving the container empty.
        if (TextUtils.isEmpty(projectId)) {
            ToastUtils.show("项目Id为空");
            return;
        }
        ProjectKanbanProjectMonthlyReportListFragment fragment = new ProjectKanbanProjectMonthlyReportListFragment();
        // The whole extras bundle is passed on, so the fragment sees the same
        // "intent_key_projectId" entry.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commit();
    }

    @Override
    public String titleName() {
        return "项目月报";
    }
}
