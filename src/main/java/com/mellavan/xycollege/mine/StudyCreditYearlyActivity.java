/*
 * Lists a user's study credits grouped by date for a chosen year or month, with a total shown
 * above the list. Two wheel pickers are built on first use and then reused; each sets selectDate
 * and queryType and then starts a pull-down refresh. The presenter reads the date through
 * getQueryDate() and hands raw courses to loadOriginDataSource(), which groups them through the
 * presenter and merges a date group split across two pages. loadStudyCreditLengthTotal() fills the
 * header and picks yearly or monthly wording from queryType. Tapping a course opens its play
 * detail screen.
 */
package com.mellavan.xycollege.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.mellavan.xycollege.mine.adapter.StudyCreditYearlyChildListAdapter;
import com.mellavan.xycollege.mine.adapter.StudyCreditYearlyListAdapter;
import com.mellavan.xycollege.mine.bean.BeanGetStudyCreditListYearly;
import com.mellavan.xycollege.mine.bean.BeanStudyCreditListYearly;
import com.mellavan.xycollege.mine.contract.StudyCreditYearlyContract;
import com.mellavan.xycollege.mine.presenter.StudyCreditYearlyPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves both as the presenter's view and as the child adapter's click listener, which is why it
 * is passed twice to the adapter.
 */
