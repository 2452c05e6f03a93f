/*
 * Shows a list of planned change records in a hardware variant of the plan change row. It fills
 * five text views and makes a sixth open a detail screen. The same getters used by
 * PMSPlanChangeAdapter feed differently named views here; for example, getJIED goes into tv_money
 * and getBGQ into tv_sl. Tapping tv_more starts SubHardwareProjectDetailActivity from the context
 * given to the constructor.
 */
package cn.velvara.adapter.pmscenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.pmsbase.SubHardwareProjectDetailActivity;
import cn.velvara.entity.pmscenter.prochange.ProChange;

import java.util.List;

public class PMSPlanChangeHardWoreAdapter extends BaseAdapter {
    /**
     * Must be non-null, because getCount calls size() with no null check.
     */
    private List<ProChange.PlannedchangeBean> mPlannedchangeBean = null;
    /**
     * Used only to build and start the intent in the tv_more click listener.
     */
    private Context context;

    public PMSPlanChangeHardWoreAdapter(List<ProChange.PlannedchangeBean> plannedchangeBean, Context mContext) {
        mPlannedchangeBean = plannedchangeBean;
        this.context = mContext;
    }

    @Override
    public int getCount() {
        // Writes a log line every time the AdapterView asks for the count.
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

        // A null convertView means there is no recycled row, so the hardware layout is inflated
        // and its six views are looked up once. Otherwise the holder comes back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pms_plan_change_hardwore, parent, false);
            holder.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
            holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            holder.tv_sl = (TextView) convertView.findViewById(R.id.tv_sl);
            holder.tv_data = (TextView) convertView.findViewById(R.id.tv_data);
            holder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            holder.tv_more = (TextView) convertView.findViewById(R.id.tv_more);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only five of the six views get text. tv_more keeps the text given to it by its layout.
        holder.tv_state.setText(mPlannedchangeBean.get(position).getJD());
        holder.tv_money.setText(mPlannedchangeBean.get(position).getJIED());
        holder.tv_sl.setText(mPlannedchangeBean.get(position).getBGQ());
        holder.tv_data.setText(mPlannedchangeBean.get(position).getBGH());
        holder.tv_type.setText(mPlannedchangeBean.get(position).getBGQK());
        // A new listener is set on every bind, replacing the one from the row's earlier use. It
        // does not read position, so every row opens the same screen with an intent that carries
        // no extras.
        holder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(context, SubHardwareProjectDetailActivity.class);
                    context.startActivity(intent);
            }
        });

        return convertView;
    }


    private class ViewHolder {
        public TextView tv_state;
        public TextView tv_money;
        public TextView tv_sl;
        public TextView tv_data;
        public TextView tv_type;
        public TextView tv_more = null;
    }


}
