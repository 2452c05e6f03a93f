/*
 * Shows the project risk section: a risk level icon, a risk score, an event count, and either a
 * two-column grid of risk events or a no-risk hint. initView binds the views and saves the default
 * text colours of the score and count. It also makes the see-more link open a web page at
 * Constants.GET_PROJECT_RISK_DETAILS_URL plus the project ID. fillData stores that ID and redraws
 * every part from a RiskStatistics bean, so initView must have run first.
 */
package cn.velvara.activity.operationnews.projectkanban;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.jsbrige.EmptyJsActivity;
import cn.velvara.activity.operationnews.risksection.adapter.RiskStatisticsEventRecyclerViewAdapter;
import cn.velvara.activity.operationnews.risksection.bean.RiskStatistics;
import cn.velvara.activity.operationnews.widget.ProjectSubTitleView;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.Constants;
import cn.velvara.util.LogUtil;

import java.util.List;

/**
 * 类说明：项目看板项目风险 Fragment
 */
public class ProjectKanbanRiskStatisticsFragment extends BaseFragment {
    private ProjectSubTitleView subTitleRiskStatistics;
    private ImageView ivRiskLevel;
    private TextView tvRiskPoints;
    private TextView tvRiskEventCount;
    private RecyclerView rvRiskEventInfos;

    private RiskStatisticsEventRecyclerViewAdapter mEventRvAdapter;
    /**
     * Appended to the details URL on click; null until fillData runs.
     */
    private String mProjectId = null;

    private final String NO_RISK_POINT_HINT = "0分";
    /**
     * The event count text is compared with this to decide whether it shows in green.
     */
    private final String NO_RISK_COUNT_HINT = "0个";

    private LinearLayout llNoRiskHint;

    /**
     * Original colours are captured in initView so that a later fill can restore them after a
     * green no-risk state.
     */
    private ColorStateList mRiskPointsDefaultColors;
    private ColorStateList mRiskEventCountDefaultColors;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_kanban_risk_statistics;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        subTitleRiskStatistics = (ProjectSubTitleView) findViewById(R.id.subTitleViewRiskStatistics);
        ivRiskLevel = (ImageView) findViewById(R.id.ivRiskLevel);
        tvRiskPoints = (TextView) findViewById(R.id.tvRiskPoints);
        tvRiskEventCount = (TextView) findViewById(R.id.tvRiskEventCount);
        rvRiskEventInfos = (RecyclerView) findViewById(R.id.rvRiskEventInfos);
        llNoRiskHint = findViewById(R.id.llNoRiskHint);
        mRiskPointsDefaultColors = tvRiskPoints.getTextColors();
        mRiskEventCountDefaultColors = tvRiskEventCount.getTextColors();

        // Risk events are laid out two per row.
        rvRiskEventInfos.setLayoutManager(new GridLayoutManager(getContext(), 2));

        //subTitleView
        subTitleRiskStatistics.setSubTitleName("项目风险");
        subTitleRiskStatistics.setRightTitleName("查看更多");
        subTitleRiskStatistics.setOnRightTitleClickListener(new ProjectSubTitleView.MyOnClickListener() {
            @Override
            public void onHomeSubTitleSeeMoreClick(View view) {
                // The URL is built at click time from the latest mProjectId.
                String url = Constants.GET_PROJECT_RISK_DETAILS_URL + mProjectId;
                LogUtil.pr(TAG + "_RISK", "url=" + url);
                EmptyJsActivity.goToEmptyJsActivity(getContext(), url);
            }
        });
    }

    /**
     * riskData and its risk level must not be null, because the level goes into a string switch in
     * updateRiskLevelHint.
     */
    public void fillData(RiskStatistics riskData, String projectId) {
        //项目ID
        this.mProjectId = projectId;

        //风险级别
        updateRiskLevelHint(riskData.getRiskLevel());
        //风险得分与风险项目个数
        tvRiskPoints.setText(riskData.getRiskPoints() + "分");
        // A score of 0 turns the text green; any other score restores the saved default colours,
        // so green from an earlier fill does not linger.
        if (riskData.getRiskPoints() == 0) {
            tvRiskPoints.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
        } else {
            tvRiskPoints.setTextColor(mRiskPointsDefaultColors);
        }

        // The event count is displayed as the bean returns it, and only a value equal to "0个"
        // turns it green.
        tvRiskEventCount.setText(riskData.getRiskEventCount());
        if (NO_RISK_COUNT_HINT.equals(riskData.getRiskEventCount())) {
            tvRiskEventCount.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
        } else {
            tvRiskEventCount.setTextColor(mRiskEventCountDefaultColors);
        }

        //风险事件，级别 "4" 为无风险
        String riskLevel = riskData.getRiskLevel();
        // Level "4" hides the event grid and shows the no-risk hint, whatever the event list
        // holds.
        if ("4".equals(riskLevel)) {
            llNoRiskHint.setVisibility(View.VISIBLE);
            rvRiskEventInfos.setVisibility(View.GONE);
        } else {
            llNoRiskHint.setVisibility(View.GONE);
            rvRiskEventInfos.setVisibility(View.VISIBLE);
            List eventList = riskData.getRiskEventList();
            // With a null or empty list the adapter is not replaced, so the grid keeps whatever
            // adapter it had before.
            if (eventList != null && eventList.size() > 0) {
                LogUtil.pr(TAG + "_RISK", " Event List:" + eventList);
                // A new adapter is created for each non-empty list instead of updating the old
                // one.
                mEventRvAdapter = new RiskStatisticsEventRecyclerViewAdapter(eventList);
                rvRiskEventInfos.setAdapter(mEventRvAdapter);
            }
        }
    }

    private void updateRiskLevelHint(String riskLevel) {
        // Levels "1" to "3" map to the high, medium and low icons and "4" to normal; any other
        // value leaves the previous icon unchanged.
        switch (riskLevel) {
            case "1":
                ivRiskLevel.setImageResource(R.drawable.risk_high);
                break;
            case "2":
                ivRiskLevel.setImageResource(R.drawable.risk_medium);
                break;
            case "3":
                ivRiskLevel.setImageResource(R.drawable.risk_low);
                break;
            case "4":
                ivRiskLevel.setImageResource(R.drawable.risk_normal);
                break;
        }
    }

}
