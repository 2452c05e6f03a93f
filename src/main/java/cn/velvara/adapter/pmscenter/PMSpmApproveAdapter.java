/*
 * Adapter for a project-manager change's approval opinion records. Each row shows
 * "department:leader", the state, the opinion and the time. It extends
 * BaseApprovalNameClickAdapter and hands the name TextView with its position to
 * dealClickedTextView on every bind. It reports an empty account id for every position. A null
 * record list shows as an empty list.
 */
package cn.velvara.adapter.pmscenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.pmscenter.pmchange.ProjectManagerChange;
import cn.velvara.im.BaseApprovalNameClickAdapter;

import java.util.List;

/**
 * 项目Adapter - 【项目经理部意见记录】
 * 
 *
 */
public class PMSpmApproveAdapter extends BaseApprovalNameClickAdapter
{
    private List<ProjectManagerChange.ApprovalRecordBean> mApprovalRecord = null;

    public PMSpmApproveAdapter(List<ProjectManagerChange.ApprovalRecordBean> approvalRecord)
    {
        this.mApprovalRecord = approvalRecord;
    }

    @Override
    public int getCount()
    {
        // A null list is treated as empty, so getView is never asked for a row of it.
        return mApprovalRecord == null ? 0 : mApprovalRecord.size();
    }

    @Override
    public Object getItem(int position)
    {
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public String getClickApprovalNameAccountId(int position)
    {
        // The same empty string is returned whatever record sits at the position.
        return "";
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder mHolder = null;
        if (null == convertView)
        {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_pms_approve_opinion_new, parent, false);
            mHolder.tv_name_pms = (TextView) convertView.findViewById(R.id.tv_name_pms);
            mHolder.tv_approveStatusName_pms = (TextView) convertView.findViewById(R.id.tv_approveStatusName_pms);
            mHolder.tv_opinion_pms = (TextView) convertView.findViewById(R.id.tv_opinion_pms);
            mHolder.tv_checkAtTime_pms = (TextView) convertView.findViewById(R.id.tv_checkAtTime_pms);
            convertView.setTag(mHolder);
        }
        else
        {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // Runs on every bind, recycled rows included, so the base class always gets the name view
        // paired with its current position.
        dealClickedTextView(mHolder.tv_name_pms, position);
        // Example: department Finance and leader Wang show as "Finance:Wang". A null part appears
        // as the text null.
        mHolder.tv_name_pms
                .setText(mApprovalRecord.get(position).getDEPARTMENT() + ":" + mApprovalRecord.get(position).getLEADER());
        mHolder.tv_approveStatusName_pms.setText(mApprovalRecord.get(position).getSTATE());
        mHolder.tv_opinion_pms.setText(mApprovalRecord.get(position).getOPINION());
        mHolder.tv_checkAtTime_pms.setText(mApprovalRecord.get(position).getDTIME());

        return convertView;
    }

    private class ViewHolder
    {
        public TextView tv_name_pms = null;
        public TextView tv_approveStatusName_pms = null;
        public TextView tv_opinion_pms = null;
        public TextView tv_checkAtTime_pms = null;
    }

}
