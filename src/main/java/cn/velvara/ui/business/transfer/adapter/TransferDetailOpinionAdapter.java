/*
 * Fills a ListView with one row per approval-history entry of a transfer detail, reusing row views
 * through a ViewHolder stored as the view's tag. getView writes an entry's activity name, approver
 * name, status, opinion and formatted time into five text views. getClickApprovalNameAccountId
 * gives the base adapter the approver's user code for a given row.
 */
package cn.velvara.ui.business.transfer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.transfer.bean.TrasferDetailBean;
import cn.velvara.util.DateUtils;

import java.util.ArrayList;

/*
* 调动详情里的adapter
* */

public class TransferDetailOpinionAdapter extends
        BasicAdapter<TrasferDetailBean.HistoryRecordListBean> {
    /**
     * Used only to inflate the row layout.
     */
    private Context context;

    public TransferDetailOpinionAdapter(
            ArrayList<TrasferDetailBean.HistoryRecordListBean> list,
            Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        ViewHolder holder = null;
        // A new row has its five text views looked up once and stored as its tag. A recycled row
        // reads them back from that tag, so both paths must use this same ViewHolder type.
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = View.inflate(context,
                    R.layout.listview_item_approval_content_common_five, null);
            holder.tv_auditinfo_post = convertView.findViewById(R.id.tv_1);
            holder.tv_auditinfo_name = convertView.findViewById(R.id.tv_2);
            holder.tv_auditinfo_status = convertView.findViewById(R.id.tv_3);
            holder.tv_auditinfo_option = convertView.findViewById(R.id.tv_4);
            holder.tv_auditinfo_date = convertView.findViewById(R.id.tv_5);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Runs on every bind, recycled rows included, before the texts are set, and receives the
        // name view and the row position.
        dealClickedTextView(holder.tv_auditinfo_name, position);
        //岗位活动名称
        holder.tv_auditinfo_post.setText(list.get(position).getActivityName());
        //审批人
        holder.tv_auditinfo_name.setText(list.get(position).getName());
        //是否同意
        holder.tv_auditinfo_status.setText(list.get(position).getStatuas());
        //审批意见
        holder.tv_auditinfo_option.setText(list.get(position).getContent());
        //审批时间
        holder.tv_auditinfo_date.setText(DateUtils.strToDateForm1(list
                .get(position).getTimeModified()));
        return convertView;
    }

    @Override
    public String getClickApprovalNameAccountId(int position) {
        return list.get(position).getUserCode();
    }

    static class ViewHolder {
        TextView tv_1,
                tv_2,
                tv_3,
                tv_4,
                tv_5;
        TextView tv_auditinfo_post, tv_auditinfo_name, tv_auditinfo_status,
                tv_auditinfo_option, tv_auditinfo_date;


    }

}
