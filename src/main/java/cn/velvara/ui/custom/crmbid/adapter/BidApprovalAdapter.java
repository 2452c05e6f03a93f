/*
 * Shows an approval history as list rows of participant, result, opinion and end time, read from a
 * list of approval entries held by reference. getView maps each entry's result code to a label
 * before binding it, and recycles rows through a ViewHolder stored in the row's tag.
 */
package cn.velvara.ui.custom.crmbid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.custom.crmbid.model.BidNewDetailEntity;

import java.util.List;

public class BidApprovalAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    private List<BidNewDetailEntity.ApprinfosEntity> datas = null;

    public BidApprovalAdapter(Context context, List<BidNewDetailEntity.ApprinfosEntity> datas) {
        this.inflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // The row count is read from the held list on each call, so the list given to the
        // constructor must not be null.
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the entry; a caller that wants the entry must
        // index the list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BidNewDetailEntity.ApprinfosEntity entity = datas.get(position);
        String approveStatusText;
        // Only the code "F" yields the passed label; any other value, including null, yields not
        // passed. Calling equals on the literal keeps a null result from throwing.
        if ("F".equals(entity.getApproveResult())) {
            approveStatusText = "通过";
        } else {
            approveStatusText = "不通过";
        }
        ViewHolder holder;
        // The four label lookups run only for a freshly inflated row; a recycled row brings its
        // holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.history_normal_item, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_history_name);
            holder.tv_approveStatusName = (TextView) convertView.findViewById(R.id.tv_history_status);
            holder.tv_opinion = (TextView) convertView.findViewById(R.id.tv_history_option);
            holder.tv_checkAtTime = (TextView) convertView.findViewById(R.id.tv_history_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(entity.getParticipantName());
        holder.tv_approveStatusName.setText(approveStatusText);
        holder.tv_opinion.setText(entity.getApproveText());
        holder.tv_checkAtTime.setText(entity.getEndTime());
        return convertView;
    }

    private class ViewHolder {
        public TextView tv_name = null;
        public TextView tv_approveStatusName = null;
        public TextView tv_opinion = null;
        public TextView tv_checkAtTime = null;
    }

}
