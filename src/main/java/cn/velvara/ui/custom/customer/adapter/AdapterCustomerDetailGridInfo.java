/*
 * Adapts Apprinfos approval records to rows of history_normal_item, one row per record. Each row
 * shows the participant name, the pass or fail result, the end time and the opinion text. Rows are
 * reused through a ViewHolder stored as the row view's tag.
 */
package cn.velvara.ui.custom.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.custom.businessdeclare.model.Apprinfos;

import java.util.List;

/**
 * 业务审批详情界面(客户管理)-审批记录适配器
 */
public class AdapterCustomerDetailGridInfo extends BaseAdapter {
    private LayoutInflater inflater = null;
    private List<Apprinfos> theList = null;

    /**
     * Keeps the caller's list by reference, so later changes to that list show after
     * notifyDataSetChanged. The list must be non-null, because getCount calls size on it.
     */
    public AdapterCustomerDetailGridInfo(Context context, List<Apprinfos> theList) {
        inflater = LayoutInflater.from(context);
        this.theList = theList;
    }

    public int getCount() {
        return theList.size();
    }

    /**
     * Returns the position boxed as an Integer, not the record at that position.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row, so a new row is inflated and its four
        // TextViews are cached in a holder. Otherwise the holder is taken back from the row's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.history_normal_item, parent, false);
            holder.textApprovalerAdditionInfoCRMBid = (TextView) convertView.findViewById(R.id.tv_history_name);
            holder.textResultAdditionInfoCRMBid = (TextView) convertView.findViewById(R.id.tv_history_status);
            holder.textTimeAdditionInfoCRMBid = (TextView) convertView.findViewById(R.id.tv_history_date);
            holder.textOpinionAdditionInfoCRMBid = (TextView) convertView.findViewById(R.id.tv_history_option);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Apprinfos item = theList.get(position);
        holder.textApprovalerAdditionInfoCRMBid.setText(item.getParticipantName());
        // F 显示通过，其余显示不通过
        if (item.getApproveResult().equals("F")) {
            holder.textResultAdditionInfoCRMBid.setText("通过");
        } else {
            holder.textResultAdditionInfoCRMBid.setText("不通过");
        }

        holder.textTimeAdditionInfoCRMBid.setText(item.getEndTime());
        holder.textOpinionAdditionInfoCRMBid.setText(item.getApproveText());
        return convertView;
    }

    /**
     * Caches the four row TextViews so findViewById runs only once for each inflated row.
     */
    private class ViewHolder {
        public TextView textApprovalerAdditionInfoCRMBid = null;
        public TextView textResultAdditionInfoCRMBid = null;
        public TextView textTimeAdditionInfoCRMBid = null;
        public TextView textOpinionAdditionInfoCRMBid = null;
    }
}
