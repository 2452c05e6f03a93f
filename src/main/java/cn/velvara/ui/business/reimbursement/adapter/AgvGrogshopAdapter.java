/*
 * Shows hotel expense lines from Aeimbursement.AgvGrogshop, one row per entry, with a shortened
 * receipt type, a formatted amount and four detail fields. Rows use the adapter_agvgrop_shop
 * layout and are inflated only when no recycled view is given. Their TextViews are kept in a
 * ViewHolder tag. Each bind sets every text and writes an empty string for absent values, so a
 * reused row keeps nothing from its previous item.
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
 * @function 酒店Adapter
 */
public class AgvGrogshopAdapter extends BaseAdapter {
    private List<Aeimbursement.AgvGrogshop> datas;
    private Context context;

    public AgvGrogshopAdapter(Context context, List<Aeimbursement.AgvGrogshop> list) {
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
            // Null root: the row is not attached here, and its child views are looked up only on
            // this first inflation.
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


        Aeimbursement.AgvGrogshop  agvGrogshop = datas.get(position);
        String receiptType = agvGrogshop.ReceiptType;
        // A type containing the prefix 差旅费- loses its first four characters, the length of that
        // prefix, so 差旅费-ABC shows ABC; ReceiptType must not be null.
        if (receiptType.contains("差旅费-")){
            String shortType  = receiptType.substring(4, receiptType.length());
            holder.tv_receipt_type.setText(shortType);
        }else{
            holder.tv_receipt_type.setText(receiptType);
        }



        // An empty or null LastAmount shows nothing; otherwise the formatted amount is followed by
        // one space.
        holder.tv_cost.setText(TextUtils.isEmpty(agvGrogshop.LastAmount) ? "" : MoneyFormatUtil.formatMoney(agvGrogshop.LastAmount)+" ");


        // The generic slots tv_1 to tv_4 carry ETA, ETD, City and HotelName here;
        // TextUtils.isEmpty also treats null as empty.
        holder.tv_1.setText(TextUtils.isEmpty(agvGrogshop.ETA) ? "" : agvGrogshop.ETA);
        holder.tv_2.setText(TextUtils.isEmpty(agvGrogshop.ETD) ? "" : agvGrogshop.ETD);
        holder.tv_3.setText(TextUtils.isEmpty(agvGrogshop.City) ? "" : agvGrogshop.City);
        holder.tv_4.setText(TextUtils.isEmpty(agvGrogshop.HotelName) ? "" : agvGrogshop.HotelName);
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
