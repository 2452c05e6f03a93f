/*
 * Binds ApprovalRecordListBean entries into the shared five-column row layout, keeping the five
 * TextViews in a ViewHolder stored as the row's tag. The approver name in the second column is
 * handed with its position to dealClickedTextView from BaseApprovalNameClickAdapter, and
 * getClickApprovalNameAccountId turns a position into that record's approver code.
 */
package cn.velvara.ui.business.propertyborrow.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.im.BaseApprovalNameClickAdapter;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocDetailEntity;

import java.util.List;

/**
 * Approval records of a document (ApprovalRecordList): role, approver, state, opinion, date.
 * The approver's name opens their card in the wait list.
 */
public class AdapterReceiveDocManageQBDetailQBHandleReportList extends BaseApprovalNameClickAdapter {
    private Context context;
    private List<ReceiveDocDetailEntity.ResultBean.ApprovalRecordListBean> list;

    public AdapterReceiveDocManageQBDetailQBHandleReportList(Context context, List<ReceiveDocDetailEntity.ResultBean.ApprovalRecordListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, but getItem, getView and the account id lookup still
        // dereference it directly.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // No parent is given, so the layout params of the row's root in the XML are dropped.
            convertView = View.inflate(context, R.layout.listview_item_approval_content_common_five, null);
            holder.tv_1 = (TextView) convertView.findViewById(R.id.tv_1);
            holder.tv_2 = (TextView) convertView.findViewById(R.id.tv_2);
            holder.tv_3 = (TextView) convertView.findViewById(R.id.tv_3);
            holder.tv_4 = (TextView) convertView.findViewById(R.id.tv_4);
            holder.tv_5 = (TextView) convertView.findViewById(R.id.tv_5);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ReceiveDocDetailEntity.ResultBean.ApprovalRecordListBean bean = list.get(position);
        // Runs on every bind with the row's current position, whether the view is new or recycled,
        // before any text is filled in.
        dealClickedTextView(holder.tv_2, position);
        holder.tv_1.setText(bean.getRole_name());
        holder.tv_2.setText(bean.getApproval_user_name());
        holder.tv_3.setText(bean.getState_name());
        holder.tv_4.setText(bean.getApproval_option());
        holder.tv_5.setText(bean.getApproval_date());
        return convertView;
    }

    @Override
    public String getClickApprovalNameAccountId(int position) {
        // Hands back the approver code rather than the displayed name; a null list or a position
        // outside the list throws.
        return list.get(position).getApproval_user_code();
    }

    static class ViewHolder {
        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
        TextView tv_4;
        TextView tv_5;
    }
}
