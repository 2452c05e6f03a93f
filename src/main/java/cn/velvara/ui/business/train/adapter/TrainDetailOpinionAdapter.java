/*
 * Lists approval history records in a ListView using the
 * listview_item_approval_content_common_five row layout. getView recycles rows through convertView
 * with a tagged ViewHolder. It then fills five text views with the record's activity name, person
 * name, Statuas value, content and formatted modification time. The name view is also handed to
 * the base class's dealClickedTextView with the position, and getClickApprovalNameAccountId
 * supplies that row's UserCode.
 */
package cn.velvara.ui.business.train.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.train.bean.TrainDetailBean;
import cn.velvara.util.DateUtils;

import java.util.ArrayList;

public class TrainDetailOpinionAdapter extends BasicAdapter<TrainDetailBean.HistoryRecordListBean> {
    private Context context;

    @Override
    public String getClickApprovalNameAccountId(int position) {
        return list.get(position).getUserCode();
    }

    /**
     * The constructor takes only an ArrayList, and the Context is kept for inflating rows.
     */
    public TrainDetailOpinionAdapter(ArrayList<TrainDetailBean.HistoryRecordListBean> list, Context context) {
        super(list);
        this.context = context;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        View view = null;
        // A new row is inflated and its holder stored as the view's tag. A recycled row gives that
        // tag back in the else branch, so the two steps must stay paired.
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.listview_item_approval_content_common_five, null);
            holder.tv_auditinfo_post = (TextView) view.findViewById(R.id.tv_1);
            holder.tv_auditinfo_name = (TextView) view.findViewById(R.id.tv_2);
            holder.tv_auditinfo_status = (TextView) view.findViewById(R.id.tv_3);
            holder.tv_auditinfo_option = (TextView) view.findViewById(R.id.tv_4);
            holder.tv_auditinfo_date = (TextView) view.findViewById(R.id.tv_5);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }

        dealClickedTextView(holder.tv_auditinfo_name, position);
        holder.tv_auditinfo_post.setText(list.get(position).getActivityName());
        holder.tv_auditinfo_name.setText(list.get(position).getName());
        holder.tv_auditinfo_status.setText(list.get(position).getStatuas());
        holder.tv_auditinfo_option.setText(list.get(position).getContent());
        // The raw TimeModified string goes through DateUtils.strToDateForm1 before display.
        holder.tv_auditinfo_date
                .setText(DateUtils.strToDateForm1(list.get(position).getTimeModified()));
        return view;
    }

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
