/*
 * Supplies list rows for a workflow's approval records, one row per ApprovalInfoBean in the list
 * given at construction. Inflated rows are reused through a ViewHolder kept in the view tag. It
 * extends BaseApprovalNameClickAdapter. Each bind hands the row's status view to
 * dealClickedTextView, and getClickApprovalNameAccountId answers with that row's email, so the
 * base class receives an email as the account id.
 */
package cn.velvara.ui.business.businesspreparation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.im.BaseApprovalNameClickAdapter;
import cn.velvara.ui.business.businesspreparation.bean.BPWorkFlowBean;

import java.util.List;

public class BPApprovalAdapter extends BaseApprovalNameClickAdapter
{
    private LayoutInflater inflater = null;
    private List<BPWorkFlowBean.WorkFlowDataBean.ApprovalInfoBean> theList = null;

    /**
     * Uses the same position the list view binds with. A position at or past the list size throws
     * IndexOutOfBoundsException from List.get.
     */
    @Override
    public String getClickApprovalNameAccountId(int position)
    {
        return theList.get(position).getEmail();
    }

    /**
     * The list is kept by reference, not copied, so later edits to it appear after
     * notifyDataSetChanged. A null list makes getCount throw.
     */
    public BPApprovalAdapter(Context context, List<BPWorkFlowBean.WorkFlowDataBean.ApprovalInfoBean> theList)
    {
        inflater = LayoutInflater.from(context);
        this.theList = theList;
    }

    @Override
    public int getCount()
    {
        return theList.size();
    }

    /**
     * Returns the position itself, not the bean, so a caller that needs the record must index the
     * list it passed in.
     */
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
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        if (null == convertView)
        {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_bp_approve_opinion, parent, false);
            holder.tv_name_pms = (TextView) convertView.findViewById(R.id.tv_name_pms);
            holder.tv_approveStatusName_pms = (TextView) convertView.findViewById(R.id.tv_approveStatusName_pms);
            holder.tv_opinion_pms = (TextView) convertView.findViewById(R.id.tv_opinion_pms);
            holder.tv_checkAtTime_pms = (TextView) convertView.findViewById(R.id.tv_checkAtTime_pms);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        // Runs on every bind, recycled rows included, so the base class always gets the current
        // position rather than the one the row was first inflated for.
        dealClickedTextView(holder.tv_approveStatusName_pms, position);

        BPWorkFlowBean.WorkFlowDataBean.ApprovalInfoBean bean = theList.get(position);
        // The status view carries the user name, the opinion view the creation date and the
        // check-time view the approval opinion.
        holder.tv_name_pms.setText(bean.getWFTaskName());
        holder.tv_approveStatusName_pms.setText(bean.getUserName());
        holder.tv_opinion_pms.setText(bean.getDateCreated());
        holder.tv_checkAtTime_pms.setText(bean.getApproveOpinion());
        return convertView;
    }

    /**
     * Holds the four looked-up views for one row so that recycled rows skip findViewById.
     */
    private class ViewHolder
    {
        public TextView tv_name_pms = null;
        public TextView tv_approveStatusName_pms = null;
        public TextView tv_opinion_pms = null;
        public TextView tv_checkAtTime_pms = null;
    }
}
