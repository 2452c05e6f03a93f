/*
 * Shows a list of sub-project planned change records in the same plan change row layout as
 * PMSPlanChangeAdapter, seven text fields per record. getView inflates or recycles a row, caches
 * its views in a ViewHolder kept as the view tag, and copies stage, node name, before and after
 * values, change situation, cumulative change and change count from the record at that position. A
 * null list is treated as empty, so no row is requested.
 */
package cn.velvara.adapter.pmscenter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.pmscenter.subproject.SubProject;

import java.util.List;

/**
 * 子项目计划变更适配器
 */

public class PMSSubPlanChangeAdapter extends BaseAdapter {
    /**
     * May be null. getCount then reports zero rows, so getView never reads the list.
     */
    private List<SubProject.PlannedchangeBean> mPlannedchange = null;

    public PMSSubPlanChangeAdapter(List<SubProject.PlannedchangeBean> plannedchange) {
        mPlannedchange = plannedchange;
    }

    @Override
    public int getCount() {
        // Returns before the log line, because that line calls size() and would throw on a null
        // list.
        if (mPlannedchange == null) {
            return 0;
        }
        Log.i("TAG", "size change--" + mPlannedchange.size());
        return mPlannedchange.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the sub-project record.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // New rows are inflated and their seven views looked up once. Recycled rows bring the
        // holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            // Shares adapter_pms_plan_change with PMSPlanChangeAdapter, so both depend on the same
            // seven view ids.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pms_plan_change, parent, false);
            holder.stage = (TextView) convertView.findViewById(R.id.stage);
            holder.node_name = (TextView) convertView.findViewById(R.id.node_name);
            holder.change_before = (TextView) convertView.findViewById(R.id.change_before);
            holder.change_later = (TextView) convertView.findViewById(R.id.change_later);
            holder.change_situation = (TextView) convertView.findViewById(R.id.change_situation);
            holder.total_change = (TextView) convertView.findViewById(R.id.total_change);
            holder.change_num = (TextView) convertView.findViewById(R.id.change_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every field is set on each bind, so a recycled row shows none of the text from the
        // record it showed before.
        holder.stage.setText(mPlannedchange.get(position).getJD());
        holder.node_name.setText(mPlannedchange.get(position).getJIED());
        holder.change_before.setText(mPlannedchange.get(position).getBGQ());
        holder.change_later.setText(mPlannedchange.get(position).getBGH());
        holder.change_situation.setText(mPlannedchange.get(position).getBGQK());
        holder.total_change.setText(mPlannedchange.get(position).getLJBG());
        holder.change_num.setText(mPlannedchange.get(position).getBGCS());

        return convertView;
    }


    private class ViewHolder {
        public TextView stage;
        public TextView node_name;
        public TextView change_before;
        public TextView change_later;
        public TextView change_situation;
        public TextView total_change;
        public TextView change_num = null;
    }

}
