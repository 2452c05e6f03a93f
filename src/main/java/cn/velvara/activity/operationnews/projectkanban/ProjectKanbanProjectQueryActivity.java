/*
 * Hosts the project query list fragment and drives its queries from a filter popup. onCreate reads
 * a serialized parameter from the launching intent: a RiskInfo when Constants.IS_TEST_ENVIRONMENT
 * is set, otherwise a ready-made filter bean. On the first window focus change the popup is
 * created, and it is shown only when no intent parameter arrived. A starting filter is then chosen
 * and passed to the fragment's query. Later, the search button reopens the popup, its reset button
 * clears the inputs, and its finish button closes it and queries with the popup's current filter.
 */
package cn.velvara.activity.operationnews.projectkanban;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import cn.velvara.R;
import cn.velvara.activity.operationnews.risksection.bean.RiskInfo;
import cn.velvara.activity.operationnews.widget.ProjectFilterPopupWindow;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.Constants;
import cn.velvara.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 类说明：项目查询 Activity
 */
public class ProjectKanbanProjectQueryActivity extends BaseActivity implements ProjectFilterPopupWindow.MyOnClickListener {
    private ImageButton home_set;
    View Container;
    //筛选Popup
    private ProjectFilterPopupWindow filterPopupWindow;

    //主页风险待办红点Bean
    private RiskInfo mRiskInfo;
    /**
     * Filter passed in by the launching intent outside the test environment. When non-null, it
     * replaces the popup's filter for the first query and stops the popup from opening
     * automatically.
     */
    ProjectFilterPopupWindow.BeanFilterProjectQuery mFilterProjectQueryBean = null;
    //查询Fragment
    private ProjectKanbanProjectQueryFragment projectQueryFragment;

    //首次获得焦点时的查询是否已执行
    private boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_kanban_project_query);
        initView();

        // Both branches read the same extra key but cast it to different types, so the caller must
        // put a RiskInfo there in the test environment and a BeanFilterProjectQuery otherwise; at
        // most one of mRiskInfo and mFilterProjectQueryBean ends up non-null.
        if (Constants.IS_TEST_ENVIRONMENT) {
            mRiskInfo = (RiskInfo) getIntent().getSerializableExtra("intent_key_project_query_param");
            if (mRiskInfo != null) {
                LogUtil.pr(TAG + "_RISK", " From Intent： " + mRiskInfo.toString());
            }
        } else {
            mFilterProjectQueryBean = (ProjectFilterPopupWindow.BeanFilterProjectQuery) getIntent().getSerializableExtra("intent_key_project_query_param");
            if (mFilterProjectQueryBean != null) {
                LogUtil.pr(TAG + "_RISK", " From Intent： " + mFilterProjectQueryBean.toString());
            }
        }
    }

    @Override
    public String titleName() {
        return "项目查询";
    }

    private void initView() {
        home_set = findViewById(R.id.home_set);
        Container = findViewById(R.id.Container);
        home_set.setImageResource(R.drawable.okr_sign_in_search);
        home_set.setVisibility(View.VISIBLE);
        // The activity is its own click listener; onClick sends the home_set id to the filter
        // popup.
        home_set.setOnClickListener(this);

        //增加查询 Fragment
        projectQueryFragment = new ProjectKanbanProjectQueryFragment();
        // The fragment must be attached here, before the first focus change calls
        // projectQueryFragment.query.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, projectQueryFragment).commit();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        //只执行一次
        if (!flag) {
            // Creates the popup without forcing it visible, so it appears only when neither intent
            // parameter is present.
            showFilterPopupWindow(false);
            // Set right away so that later focus changes do not rerun the initial query.
            flag = true;

            //筛选窗口中的条件
            ProjectFilterPopupWindow.BeanFilterProjectQuery beanFilter = filterPopupWindow.getFilterProjectQueryBean();

            //主页风险待办进入后填充数据
            ProjectFilterPopupWindow.BeanFilterProjectQuery beanFitterIn = new ProjectFilterPopupWindow.BeanFilterProjectQuery();

            //---- put key value's
            String[] projectState1 = {"4", "7", "8"};
            // The risk-entry filter always starts with project statuses 4, 7 and 8, but it is only
            // used when a RiskInfo is present.
            beanFitterIn.setProjectStatusMult(new ArrayList<>(Arrays.asList(projectState1)));

            //测试环境
            if (Constants.IS_TEST_ENVIRONMENT) {
                if (mRiskInfo != null) {
                    // The risk level becomes a one-element list; for example, level 2 gives ["2"].
                    String[] projectState = {String.valueOf(mRiskInfo.getRiskLevel())};
                    beanFitterIn.setRiskLevel(new ArrayList<>(Arrays.asList(projectState)));
                    // Department falls back to deptCode when projectDept is null, and secLevelDept
                    // is only copied when present.
                    if (mRiskInfo.getProjectDept() != null) {
                        beanFitterIn.setProjectDept(mRiskInfo.getProjectDept());
                    } else {
                        beanFitterIn.setProjectDept(mRiskInfo.getDeptCode());
                    }
                    if (mRiskInfo.getSecLevelDept() != null) {
                        beanFitterIn.setSecLevelDept(mRiskInfo.getSecLevelDept());
                    }
                    // Replaces the popup's filter entirely, so the popup's inputs are ignored for
                    // this first query.
                    beanFilter = beanFitterIn;
                }
            } else {
                // A filter bean from the intent likewise overrides the popup's filter; without
                // one, the popup's own filter is used.
                if (mFilterProjectQueryBean != null) {
                    beanFilter = mFilterProjectQueryBean;
                }
            }

            LogUtil.pr(TAG + "_RISK", " Query Bean: " + beanFilter.toString());
            //---- query
            projectQueryFragment.query(beanFilter);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.home_set) {
            //---- 筛选
            showFilterPopupWindow(true);
        }
    }

    //显示条件筛选窗口
    private void showFilterPopupWindow(boolean getIntent) {
        // The popup is created lazily and then reused, so its inputs persist between openings.
        if (filterPopupWindow == null) {
            filterPopupWindow = new ProjectFilterPopupWindow(this, this);
        }
        // Automatic opening (getIntent false) happens only without any intent parameter, while the
        // filter button passes true and always opens it.
        if ((mRiskInfo == null && mFilterProjectQueryBean == null) || getIntent == true) {
            filterPopupWindow.showPopupWindow(Container);
        }
    }

    //重置点击
    @Override
    public void onBtnResetClick(View view) {
        // Only clears the popup's inputs; no query runs until finish is pressed.
        filterPopupWindow.resetInputValue();
    }

    //完成点击
    @Override
    public void onBtnFinishClick(View view) {
        filterPopupWindow.dismiss();
        //---- 查询
        ProjectFilterPopupWindow.BeanFilterProjectQuery beanQuery = filterPopupWindow.getFilterProjectQueryBean();
        // The popup's filter now replaces the intent filter in the fragment, so later refreshes
        // and pages use it.
        projectQueryFragment.query(beanQuery);
    }
}
