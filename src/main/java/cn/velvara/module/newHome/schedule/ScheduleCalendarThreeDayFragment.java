/*
 * Shows a three-day schedule view with two ViewPager2s: one holds date headers and the other holds
 * schedule columns, and each page is one day counted from January 1, 2022. Padding both inner
 * RecyclerViews by a third of the content width on each side keeps three days visible at once.
 * While one list is being dragged or is settling, its scroll is copied onto the other list. Only
 * the schedule pager has a page callback: selecting a day fetches schedules from the previous day
 * to the next and redraws those three pages. initData positions pagers that initView builds, so
 * initView has to run first.
 */
package cn.velvara.module.newHome.schedule;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.velvara.R;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;
import cn.velvara.module.newHome.bean.MessageEventRefreshScheduleList;
import cn.velvara.module.newHome.schedule.adapter.ThreeDayScheduleDateListPagerAdapter;
import cn.velvara.module.newHome.schedule.adapter.ThreeDayScheduleListPagerAdapter;
import cn.velvara.module.newHome.schedule.widget.CustomScheduleListView;
import cn.velvara.module.newHome.schedule.widget.OnCustomScheduleClickListener;
import cn.velvara.util.CalendarUtils;
import cn.velvara.util.LogUtil;

import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.lib_common.utils.WidgetUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ScheduleCalendarThreeDayFragment extends BaseScheduleCalendarFragment implements OnCustomScheduleClickListener {
    private View includeTimeBar;

    private ViewPager2 vp2ScheduleDate;
    private ViewPager2 vp2Schedule;

    private RecyclerView recyclerViewScheduleDate;
    private ThreeDayScheduleListPagerAdapter scheduleAdapter;
    private RecyclerView recyclerViewSchedule;
    private ThreeDayScheduleDateListPagerAdapter scheduleDateAdapter;
    private CustomScheduleListView customScheduleListView;

    @Override
    public void initView() {
        includeTimeBar = findViewById(R.id.includeTimeBar);
        vp2Schedule = (ViewPager2) findViewById(R.id.vp2ScheduleThree);
        vp2ScheduleDate = (ViewPager2) findViewById(R.id.vp2ScheduleDate);
        customScheduleListView = (CustomScheduleListView) includeTimeBar.findViewById(R.id.customScheduleListView);
        customScheduleListView.setShowMode(1);

        initVp2ScheduleDate();
        initVp2ScheduleThree();

    }

    private void initVp2ScheduleDate() {
        View childAt = vp2ScheduleDate.getChildAt(0);
        final int timeBarDesireWidth = customScheduleListView.getMyDesireTimeBarWidth();
        // The content width is the display width minus the time bar that sits to the left of the
        // columns.
        final int contentWidth = UIUtils.getDisplayWidth(getContext()) - timeBarDesireWidth;
        if (childAt instanceof RecyclerView) {
            // With a 1080 px display and a 120 px time bar, the content is 960 px and the padding
            // is 320 px per side. That leaves 320 px for the current page, and because
            // clipToPadding is false, the neighbouring pages stay visible inside the padding.
            int paddingHorizontal = contentWidth / 3;
            childAt.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
            recyclerViewScheduleDate = (RecyclerView) childAt;
            WidgetUtils.clearRecyclerViewDefaultAnimation(recyclerViewScheduleDate);
            recyclerViewScheduleDate.setClipToPadding(false);
            recyclerViewScheduleDate.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LogUtil.i(TAG, "newState: " + newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int scrollState = recyclerView.getScrollState();
                    // Only scrolls made while this list is dragging or settling are forwarded. The
                    // other list receives them through scrollBy, and while that leaves its own
                    // state idle, its listener does not send them back.
                    if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        if (recyclerViewSchedule != null) {
                            recyclerViewSchedule.scrollBy(dx, dy);
                        }
                    }
                }
            });
        }

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) vp2ScheduleDate.getLayoutParams();
        // The left margin equals the time bar's width, so each header lines up above its schedule
        // column.
        lp.leftMargin = timeBarDesireWidth;
        scheduleDateAdapter = new ThreeDayScheduleDateListPagerAdapter(this, getDataSourceScheduleMap(), getHolidayInfos());
        vp2ScheduleDate.setAdapter(scheduleDateAdapter);
    }

    @Override
    public void initData() {
        // Opens on the current date from ScheduleController.
        setVp2ScheduleCurrentSelect(ScheduleController.currentYear, ScheduleController.currentMonth, ScheduleController.currentDay);
    }

    private void initVp2ScheduleThree() {
        View childAt = vp2Schedule.getChildAt(0);
        final int timeBarDesireWidth = customScheduleListView.getMyDesireTimeBarWidth();
        final int contentWidth = UIUtils.getDisplayWidth(getContext()) - timeBarDesireWidth;
        if (childAt instanceof RecyclerView) {
            recyclerViewSchedule = (RecyclerView) childAt;
            WidgetUtils.clearRecyclerViewDefaultAnimation(recyclerViewSchedule);
            int paddingHorizontal = contentWidth / 3;
            childAt.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
            recyclerViewSchedule.setClipToPadding(false);
            recyclerViewSchedule.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LogUtil.i(TAG, "newState: " + newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int scrollState = recyclerView.getScrollState();
                    if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        if (recyclerViewScheduleDate != null) {
                            recyclerViewScheduleDate.scrollBy(dx, dy);
                        }
                    }
                }
            });
        }

        scheduleAdapter = new ThreeDayScheduleListPagerAdapter(this, getDataSourceScheduleMap());
        scheduleAdapter.setMode(CustomScheduleListView.MODE_ONLY_SCHEDULE);
        vp2Schedule.setAdapter(scheduleAdapter);
        // The date pager has no page callback of its own. It moves only by the mirrored scrolling
        // and by setVp2ScheduleCurrentSelect.
        vp2Schedule.registerOnPageChangeCallback(vp2ScheduleOnPageChangeCallback);
    }

    private final ViewPager2.OnPageChangeCallback vp2ScheduleOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            LogUtil.i(TAG, "view pager schedule select " + position);
            // 分页从2022年1月1日开始, 每页一天
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, 2022);
            calendar.set(Calendar.MONTH, 0);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // Page 40 is January 1 plus 40 days, which is February 10, 2022. The time of day is
            // still the current time, because the calendar was never reset to midnight.
            calendar.add(Calendar.DAY_OF_YEAR, position);
            Date time = calendar.getTime();
            setTitleDate(time.getTime());
            // For page 40, start falls on February 9 and end on February 11, which covers all
            // three visible days.
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            long start = calendar.getTime().getTime();
            calendar.add(Calendar.DAY_OF_YEAR, 2);
            long end = calendar.getTimeInMillis();
            getScheduleListData(start, end, new ICommonHandlerListener<HashMap<String, List<HomeKanbanScheduleItemBean>>>() {
                @Override
                public void handlerResult(HashMap<String, List<HomeKanbanScheduleItemBean>> stringListHashMap) {
                    // Redraws the three pages from the previous day onward. On page 0 the start is
                    // clamped to 0, so pages 0 to 2 are refreshed.
                    scheduleAdapter.notifyItemRangeChanged(Math.max(position - 1, 0), 3);
                    scheduleDateAdapter.updateHolidayInfos(getHolidayInfos());
                }
            });
        }
    };

    @Override
    public void onCustomScheduleClick(HomeKanbanScheduleItemBean bean) {
        ScheduleController.jumpToScheduleDetail(getContext(), bean);
    }

    @Override
    public void switchSelectDay(long date) {
        super.switchSelectDay(date);
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(date));
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DAY_OF_MONTH);

        setVp2ScheduleCurrentSelect(year, month, day);


    }

    /**
     * Both dates are set to midnight so that their difference is a whole number of days. Rounding
     * absorbs days that are longer or shorter by an hour when clocks change. For example, March 5,
     * 2022 gives 31 + 28 + 4 = 63.
     */
    private void setVp2ScheduleCurrentSelect(int year, int month, int day) {
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.set(Calendar.YEAR, 2022);
        calendarStart.set(Calendar.MONTH, 0);
        calendarStart.set(Calendar.DAY_OF_MONTH, 1);
        calendarStart.set(Calendar.HOUR_OF_DAY, 0);
        calendarStart.set(Calendar.MINUTE, 0);
        calendarStart.set(Calendar.SECOND, 0);
        calendarStart.set(Calendar.MILLISECOND, 0);
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.set(Calendar.YEAR, year);
        calendarEnd.set(Calendar.MONTH,  month - 1);
        int daysOfMonth = CalendarUtils.getDaysOfMonth(calendarEnd.get(Calendar.YEAR), calendarEnd.get(Calendar.MONTH) + 1);
        // The day is capped at the month's length as computed on the line above.
        calendarEnd.set(Calendar.DAY_OF_MONTH, daysOfMonth >= day?day:daysOfMonth);
        calendarEnd.set(Calendar.HOUR_OF_DAY, 0);
        calendarEnd.set(Calendar.MINUTE, 0);
        calendarEnd.set(Calendar.SECOND, 0);
        calendarEnd.set(Calendar.MILLISECOND, 0);
        // 与起始日期相差的天数即为分页位置
        int dayDeviation = (int) Math.round((calendarEnd.getTime().getTime() - calendarStart.getTime().getTime())/86400000d);
        vp2Schedule.setCurrentItem(dayDeviation, false);
        // The header pager is moved to the same index, which keeps the dates aligned with the
        // columns.
        vp2ScheduleDate.setCurrentItem(dayDeviation, false);
        // A non-smooth setCurrentItem has landed by this point. The page is redrawn directly,
        // which covers the case where the day is already selected and no page-selected event
        // fires.
        if (vp2Schedule.getCurrentItem() == dayDeviation) {
            scheduleAdapter.notifyItemChanged(dayDeviation);
        }
        setTitleDate(calendarEnd.getTime().getTime());
    }

    @Override
    public void onModifyScheduleFinish(MessageEventRefreshScheduleList event) {
        // Re-running the page-selected logic refetches the three-day range around the current page
        // after an edit.
        vp2ScheduleOnPageChangeCallback.onPageSelected(vp2Schedule.getCurrentItem());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_schedule_calendar_three_day;
    }
}
