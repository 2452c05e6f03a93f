/*
 * Binds approver rows of an AuthorizationInfo audit list to a recycled item layout in a list view.
 * Each item is cast to AuthorizationInfo.AuditInfoListBean, so the list given to the constructor
 * must hold only that type. getView builds or reuses a ViewHolder, then passes each field to the
 * deal helpers inherited from CommentAdapter instead of setting the text directly.
 * getClickApprovalNameAccountId returns the approver account id for a given row position.
 */
package cn.velvara.ui.business.auth.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.CommentAdapter;
import cn.velvara.im.MyIMUtils;
import cn.velvara.ui.business.auth.bean.AuthorizationInfo;
import cn.velvara.ui.business.seal.adapter.BaseViewHolderNewApprovalLayout;
import cn.velvara.util.HandlerDataUtils;

import java.util.List;

public class AuthorDetailsAdapter<T> extends CommentAdapter {
    public AuthorDetailsAdapter(List list, Context context) {
        super(list, context);
    }

    @Override
    public String getClickApprovalNameAccountId(int position) {
        // Reads the same position that getView uses, so the returned id belongs to the approver
        // shown in that row; the user code goes through MyIMUtils.dealAccoutWithEmail before it is
        // returned.
        AuthorizationInfo.AuditInfoListBean auditInfoListBean = (AuthorizationInfo.AuditInfoListBean) mDataSourceList.get(position);
        String approvalAccountId = auditInfoListBean.getApprovalUsercode();
        approvalAccountId = MyIMUtils.dealAccoutWithEmail(approvalAccountId);
        return approvalAccountId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row inflates the layout once, looks up its views and stores the holder as the view
        // tag; a recycled row reads that tag back, which only works because setTag ran when the
        // row was first created.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.listview_history_dep_item_seal_management, null);
            holder = new ViewHolder(convertView, this);
            holder.tv_feeTypeName = (TextView) convertView.findViewById(R.id.tv_department);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_approveStatusName = (TextView) convertView.findViewById(R.id.tv_approveStatusName);
            holder.tv_checkAtTime = (TextView) convertView.findViewById(R.id.tv_checkAtTime);
            holder.tv_opinion = (TextView) convertView.findViewById(R.id.tv_opinion);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AuthorizationInfo.AuditInfoListBean auditInfoListBean = (AuthorizationInfo.AuditInfoListBean) mDataSourceList.get(position);
        // Every field is set on each call, whether the row is new or reused, because a recycled
        // row still shows the values of the item it last displayed.
        dealClickedTextView(holder.tv_name, position);
        dealApprovalDate(holder.tv_checkAtTime, HandlerDataUtils.handlerDate(auditInfoListBean.getApprovalDate()));
        dealApprovalDepartment(holder.tv_feeTypeName, auditInfoListBean.getRoleName());
        dealApprovalName(holder.tv_name, auditInfoListBean.getApprovalUsername());
        dealApprovalOpinion(holder.tv_opinion, auditInfoListBean.getApprovalOption());
        dealApprovalStatusName(holder.tv_approveStatusName, auditInfoListBean.getApprovalState());
        holder.dealSplitLineAndProgressBar(position);
        return convertView;
    }

    static class ViewHolder extends BaseViewHolderNewApprovalLayout {
        TextView tv_name;//审批人姓名
        TextView tv_approveStatusName;//审批状态
        TextView tv_checkAtTime;
        TextView tv_feeTypeName;
        TextView tv_reimburseCode;
        TextView tv_opinion;

        public ViewHolder(View itemView, Adapter mAdapter) {
            super(itemView, mAdapter);
        }
    }
}
