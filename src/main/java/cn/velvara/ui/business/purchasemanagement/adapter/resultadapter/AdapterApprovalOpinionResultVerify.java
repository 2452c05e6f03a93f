/*
 * Feeds a list view with one row per approval record of a result detail, showing the participant's
 * name, pass or not pass, the opinion text and the end time. Rows are inflated once and then
 * reused through a ViewHolder kept in the row's tag. On each bind the name view is handed, with
 * its position, to the base class's dealClickedTextView. getClickApprovalNameAccountId reports the
 * AD number of the record at a given position.
 */
package cn.velvara.ui.business.purchasemanagement.adapter.resultadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.im.BaseApprovalNameClickAdapter;
import cn.velvara.ui.business.purchasemanagement.model.result.ResultDetailEntity;

import java.util.List;

public class AdapterApprovalOpinionResultVerify extends BaseApprovalNameClickAdapter {
    private LayoutInflater inflater = null;
    private List<ResultDetailEntity.ApprinfosBean> recordsList = null;//审批意见

    /**
     * Looks the record up by list position, so the position must be inside the list; the list
     * given to the constructor is held by reference, so outside changes to it show here.
     */
    @Override
    public String getClickApprovalNameAccountId(int position) {
        return recordsList.get(position).getApprUserADNo();
    }
    public AdapterApprovalOpinionResultVerify(Context context, List<ResultDetailEntity.ApprinfosBean> recordsList) {
        inflater = LayoutInflater.from(context);
        this.recordsList = recordsList;
    }

    @Override
    public int getCount() {
        return recordsList.size();
    }

    /**
     * Returns the position itself rather than the record, so a caller that needs the bean must
     * read it from the list.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        ResultDetailEntity.ApprinfosBean item = recordsList.get(position);
        // Only an approve result equal to "F" shows as passed; any other value, null included,
        // shows as not passed, because the call is made on the constant and so tolerates null.
        String result = "F".equals(item.getApproveResult()) ? "通过" : "不通过";

        if (null == convertView) {
            convertView = inflater.inflate(R.layout.listview_item_approval_opinion_common_time, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);//姓名
            holder.tv_approveStatusName = (TextView) convertView.findViewById(R.id.tv_approveStatusName);//审批结果
            holder.tv_opinion = (TextView) convertView.findViewById(R.id.tv_opinion);//意见
            holder.tv_checkAtTime = (TextView) convertView.findViewById(R.id.tv_checkAtTime);//时间
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Runs on every bind, for fresh and reused rows alike, so a recycled name view is always
        // set up for its current position.
        dealClickedTextView(holder.tv_name,position);
        //赋值
        holder.tv_name.setText(item.getParticipantName() );
        holder.tv_approveStatusName.setText(result);
        holder.tv_opinion.setText(item.getApproveText());
        holder.tv_checkAtTime.setText(item.getEndTime());

        return convertView;
    }

    private class ViewHolder {
        public TextView tv_name = null;
        public TextView tv_approveStatusName = null;
        public TextView tv_opinion = null;
        public TextView tv_checkAtTime = null;
    }
}