public class StudyCreditYearlyActivity extends XYBaseListActivity<StudyCreditYearlyPresenter, BeanStudyCreditListYearly>
        implements StudyCreditYearlyContract.View, StudyCreditYearlyChildListAdapter.MyOnItemClickListener {

    @BindView(R2.id.llTitleBarContainer)
    LinearLayout llTitleBarContainer;
    @BindView(R2.id.tvTopTag)
    TextView tvTopTag;
    /**
     * Built over the shared dataSourceList, so it shows whatever that list holds after
     * notifyDataSetChanged().
     */
    private StudyCreditYearlyListAdapter adapter;
    private TimePickerView pvTime;
    /**
     * 格式 2019 或者 2019-10
     */
    private String selectDate = "";
    /**
     * 1 means a yearly query and 2 a monthly one; only the picker callbacks change it, and it only
     * selects which total text the header shows.
     */
    private int queryType = 1;
    private TimePickerView monthPickerDialog;

    public static void goToActivity(Context context) {
        Intent intent = new Intent(context, StudyCreditYearlyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_study_credit_yearly;
    }

    @Override
    public BaseRecyclerAdapter<BeanStudyCreditListYearly> setListAdapter() {
        return adapter;
    }

    @Override
    protected void initView() {
        // The adapter and presenter are assigned before super.initView(), so both are already set
        // when the base setup runs.
        adapter = new StudyCreditYearlyListAdapter(dataSourceList, this, this);
        mPresenter = new StudyCreditYearlyPresenter(this);
        super.initView();
        setTitleText(UIUtils.getString(R.string.mine_title_study_credit_yearly));
        // Starts as the current year, e.g. "2019", so the first load is a yearly query.
        selectDate = String.valueOf(CalendarUtils.getYear(CalendarUtils.getCurrentCalendar()));
    }

    @Override
    protected void initData() {
        ImmersionBarUtils.dealStatusBar(this,false,llTitleBarContainer);
        super.initData();
    }

    @Override
    public void onCourseItemClick(View view, int groupPosition, int childPosition) {
        LogUtils.e(TAG,"on course item click "+groupPosition+" "+childPosition);
        CoursePlayDetailActivity.Option option = new CoursePlayDetailActivity.Option();
        // groupPosition indexes the date group in dataSourceList and childPosition the course
        // inside that group's list.
        option.courseId = dataSourceList.get(groupPosition).getCourseList().get(childPosition).getV_Id();
        CoursePlayDetailActivity.goToActivity(this,option);
    }

    @Override
    public String getQueryDate() {
        // Its format follows the last picker confirmed: "2019" after the year picker, "2019-10"
        // after the month picker.
        return selectDate;
    }

    // 后台所提供的数据格式不同于组装的数据格式，处理后台所提供的数据
    @Override
    public void loadListData(List<BeanStudyCreditListYearly> listData) {
    }

    @Override
    public void loadOriginDataSource(List<BeanHomeCourse> listData) {
        // A null result is treated as an empty page, so isHaveMore becomes false and nothing is
        // appended.
        if (listData == null) {
            listData = new ArrayList<>();
        }
        // Counts raw courses before grouping: 10 or more on this page is taken to mean another
        // page may follow.
        isHaveMore = listData.size() >= 10;
        List<BeanStudyCreditListYearly> resultList = mPresenter.dealListResult(listData);
        /*
        下拉刷新时先清空数据源
         */
        if (isRefresh) {
            dataSourceList.clear();
        }
        // Empty strings stand for "no group on that side", and originLastIndex stays -1 while the
        // list is empty.
        String originLastDate = "";
        String newListFirstDate = "";
        int originLastIndex = -1;
        if (dataSourceList.size() > 0) {
            // Times are cut to the day, so "2019/10/05 14:00:00" and "2019/10/05 09:30:00" both
            // become "2019/10/05".
            originLastDate = formatDateString(dataSourceList.get(dataSourceList.size() - 1).getDate());
            originLastIndex = dataSourceList.size()-1;
        }
        if (resultList.size() > 0) {
            newListFirstDate = formatDateString(resultList.get(0).getDate());
        }
        // After this append, originLastIndex + 1 is the first group of the new page.
        dataSourceList.addAll(resultList);
        // When one side is empty the dates cannot be equal, so a merge only happens when both an
        // old last group and a new first group exist.
        if (TextUtils.isEmpty(originLastDate) && TextUtils.isEmpty(newListFirstDate)) {

        } else {
            // Example: the old last group and the new first group are both "2019/10/05". The new
            // group's courses are appended to the old group and the new group is removed, so one
            // day is not shown twice across a page boundary. After a refresh the list was already
            // cleared, so this case cannot arise.
            if (TextUtils.equals(originLastDate, newListFirstDate)) {
                // 合并信息，只能向前合并
                dataSourceList.get(originLastIndex).getCourseList().addAll(dataSourceList.get(originLastIndex+1).getCourseList());
                // 并将合并的最后一个分组信息移除
                dataSourceList.remove(originLastIndex + 1);
            }
        }
        // A full refresh is used because items were both appended and merged.
        adapter.notifyDataSetChanged();
    }

    private String formatDateString(String sourceStr) {
        // Reduces the server's "yyyy/MM/dd HH:mm:ss" text to "yyyy/MM/dd" for day comparison.
        return DateFormatUtils.formatString(sourceStr, "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd");
    }

    @Override
    public void loadStudyCreditLengthTotal(BeanGetStudyCreditListYearly.DeFenAll deFenAll) {
        // Stays 0 when deFenAll is null or parsing throws.
        double totalStudyCredit = 0;
        if (deFenAll != null) {
            try {
                totalStudyCredit = NumberUtils.sToDouble(deFenAll.getDF_DeFen(),0);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The total is formatted into a yearly or a monthly string resource depending on the last
        // query kind.
        if (queryType == 1) {
            tvTopTag.setText(UIUtils.getString(R.string.mine_study_credit_yearly_total_credit, totalStudyCredit));
        } else {
            tvTopTag.setText(UIUtils.getString(R.string.mine_study_credit_monthly_total_credit, totalStudyCredit));
        }
    }

    @OnClick({R2.id.radioBtnQueryYear, R2.id.radioBtnQueryMonth})
    public void onViewClicked(View view) {
        // Both radio buttons share this handler; each click opens the matching picker.
        int viewId = view.getId();
        if (viewId == R.id.radioBtnQueryYear) {
            LogUtils.e(TAG, "query year");
            showYearPickerDialog();
        } else if (viewId == R.id.radioBtnQueryMonth) {
            LogUtils.e(TAG, "query month");
            showMonthPickerDialog();
        }
    }

    private void showYearPickerDialog() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, with 0 for January and 11 for December, so the range
        // runs from 1 Jan 2013 to 31 Dec of the current year.
        startDate.set(2013, 0, 1);
        endDate.set(CalendarUtils.getYear(CalendarUtils.getCurrentCalendar()), 11, 31);
        // Built on first use and then reused, so the wheel keeps the last position the user chose.
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Only the year is kept, e.g. "2019". queryType 1 and a pull-down refresh then
                    // reload both the list and the total from the first page.
                    selectDate = DateFormatUtils.formatUTC(date.getTime(), "yyyy");
                    LogUtils.e(TAG, "选中" + selectDate);
                    queryType = 1;
                    onPullDownRefresh();
                }
            })
                    .setType(new boolean[]{true, false, false, false, false, false})// 只显示年
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("完成")//确认按钮文字
                    .setContentTextSize(18)//滚轮文字大小
                    .setTextColorOut(UIUtils.getColor(R.color.color888))//未选中项的颜色
                    .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                    .setTitleSize(17)//标题文字大小
                    .setTitleText("恢复默认")//标题文字
                    .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)//是否循环滚动
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(UIUtils.getColor(R.color.themeBlue))//确定按钮文字颜色
                    .setCancelColor(UIUtils.getColor(R.color.themeBlue))//取消按钮文字颜色
                    .setTitleBgColor(UIUtils.getColor(R.color.xyCollege_white))//标题背景颜色
                    .setBgColor(UIUtils.getColor(R.color.xyCollege_white))//滚轮背景颜色
                    .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            // The title, labelled to restore the default, acts as a reset button: it moves the
            // wheel back to selectedDate without confirming a selection.
            pvTime.findViewById(com.bigkoo.pickerview.R.id.tvTitle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.e(TAG, "reset");
                    pvTime.setDate(selectedDate);
                }
            });
        }
        pvTime.show();
    }

    private void showMonthPickerDialog() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2013, 0, 1);
        endDate.set(CalendarUtils.getYear(CalendarUtils.getCurrentCalendar()), 11, 31);
        // Kept separate from pvTime so each picker remembers its own wheel position and date
        // format.
        if (monthPickerDialog == null) {
            monthPickerDialog = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Keeps year and month, e.g. "2019-10", and switches the header to monthly
                    // wording.
                    selectDate = DateFormatUtils.formatUTC(date.getTime(), "yyyy-MM");
                    LogUtils.e(TAG, "选中" + selectDate);
                    queryType = 2;
                    onPullDownRefresh();
                }
            })
                    .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("完成")//确认按钮文字
                    .setContentTextSize(18)//滚轮文字大小
                    .setTextColorOut(UIUtils.getColor(R.color.color888))//未选中项的颜色
                    .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                    .setTitleSize(17)//标题文字大小
                    .setTitleText("恢复默认")//标题文字
                    .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)//是否循环滚动
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(UIUtils.getColor(R.color.themeBlue))//确定按钮文字颜色
                    .setCancelColor(UIUtils.getColor(R.color.themeBlue))//取消按钮文字颜色
                    .setTitleBgColor(UIUtils.getColor(R.color.xyCollege_white))//标题背景颜色
                    .setBgColor(UIUtils.getColor(R.color.xyCollege_white))//滚轮背景颜色
                    .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                    .setTextXOffset(0, 0, 0, 0, 0, 0)
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .isAlphaGradient(true)
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
            monthPickerDialog.findViewById(com.bigkoo.pickerview.R.id.tvTitle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.e(TAG, "reset");
                    // Resets only the wheels; selectDate changes only when the user confirms.
                    monthPickerDialog.setDate(selectedDate);
                }
            });
        }
        monthPickerDialog.show();
    }
}
