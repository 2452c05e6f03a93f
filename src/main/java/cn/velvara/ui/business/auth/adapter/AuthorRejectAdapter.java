/*
 * Fills rows of an AuthorizationInfo reject list into a recycled item layout, one
 * AuthorizationInfo.RejectListBean per position. Each row shows the apply date, the rejecting
 * user, the reject time and the cause.
 */
package cn.velvara.ui.business.auth.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.CommentAdapter;
import cn.velvara.ui.business.auth.bean.AuthorizationInfo;
import cn.velvara.util.HandlerDataUtils;

import java.util.List;

public class AuthorRejectAdapter<T> extends CommentAdapter {
    public AuthorRejectAdapter(List list, Context context) {
        super(list, context);
    }

    @Override
    public String getClickApprovalNameAccountId(int position) {
        // Returns null for every position, so this adapter supplies no approver account id.
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.listview_author_reject_item, null);
            holder.tvRejectApplyDate = (TextView) view.findViewById(R.id.tvRejectApplyDate);
            holder.tvRejectName = (TextView) view.findViewById(R.id.tvRejectName);
            holder.tvRejectTime = (TextView) view.findViewById(R.id.tvRejectTime);
            holder.tvRejectReason = (TextView) view.findViewById(R.id.tvRejectReason);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }

        AuthorizationInfo.RejectListBean rejectListBean = (AuthorizationInfo.RejectListBean) mDataSourceList.get(position);
        // The apply date is set exactly as given, while the reject date below first goes through
        // HandlerDataUtils.handlerDate, so the two date columns may be formatted differently.
        holder.tvRejectApplyDate.setText(rejectListBean.getApplyDate());
        // The name view still goes through the inherited dealClickedTextView with the row
        // position, as in the details adapter, before its text is set.
        dealClickedTextView(holder.tvRejectName, position);
        holder.tvRejectName.setText(rejectListBean.getRejectUsername());
        holder.tvRejectTime.setText(HandlerDataUtils.handlerDate(rejectListBean.getRejectDate()));
        holder.tvRejectReason.setText(rejectListBean.getRejectCause());
        return view;
    }

    static class ViewHolder {
        TextView tvRejectApplyDate;
        TextView tvRejectName;
        TextView tvRejectTime;
        TextView tvRejectReason;
    }
}
