/*
 * Pages a calendar either by month or by week, depending on isCurrentExpand. Each page hosts a
 * seven-column grid driven by a CalendarAdapter. In month mode, onBindViewHolder builds day cells
 * for the page's month around the chosen day. In week mode, it builds cells for the page's week
 * range and selects the cell at currentChoiceWeek. Either way, each cell is then flagged when the
 * shared schedule map has entries for its date, and the grid adapter receives the cells, today's
 * marker and holidays. Setters change state only for pages bound afterwards, so the caller must
 * notify the adapter after changing the mode, the choice or the page list.
 */
package cn.velvara.module.newHome.schedule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.clockin.adapter.CalendarAdapter;
import cn.velvara.activity.clockin.bean.BeanGetMonthSignStatus;
import cn.velvara.module.newHome.bean.BeanKanbanGetScheduleList;
import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;
import cn.velvara.module.newHome.schedule.ScheduleController;
import cn.velvara.module.newHome.schedule.bean.BeanItemScheduleCalendar;
import cn.velvara.util.LogUtil;

import com.mellavan.lib_common.utils.DateFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Each item is one month or one week of the calendar, depending on the current mode.
 */
public class ScheduleCalendarPagerAdapter extends RecyclerView.Adapter<ScheduleCalendarPagerAdapter.ViewHolder> {

    /**
     * 当前天
     */
    private final int currentDay;

    /**
     * 当前月
     */
    private final int currentMonth;

    /**
     * 当前年
     */
    private final int currentYear;

    /**
     * 当前选中的day（默认是当前天）
     */
    private int currentChoiceDay;

    /**
     * 当前选中的week
     */
    private int currentChoiceWeek;

    private final String TAG = getClass().getSimpleName() + "_CALENDAR";

    /**
     * Pages in order. Month mode reads their year and month; week mode reads their week start and
     * end dates, and takes the first entry as the origin for working out which page holds today.
     */
    private List<BeanItemScheduleCalendar> mCalendarScheduleList = new ArrayList<>();

    private final CalendarAdapter.MyOnItemClickListener mOnItemClickListener;

    /**
     * 是否是月
     */
    private boolean isCurrentExpand = true;

    /**
     * 日程集合数据
     */
    private HashMap<String, List<HomeKanbanScheduleItemBean>> mHomeScheduleMap;

    private List<BeanKanbanGetScheduleList.Holiday> mHolidayList;// 假日集合

    public ScheduleCalendarPagerAdapter(CalendarAdapter.MyOnItemClickListener onItemClickListener, HashMap<String, List<HomeKanbanScheduleItemBean>> map, List<BeanKanbanGetScheduleList.Holiday> holidays) {
        this.mOnItemClickListener = onItemClickListener;
        mHomeScheduleMap = map;
        mHolidayList = holidays;
        currentDay = ScheduleController.currentDay;
        //赋初始值
        currentChoiceDay = currentDay;
        currentMonth = ScheduleController.currentMonth;
        currentYear = ScheduleController.currentYear;
    }

    public void setCurrentChoiceDay(int currentChoiceDay) {
        this.currentChoiceDay = currentChoiceDay;
    }

    public void setCurrentChoiceWeek(int currentChoiceWeek) {
        this.currentChoiceWeek = currentChoiceWeek;
    }

    /**
     * Clears and refills in place and treats null as empty; the pager is not notified here.
     */
    public void changedDataSource(List<BeanItemScheduleCalendar> monthSignStatusList) {
        mCalendarScheduleList.clear();
        if (monthSignStatusList != null) {
            mCalendarScheduleList.addAll(monthSignStatusList);
        }
    }

