/*
 * Binds the date header of the three-day schedule. The base class maps each page position to a
 * Calendar day. For that day it shows the day number, or "今" when it matches ScheduleController's
 * current year, month and day. It also shows the weekday, a lunar or festival label from
 * CalendarUtil, and a rest or workday badge looked up in mHolidayMap. The holiday list is turned
 * into that map at construction and again in updateHolidayInfos, which then rebinds every page.
 */
package cn.velvara.module.newHome.schedule.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.module.newHome.bean.BeanKanbanGetScheduleList;
import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;
import cn.velvara.module.newHome.schedule.ScheduleController;
import cn.velvara.module.newHome.schedule.widget.OnCustomScheduleClickListener;
import cn.velvara.util.LogUtil;

import com.necer.entity.CalendarDate;
import com.necer.utils.CalendarUtil;
import com.mellavan.lib_common.utils.DateFormatUtils;
import com.mellavan.lib_common.utils.UIUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 3日行程主页面 顶部分页日期列表数据适配器
 *
 */

public class ThreeDayScheduleDateListPagerAdapter extends BaseScheduleListPagerAdapter<ThreeDayScheduleDateListPagerAdapter.ViewHolder> {

    private static final String TAG = ThreeDayScheduleDateListPagerAdapter.class.getSimpleName() + "_CALENDAR";

    private List<BeanKanbanGetScheduleList.Holiday> mHolidays;

    /**
     * Taken from the application context once, when the adapter is created; used for the label
     * colours and badge backgrounds.
     */
    Resources mResources = MyApplication.getContext().getResources();

    /**
     * Keyed by the text before the first 'T' in each planDate. It is looked up with a zero-padded
     * yyyy-MM-dd string, so a date matches only when planDate uses that same form.
     */
    private HashMap<String, BeanKanbanGetScheduleList.Holiday> mHolidayMap = new HashMap<>();

    public ThreeDayScheduleDateListPagerAdapter(OnCustomScheduleClickListener listener, HashMap<String, List<HomeKanbanScheduleItemBean>> dataSource, List<BeanKanbanGetScheduleList.Holiday> holidays) {
        super(listener, dataSource);
        this.mHolidays = holidays;

        convertHolidayListToMap();
    }

    /**
     * 转化holiday 列表为 map
     */
    private void convertHolidayListToMap() {
        // Existing entries are not cleared, and a date that appears again is overwritten by the
        // later holiday. Each planDate must contain 'T', otherwise substring(0, -1) throws.
        if (mHolidays != null && mHolidays.size() > 0) {
            for (BeanKanbanGetScheduleList.Holiday holiday : mHolidays) {
                String onlyDateStr = holiday.getPlanDate().substring(0, holiday.getPlanDate().indexOf("T"));
                mHolidayMap.put(onlyDateStr, holiday);
            }
        }
    }

    @Override
    protected ViewHolder generateViewHolder(View view, OnCustomScheduleClickListener listener, int pagerScheduleType) {
        return new ViewHolder(view, listener, pagerScheduleType);
    }

    @Override
    public void onBindViewHolder(@NonNull final ThreeDayScheduleDateListPagerAdapter.ViewHolder holder, int position) {
        LogUtil.i(TAG, " onBindViewHolder " + position);

        Calendar calendar = getCalendarByPosition(position);

        // "dd" gives the two-digit day and "EE" the short weekday name.
        String formatDateDay = DateFormatUtils.formatUTC(calendar.getTime().getTime(), "dd");
        String formatDateWeek = DateFormatUtils.formatUTC(calendar.getTime().getTime(), "EE");
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so +1 gives 1 to 12, the form used in the today
        // comparison and passed to CalendarUtil.getCalendarDate.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        //今日高亮显示
        if (ScheduleController.currentDay == currentDay && ScheduleController.currentMonth == currentMonth && ScheduleController.currentYear == currentYear) {
            holder.tvDateDay.setText("今");
            holder.tvDateDay.setTextColor(UIUtils.getColor(R.color.white));
            holder.tvDateDay.setBackground(UIUtils.getDrawable(R.drawable.shape_clock_in_click_current_day));

            holder.tvDateWeek.setTextColor(UIUtils.getColor(R.color.clock_in_theme_blue));
        } else {
            holder.tvDateDay.setText(formatDateDay);
            holder.tvDateDay.setTextColor(UIUtils.getColor(R.color.color_3));
            holder.tvDateDay.setBackground(null);
            holder.tvDateWeek.setTextColor(UIUtils.getColor(R.color.color_3));
        }

        holder.tvDateWeek.setText(formatDateWeek);
        CalendarDate calendarDate = CalendarUtil.getCalendarDate(currentYear, currentMonth, currentDay);
        showLunarOrFestival(holder, calendarDate);

        // 节假日/周六调休模块
        showWorkdayExchangeInfo(holder, DateFormatUtils.formatString(currentYear + "-" + currentMonth + "-" + currentDay, "yyyy-MM-dd", "yyyy-MM-dd"));
    }

