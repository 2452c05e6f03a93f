/*
 * Renders NormalDetailBean.Historyrecord entries from the list held by BasicAdapter into
 * history_normal_item rows, one per entry. getView inflates a row only when the ListView offers no
 * recycled view. It looks up the row's four TextViews once, caches them in a ViewHolder stored as
 * the view's tag, and then writes the approver name, status name, opinion and check time of
 * position i into them.
 */
package cn.velvara.ui.business.reimbursement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.reimbursement.modle.NormalDetailBean;

import java.util.ArrayList;

/**
 * 审批历史记录
 * **/
public class HistoryNormalAdapter extends BasicAdapter<NormalDetailBean.Historyrecord> {
    private Context context;
    private final LayoutInflater inflater;

    public HistoryNormalAdapter(ArrayList<NormalDetailBean.Historyrecord> listData,
                                Context context) {
        super(listData);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Each call rewrites all four fields, so a recycled row never keeps text from the entry it
     * showed before.
     */
    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.history_normal_item, null);
            holder.tv_history_name = (TextView) convertView.findViewById(R.id.tv_history_name);
            holder.tv_history_status = (TextView) convertView.findViewById(R.id.tv_history_status);
            holder.tv_history_option = (TextView) convertView.findViewById(R.id.tv_history_option);
            holder.tv_history_date = (TextView) convertView.findViewById(R.id.tv_history_date);
            convertView.setTag(holder);
        } else {//有直接获得ViewHolder
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_history_name.setText(list.get(i).CheckByUserName);
        holder.tv_history_status.setText(list.get(i).ApproveStatusName);
        holder.tv_history_option.setText(list.get(i).Opinion);
        holder.tv_history_date.setText(list.get(i).CheckAtTime);
        return convertView;
    }

    /**
     * Stored in the row view's tag so findViewById runs once per inflated row rather than on every
     * bind.
     */
    static class ViewHolder {
        TextView tv_history_name;
        TextView tv_history_status;
        TextView tv_history_option;
        TextView tv_history_date;
        TextView tv_history_numeber;

    }
}
