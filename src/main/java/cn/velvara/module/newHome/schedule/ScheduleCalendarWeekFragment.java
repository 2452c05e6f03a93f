/*
 * Shows a collapsible week strip or month grid above a day-by-day schedule pager, and keeps all
 * three ViewPager2s pointing at the same chosen day. Schedule pages count days from a fixed anchor
 * date, month pages count months and week pages count weeks, and each page-selected callback turns
 * its position back into a date and moves the other pagers to match. Three boolean flags shared by
 * the callbacks stop a programmatic move from echoing back to the pager that started it. Month and
 * week selections also fetch schedules for their visible range and refresh the pages when the
 * result arrives. initData relies on the adapters that initView creates.
 */
package cn.velvara.module.newHome.schedule;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.velvara.R;
import cn.velvara.activity.clockin.ControllerHRManageClockIn;
import cn.velvara.activity.clockin.adapter.CalendarAdapter;
import cn.velvara.activity.clockin.bean.BeanGetMonthSignStatus;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;
import cn.velvara.module.newHome.bean.MessageEventRefreshScheduleList;
import cn.velvara.module.newHome.schedule.adapter.ScheduleCalendarPagerAdapter;
import cn.velvara.module.newHome.schedule.adapter.ScheduleListPagerAdapter;
import cn.velvara.module.newHome.schedule.bean.BeanItemScheduleCalendar;
import cn.velvara.module.newHome.schedule.widget.OnCustomScheduleClickListener;
import cn.velvara.util.CalendarUtils;
import cn.velvara.util.LogUtil;

import com.mellavan.lib_common.utils.DateFormatUtils;
import com.mellavan.lib_common.utils.WidgetUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * @Title: 周日历-日程
 * @Description 涉及的布局控件: 周/月日历切换;
 */
public class ScheduleCalendarWeekFragment extends BaseScheduleCalendarFragment implements OnCustomScheduleClickListener {

    /**
     * The month grid and week strip take turns being visible, as updateExpandView decides, while
     * vp2Schedule is always shown and holds one page per day.
     */
    private ViewPager2 vp2CalendarMonth;
    private ViewPager2 vp2CalendarWeek;
    private ViewPager2 vp2Schedule;
    private FrameLayout flExpandContainer;
    private ImageView ivExpand;

    // 选择的年月日
    private int currentChoiceDay;
    private int currentChoiceMonth;
    private int currentChoiceYear;
    // 选择的星期
    private int currentChoiceWeek;
    // 当前年月日
    private int currentDay;
    private int currentMonth;
    private int currentYear;

    /**
     * Month pages in pager order, where the first entry is the anchor month, so a month page
     * position is a count of months after it.
     */
    private List<BeanItemScheduleCalendar> dataSource = new ArrayList<>();
    private ScheduleCalendarPagerAdapter monthPagerAdapter;// 月

