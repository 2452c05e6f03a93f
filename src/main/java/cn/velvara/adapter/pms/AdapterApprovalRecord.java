/*
 * Binds a list of ApprovalRecord entries to list rows, one row per record, with getCount taken
 * from the list size. getView inflates the row layout for each new view, caches its four TextViews
 * in a ViewHolder stored as the view's tag, and on recycled views reads the holder back. It then
 * writes the record's department and leader, state, opinion and time into those views.
 */
package cn.velvara.adapter.pms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.pms.ApprovalRecord;

import java.util.List;

public class AdapterApprovalRecord extends BaseAdapter {

    private LayoutInflater inflater = null;
    private List<ApprovalRecord> theList = null;

    public AdapterApprovalRecord(Context context, List<ApprovalRecord> theList) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.theList = theList;
    }

    @Override
    public int getCount() {
        return theList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no view to recycle, so the row is inflated against
        // parent without attaching it, and the findViewById lookups happen only here.
        if(convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_pms_approve_opinion_new, parent, false);
            holder.tv_name_pms = (TextView)convertView.findViewById(R.id.tv_name_pms);
            holder.tv_approveStatusName_pms = (TextView)convertView.findViewById(R.id.tv_approveStatusName_pms);
            holder.tv_opinion_pms = (TextView)convertView.findViewById(R.id.tv_opinion_pms);
            holder.tv_checkAtTime_pms = (TextView)convertView.findViewById(R.id.tv_checkAtTime_pms);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        ApprovalRecord appRecord = theList.get(position);
        // Department and leader share one line joined by a colon, e.g. "DeptA" and "LeaderB" give
        // "DeptA:LeaderB".
        holder.tv_name_pms.setText(appRecord.getDEPARTMENT() + ":" + appRecord.getLEADER());
        holder.tv_approveStatusName_pms.setText(appRecord.getSTATE());
        holder.tv_opinion_pms.setText(appRecord.getOPINION());
        holder.tv_checkAtTime_pms.setText(appRecord.getDTIME());
        return convertView;
    }

    private class ViewHolder{
        public TextView tv_name_pms = null;
        public TextView tv_approveStatusName_pms = null;
        public TextView tv_opinion_pms = null;
        public TextView tv_checkAtTime_pms = null;
    }
}
