/*
 * Shows a plain list of schedules, one row per bean in the given order, each with weekday, day of
 * month, title and time range. The list changes only through refreshDataSource, and binding reads
 * it by position, so each refresh has to be followed by a notify to keep the two in step.
 */
package cn.velvara.module.newHome.schedule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;

import com.mellavan.lib_common.utils.DateFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class ScheduleListCalendarSubScheduleAdapter extends RecyclerView.Adapter<ScheduleListCalendarSubScheduleAdapter.ViewHolder> {
    private final List<HomeKanbanScheduleItemBean> dataSource = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_list_sub_schedule, parent, false);
        return new ViewHolder(rootView);
    }

    /**
     * Copies newList, or empties the list on null; no notify call is made here, so the caller must
     * refresh the RecyclerView afterwards.
     */
    public void refreshDataSource(List<HomeKanbanScheduleItemBean> newList) {
        dataSource.clear();
        if (newList != null) {
            dataSource.addAll(newList);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeKanbanScheduleItemBean bean = dataSource.get(position);
        holder.tvScheduleTitle.setText(bean.getTitle());
        // orderTime is parsed with the yyyy-MM-dd HH:mm pattern; the resulting time supplies the
        // weekday (EE) and two-digit day (dd).
        long initTime = DateFormatUtils.utc2Long(bean.getOrderTime(), "yyyy-MM-dd HH:mm");
        holder.tvScheduleWeek.setText(DateFormatUtils.formatUTC(initTime, "EE"));
        holder.tvScheduleDay.setText(DateFormatUtils.formatUTC(initTime, "dd"));
        // Start and end strings are joined as given, so start 09:00 and end 10:00 show as 09:00 -
        // 10:00.
        holder.tvScheduleTime.setText(bean.getStartTime() + " - " + bean.getEndTime());
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvScheduleWeek;
        TextView tvScheduleDay;
        TextView tvScheduleTitle;
        TextView tvScheduleTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvScheduleWeek = itemView.findViewById(R.id.tvScheduleWeek);
            tvScheduleDay = itemView.findViewById(R.id.tvScheduleDay);
            tvScheduleTitle = itemView.findViewById(R.id.tvScheduleTitle);
            tvScheduleTime = itemView.findViewById(R.id.tvScheduleTime);
        }
    }
}
