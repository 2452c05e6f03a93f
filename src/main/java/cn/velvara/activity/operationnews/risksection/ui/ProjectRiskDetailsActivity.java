/*
 * Shows the risk detail of one project: its point total, a level icon, and two lists of events and
 * level changes. A caller starts it through startMyself with a project id in the extras. onCreate
 * builds the views and adapters first, then reads the id, then requests the details, so the reply
 * fills lists the adapters already hold. The reply callback sets the header and appends to the two
 * lists that back the adapters.
 */
package cn.velvara.activity.operationnews.risksection.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanController;
import cn.velvara.activity.operationnews.risksection.adapter.RiskChangeInfoRecyclerViewAdapter;
import cn.velvara.activity.operationnews.risksection.adapter.RiskEventInfoRecyclerViewAdapter;
import cn.velvara.activity.operationnews.risksection.bean.response.ProjectRiskDetails;
import cn.velvara.activity.operationnews.risksection.bean.response.ProjectRiskResponseData;
import cn.velvara.activity.operationnews.risksection.bean.response.RiskChangeInfo;
import cn.velvara.activity.operationnews.risksection.bean.response.RiskEventInfo;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectRiskDetailsActivity extends BaseActivity {


    private String mProjectId;

    /**
     * The adapters are built over these exact list objects, so the lists must be changed in place
     * and never reassigned for notifyDataSetChanged to show new rows.
     */
    private List<RiskEventInfo> mRiskEventInfos = new ArrayList<>();
    private List<RiskChangeInfo> mRiskChangeInfos = new ArrayList<>();

    private RiskEventInfoRecyclerViewAdapter mEventInfoAdapter;
    private RiskChangeInfoRecyclerViewAdapter mChangeInfoAdapter;
    private TextView tvRiskPoints;
    private ImageView ivRiskLevel;
    private RecyclerView rvRiskEventInfo;
    private RecyclerView rvRiskChangeInfo;

    /**
     * The extra key must match the one parseIntentData reads. A null or empty id is accepted here
     * and only rejected with a toast once the screen is created.
     */
    public static void startMyself(Context context, String projectId) {
        Intent intent = new Intent(context, ProjectRiskDetailsActivity.class);
        intent.putExtra("intent_key_projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_risk_details);
        // Views and adapters come first because the network reply, requested in initData, writes
        // into them.
        initView();
        parseIntentData();
        initData();
    }

    private void initView() {
        tvRiskPoints = findViewById(R.id.tvRiskPoints);
        ivRiskLevel = findViewById(R.id.ivRiskLevel);
        rvRiskEventInfo = findViewById(R.id.rvRiskEventInfo);
        rvRiskChangeInfo = findViewById(R.id.rvRiskChangeInfo);
        rvRiskChangeInfo.setLayoutManager(new LinearLayoutManager(this));
        mChangeInfoAdapter = new RiskChangeInfoRecyclerViewAdapter(mRiskChangeInfos);
        rvRiskChangeInfo.setAdapter(mChangeInfoAdapter);

        rvRiskEventInfo.setLayoutManager(new LinearLayoutManager(this));
        mEventInfoAdapter = new RiskEventInfoRecyclerViewAdapter(mRiskEventInfos);
        rvRiskEventInfo.setAdapter(mEventInfoAdapter);
    }

    private void parseIntentData() {
        mProjectId = getIntent().getStringExtra("intent_key_projectId");
        // Logs under the class TAG plus a _RISK suffix, the same tag the reply log uses.
        LogUtil.pr(TAG + "_RISK", "mProjectId=" + mProjectId);
    }

    private void initData() {
        // A missing or empty id stops here with a toast, leaving the points unset and both lists
        // empty.
        if (TextUtils.isEmpty(mProjectId)) {
            ToastUtils.show("项目Id为空");
            return;
        }
        getProjectRiskDetails();
    }

    private void getProjectRiskDetails() {
        // The dialog opened here is closed as the first step of the callback, before any check of
        // the reply.
        showDialog();
        ProjectKanbanController.getProjectRiskDetail(this, mProjectId,
                new ICommonHandlerListener<NetResult<ProjectRiskResponseData>>() {
                    @Override
                    public void handlerResult(NetResult<ProjectRiskResponseData> data) {
                        closeDialog();
                        ProjectRiskResponseData t = data.getT();
                        LogUtil.pr(TAG + "_RISK", "data=" + t);
                        // 1 is the only success code. For any other value the server's Message
                        // text is shown as a toast.
                        if (t.getResult() == 1) {
                            ProjectRiskDetails projRiskInfo = t.getDataValue();
                            // A success without a payload leaves the screen as it was.
                            if (projRiskInfo != null) {
                                updateUI(projRiskInfo);
                            }
                        } else {
                            ToastUtils.show(t.getMessage());
                        }
                    }
                });
    }

    private void updateUI(ProjectRiskDetails projectRiskResponseData) {
        // Requires the payload to carry its overall risk part. The points print as a plain
        // integer, for example 35 shows as "35".
        tvRiskPoints.setText(String.valueOf(projectRiskResponseData.getProjRiskInfo().getRiskPoints()));
        String riskLevelName = projectRiskResponseData.getProjRiskInfo().getRiskLevelName();
        // Null is mapped to an empty string because switching on a null String throws. An empty or
        // unmatched name, such as one with extra spaces, falls to the default normal icon.
        switch (riskLevelName == null ? "" : riskLevelName) {
            case "高风险":
                ivRiskLevel.setImageResource(R.drawable.risk_high);
                break;
            case "中风险":
                ivRiskLevel.setImageResource(R.drawable.risk_medium);
                break;
            case "低风险":
                ivRiskLevel.setImageResource(R.drawable.risk_low);
                break;
            default:
                ivRiskLevel.setImageResource(R.drawable.risk_normal);
                break;
        }
        List<RiskEventInfo> riskEventInfos = projectRiskResponseData.getRiskEventInfo();
        // Only non-empty lists are appended, so a null or empty list leaves the current rows and
        // adapter untouched. Appending rather than replacing means a second call of updateUI would
        // add the same rows again.
        if (riskEventInfos != null && riskEventInfos.size() > 0) {
            mRiskEventInfos.addAll(riskEventInfos);
            mEventInfoAdapter.notifyDataSetChanged();
        }
        List<RiskChangeInfo> riskChangeInfos = projectRiskResponseData.getRiskChangeInfo();
        // Same rule as the event list: rows are appended in server order only when the reply
        // carries at least one change.
        if (riskChangeInfos != null && riskChangeInfos.size() > 0) {
            mRiskChangeInfos.addAll(riskChangeInfos);
            mChangeInfoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String titleName() {
        return "项目风险详情";
    }
}