    public void setCurrentExpand(boolean isCurrentExpand) {
        this.isCurrentExpand = isCurrentExpand;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_pager_calendar, parent, false);
        return new ViewHolder(view, this, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LogUtil.i(TAG, "onBindViewHolder position=" + position);
        BeanItemScheduleCalendar beanItemScheduleCalendar = mCalendarScheduleList.get(position);
        LogUtil.i(TAG, "onBindViewHolder calendarSchedule=" + beanItemScheduleCalendar + ", currentChoiceDay=" + currentChoiceDay);
        int year = beanItemScheduleCalendar.getYear();
        int month = beanItemScheduleCalendar.getMonth();
        List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> calendarList;
        // Month mode marks today only on the page matching the captured year and month, as the
        // month pager does.
        if (isCurrentExpand) {
            calendarList = ScheduleController.getCalendarList(year, month, currentChoiceDay);
            if (year == currentYear && month == currentMonth) {
                holder.calendarAdapter.setCurrentDay(String.valueOf(currentDay));
            } else {
                holder.calendarAdapter.setCurrentDay("");
            }
        } else {
            // Week mode builds the cells from the page's start and end dates, so a week that
            // crosses a month or year boundary comes back as one list.
            calendarList = ScheduleController.getCalendarList(beanItemScheduleCalendar.getWeekStartYear(), beanItemScheduleCalendar.getWeekStartMonth(), beanItemScheduleCalendar.getWeekStartDay(),
                    beanItemScheduleCalendar.getWeekEndYear(), beanItemScheduleCalendar.getWeekEndMonth(), beanItemScheduleCalendar.getWeekEndDay());
            // Marking happens before the schedule flags are added, and it throws if
            // currentChoiceWeek is outside the cells returned for this week.
            calendarList.get(currentChoiceWeek).setSelect(true);

            // 判断是否是当前周
            BeanItemScheduleCalendar firstBeanItemScheduleCalendar = mCalendarScheduleList.get(0);
            // The first page's week start is the origin. The page whose position equals the count
            // that calculateWeekSize returns from that origin to today gets today's marker.
            // Reading index 0 is fine here, because a bound position means the list is not empty.
            int size = ScheduleController.calculateWeekSize(firstBeanItemScheduleCalendar.getWeekStartYear(), firstBeanItemScheduleCalendar.getWeekStartMonth(),
                    firstBeanItemScheduleCalendar.getWeekStartDay(), ScheduleController.currentYear, ScheduleController.currentMonth, ScheduleController.currentDay);
            if (size == position) {
                holder.calendarAdapter.setCurrentDay(String.valueOf(currentDay));
            } else {
                holder.calendarAdapter.setCurrentDay("");
            }
        }
        // Runs for both modes after the cells are built, so it overwrites any schedule flag the
        // cells carried before.
        addScheduleData(calendarList);
        // The inner adapter is always told it is expanded, even in week mode, because the page
        // itself already limits the cells to one week.
        holder.calendarAdapter.setCurrentExpand(true);
        holder.calendarAdapter.changedDataSource(calendarList);
        // Holidays are pushed on every bind, because the holder's CalendarAdapter got only the
        // list present when it was created.
        holder.calendarAdapter.updateHolidayInfos(mHolidayList);
    }

    public void updateHolidayInfos(List<BeanKanbanGetScheduleList.Holiday> list) {
        mHolidayList = list;
    }

    /**
     * 给每个item赋 有无日程的数据
     */
    private void addScheduleData(List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> calendarList) {
        if (calendarList != null) {
            Calendar calendar = Calendar.getInstance();
            for (BeanGetMonthSignStatus.DataValueBean.MonthSignListBean monthSignListBean : calendarList) {
                // The one-based cell month is shifted to Calendar's zero-based month (month 1
                // becomes index 0); the shared Calendar instance is reset for each cell.
                calendar.set(monthSignListBean.getYear(), monthSignListBean.getMonth() - 1, monthSignListBean.getDays());
                // The key is built with DateFormatUtils.formatUTC as "yyyy-MM-dd" and must match
                // the keys used in mHomeScheduleMap.
                String key = DateFormatUtils.formatUTC(calendar.getTime().getTime(), "yyyy-MM-dd");
                List<HomeKanbanScheduleItemBean> scheduleData = mHomeScheduleMap.get(key);
                // A missing entry and an empty list both clear the flag, so cells reused across
                // binds never keep a stale marker.
                if (scheduleData != null && scheduleData.size() > 0) {
                    monthSignListBean.setHS_Status("日程");
                } else {
                    monthSignListBean.setHS_Status("");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mCalendarScheduleList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements CalendarAdapter.MyOnItemClickListener {

        RecyclerView recyclerViewCalendar;
        List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> signInStatusList = new ArrayList<>();
        CalendarAdapter calendarAdapter;
        ScheduleCalendarPagerAdapter scheduleCalendarPagerAdapter;
        CalendarAdapter.MyOnItemClickListener onItemClickListener;

        public ViewHolder(@NonNull View itemView, ScheduleCalendarPagerAdapter clockInCalendarPagerAdapter, CalendarAdapter.MyOnItemClickListener onItemClickListener) {
            super(itemView);
            this.onItemClickListener = onItemClickListener;
            this.scheduleCalendarPagerAdapter = clockInCalendarPagerAdapter;
            recyclerViewCalendar = itemView.findViewById(R.id.recyclerViewCalendar);

            // Unlike the month pager, the grid here gets no schedule map; schedule presence
            // reaches it only through the flag set on each cell.
            calendarAdapter = new CalendarAdapter(signInStatusList, scheduleCalendarPagerAdapter.mHolidayList, this);
            calendarAdapter.setCurrentExpand(true);
            // Seven columns, one per weekday; week pages fill a single row.
            recyclerViewCalendar.setLayoutManager(new GridLayoutManager(itemView.getContext(), 7));
            recyclerViewCalendar.setAdapter(calendarAdapter);
        }

        @Override
        public void onCalendarItemClick(View view, int position) {
            // The selection check reads the list given to the CalendarAdapter at construction.
            // Only cells of the page's month can be selected, but every click is still forwarded.
            if (signInStatusList.get(position).isCurrentMonth()) {
                calendarAdapter.setItemSelected(position);
            }
            if (onItemClickListener != null) {
                onItemClickListener.onCalendarItemClick(view, position);
            }
        }
    }
}
