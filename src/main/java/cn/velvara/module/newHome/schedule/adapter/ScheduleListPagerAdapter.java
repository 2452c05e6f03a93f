/*
 * Binds each page of a schedule pager to one day. The inherited getCalendarByPosition turns the
 * page position into a Calendar, whose year, month and day fill three text fields. The schedules
 * from getScheduleList for the same position go to the page's customScheduleListView. The click
 * listener and day-keyed schedule map pass unchanged to the base adapter, and the holder adds the
 * three date fields to the base holder.
 */
package cn.velvara.module.newHome.schedule.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.velvara.R;
import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;
import cn.velvara.module.newHome.schedule.widget.OnCustomScheduleClickListener;
import cn.velvara.util.LogUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class ScheduleListPagerAdapter extends BaseScheduleListPagerAdapter<ScheduleListPagerAdapter.ViewHolder> {

    /**
     * 设置数据源
     */
    public ScheduleListPagerAdapter(OnCustomScheduleClickListener listener, HashMap<String, List<HomeKanbanScheduleItemBean>> dataSourceScheduleListData) {
        // Both arguments go straight to the base class constructor.
        super(listener, dataSourceScheduleListData);
    }

    @Override
    protected ViewHolder generateViewHolder(View view, OnCustomScheduleClickListener listener, int layoutId) {
        return new ViewHolder(view, listener, layoutId);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.fragment_schedule_list;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LogUtil.i(TAG, " onBindViewHolder " + position);
        Calendar calendar = getCalendarByPosition(position);
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so one is added for display; Calendar.MONTH 0 is shown as
        // 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        holder.tvYear.setText(String.valueOf(year));
        holder.tvMonth.setText(String.valueOf(month));
        holder.tvDay.setText(String.valueOf(day));

        List<HomeKanbanScheduleItemBean> scheduleList = getScheduleList(position);
        // Each bind hands the page's list view the schedules for this position, since recycled
        // pages are reused for other days.
        holder.customScheduleListView.refreshDataSource(scheduleList);
    }

    static class ViewHolder extends BaseScheduleListPagerAdapter.ViewHolder {

        private TextView tvYear;
        private TextView tvMonth;
        private TextView tvDay;

        public ViewHolder(View itemView, OnCustomScheduleClickListener listener, int layoutId) {
            super(itemView, listener, layoutId);
        }

        @Override
        void initView(View itemView) {
            // The base setup runs first, then the three date TextViews are looked up in the same
            // page view.
            super.initView(itemView);
            tvYear = itemView.findViewById(R.id.tvYear);
            tvMonth = itemView.findViewById(R.id.tvMonth);
            tvDay = itemView.findViewById(R.id.tvDay);
        }
    }
}
