/*
 * Pages a calendar month by month: each page holds a seven-column grid driven by its own
 * CalendarMonthAdapter. The caller fills the page list with changedDataSource. For each page,
 * onBindViewHolder asks ScheduleController for that month's day cells built around the chosen day,
 * and flags each day that has entries in the shared schedule map. It then hands the cells, today's
 * marker and the holiday list to the grid adapter. Day and schedule clicks in a grid go through
 * the page's holder, which selects the day and passes the click on to the outer listener.
 */
package cn.velvara.module.newHome.schedule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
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

public class ScheduleCalendarMonthPagerAdapter extends RecyclerView.Adapter<ScheduleCalendarMonthPagerAdapter.ViewHolder> {

    private final String TAG = getClass().getSimpleName();

    /**
     * Today's date is read once from ScheduleController when the adapter is built and never
     * changes afterwards, so pages bound later still compare against that captured day.
     */
    private final int currentDay;
    /**
     * Starts as today and is passed to ScheduleController.getCalendarList on every bind; a new
     * value only reaches pages bound after it is set.
     */
    private int currentChoiceDay;
    private final int currentMonth;
    private final int currentYear;

    /**
     * One entry per page; only its year and month are read when binding.
     */
    private List<BeanItemScheduleCalendar> dataSource = new ArrayList<>();
    private final CalendarMonthAdapter.MyOnItemClickListener onItemClickListener;
    /**
     * Keyed by a "yyyy-MM-dd" date string; the same reference is also handed to every page's
     * CalendarMonthAdapter.
     */
    private HashMap<String, List<HomeKanbanScheduleItemBean>> dataSourceScheduleMap;
    private List<BeanKanbanGetScheduleList.Holiday> mHolidayList;// 假日集合

    public ScheduleCalendarMonthPagerAdapter(CalendarMonthAdapter.MyOnItemClickListener onItemClickListener, HashMap<String, List<HomeKanbanScheduleItemBean>> dataSourceScheduleMap, List<BeanKanbanGetScheduleList.Holiday> holidays) {
        this.onItemClickListener = onItemClickListener;
        this.dataSourceScheduleMap = dataSourceScheduleMap;
        currentDay = ScheduleController.currentDay;
        currentChoiceDay = currentDay;
        currentMonth = ScheduleController.currentMonth;
        currentYear = ScheduleController.currentYear;
        mHolidayList = holidays;
    }

    /**
     * Only stores the value; the caller must rebind pages for visible grids to show the new
     * choice.
     */
    public void setCurrentChoiceDay(int currentChoiceDay) {
        this.currentChoiceDay = currentChoiceDay;
    }

    /**
     * Replaces the list contents in place and treats null as empty. There is no notify call here,
     * so the pager only shows the change once the caller notifies the adapter.
     */
    public void changedDataSource(List<BeanItemScheduleCalendar> monthSignStatusList) {
        dataSource.clear();
        if (monthSignStatusList != null) {
            dataSource.addAll(monthSignStatusList);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LogUtil.i(TAG, "onCreateViewHolder");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_pager_calendar_month, parent, false);
        return new ViewHolder(view, this, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LogUtil.i(TAG, "onBindViewHolder" + position);
        BeanItemScheduleCalendar beanItemScheduleCalendar = dataSource.get(position);
        int year = beanItemScheduleCalendar.getYear();
        int month = beanItemScheduleCalendar.getMonth();
        // The day cells are built fresh on each bind, so schedule flags and selection are
        // recomputed every time instead of being kept between binds.
        List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> calendarList = ScheduleController.getCalendarList(year, month, currentChoiceDay);
        addScheduleData(calendarList);
        // Today's marker is shown only on the page whose year and month match the captured current
        // date; every other page gets an empty string, so no cell is highlighted.
        if (year == currentYear && month == currentMonth) {
            holder.calendarAdapter.setCurrentDay(String.valueOf(currentDay));
        } else {
            holder.calendarAdapter.setCurrentDay("");
        }
        holder.calendarAdapter.setCurrentExpand(true);
        holder.calendarAdapter.changedDataSource(calendarList);
        // Pushed on every bind, because the grid adapter got only the holiday list that existed
        // when the holder was created.
        holder.calendarAdapter.updateHolidayInfos(mHolidayList);
    }

    /**
     * Only swaps the reference; pages pick it up when they are next bound.
     */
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
                // Calendar months are zero-based, so the cell's one-based month is shifted down by
                // one (month 1 becomes index 0). The same Calendar instance is reused for every
                // cell.
                calendar.set(monthSignListBean.getYear(), monthSignListBean.getMonth() - 1, monthSignListBean.getDays());
                // The key is formatted with DateFormatUtils.formatUTC as "yyyy-MM-dd" and must
                // match the keys in the schedule map for any flag to be set.
                String key = DateFormatUtils.formatUTC(calendar.getTime().getTime(), "yyyy-MM-dd");
                List<HomeKanbanScheduleItemBean> scheduleData = dataSourceScheduleMap.get(key);
                // A missing entry and an empty list both clear the flag, so a cell reused across
                // binds never keeps a stale marker.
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
        return dataSource.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements CalendarMonthAdapter.MyOnItemClickListener {

        RecyclerView recyclerViewCalendar;
        List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> dataSourceCalendar = new ArrayList<>();
        CalendarMonthAdapter calendarAdapter;
        ScheduleCalendarMonthPagerAdapter adapter;
        CalendarMonthAdapter.MyOnItemClickListener onItemClickListener;

        public ViewHolder(@NonNull View itemView, ScheduleCalendarMonthPagerAdapter adapter, CalendarMonthAdapter.MyOnItemClickListener onItemClickListener) {
            super(itemView);
            this.onItemClickListener = onItemClickListener;
            this.adapter = adapter;
            recyclerViewCalendar = itemView.findViewById(R.id.recyclerViewCalendar);

            // The grid gets the page holder as its click listener, so clicks can be checked here
            // before they reach the outer listener.
            calendarAdapter = new CalendarMonthAdapter(dataSourceCalendar, adapter.mHolidayList, adapter.dataSourceScheduleMap, this);
            calendarAdapter.setCurrentExpand(true);
            // Seven columns, one per weekday, so the day cells wrap into weekly rows.
            recyclerViewCalendar.setLayoutManager(new GridLayoutManager(itemView.getContext(), 7));
            recyclerViewCalendar.setAdapter(calendarAdapter);
        }

        @Override
        public void onCalendarItemClick(View view, int position) {
            // Only days of the page's own month become selected; a click on a cell from a
            // neighbouring month still reaches the outer listener below.
            if (dataSourceCalendar.get(position).isCurrentMonth()) {
                calendarAdapter.setItemSelected(position);
            }
            if (onItemClickListener != null) {
                onItemClickListener.onCalendarItemClick(view, position);
            }
        }

        @Override
        public void onScheduleItemClick(View view, int parentPosition, int childPosition) {
            if (onItemClickListener != null) {
                onItemClickListener.onScheduleItemClick(view, parentPosition, childPosition);
            }
        }
    }
}
