/*
 * Shows the approval history: each AuditInfo becomes a row with the approver's name, state, date,
 * opinion and role, each set through inherited deal helpers. Its holder extends
 * BaseViewHolderNewApprovalLayout, so once the text is bound, the row's timeline connectors and
 * divider are set from its position in this adapter. getClickApprovalNameAccountId is overridden
 * to give a row's approver account, built from the user code by MyIMUtils.dealAccoutWithEmail.
 */
package cn.velvara.ui.business.seal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.CommentAdapter;
import cn.velvara.im.MyIMUtils;
import cn.velvara.ui.business.seal.model.AuditInfo;

import java.util.List;

public class SealHistoryOpinionAdapter extends CommentAdapter<AuditInfo> {

    public SealHistoryOpinionAdapter(List<AuditInfo> data, Context context) {
        super(data, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // On first inflation the holder is built with this adapter, because its connector logic
        // calls getCount on it.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.listview_history_dep_item_seal_management, null);

            holder = new ViewHolder(convertView,this);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_approveStatusName = (TextView) convertView.findViewById(R.id.tv_approveStatusName);
            holder.tv_checkAtTime = (TextView) convertView.findViewById(R.id.tv_checkAtTime);
            holder.tv_opinion = (TextView) convertView.findViewById(R.id.tv_opinion);
            holder.tv_department = (TextView) convertView.findViewById(R.id.tv_department);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AuditInfo opinion = mDataSourceList.get(position);
        // Called with the row position before the name text is set on the same view.
        dealClickedTextView(holder.tv_name, position);
        dealApprovalName(holder.tv_name, opinion.getApprovalUsername());
        dealApprovalStatusName(holder.tv_approveStatusName, opinion.getApprovalState());
        dealApprovalDate(holder.tv_checkAtTime, opinion.getApprovalDate());
        dealApprovalOpinion(holder.tv_opinion, opinion.getApprovalOption());
        dealApprovalDepartment(holder.tv_department, opinion.getRoleName());

        // Runs after all the text binding. The first row hides the top connector; the last row
        // hides the bottom connector and the divider.
        holder.dealSplitLineAndProgressBar(position);
        return convertView;
    }

    /**
     * 每个position的获取的 审批人的userCode
     *
     * @param positon
     */
    @Override
    public String getClickApprovalNameAccountId(int positon) {
        // Looks up the entry's approval user code at this position and passes it through
        // MyIMUtils.dealAccoutWithEmail; the position must lie within the list.
        return MyIMUtils.dealAccoutWithEmail(mDataSourceList.get(positon).getApprovalUsercode());
    }

    /**
     * Adds the row's text fields to the connector views inherited from the base holder. The base
     * constructor finds those connector views in itemView.
     */
    static class ViewHolder extends BaseViewHolderNewApprovalLayout{
        TextView tv_name;
        TextView tv_approveStatusName;
        TextView tv_checkAtTime;
        TextView tv_opinion;
        TextView tv_department;
        TextView tv_reimburseCode;

        public ViewHolder(View itemView, Adapter adapter) {
            super(itemView, adapter);
        }
    }
}
