/*
 * Binds a list of monthly reports to a ListView-style widget, with one row per report showing only
 * its report period. The list passed to the constructor is used directly and not copied, so
 * changes made to it by the caller show up on the next refresh.
 */
package cn.velvara.activity.operationnews.projectkanban.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetProjectMonthlyReportList;

import java.util.List;

/**
 * 项目月报列表：每行一期月报，显示报告期
 */
public class ProjectKanbanProjectMonthlyReportAdapter extends BaseAdapter {
    private List<BeanGetProjectMonthlyReportList.BeanMonthlyReport> dataSource;

    public ProjectKanbanProjectMonthlyReportAdapter(List<BeanGetProjectMonthlyReportList.BeanMonthlyReport> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows rather than failing.
        return dataSource == null ? 0 : dataSource.size();
    }

    @Override
    public Object getItem(int position) {
        // Only valid for positions below getCount, so it is never reached when the list is null.
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and caches the TextView only for a new row; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_kanban_project_monthly_report, parent, false);
            holder = new ViewHolder();
            holder.tvReportPeriod = convertView.findViewById(R.id.tvReportPeriod);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every call, because a recycled row still shows the previous row's period.
        holder.tvReportPeriod.setText(dataSource.get(position).getReportPeriod());
        return convertView;
    }

    private static class ViewHolder {
        private TextView tvReportPeriod;
    }
}