    /**
     * 显示阴历或节日信息
     *
     * @param holder
     * @param date
     */
    private void showLunarOrFestival(@NonNull ViewHolder holder, CalendarDate date) {
        String lunar;

        // Label priority: solar holiday (red), then lunar holiday (orange), then solar term
        // (green), and otherwise the lunar day (gray). Only the first non-empty value is shown.
        if (!TextUtils.isEmpty(date.solarHoliday)) {
            lunar = date.solarHoliday;
            holder.tvLunarOrFestival.setTextColor(mResources.getColor(R.color.red));
        } else if (!TextUtils.isEmpty(date.lunarHoliday)) {
            lunar = date.lunarHoliday;
            holder.tvLunarOrFestival.setTextColor(mResources.getColor(R.color.orange));
        } else if (!TextUtils.isEmpty(date.solarTerm)) {
            lunar = date.solarTerm;
            holder.tvLunarOrFestival.setTextColor(mResources.getColor(R.color.green));
        } else {
            lunar = date.lunar.lunarDayStr;
            holder.tvLunarOrFestival.setTextColor(mResources.getColor(R.color.gray));
        }
        //农历初一的时候显示月份
        if (TextUtils.equals(lunar, "初一")) {
            lunar = date.lunar.lunarMonthStr;
        }
        holder.tvLunarOrFestival.setText(lunar);
    }


    /**
     * 展示节假日/周六调休信息
     *
     * @param holder
     * @param dateStr
     */
    private void showWorkdayExchangeInfo(@NonNull ThreeDayScheduleDateListPagerAdapter.ViewHolder holder, String dateStr) {
        // INVISIBLE rather than GONE keeps the badge's space, so the header layout stays the same
        // with or without a badge.
        holder.tvWorkdayExchange.setVisibility(View.INVISIBLE);
        if (mHolidayMap.containsKey(dateStr)) {
            LogUtil.pr(TAG + "_HOLIDAY", " showWorkdayExchangeInfo > dateStr=" + dateStr);
            BeanKanbanGetScheduleList.Holiday holiday = mHolidayMap.get(dateStr);
            holder.tvWorkdayExchange.setVisibility(View.VISIBLE);
            holder.tvWorkdayExchange.setText(holiday.getPlanTypeText());
            //planType: 0休息 1上班
            if (holiday.getPlanType() == 0) {
                holder.tvWorkdayExchange.setBackground(mResources.getDrawable(R.drawable.shape_clock_in_status_absent));
            } else if (holiday.getPlanType() == 1) {
                holder.tvWorkdayExchange.setBackground(mResources.getDrawable(R.drawable.shape_clock_in_status_normal));
            }
        } else {
            holder.tvWorkdayExchange.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The map is rebuilt from the new list and notifyDataSetChanged rebinds every page, so badges
     * appear without recreating the adapter.
     */
    public void updateHolidayInfos(List<BeanKanbanGetScheduleList.Holiday> holidays) {
        LogUtil.pr(TAG + "_HOLIDAY", " updateHolidayInfos > holidays=" + holidays);
        this.mHolidays = holidays;
        convertHolidayListToMap();
        notifyDataSetChanged();
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_view_pager_schedule_date_three_day;
    }

    /**
     * Adds the four header text views. The base holder receives the click listener and the pager
     * schedule type.
     */
    static class ViewHolder extends BaseScheduleListPagerAdapter.ViewHolder {
        TextView tvDateWeek;
        TextView tvDateDay;
        TextView tvLunarOrFestival; // 阴历或节日
        TextView tvWorkdayExchange; // 周末调休

        /**
         * 构造方法
         *
         * @param itemView
         * @param listener
         * @param pagerScheduleType
         */
        public ViewHolder(View itemView, OnCustomScheduleClickListener listener, int pagerScheduleType) {
            super(itemView, listener, pagerScheduleType);
            tvDateWeek = itemView.findViewById(R.id.tvDateWeek);
            tvDateDay = itemView.findViewById(R.id.tvDateDay);

            tvLunarOrFestival = itemView.findViewById(R.id.tvLunarOrFestival);
            tvWorkdayExchange = itemView.findViewById(R.id.tvWorkdayExchange);
        }
    }

}
