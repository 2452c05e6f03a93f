/*
 * Shows a list of approval records as rows in an AdapterView, one row per record, and keeps the
 * approval-name click handling of its base class. getView inflates a new row or reuses a recycled
 * one. It keeps the four text views in a ViewHolder stored as the view tag, then fills them with
 * department and leader, state, opinion and time from the record at that position. The constructor
 * stores the list by reference, and getCount and getView read it on every call.
 */
package cn.velvara.adapter.pmscenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.pmscenter.prochange.ProChange;
import cn.velvara.im.BaseApprovalNameClickAdapter;

import java.util.List;

/** 审批记录适配器 */
public class PMSApproveAdapter extends BaseApprovalNameClickAdapter {
    private List<ProChange.ApprovalRecordBean> mApprovalRecordBean;

    public PMSApproveAdapter(List<ProChange.ApprovalRecordBean> approvalRecordBean) {
        mApprovalRecordBean = approvalRecordBean;
    }

    @Override
    public int getCount() {
        // The list must be non-null here, because size() is called with no null check.
        return mApprovalRecordBean.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the approval record.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A null convertView means there is no recycled row, so a new row is inflated and its
        // views are looked up once. A recycled row instead brings back its cached holder from the
        // tag, which avoids repeated findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pms_approve_opinion_new, parent, false);

            holder.tv_name_pms = (TextView) convertView.findViewById(R.id.tv_name_pms);
            holder.tv_approveStatusName_pms = (TextView) convertView.findViewById(R.id.tv_approveStatusName_pms);
            holder.tv_opinion_pms = (TextView) convertView.findViewById(R.id.tv_opinion_pms);
            holder.tv_checkAtTime_pms = (TextView) convertView.findViewById(R.id.tv_checkAtTime_pms);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Runs on every bind, because a recycled row may have shown another position before. It
        // passes the name view and the current position to the base class before the text is set.
        dealClickedTextView(holder.tv_name_pms, position);
        // The name line joins department and leader with a colon. For example, department "D" and
        // leader "L" give "D:L".
        holder.tv_name_pms.setText(mApprovalRecordBean.get(position).getDEPARTMENT() + ":" + mApprovalRecordBean.get(position).getLEADER());
        holder.tv_approveStatusName_pms.setText(mApprovalRecordBean.get(position).getSTATE());
        holder.tv_opinion_pms.setText(mApprovalRecordBean.get(position).getOPINION());
        holder.tv_checkAtTime_pms.setText(mApprovalRecordBean.get(position).getDTIME());

        return convertView;
    }

    private class ViewHolder {
        public TextView tv_name_pms;
        public TextView tv_approveStatusName_pms;
        public TextView tv_opinion_pms;
        public TextView tv_checkAtTime_pms = null;
    }


    @Override
    public String getClickApprovalNameAccountId(int position) {
        return "";
    }
}
