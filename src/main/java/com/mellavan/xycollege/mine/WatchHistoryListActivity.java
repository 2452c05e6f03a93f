/*
 * One list screen serves both watch history and starred courses. The mode is the int type, set in
 * the launch intent by goToWatchHistoryActivity or goToMyStarActivity and saved across recreation.
 * initView builds the adapter over the base class's dataSourceList, creates the presenter, then
 * sets the mode and title. The presenter can read the mode through getCurrentType and reports the
 * total count through setWatchCount. Tapping a row opens that course's play detail screen.
 */
package com.mellavan.xycollege.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mellavan.lib_common.immersionbar.ImmersionBarUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.R2;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.XYBaseListActivity;
import com.mellavan.xycollege.course.CoursePlayDetailActivity;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;
import com.mellavan.xycollege.mine.adapter.MineCommonCourseListAdapter;
import com.mellavan.xycollege.mine.adapter.WatchHistoryListAdapter;
import com.mellavan.xycollege.mine.contract.WatchHistoryContract;
import com.mellavan.xycollege.mine.presenter.WatchHistoryPresenter;

/**
 * 观看/收藏记录 Activity, 公用
 */
public class WatchHistoryListActivity extends
        XYBaseListActivity<WatchHistoryPresenter, BeanHomeCourse>
        implements WatchHistoryContract.View,
        MineCommonCourseListAdapter.MyOnItemClickListener {
    public static final int TYPE_WATCH_HISTORY = 1;
    public static final int TYPE_MY_STAR = 2;
    /**
     * 0 means no mode; setTitleByType then leaves the title unchanged.
     */
    private int type = 0; // 0:为无
    private WatchHistoryListAdapter adapter;
    @BindView(R2.id.tvTopTag)
    TextView tvTopTag;
    @BindView(R2.id.llTitleBarContainer)
    LinearLayout llTitleBarContainer;

    /**
     * 去观看历史的Activity
     */
    public static void goToWatchHistoryActivity(Context context) {
        Intent goIntent = new Intent(context, WatchHistoryListActivity.class);
        goIntent.putExtra("type", TYPE_WATCH_HISTORY);
        context.startActivity(goIntent);
    }

    /**
     * 去我的收藏的Activity
     */
    public static void goToMyStarActivity(Context context) {
        Intent goIntent = new Intent(context, WatchHistoryListActivity.class);
        goIntent.putExtra("type", TYPE_MY_STAR);
        context.startActivity(goIntent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_watch_history_list;
    }

    @Override
    public BaseRecyclerAdapter<BeanHomeCourse> setListAdapter() {
        // Returns the field, which is null until initView assigns it.
        return adapter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // 设置 adapter
        adapter = new WatchHistoryListAdapter(dataSourceList, this, this);
        mPresenter = new WatchHistoryPresenter(this);
        super.initView();
        parseIntentData();
        // Runs after parseIntentData, so a saved type replaces the one from the intent.
        restoreInstanceState(savedInstanceState);
        setTitleByType();
    }

    /**
     * 根据type设置标题
     */
    private void setTitleByType() {
        switch (type) {
            case TYPE_WATCH_HISTORY:
                setTitleText(UIUtils.getString(R.string.mine_title_watch_history));
                break;
            case TYPE_MY_STAR:
                setTitleText(UIUtils.getString(R.string.mine_title_my_star));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        ImmersionBarUtils.dealStatusBar(this, false, llTitleBarContainer);
        super.initData();
    }

    /**
     * 解析传递过来的数据
     */
    private void parseIntentData() {
        Intent intent = getIntent();
        // A missing extra gives 0, the no-mode value.
        type = intent.getIntExtra("type", 0);
    }

    @Override
    public void onCourseItemClick(View view, int position) {
        LogUtils.e(TAG, type + " course item click " + position);
        CoursePlayDetailActivity.Option option = new CoursePlayDetailActivity.Option();
        // position indexes dataSourceList directly, so it must match the adapter's current rows.
        String courseId = dataSourceList.get(position).getV_Id();
        option.courseId = courseId;
        CoursePlayDetailActivity.goToActivity(this, option);
    }

    @Override
    public int getCurrentType() {
        return type;
    }

    @Override
    public void setWatchCount(String historyCount) {
        // historyCount is passed as the format argument of the count string resource.
        tvTopTag.setText(UIUtils.getString(R.string.mine_watch_history_total_course_count, historyCount));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in restoreInstanceState when the activity is recreated.
        outState.putInt("type", type);
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // getInt returns 0 if the key is absent, which is the no-mode value.
            type = savedInstanceState.getInt("type");
            LogUtils.d(TAG, "触发现场保护机制 type= " + type);
        }
    }

}
