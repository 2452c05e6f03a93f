/*
 * Adapts a list of TravelApplication.Historyrecord approval entries for a ListView, one
 * listview_history_item row each. getCount swaps a null list for an empty one, so the view shows
 * zero rows; getItem and getView then read from that same field. Rows are recycled through a
 * tag-stored ViewHolder. Each bind fills the fee type, approver, status, a formatted check time
 * and the opinion.
 */
package cn.velvara.ui.business.reimbursement.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.reimbursement.modle.TravelApplication;
import cn.velvara.util.HandlerDataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: HistoryOpinionAdapter
 * @Description: 审批历史意见适配器
 */
public class HistoryOpinionAdapter extends BaseAdapter {

    private Context context;
    /**
     * The reference passed to the constructor is kept as is, so changes the caller makes to that
     * list appear after notifyDataSetChanged.
     */
    private List<TravelApplication.Historyrecord> historyOpinionList;

    public HistoryOpinionAdapter(Context context, List<TravelApplication.Historyrecord> historyOpinionList) {
        super();
        this.context = context;
        this.historyOpinionList = historyOpinionList;
    }

    /**
     * Replacing null here means getItem and getView, which index the field directly, work on an
     * empty list instead of null once the count has been read.
     */
    public int getCount() {
        if (null == historyOpinionList) {
            historyOpinionList = new ArrayList<TravelApplication.Historyrecord>();
        }
        return historyOpinionList.size();
    }

    public Object getItem(int position) {
        return historyOpinionList.get(position);
    }

    /**
     * The position doubles as the row id, so an entry's id changes when entries before it are
     * inserted or removed.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_history_item, null);
            holder.tv_feeTypeName = (TextView) convertView.findViewById(R.id.tv_feeTypeName);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_approveStatusName = (TextView) convertView.findViewById(R.id.tv_approveStatusName);
            holder.tv_checkAtTime = (TextView) convertView.findViewById(R.id.tv_checkAtTime);
            holder.tv_opinion = (TextView) convertView.findViewById(R.id.tv_opinion);

            convertView.setTag(holder);
        } else {//有直接获得ViewHolder
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_feeTypeName.setText(historyOpinionList.get(position).FeeTypeName);
        holder.tv_name.setText(historyOpinionList.get(position).CheckByUserName);
        holder.tv_approveStatusName.setText(historyOpinionList.get(position).ApproveStatusName);
        // CheckAtTime goes through HandlerDataUtils.handlerDate before display, while the other
        // fields are set exactly as stored.
        holder.tv_checkAtTime.setText(HandlerDataUtils.handlerDate(historyOpinionList.get(position).CheckAtTime));

        holder.tv_opinion.setText(historyOpinionList.get(position).Opinion);

        return convertView;
    }

    static class ViewHolder {
        TextView tv_feeTypeName;
        TextView tv_name;
        TextView tv_approveStatusName;
        TextView tv_checkAtTime;
        TextView tv_opinion;
        TextView tv_reimburseCode;
    }
}
