/*
 * Shows the handover details of a single project manager change. The details arrive as a
 * serialized object under the intent extra "DETAILS" and are wrapped in a list, so the list
 * adapter can render them inside a list view. initView must run before initData, because initData
 * attaches the adapter to the list view that initView looks up.
 */
package cn.velvara.activity.pmscenter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.adapter.pmscenter.PMSPMChangeDetailAdapter;
import cn.velvara.entity.pmscenter.pmchange.ProjectManagerChange;
import cn.velvara.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class ProjectManagerDetailActivity extends BaseActivity {

    private Intent intent;
    private ProjectManagerChange.DetailsBean details;
    private List<ProjectManagerChange.DetailsBean> detailsBeanList;
    private MyListView lv_pm_change_detail;
    TextView tv_common_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_manager_detail);
        initView();
        initData();
    }

    private void initView() {
        lv_pm_change_detail = findViewById(R.id.lv_pm_change_detail);
        tv_common_title = findViewById(R.id.tv_common_title);
        // The title comes from a string resource, so it follows the device locale.
        tv_common_title.setText(getResources().getString(R.string.tv_handover_content_info));
    }

    private void initData() {
        intent = getIntent();
        details = (ProjectManagerChange.DetailsBean) intent.getSerializableExtra("DETAILS");
        detailsBeanList = new ArrayList<>();
        // When the extra is missing, the adapter gets an empty list rather than null, and the
        // screen shows no rows.
        if (null != details) {
            detailsBeanList.add(details);
        }
        PMSPMChangeDetailAdapter pmsPMChangeDetailAdapter = new PMSPMChangeDetailAdapter(detailsBeanList);
        lv_pm_change_detail.setAdapter(pmsPMChangeDetailAdapter);

    }
}
