/*
 * Shows a list of planned change records as rows, seven text fields per record. getView inflates a
 * new row or reuses a recycled one, keeping its ViewHolder in the view tag. It then copies each
 * record's stage, node name, before and after values, change situation, cumulative change and
 * change count into the row. The list comes from the constructor and is read on every getCount and
 * getView call.
 */
package cn.velvara.adapter.pmscenter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.pmscenter.prochange.ProChange;

import java.util.List;

/**
 * 项目计划变更适配器
 */

public class PMSPlanChangeAdapter extends BaseAdapter {
    /**
     * Must be non-null by the time getCount runs, because size() is called there with no null
     * check.
     */
    private List<ProChange.PlannedchangeBean> mPlannedchangeBean = null;

    public PMSPlanChangeAdapter(List<ProChange.PlannedchangeBean> plannedchangeBean) {
        mPlannedchangeBean = plannedchangeBean;
    }

    @Override
    public int getCount() {
        // Writes a log line every time the AdapterView asks for the count, not only when the data
        // changes.
        Log.i("TAG", "size change--" + mPlannedchangeBean.size());
        return mPlannedchangeBean.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the planned change record.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A null convertView means there is no recycled row, so the plan change layout is inflated
        // and its seven views are looked up once. Otherwise the holder comes back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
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
        // All seven fields are set on every bind so that a recycled row shows only this position's
        // record. Each field is read through a fresh get(position) on the same list.
        holder.stage.setText(mPlannedchangeBean.get(position).getJD());
        holder.node_name.setText(mPlannedchangeBean.get(position).getJIED());
        holder.change_before.setText(mPlannedchangeBean.get(position).getBGQ());
        holder.change_later.setText(mPlannedchangeBean.get(position).getBGH());
        holder.change_situation.setText(mPlannedchangeBean.get(position).getBGQK());
        holder.total_change.setText(mPlannedchangeBean.get(position).getLJBG());
        holder.change_num.setText(mPlannedchangeBean.get(position).getBGCS());

        return convertView;
    }

    /**
     * 项目计划变更
     */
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
