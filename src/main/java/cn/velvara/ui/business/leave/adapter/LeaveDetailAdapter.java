/*
 * Binds each approval record of a leave request to one list row, showing the approver's post,
 * name, result, remark and time. Each row's views are found once and kept in a ViewHolder stored
 * as the row's tag, so a recycled row only has its texts reset. getClickApprovalNameAccountId
 * gives the base adapter the approver code for a given position.
 */
package cn.velvara.ui.business.leave.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.leave.model.LeaveDetailXMHBean;
import cn.velvara.util.DateUtils;

import java.util.ArrayList;

public class LeaveDetailAdapter extends BasicAdapter<LeaveDetailXMHBean.ApprovelRecordBean> {
    private Context context;

    public LeaveDetailAdapter(ArrayList<LeaveDetailXMHBean.ApprovelRecordBean> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is created once per inflated row and saved as the tag, so a recycled row
        // skips the five findViewById lookups.
        LeaveDetailAdapter.ViewHolder holder;
        if (convertView == null) {
            holder = new LeaveDetailAdapter.ViewHolder();
            convertView = View.inflate(context, R.layout.listview_item_approval_content_common_five, null);

            holder.tv_auditinfo_post = (TextView) convertView.findViewById(R.id.tv_1);
            holder.tv_auditinfo_name = (TextView) convertView.findViewById(R.id.tv_2);
            holder.tv_auditinfo_status = (TextView) convertView.findViewById(R.id.tv_3);
            holder.tv_auditinfo_option = (TextView) convertView.findViewById(R.id.tv_4);
            holder.tv_auditinfo_date = (TextView) convertView.findViewById(R.id.tv_5);
            convertView.setTag(holder);
        } else {
            holder = (LeaveDetailAdapter.ViewHolder) convertView.getTag();
        }

        // Passes the name view and the current position to the inherited dealClickedTextView on
        // every bind, recycled rows included. The texts below are all set on each call, and a null
        // or empty approve time clears the date view, so a recycled row never keeps an older date.
        dealClickedTextView(holder.tv_auditinfo_name, position);

        //岗位
        holder.tv_auditinfo_post.setText(list.get(position).getApproverPost());
        //名字
        holder.tv_auditinfo_name.setText(list.get(position).getApproverName());
        //状态
        holder.tv_auditinfo_status.setText(list.get(position).getApproveResult());
        //意见
        holder.tv_auditinfo_option.setText(list.get(position).getApproveRemark());
        //时间
        if (!TextUtils.isEmpty(list.get(position).getApproveTime()))
            holder.tv_auditinfo_date.setText(DateUtils.strToDateForm1(list.get(position).getApproveTime()));
        else
            holder.tv_auditinfo_date.setText("");

        return convertView;
    }

    @Override
    public String getClickApprovalNameAccountId(int position) {
        // Returns the approver code of the record at this position as the account id the base
        // adapter asks for.
        return list.get(position).getApproverCode();
    }

    /**
     * Holds the row's text views, found by the ids tv_1 to tv_5 in the order post, name, status,
     * option and date.
     */
    static class ViewHolder {
        TextView tv_auditinfo_post;
        TextView tv_auditinfo_name;
        TextView tv_auditinfo_status;
        TextView tv_auditinfo_option;
        TextView tv_auditinfo_date;

        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
        TextView tv_4;
        TextView tv_5;
    }
}
