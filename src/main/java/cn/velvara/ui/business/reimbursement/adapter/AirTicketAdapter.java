/*
 * Shows flight ticket expense lines from Aeimbursement.AirTicket using the same
 * adapter_agvgrop_shop row as the hotel adapter, with the four generic slots filled from flight
 * fields instead. Rows are recycled through a ViewHolder tag, and every text is rewritten on each
 * bind, with empty strings for missing values. The caller's list is held directly and read on each
 * getCount, getItem and getView.
 */
package cn.velvara.ui.business.reimbursement.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.reimbursement.modle.Aeimbursement;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

/*
 * @function 机票Adapter
 */
public class AirTicketAdapter extends BaseAdapter {
    private List<Aeimbursement.AirTicket> datas;
    private Context context;

    public AirTicketAdapter(Context context, List<Aeimbursement.AirTicket> list) {
        this.datas = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            // Inflated with a null root; the row's views are looked up only here, once per created
            // row.
            convertView = View.inflate(context, R.layout.adapter_agvgrop_shop, null);
            holder = new ViewHolder();
            holder.tv_receipt_type = (TextView) convertView.findViewById(R.id.tv_receipt_type);  //费用类别
            holder.tv_cost = (TextView) convertView.findViewById(R.id.tv_cost); //费用

            holder.tv_1 = (TextView)convertView.findViewById(R.id.tv_1);
            holder.tv_2 = (TextView)convertView.findViewById(R.id.tv_2);
            holder.tv_3 = (TextView)convertView.findViewById(R.id.tv_3);
            holder.tv_4 = (TextView)convertView.findViewById(R.id.tv_4);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }


        Aeimbursement.AirTicket  airTicket = datas.get(position);
        String receiptType = airTicket.ReceiptType;
        // Same prefix trim as the hotel list: when the four-character prefix 差旅费- is present, four
        // characters are dropped, so 差旅费-XYZ becomes XYZ; ReceiptType must not be null.
        if (receiptType.contains("差旅费-")){
            String shortType  = receiptType.substring(4, receiptType.length());
            holder.tv_receipt_type.setText(shortType);
        }else{
            holder.tv_receipt_type.setText(receiptType);
        }



        // The amount comes from LastRealAmount; empty or null shows blank, otherwise the formatted
        // value is followed by a trailing space.
        holder.tv_cost.setText(TextUtils.isEmpty(airTicket.LastRealAmount) ? "" : MoneyFormatUtil.formatMoney(airTicket.LastRealAmount)+" ");


        // Slot order here is take-off time, order description, flight, then order detail type.
        holder.tv_1.setText(TextUtils.isEmpty(airTicket.TakeOffTime) ? "" : airTicket.TakeOffTime);
        holder.tv_2.setText(TextUtils.isEmpty(airTicket.OrderDesc) ? "" : airTicket.OrderDesc);
        holder.tv_3.setText(TextUtils.isEmpty(airTicket.Flight) ? "" : airTicket.Flight);
        holder.tv_4.setText(TextUtils.isEmpty(airTicket.OrderDetailType) ? "" : airTicket.OrderDetailType);
        return convertView;
    }


    static class ViewHolder{
        TextView tv_receipt_type;
        TextView tv_cost;

        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
        TextView tv_4;
    }
}
