/*
 * Binds each finished leave request to a row showing its submitter, submit date and state name.
 * The row layout is inflated only when no recycled view is passed in. Otherwise the ViewHolder
 * saved in the view's tag supplies the three text views directly.
 */
package cn.velvara.ui.business.leave.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.leave.model.AskLeaveXMHBean;

import java.util.ArrayList;

public class LeaveDoneAdapter extends BasicAdapter<AskLeaveXMHBean> {
    private Context context;

    public LeaveDoneAdapter(ArrayList<AskLeaveXMHBean> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.fragment_leave_done_item, null);
            holder.tv_leave_name = (TextView) convertView.findViewById(R.id.tv_leave_name);
            holder.tv_leave_time = (TextView) convertView.findViewById(R.id.tv_leave_time);
            holder.tv_leave_state = (TextView) convertView.findViewById(R.id.tv_leave_state);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three texts are overwritten on each call, so a recycled row shows only the data for
        // this position.
        holder.tv_leave_name.setText(list.get(position).getSubmiter());
        holder.tv_leave_time.setText(list.get(position).getSubmitDate());
        holder.tv_leave_state.setText(list.get(position).getStateName());
        return convertView;
    }

    /**
     * Holds the three text views of one row and is stored as the row's tag after inflation.
     */
    static class ViewHolder {
        TextView tv_leave_name;
        TextView tv_leave_time;
        TextView tv_leave_state;

    }
}
