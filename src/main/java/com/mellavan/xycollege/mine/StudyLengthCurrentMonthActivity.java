/*
 * Shows the current month's courses as a flat list under one of two headings, study length or
 * study credit. The heading is chosen by a type passed in the launching intent. That type is given
 * to the adapter and then replaced by any saved value after recreation. It also drives the title,
 * the header total and what getCurrentPageType() reports to the presenter. The query date is
 * always the current year and month. Tapping a course opens its play detail screen.
 */
package com.mellavan.xycollege.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;

import butterknife.BindView;

import com.mellavan.lib_common.immersionbar.ImmersionBarUtils;
import com.mellavan.lib_common.utils.CalendarUtils;
import com.mellavan.lib_common.utils.DateFormatUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.NumberUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.R2;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.XYBaseListActivity;
import com.mellavan.xycollege.course.CoursePlayDetailActivity;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;
import com.mellavan.xycollege.mine.adapter.MineCommonCourseListAdapter;
import com.mellavan.xycollege.mine.adapter.StudyLengthCurrentMonthListAdapter;
import com.mellavan.xycollege.mine.bean.BeanGetStudyCreditListMonth;
import com.mellavan.xycollege.mine.contract.StudyLengthCurrentMonthContract;
import com.mellavan.xycollege.mine.presenter.StudyLengthCurrentMonthPresenter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description: 当月学习时长
 */
public class StudyLengthCurrentMonthActivity
        extends XYBaseListActivity<StudyLengthCurrentMonthPresenter, BeanHomeCourse>
        implements StudyLengthCurrentMonthContract.View, MineCommonCourseListAdapter.MyOnItemClickListener {
    /**
     * These values travel in the "type" extra and in the saved state. A value of 0 matches
     * neither, which leaves the title and header text unchanged.
     */
    public static final int TYPE_STUDY_LENGTH = 1;
    public static final int TYPE_STUDY_CREDIT = 2;
    @BindView(R2.id.llTitleBarContainer)
    LinearLayout llTitleBarContainer;
    @BindView(R2.id.tvTopTag)
    TextView tvTopTag;
    private StudyLengthCurrentMonthListAdapter adapter;
    private int type = 0;

    /**
     * Each launcher sets the type, which fixes the title and header content for this screen
     * instance.
     */
    public static void goToStudyLengthActivity(Context context) {
        Intent intent = new Intent(context, StudyLengthCurrentMonthActivity.class);
        intent.putExtra("type", TYPE_STUDY_LENGTH);
        context.startActivity(intent);
    }

    public static void goToStudyCreditActivity(Context context) {
        Intent intent = new Intent(context, StudyLengthCurrentMonthActivity.class);
        intent.putExtra("type", TYPE_STUDY_CREDIT);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_study_length_current_month;
    }

    @Override
    public BaseRecyclerAdapter<BeanHomeCourse> setListAdapter() {
        return adapter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The adapter and presenter are set before super.initView(), so both exist when the base
        // setup runs.
        adapter = new StudyLengthCurrentMonthListAdapter(dataSourceList, this, this);
        mPresenter = new StudyLengthCurrentMonthPresenter(this);
        super.initView();
        parseIntentData();
        // The adapter receives the intent's value, because restoreInstanceState() runs only after
        // this line.
        adapter.setType(type);
        // After recreation, a saved type replaces the intent's value for the title and header.
        restoreInstanceState(savedInstanceState);
        setTitleByType();
    }

    @Override
    protected void initData() {
        ImmersionBarUtils.dealStatusBar(this,false,llTitleBarContainer);
        super.initData();
    }

    private void parseIntentData() {
        // A missing extra gives 0.
        type = getIntent().getIntExtra("type", 0);
    }

    private void setTitleByType() {
        switch (type) {
            case TYPE_STUDY_LENGTH:
                setTitleText(UIUtils.getString(R.string.mine_title_study_length_current_month));
                break;
            case TYPE_STUDY_CREDIT:
                setTitleText(UIUtils.getString(R.string.mine_title_study_credit_current_month));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCourseItemClick(View view, int position) {
        LogUtils.e(TAG, type + " course item click " + position);
        CoursePlayDetailActivity.Option option = new CoursePlayDetailActivity.Option();
        // The list is flat, so position indexes dataSourceList directly.
        option.courseId = dataSourceList.get(position).getV_Id();
        CoursePlayDetailActivity.goToActivity(this, option);
    }

    /**
     * The IntDef lets lint flag return values other than the two type constants.
     */
    @StudyCreditLengthType
    @Override
    public int getCurrentPageType() {
        return type;
    }

    @Override
    public String getQueryDate() {
        // Built from the current year, a hyphen and the month passed through formatInt; no user
        // selection is involved.
        return CalendarUtils.getYear(CalendarUtils.getCurrentCalendar()) + "-"
                + DateFormatUtils.formatInt(CalendarUtils.getMonth(CalendarUtils.getCurrentCalendar()));
    }

    @Override
    public void loadStudyCreditLengthTotal(BeanGetStudyCreditListMonth.DeFenAll deFenAll) {
        double totalStudyCredit = 0;
        // Both totals stay 0 when deFenAll is null or a value cannot be parsed, because the
        // parsers are given 0 as the default.
        int totalSecond = 0;
        if (deFenAll != null) {
            totalStudyCredit = NumberUtils.sToDouble(deFenAll.getDF_DeFen(), 0);
            totalSecond = NumberUtils.sToInteger(deFenAll.getDF_XueXiTime(), 0);
        }
        switch (type) {
            case TYPE_STUDY_LENGTH:
                // Total seconds are turned into display text by secondToTime before being
                // formatted into the string resource.
                tvTopTag.setText(UIUtils.getString(R.string.mine_study_length_total_length, DateFormatUtils.secondToTime(totalSecond)));
                break;
            case TYPE_STUDY_CREDIT:
                tvTopTag.setText(UIUtils.getString(R.string.mine_study_credit_total_credit, totalStudyCredit));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saved under the same key as the intent extra, and read back by restoreInstanceState().
        savedInstanceState.putInt("type", getCurrentPageType());
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type", 0);
        }
    }

    /**
     * Source retention means the annotation serves only lint checks and is absent at run time.
     */
    @IntDef({TYPE_STUDY_CREDIT, TYPE_STUDY_LENGTH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StudyCreditLengthType {
    }
}