    /**
     * 滑动过程信息变化，同步日程滑动效果
     */
    private final ViewPager2.OnPageChangeCallback vp2MonthOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            // Only a user drag re-arms the flags, so a page change forced by another pager does
            // not push the selection onward a second time.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                // 设置vp2Schedule的滑动监听
                isSetScheduleViewPager = true;
                // 设置vp2CalendarWeek的滑动监听
                isSetCalendarWeekViewPager = true;
            }
        }

        @Override
        public void onPageSelected(final int position) {
            // Marks this pager as the one that moved, so when vp2Schedule's callback runs from the
            // jump below it leaves the month pager alone and re-arms this flag.
            isSetCalendarMonthViewPager = false;
            LogUtil.i(TAG, "vp2MonthOnPageChangeCallback onPageSelected > position=" + position);
            BeanItemScheduleCalendar model = dataSource.get(position);
            int year = model.getYear();
            int month = model.getMonth();

            currentChoiceYear = year;
            currentChoiceMonth = month;

            // A false flag means vp2Schedule caused this page change, so it is not moved back; the
            // flag is only reset for the next event.
            if (isSetScheduleViewPager) {
                // currentChoiceDay may not exist in the new month, and setVp2ScheduleCurrentSelect
                // clamps it, for example day 31 becomes day 30 in a 30-day month.
                setVp2ScheduleCurrentSelect(year, month, currentChoiceDay);
            } else {
                isSetScheduleViewPager = true;
            }

            // 获取该月第一天至最后一天范围内的日程
            Calendar monthCalendar = Calendar.getInstance();
            // Calendar.getInstance keeps the current time of day, so both bounds share that time,
            // and the month argument is zero-based here, hence the minus one.
            monthCalendar.set(year, month - 1, 1);
            long startDateMillis = monthCalendar.getTime().getTime();
            // Moves to the month's last day: in a February with 29 days, day 1 becomes day 29, and
            // the result is the end bound.
            monthCalendar.set(Calendar.DAY_OF_MONTH, CalendarUtils.getDaysOfMonth(monthCalendar.get(Calendar.YEAR), monthCalendar.get(Calendar.MONTH) + 1));
            long endDateMillis = monthCalendar.getTime().getTime();
            getScheduleListData(calcStartDateOnMonthPage(startDateMillis), calcEndDateOnMonthPage(endDateMillis), new ICommonHandlerListener<HashMap<String, List<HomeKanbanScheduleItemBean>>>() {
                @Override
                public void handlerResult(HashMap<String, List<HomeKanbanScheduleItemBean>> modifyDataBean) {
                    // Runs only when the fetch finishes, so holiday data and the month and
                    // schedule pages are redrawn with the newly loaded entries.
                    monthPagerAdapter.updateHolidayInfos(getHolidayInfos());
                    monthPagerAdapter.notifyItemChanged(position);

                    scheduleAdapter.notifyItemChanged(vp2Schedule.getCurrentItem());
                }
            });
        }
    };
    /**
     * Week pages in pager order, where each entry carries its own week start date, which the week
     * callbacks and the week click read.
     */
    private List<BeanItemScheduleCalendar> dataSourceWeek = new ArrayList<>();
    private ScheduleCalendarPagerAdapter weekPagerAdapter;// 周
    private ScheduleListPagerAdapter scheduleAdapter;// 日程
    /**
     * Scratch calendar shared by the week callback, which moves it forward and back in sequence,
     * so each step depends on the one before.
     */
    private Calendar calendarWeekSelect = Calendar.getInstance();
    /**
     * Week pager callback: on selection it finds the same weekday inside the new week, moves
     * vp2Schedule there and loads the week's schedules.
     */
    private final ViewPager2.OnPageChangeCallback vp2WeekOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                // 设置vp2Schedule的滑动监听
                isSetScheduleViewPager = true;
                // 设置vp2CalendarMonth的滑动监听
                isSetCalendarMonthViewPager = true;
            }
        }

        @Override
        public void onPageSelected(final int position) {
            isSetCalendarWeekViewPager = false;
            LogUtil.i(TAG, "vp2WeekOnPageChangeCallback onPageSelected > position=" + position);
            BeanItemScheduleCalendar model = dataSourceWeek.get(position);
            int year = model.getWeekStartYear();
            int month = model.getWeekStartMonth();
            int firstDay = model.getWeekStartDay();

            calendarWeekSelect.set(year, month - 1, firstDay);
            // Offsets from the week start by the chosen weekday: with a week starting on the 10th
            // and currentChoiceWeek 3, the target is the 13th.
            calendarWeekSelect.add(Calendar.DAY_OF_YEAR, currentChoiceWeek);
            int year2 = calendarWeekSelect.get(Calendar.YEAR);
            int month2 = calendarWeekSelect.get(Calendar.MONTH) + 1;
            int day2 = calendarWeekSelect.get(Calendar.DAY_OF_MONTH);
            if (isSetScheduleViewPager) {
                // vp2Schedule 选中当天
                setVp2ScheduleCurrentSelect(year2, month2, day2);
            } else {
                // 滑动由vp2Schedule触发
                isSetScheduleViewPager = true;
            }

            // Undoes the weekday offset so the start bound is the week's first day, then adding 6
            // gives its seventh day, for example the 10th to the 16th.
            calendarWeekSelect.add(Calendar.DAY_OF_YEAR, -currentChoiceWeek);
            long startDateMillis = calendarWeekSelect.getTime().getTime();
            calendarWeekSelect.add(Calendar.DAY_OF_YEAR, 6);
            long endDateMillis = calendarWeekSelect.getTime().getTime();
            getScheduleListData(startDateMillis, endDateMillis, new ICommonHandlerListener<HashMap<String, List<HomeKanbanScheduleItemBean>>>() {
                @Override
                public void handlerResult(HashMap<String, List<HomeKanbanScheduleItemBean>> modifyDataBean) {
                    weekPagerAdapter.updateHolidayInfos(getHolidayInfos());
                    weekPagerAdapter.notifyItemChanged(position);
                    scheduleAdapter.notifyItemChanged(vp2Schedule.getCurrentItem());
                }
            });
        }
    };
    /**
     * Propagation flags. Each one is true when its pager may be moved by another pager's
     * selection, and is set false by that pager's own onPageSelected to break the loop.
     */
    private boolean isSetScheduleViewPager = true;
    private boolean isSetCalendarMonthViewPager = true;
    private boolean isSetCalendarWeekViewPager = true;


    /**
     * Creates a fragment with no arguments, since all state comes from ScheduleController in
     * initView and initData.
     */
    public static ScheduleCalendarWeekFragment newInstance() {
        ScheduleCalendarWeekFragment fragment = new ScheduleCalendarWeekFragment();
        return fragment;
    }

    /**
     * 修改vp2Schedule的选中日期
     *
     * @param choiceYear  目标日期
     * @param choiceMonth 目标日期
     * @param choiceDay   目标日期
     */
    private void setVp2ScheduleCurrentSelect(int choiceYear, int choiceMonth, int choiceDay) {
        Calendar startCalendar = Calendar.getInstance();
        // Page zero of vp2Schedule, set to midnight so that subtracting two midnights gives whole
        // days.
        startCalendar.set(2022, Calendar.JANUARY, 1
                , 0, 0, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);

        Calendar endCalendar = Calendar.getInstance();
        // 选择的日期超出该月天数时取该月最后一天
        int daysOfMonth = CalendarUtils.getDaysOfMonth(choiceYear, choiceMonth);
        endCalendar.set(choiceYear, choiceMonth - 1,
                daysOfMonth < choiceDay ? daysOfMonth : choiceDay
                , 0, 0, 0);
        endCalendar.set(Calendar.MILLISECOND, 0);

        // Dividing by the milliseconds in a day and rounding absorbs days of 23 or 25 hours around
        // daylight-saving changes, so a date 31 days after the anchor yields page 31.
        long currentSelectItem = Math.round((endCalendar.getTime().getTime() - startCalendar.getTime().getTime()) / 86400000.0);
        vp2Schedule.setCurrentItem((int) currentSelectItem, false);
        // ViewPager2 fires no selection callback when the item is already current, so the page is
        // refreshed here directly.
        if (vp2Schedule.getCurrentItem() == currentSelectItem) {
            scheduleAdapter.notifyItemChanged(vp2Schedule.getCurrentItem());
        }
        setTitleDate(endCalendar.getTime().getTime());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_schedule_calendar_week;
    }

    @Override
    public void initView() {
        // Today's date and the chosen date start out equal; only the choice fields change later,
        // as the user moves through the pagers.
        currentDay = currentChoiceDay = ScheduleController.currentDay;
        currentMonth = currentChoiceMonth = ScheduleController.currentMonth;
        currentYear = currentChoiceYear = ScheduleController.currentYear;

        // Views must be found first, because the following init methods configure and attach
        // adapters to them.
        initOtherView();

        // 星期
        initWeeksList();

        // 初始化viewPager
        initCalendarMonthViewPager();
        // The month adapter exists before this one, and the week adapter exists before the
        // schedule pager, whose callback uses both adapters.
        initCalendarWeekViewPager();
        initScheduleViewPager();


    }

    private void initOtherView() {
        vp2CalendarMonth = mView.findViewById(R.id.vp2Calendar);
        vp2CalendarWeek = mView.findViewById(R.id.vp2CalendarWeek);
        vp2Schedule = mView.findViewById(R.id.vp2Schedule);
        flExpandContainer = mView.findViewById(R.id.flExpandContainer);
        ivExpand = mView.findViewById(R.id.ivExpand);

        updateExpandView(false);
        // The tag records the current mode: the week-view tag value means the month grid is
        // hidden, so a click expands it, and any other value collapses it.
        flExpandContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean equals = TextUtils.equals("展开", (String) ivExpand.getTag());
                updateExpandView(equals);
            }
        });
    }

    @Override
    public void switchSelectDay(long selectDateMillis) {
        LogUtil.pr(TAG,"switchSelectDay > ");
        super.switchSelectDay(selectDateMillis);

        isSetCalendarWeekViewPager = true;
        isSetCalendarMonthViewPager = true;
        updateExpandView(false);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(selectDateMillis));
        setVp2ScheduleCurrentSelect(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * True shows the month grid and false shows the week strip; the tag and arrow icon are set at
     * the same time so the click handler can read the mode back.
     */
    private void updateExpandView(boolean isMonthView) {
        LogUtil.pr(TAG, "extracted > isMonthView=" + isMonthView);
        if (isMonthView) {// 月
            ivExpand.setTag("收缩");
            ivExpand.setImageResource(R.drawable.d_up);
            vp2CalendarMonth.setVisibility(View.VISIBLE);
            vp2CalendarWeek.setVisibility(View.GONE);
        } else {// 周
            ivExpand.setTag("展开");
            ivExpand.setImageResource(R.drawable.d_down);
            vp2CalendarMonth.setVisibility(View.GONE);
            vp2CalendarWeek.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 星期-布局
     */
    private void initWeeksList() {
        LinearLayout llWeeksContainer = mView.findViewById(R.id.llWeeksContainer);
        List<String> weekList = ControllerHRManageClockIn.getWeekList();
        llWeeksContainer.removeAllViews();
        for (int i = 0; i < weekList.size(); i++) {
            // Inflating with a null root gives no layout params, so the params are read only after
            // addView and then changed to equal weights and zero width, splitting the row evenly.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_clock_in_weeks, null);
            TextView tvWeek = view.findViewById(R.id.tvWeek);
            tvWeek.setText(weekList.get(i));
            llWeeksContainer.addView(view);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.weight = 1;
            layoutParams.width = 0;
        }
    }

    @Override
    public void initData() {

        // 获取月支持选择的末月
        int endYear = ScheduleController.endYear;
        int endMonth = ScheduleController.endMonth;

        List<BeanItemScheduleCalendar> dataSource = ScheduleController.getMonthCalendarDataSource(2022, 1, endYear, endMonth, currentDay);
        this.dataSource.clear();
        this.dataSource.addAll(dataSource);
        monthPagerAdapter.changedDataSource(this.dataSource);

        // 获取周支持选择的末周
        int endWeekStartYear = ScheduleController.endYear;
        int endWeekStartMonth = ScheduleController.endMonth;
        List<BeanItemScheduleCalendar> dataSourceWeek = ScheduleController.getWeekCalendarDataSource(2022, 1, endWeekStartYear, endWeekStartMonth);
        this.dataSourceWeek.clear();
        this.dataSourceWeek.addAll(dataSourceWeek);
        weekPagerAdapter.changedDataSource(this.dataSourceWeek);

        int indexVp2 = ScheduleController.calculateMothSize(2022, 1, currentYear, currentMonth);
        // The code subtracts one from calculateMothSize to get a zero-based page; selecting this
        // page without animation also starts the first schedule fetch through the month callback.
        vp2CalendarMonth.setCurrentItem(indexVp2 - 1, false);
    }

    /**
     * 初始化vp2配置
     */
    private void initCalendarMonthViewPager() {
        // Keeps one page loaded on each side, and the RecyclerView inside ViewPager2 has its
        // default item animations cleared so page refreshes do not flicker.
        vp2CalendarMonth.setOffscreenPageLimit(1);
        View viewItem = vp2CalendarMonth.getChildAt(0);
        if (viewItem instanceof RecyclerView) {
            WidgetUtils.clearRecyclerViewDefaultAnimation((RecyclerView) viewItem);
        }

        // Month and week adapters share the base class's schedule map and holiday info, so one
        // fetch updates what both calendars show.
        monthPagerAdapter = new ScheduleCalendarPagerAdapter(new MyMonthCalendarClickListener(), getDataSourceScheduleMap(), getHolidayInfos());
        monthPagerAdapter.setCurrentExpand(true);
        vp2CalendarMonth.setAdapter(monthPagerAdapter);
        vp2CalendarMonth.registerOnPageChangeCallback(vp2MonthOnPageChangeCallback);
    }

    /**
     * 初始化vp2配置
     */
    private void initCalendarWeekViewPager() {
        vp2CalendarWeek.setOffscreenPageLimit(1);
        View viewItem = vp2CalendarWeek.getChildAt(0);
        if (viewItem instanceof RecyclerView) {
            WidgetUtils.clearRecyclerViewDefaultAnimation((RecyclerView) viewItem);
        }

        weekPagerAdapter = new ScheduleCalendarPagerAdapter(new MyWeekCalendarClickListener(), getDataSourceScheduleMap(), getHolidayInfos());
        weekPagerAdapter.setCurrentExpand(false);
        vp2CalendarWeek.setAdapter(weekPagerAdapter);
        vp2CalendarWeek.registerOnPageChangeCallback(vp2WeekOnPageChangeCallback);
    }

    /**
     * 初始化日程vp2配置
     */
    private void initScheduleViewPager() {
        // Unlike the calendars, no offscreen page limit is set here, and the adapter gets this
        // fragment as its schedule click listener.
        View viewItem = vp2Schedule.getChildAt(0);
        if (viewItem instanceof RecyclerView) {
            WidgetUtils.clearRecyclerViewDefaultAnimation((RecyclerView) viewItem);
        }
        scheduleAdapter = new ScheduleListPagerAdapter(this, getDataSourceScheduleMap());
        vp2Schedule.setAdapter(scheduleAdapter);
        vp2Schedule.registerOnPageChangeCallback(vp2ScheduleOnPageChangeCallback);
    }

    /**
     * vp2Schedule滑动触发
     */
    private final ViewPager2.OnPageChangeCallback vp2ScheduleOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                // 设置vp2Calendar的滑动监听 >> onPageSelected > isSetCalendarMonthViewPager=false;
                isSetCalendarMonthViewPager = true;
                // 设置vp2CalendarWeek的滑动监听 >> onPageSelected > isSetCalendarWeekViewPager=false;
                isSetCalendarWeekViewPager = true;
            }
        }

        @Override
        public void onPageSelected(final int position) {
            LogUtil.i(TAG, "vp2ScheduleOnPageChangeCallback onPageSelected > position=" + position);
            isSetScheduleViewPager = false;

            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(2022, Calendar.JANUARY, 1);

            // Page index equals days after the anchor, so page 40 becomes the 41st day counting
            // the anchor, with roll-over into later months and years.
            startCalendar.add(Calendar.DAY_OF_YEAR, position);
            int year = startCalendar.get(Calendar.YEAR);
            int month = startCalendar.get(Calendar.MONTH) + 1;
            int day = startCalendar.get(Calendar.DAY_OF_MONTH);

            currentChoiceDay = day;
            currentChoiceYear = year;
            currentChoiceMonth = month;
            setTitleDate(startCalendar.getTime().getTime());
            int indexVp2 = ScheduleController.calculateMothSize(2022, 1, year, month);

            // The selected day is passed to the adapter before the page is moved, so the page
            // draws with the new selection highlighted.
            monthPagerAdapter.setCurrentChoiceDay(currentChoiceDay);
            // 设置滑动监听 >> onPageSelected > isSetCalendarMonthViewPager = true;
            if (isSetCalendarMonthViewPager) {
                vp2CalendarMonth.setCurrentItem(indexVp2 - 1, false);
                if (vp2CalendarMonth.getCurrentItem() == indexVp2 - 1) {
                    monthPagerAdapter.updateHolidayInfos(getHolidayInfos());
                    monthPagerAdapter.notifyItemChanged(indexVp2 - 1);
                }
            } else {
                // A false flag means the month pager started this change, so it is only re-armed
                // for the next event.
                isSetCalendarMonthViewPager = true;
            }

            // Turns ScheduleController's day-of-week value into a zero-based offset from the week
            // start, which the week callback adds back to the week start.
            currentChoiceWeek = ScheduleController.getDayOfWeek(startCalendar) - 1;
            BeanItemScheduleCalendar modelWeek = dataSourceWeek.get(0);
            int weekStartYear = modelWeek.getWeekStartYear();
            int weekStartMonth = modelWeek.getWeekStartMonth();
            int weekStartDay = modelWeek.getWeekStartDay();
            // Counts weeks from the first week page's start to the chosen date, which gives the
            // week page that holds it.
            int indexVp2Week = ScheduleController.calculateWeekSize(weekStartYear, weekStartMonth, weekStartDay, year, month, day);

            weekPagerAdapter.setCurrentChoiceWeek(currentChoiceWeek);
            // 设置滑动监听 >> onPageSelected > isSetCalendarWeekViewPager = true;
            if (isSetCalendarWeekViewPager) {
                vp2CalendarWeek.setCurrentItem(indexVp2Week, false);
                if (vp2CalendarWeek.getCurrentItem() == indexVp2Week) {
                    weekPagerAdapter.updateHolidayInfos(getHolidayInfos());
                    weekPagerAdapter.notifyItemChanged(indexVp2Week);
                }
            } else {
                isSetCalendarWeekViewPager = true;
            }

            // 推迟,异步更新
            vp2Schedule.post(new Runnable() {
                @Override
                public void run() {
                    scheduleAdapter.notifyItemChanged(position);
                }
            });
        }
    };

    @Override
    public void onCustomScheduleClick(HomeKanbanScheduleItemBean model) {
        ScheduleController.jumpToScheduleDetail(getContext(), model);
    }

    @Override
    public void onModifyScheduleFinish(MessageEventRefreshScheduleList msgEvent) {
        LogUtil.pr(TAG,"onModifyScheduleFinish > ");
        LogUtil.pr(TAG, "start time:" + DateFormatUtils.formatUTC(msgEvent.getStartDateMillis(), "yyyy-MM-dd HH:mm"));
        LogUtil.pr(TAG, "end time:" + DateFormatUtils.formatUTC(msgEvent.getEndDateMillis(), "yyyy-MM-dd HH:mm"));
        // 重新加载当前可见日历页的日程
        int currentItemMonth = vp2CalendarMonth.getCurrentItem();
        int currentItemWeek = vp2CalendarWeek.getCurrentItem();

        if (vp2CalendarMonth.getVisibility() == View.VISIBLE) {
            vp2MonthOnPageChangeCallback.onPageSelected(currentItemMonth);
        } else if (vp2CalendarWeek.getVisibility() == View.VISIBLE) {
            vp2WeekOnPageChangeCallback.onPageSelected(currentItemWeek);
        }

    }

    /**
     * 监听日历月的点击日期
     */
    private class MyMonthCalendarClickListener implements CalendarAdapter.MyOnItemClickListener {
        @Override
        public void onCalendarItemClick(View view, int position) {
            isSetCalendarWeekViewPager = true;
            isSetCalendarMonthViewPager = true;
            int currentPageCalendar = vp2CalendarMonth.getCurrentItem();
            BeanItemScheduleCalendar calendarModel = dataSource.get(currentPageCalendar);
            int year = calendarModel.getYear();
            int month = calendarModel.getMonth();

            // The position indexes the list ControllerHRManageClockIn builds for the page's year
            // and month, so this lookup must match the order the grid uses to draw its cells.
            BeanGetMonthSignStatus.DataValueBean.MonthSignListBean listBean = ControllerHRManageClockIn.getCalendarList(year, month, 1).get(position);
            int year1 = listBean.getYear();
            int month1 = listBean.getMonth();
            int day = listBean.getDays();
            LogUtil.i(TAG, "onCalendarItemClick > MonthCalendarClickListener: " + year1 + "-" + month1 + "-" + day);
            // Saved before the jump so later month swipes keep the tapped day, clamped when a
            // month is shorter.
            currentChoiceDay = day;
            setVp2ScheduleCurrentSelect(year1, month1, day);
        }
    }

    /**
     * 监听日历周的点击日期
     */
    private class MyWeekCalendarClickListener implements CalendarAdapter.MyOnItemClickListener {
        @Override
        public void onCalendarItemClick(View view, int position) {
            isSetCalendarWeekViewPager = true;
            isSetCalendarMonthViewPager = true;
            int currentPageCalendar = vp2CalendarWeek.getCurrentItem();
            BeanItemScheduleCalendar model = dataSourceWeek.get(currentPageCalendar);
            int year = model.getWeekStartYear();
            int month = model.getWeekStartMonth();
            int day = model.getWeekStartDay();

            Calendar weekCalendar = Calendar.getInstance();
            weekCalendar.set(year, month - 1, day);
            // Adding days rather than setting the day of month lets a week that crosses a month or
            // year end roll over correctly, for example the 30th plus 3 in a 31-day month becomes
            // the 2nd.
            weekCalendar.add(Calendar.DAY_OF_YEAR, position);
            int year1 = weekCalendar.get(Calendar.YEAR);
            int month1 = weekCalendar.get(Calendar.MONTH) + 1;
            int day1 = weekCalendar.get(Calendar.DAY_OF_MONTH);

            currentChoiceDay = day1;
            LogUtil.i(TAG, "onCalendarItemClick > WeekCalendarClickListener: " + year1 + "- " + month1 + "-" + day1);
            setVp2ScheduleCurrentSelect(year1, month1, day1);
        }
    }
}
