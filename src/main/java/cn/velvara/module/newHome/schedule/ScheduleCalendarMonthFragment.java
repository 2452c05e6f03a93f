/*
 * Shows a month calendar as a ViewPager2 with one page per month, from January 2022 through
 * ScheduleController's end year and month. Swiping to a page fetches that month's schedules and
 * redraws the page. Tapping a day cell moves the pager to that cell's month and updates both the
 * title and the week calendar. The page callback, the click listener and switchSelectDay share the
 * currentChoice fields and the single currentClickCalendar. initData calls the adapter that
 * initView creates, so initView has to run first.
 */
package cn.velvara.module.newHome.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.velvara.R;
import cn.velvara.activity.clockin.ControllerHRManageClockIn;
import cn.velvara.activity.clockin.bean.BeanGetMonthSignStatus;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;
import cn.velvara.module.newHome.bean.MessageEventRefreshScheduleList;
import cn.velvara.module.newHome.schedule.adapter.CalendarMonthAdapter;
import cn.velvara.module.newHome.schedule.adapter.ScheduleCalendarMonthPagerAdapter;
import cn.velvara.module.newHome.schedule.bean.BeanItemScheduleCalendar;
import cn.velvara.util.CalendarUtils;
import cn.velvara.util.LogUtil;

import com.mellavan.lib_common.utils.WidgetUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ScheduleCalendarMonthFragment extends BaseScheduleCalendarFragment {

    /**
     * fragment实例
     *
     * @return a new instance of fragment ScheduleCalendarMonthFragment
     */
    public static ScheduleCalendarMonthFragment newInstance() {
        ScheduleCalendarMonthFragment fragment = new ScheduleCalendarMonthFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    private ViewPager2 vp2CalendarMonth;

    private ScheduleCalendarMonthPagerAdapter monthPagerAdapter;

    //日历相关数据
    private int currentYear;//初始年
    private int currentMonth;//初始月
    private int currentDay;//初始日

    private int currentChoiceYear;// 当前选择的年
    private int currentChoiceMonth;// 当前选择的月
    /**
     * Stays the same across page swipes. onPageSelected caps it at the month's length: a chosen 31
     * shows as the 28th on a 28-day February page.
     */
    private int currentChoiceDay;// 当前选择的日
    private int currentChoiceWeek;// 当前选择的周数

    /**
     * Each entry is one month page, and its index is the pager position. The click listener and
     * the page callback both read the page's year and month from here.
     */
    private List<BeanItemScheduleCalendar> dataSourcePagerMonth = new ArrayList<>();

    /**
     * One instance is reused by the click listener and the page callback. set(year, month, day)
     * changes only the date, so the time of day stays at whatever it was when the fragment was
     * created.
     */
    private final Calendar currentClickCalendar = Calendar.getInstance();

    @Override
    public void initView() {
        vp2CalendarMonth = (ViewPager2) mView.findViewById(R.id.vp2CalendarMonth);

        initWeeksList();

        initCalendarViewPagerMonth();
    }

    private void initWeeksList() {
        // 初始化星期列表
        LinearLayout llWeeksContainer = (LinearLayout) mView.findViewById(R.id.llWeeksContainer);
        List<String> weekList = ControllerHRManageClockIn.getWeekList();
        String week;
        // Clearing the container first keeps a repeated call from adding a second row of labels.
        llWeeksContainer.removeAllViews();
        for (int i = 0; i < weekList.size(); i++) {
            week = weekList.get(i);
            View item = LayoutInflater.from(getContext()).inflate(R.layout.item_clock_in_weeks, null);
            TextView tvWeek = (TextView) item.findViewById(R.id.tvWeek);
            tvWeek.setText(week);
            llWeeksContainer.addView(item);
            // The layout params are read only after addView. Inflating with a null parent gives
            // the view no params, and addView gives it default LinearLayout ones. A weight of 1
            // with a width of 0 splits the row evenly among the labels.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) item.getLayoutParams();
            layoutParams.weight = 1;
            layoutParams.width = 0;
        }
    }

    @Override
    public void initData() {
        int yearE = ScheduleController.endYear;
        int monthE = ScheduleController.endMonth;

        currentYear = ScheduleController.currentYear;
        currentMonth = ScheduleController.currentMonth;
        currentDay = ScheduleController.currentDay;

        currentChoiceYear = currentYear;
        currentChoiceMonth = currentMonth;
        currentChoiceDay = currentDay;

        // 月份分页从2022年1月开始
        List<BeanItemScheduleCalendar> monthCalendarDataSource = ScheduleController.getMonthCalendarDataSource(2022, 1, yearE, monthE, currentDay);
        // The list the adapter receives is the field itself, so the pager position and the index
        // into dataSourcePagerMonth stay aligned.
        dataSourcePagerMonth.clear();
        dataSourcePagerMonth.addAll(monthCalendarDataSource);
        monthPagerAdapter.changedDataSource(dataSourcePagerMonth);

        // Counting months from January 2022 up to the current month, minus one, gives the
        // zero-based page index. switchVp2MonthCalendar uses the same count, so both agree with
        // the data source, which also starts at January 2022.
        int currentPosition = ScheduleController.calculateMothSize(2022, 1, currentYear, currentMonth) - 1;
        vp2CalendarMonth.setCurrentItem(currentPosition, false);
    }

    /**
     * 初始化月份的View pager
     */
    private void initCalendarViewPagerMonth() {
        vp2CalendarMonth.setOffscreenPageLimit(1);
        // A ViewPager2's first child is its internal RecyclerView, and the item animation is
        // cleared on that RecyclerView.
        View childAt = vp2CalendarMonth.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            WidgetUtils.clearRecyclerViewDefaultAnimation((RecyclerView) childAt);
        }
        monthPagerAdapter = new ScheduleCalendarMonthPagerAdapter(new MyMonthCalendarClickListener(),
                getDataSourceScheduleMap(), getHolidayInfos());
        vp2CalendarMonth.setAdapter(monthPagerAdapter);
        vp2CalendarMonth.registerOnPageChangeCallback(vp2CalendarMonthOnPageChangeCallback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_schedule_calendar_month;
    }


    /**
     * position is a cell index within the grid that getCalendarList builds for the page's month.
     * Each cell carries its own year and month, so tapping a day that belongs to a neighbouring
     * month moves the pager to that month.
     */
    private class MyMonthCalendarClickListener implements CalendarMonthAdapter.MyOnItemClickListener {

        @Override
        public void onCalendarItemClick(View view, int position) {

            int currentItem = vp2CalendarMonth.getCurrentItem();
            BeanItemScheduleCalendar bean = dataSourcePagerMonth.get(currentItem);
            BeanGetMonthSignStatus.DataValueBean.MonthSignListBean clickItem = ControllerHRManageClockIn.getCalendarList(bean.getYear(), bean.getMonth(), 1).get(position);
            int year = clickItem.getYear();
            int month = clickItem.getMonth();
            int days = clickItem.getDays();
            LogUtil.i(TAG, "click position = " + year + "- " + month + "-" + days);
            switchVp2MonthCalendar(year, month, days);

            // Calendar months are zero-based, so the one-based month is reduced by one.
            currentClickCalendar.set(year, month - 1, days);
            long currentClickTime = currentClickCalendar.getTime().getTime();
            setTitleDate(currentClickTime);
            switchWeekCalendar(currentClickTime);
        }

        @Override
        public void onScheduleItemClick(View view, int position, int id) {
            // A tap on a schedule entry is handled as a tap on its day cell. The id is not used.
            onCalendarItemClick(view, position);
        }
    }

    private final ViewPager2.OnPageChangeCallback vp2CalendarMonthOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            LogUtil.i(TAG, "view pager calendar select " + position);
            BeanItemScheduleCalendar bean = dataSourcePagerMonth.get(position);
            int year = bean.getYear();
            int month = bean.getMonth();
            //设置点击选中的年月
            currentChoiceYear = year;
            currentChoiceMonth = month;
            // 设置标题上的日期
            currentClickCalendar.set(currentChoiceYear, currentChoiceMonth - 1, Math.min(currentChoiceDay, CalendarUtils.getDaysOfMonth(currentChoiceYear, currentChoiceMonth)));
            long currentClickTime = currentClickCalendar.getTime().getTime();
            setTitleDate(currentClickTime);
            // 首位时间
            currentClickCalendar.set(currentChoiceYear, currentChoiceMonth - 1, 1);
            long start = currentClickCalendar.getTime().getTime();
            int daysOfMonth = CalendarUtils.getDaysOfMonth(currentClickCalendar.get(Calendar.YEAR), currentClickCalendar.get(Calendar.MONTH) + 1);
            currentClickCalendar.set(Calendar.DAY_OF_MONTH, daysOfMonth);
            long end = currentClickCalendar.getTime().getTime();
            getScheduleListData(calcStartDateOnMonthPage(start), calcEndDateOnMonthPage(end), new ICommonHandlerListener<HashMap<String, List<HomeKanbanScheduleItemBean>>>() {
                @Override
                public void handlerResult(HashMap<String, List<HomeKanbanScheduleItemBean>> stringListHashMap) {

                    // Redraws the page that started the request, which is position as captured
                    // here, even if the user has swiped away since.
                    monthPagerAdapter.notifyItemChanged(position);
                    monthPagerAdapter.updateHolidayInfos(getHolidayInfos());
                }
            });
        }
    };

    @Override
    public void onModifyScheduleFinish(MessageEventRefreshScheduleList event) {
        // Re-running the page-selected logic for the current page fetches fresh schedules and
        // redraws it after an edit.
        vp2CalendarMonthOnPageChangeCallback.onPageSelected(vp2CalendarMonth.getCurrentItem());
    }

    private void switchVp2MonthCalendar(int year, int month, int choiceDay) {
        int position = ScheduleController.calculateMothSize(2022, 1, year, month) - 1;
        // The choice is stored before setCurrentItem, because a month change fires onPageSelected,
        // which reads currentChoiceDay.
        currentChoiceDay = choiceDay;
        currentChoiceYear = year;
        currentChoiceMonth = month;
        monthPagerAdapter.setCurrentChoiceDay(currentChoiceDay);
        vp2CalendarMonth.setCurrentItem(position, false);
        // A non-smooth setCurrentItem has landed by this point. The page is then redrawn with the
        // new chosen day, which also covers a tap inside the month already shown, where no
        // page-selected event fires.
        if (vp2CalendarMonth.getCurrentItem() == position) {
            monthPagerAdapter.notifyItemChanged(position);
            monthPagerAdapter.updateHolidayInfos(getHolidayInfos());
        }
    }

    @Override
    public void switchSelectDay(long date) {
        super.switchSelectDay(date);
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(date));
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DAY_OF_MONTH);

        switchVp2MonthCalendar(year, month, day);
        // Keeps the time of day from date, so the title gets the same timestamp the caller passed.
        instance.set(year, month - 1, day);
        setTitleDate(instance.getTime().getTime());
    }
}
