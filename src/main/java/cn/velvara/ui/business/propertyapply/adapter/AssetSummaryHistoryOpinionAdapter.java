/*
 * Lists the audit history of a summary asset application: role, approver name, state, date and
 * opinion per row. It follows the same pattern as the single-application history list but reads
 * BeanAssetApplicationSummaryDetail entries and uses its own row layout. The approver name view is
 * handed to the base class's dealClickedTextView with the row position.
 * getClickApprovalNameAccountId returns the account id derived from that row's approval user code.
 */
package cn.velvara.ui.business.propertyapply.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.CommentAdapter;
import cn.velvara.im.MyIMUtils;
import cn.velvara.ui.business.propertyapply.bean.BeanAssetApplicationSummaryDetail;

import java.util.List;

/**
 *综合申请——历史意见的adapter
 *
 */
public class AssetSummaryHistoryOpinionAdapter extends CommentAdapter<BeanAssetApplicationSummaryDetail.AuditInfoListBean> {

    /**
     * 获取点击的审核人的accountId
     *
     * @param position
     * @return
     */
    @Override
    public String getClickApprovalNameAccountId(int position) {
        // The position must index mDataSourceList; the user code is passed through
        // MyIMUtils.dealAccoutWithEmail and its result is returned as-is.
        return MyIMUtils.dealAccoutWithEmail(mDataSourceList.get(position).getApprovalUsercode());
    }

    public AssetSummaryHistoryOpinionAdapter(List<BeanAssetApplicationSummaryDetail.AuditInfoListBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null root, once per new row; recycled rows reuse the holder from the
            // tag.
            convertView = View.inflate(mContext, R.layout.item_asset_applicatin_summary_detail_opinion_list, null);
            holder.tv_roles = (TextView) convertView.findViewById(R.id.tv_roles);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_approveStatusName = (TextView) convertView.findViewById(R.id.tv_approveStatusName);
            holder.tv_checkAtTime = (TextView) convertView.findViewById(R.id.tv_checkAtTime);
            holder.tv_opinion = (TextView) convertView.findViewById(R.id.tv_opinion);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The bean is read before dealClickedTextView runs, and the name text is set afterwards on
        // every bind, so recycled rows get the current approver.
        BeanAssetApplicationSummaryDetail.AuditInfoListBean bean = mDataSourceList.get(position);
        //处理可点击的textView
        dealClickedTextView(holder.tv_name, position);

        holder.tv_roles.setText(bean.getRoleName());
        holder.tv_name.setText(bean.getApprovalUsername());
        holder.tv_approveStatusName.setText(bean.getApprovalState());
        holder.tv_checkAtTime.setText(bean.getApprovalDate());
        holder.tv_opinion.setText(bean.getApprovalOption());

        return convertView;
    }

    static class ViewHolder {
        TextView tv_roles;
        TextView tv_name;
        TextView tv_approveStatusName;
        TextView tv_checkAtTime;
        TextView tv_opinion;

    }

}
