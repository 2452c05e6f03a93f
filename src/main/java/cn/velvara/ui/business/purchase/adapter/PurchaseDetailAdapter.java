/*
 * Shows a purchase request's approval history as list rows, one PurhchaseDetail.ProcessItem per
 * row with the approver, time, result and comment. Rows are recycled through a ViewHolder kept in
 * the view's tag.
 */
package cn.velvara.ui.business.purchase.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.purchase.model.PurhchaseDetail;

import java.util.ArrayList;

public class PurchaseDetailAdapter extends BasicAdapter<PurhchaseDetail.ProcessItem> {
    private Context context;
    public PurchaseDetailAdapter(ArrayList<PurhchaseDetail.ProcessItem> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A null convertView means there is no row to reuse, so one is inflated, its four text
        // views are looked up once and cached in the tag, and later binds skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.listview_purchasedetail_item, null);
            holder.tv_person_pur = (TextView) view.findViewById(R.id.tv_person_pur);
            holder.tv_date_pur = (TextView) view.findViewById(R.id.tv_date_pur);
            holder.tv_result_pur = (TextView) view.findViewById(R.id.tv_result_pur);
            holder.tv_information_pur = (TextView) view.findViewById(R.id.tv_information_pur);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        // All four fields are bound on every call, so a recycled row never shows values left over
        // from an earlier item.
        holder.tv_person_pur.setText(list.get(position).ApproveByUserName);
        holder.tv_date_pur.setText(list.get(position).ApproveAtTime);
        holder.tv_result_pur.setText(list.get(position).ApproveResult);
        holder.tv_information_pur.setText(list.get(position).ApproveContent);
        return view;
    }
    static class ViewHolder {
        TextView tv_person_pur;
        TextView tv_date_pur;
        TextView tv_result_pur;
        TextView tv_information_pur;
    }
}
