/*
 * Binds NormalDetailBean.ReceiveBean entries from the BasicAdapter-held list into
 * receiver_list_item rows, one per entry. A row view is inflated only when none is recycled. Its
 * four TextViews are looked up once and cached in a ViewHolder set as the view's tag. Every bind
 * then writes the fee type name, RMB amount, receipt date and remark of position i.
 */
package cn.velvara.ui.business.reimbursement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.reimbursement.modle.NormalDetailBean;

import java.util.ArrayList;

/**
 * 费用明细
 * **/
public class ReceiveAdapter extends BasicAdapter<NormalDetailBean.ReceiveBean> {
    private Context context;
    private final LayoutInflater inflater;

    public ReceiveAdapter(ArrayList<NormalDetailBean.ReceiveBean> listData, Context context) {
        super(listData);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.receiver_list_item, null);
            holder.tv_receive_type = (TextView) convertView.findViewById(R.id.tv_receive_type);
            holder.tv_receive_money = (TextView) convertView.findViewById(R.id.tv_receive_money);
            holder.tv_receive_date = (TextView) convertView.findViewById(R.id.tv_receive_date);
            holder.tv_receive_marks = (TextView) convertView.findViewById(R.id.tv_receive_marks);
            convertView.setTag(holder);
        } else {//有直接获得ViewHolder
            holder = (ViewHolder) convertView.getTag();
        }
        // Values are shown as stored, with no date or amount formatting; SpendingPlansAdapter, by
        // contrast, passes dates through HandlerDataUtils.
        holder.tv_receive_type.setText(list.get(i).FeeTypeName);
        holder.tv_receive_money.setText(list.get(i).RmbAmount);
        holder.tv_receive_date.setText(list.get(i).ReceiptDate);
        holder.tv_receive_marks.setText(list.get(i).Remark);
        return convertView;
    }

    /**
     * Caching the views avoids repeated findViewById calls as rows scroll.
     */
    static class ViewHolder {
        TextView tv_receive_type;
        TextView tv_receive_money;
        TextView tv_receive_date;
        TextView tv_receive_marks;
    }
}
