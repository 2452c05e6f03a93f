/*
 * Binds quote approval records to ListView rows, one row per record, and recycles rows through a
 * ViewHolder kept in each view's tag. Each bind writes four texts: the participant name, a pass or
 * fail label derived from the approval result, the approval text and the end time.
 */
package cn.velvara.ui.custom.baojia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.custom.baojia.model.BaoJiaEntityApprInfos;

import java.util.List;

public class AdapterCRMBaoJiaDetailApprovalInfos extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Read on every getCount and getView call, so it must be non-null; the adapter keeps this
     * reference, so later changes to the list appear only after the list view refreshes.
     */
    private List<BaoJiaEntityApprInfos> theList;

    public AdapterCRMBaoJiaDetailApprovalInfos(Context context, List<BaoJiaEntityApprInfos> theList) {

        inflater = LayoutInflater.from(context);

        this.theList = theList;

    }

    public int getCount() {
        return theList.size();
    }

    public Object getItem(int position) {
        // Returns the position as a boxed Integer, not the record, so a caller that needs the
        // record must index the list itself.
        return position;
    }

    public long getItemId(int position) {

        return position;

    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        if (convertView == null) {

            holder = new ViewHolder();

            convertView = inflater.inflate(R.layout.history_normal_item, parent, false);
            holder.textApprovalerApprovalInfoCRMBaoJia = (TextView) convertView.findViewById(R.id.tv_history_name);
            holder.textResultApprovalInfoCRMBaoJia = (TextView) convertView.findViewById(R.id.tv_history_status);
            // The holder field named for time is bound to tv_history_option and later receives the
            // approval text, while the opinion field is bound to tv_history_date and receives the
            // end time.
            holder.textTimeApprovalInfoCRMBaoJia = (TextView) convertView.findViewById(R.id.tv_history_option);
            holder.textOpinionApprovalInfoCRMBaoJia = (TextView) convertView.findViewById(R.id.tv_history_date);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BaoJiaEntityApprInfos infos = theList.get(position);

        holder.textApprovalerApprovalInfoCRMBaoJia.setText(infos.getParticipantName());

        // equals is called on the stored result, so it must be non-null; "F" gives the passed
        // label and any other value gives the not-passed label.
        if (infos.getApproveResult().equals("F")) {
            holder.textResultApprovalInfoCRMBaoJia.setText("通过");
        } else {
            holder.textResultApprovalInfoCRMBaoJia.setText("不通过");
        }
        holder.textTimeApprovalInfoCRMBaoJia.setText(infos.getApproveText());

        holder.textOpinionApprovalInfoCRMBaoJia.setText(infos.getEndTime());
        return convertView;

    }

    private class ViewHolder {

        public TextView textApprovalerApprovalInfoCRMBaoJia = null;

        public TextView textResultApprovalInfoCRMBaoJia = null;

        public TextView textTimeApprovalInfoCRMBaoJia = null;

        public TextView textOpinionApprovalInfoCRMBaoJia = null;
    }

}
