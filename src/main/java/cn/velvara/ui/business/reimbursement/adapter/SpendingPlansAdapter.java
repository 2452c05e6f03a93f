/*
 * Lists TravelApplication.Expenditure entries in listview_spending_plans rows. The display mode
 * comes from travelTypeValue, which setTravelTypeValue can change. With "1", each row shows the
 * original amount plus currency, rate and RMB amount; with any other value it shows only the RMB
 * amount. Rows are recycled through a tag-stored ViewHolder, and getCount swaps a null list for an
 * empty one so the other methods can index it.
 */
package cn.velvara.ui.business.reimbursement.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.reimbursement.modle.TravelApplication;
import cn.velvara.util.HandlerDataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: SpendingPlansAdapter
 * @Description: 费用明细列表适配器
 */
public class SpendingPlansAdapter extends BaseAdapter {
    private Context context;
    private List<TravelApplication.Expenditure> receiveList;
    /**
     * Any value other than "1", including null, selects the RMB-only display in getView.
     */
    private String travelTypeValue = "0";

    public SpendingPlansAdapter(Context context, List<TravelApplication.Expenditure> receiveList) {
        super();
        this.context = context;
        this.receiveList = receiveList;
    }

    public int getCount() {
        // Replacing null here lets getItem and getView index the field without a null check.
        if (receiveList == null) {
            receiveList = new ArrayList<TravelApplication.Expenditure>();
        }
        return receiveList.size();
    }

    public Object getItem(int position) {
        return receiveList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_spending_plans, null);
            holder.tv_receipt_type = (TextView) convertView.findViewById(R.id.tv_receipt_type);
            holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            holder.tv_message = (TextView) convertView.findViewById(R.id.tv_message);
            holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);

            holder.tv_currency = (TextView) convertView.findViewById(R.id.tv_currency);
            holder.tv_rate = (TextView) convertView.findViewById(R.id.tv_rate);
            holder.tv_functional = (TextView) convertView.findViewById(R.id.tv_functional);

            convertView.setTag(holder);
        } else {//有直接获得ViewHolder
            holder = (ViewHolder) convertView.getTag();
        }
        String recType = receiveList.get(position).FeeTypeName;
        // A name containing the prefix loses its first four characters, which is the prefix's
        // length, so "差旅费-住宿" becomes "住宿". Other names are shown whole.
        if (recType.contains("差旅费-")) {
            String replaceAll = recType.substring(4, recType.length());
            holder.tv_receipt_type.setText(replaceAll);
        } else {
            holder.tv_receipt_type.setText(recType);
        }

        holder.tv_date.setText(HandlerDataUtils.handlerDate(receiveList.get(position).ReceiptDate));
        holder.tv_message.setText(receiveList.get(position).Remark);

        // This branch makes the currency, rate and functional views visible. The other branch
        // leaves their visibility alone, so they keep whatever the layout or an earlier bind of
        // the recycled row gave them.
        if ("1".equals(travelTypeValue)) {
            holder.tv_currency.setVisibility(View.VISIBLE);
            holder.tv_rate.setVisibility(View.VISIBLE);
            holder.tv_functional.setVisibility(View.VISIBLE);

            // In this mode tv_money holds Amount and tv_functional holds RmbAmount, whereas the
            // other branch puts RmbAmount into tv_money.
            holder.tv_money.setText(receiveList.get(position).Amount);
            holder.tv_currency.setText(receiveList.get(position).CurrencyName);
            holder.tv_rate.setText(receiveList.get(position).Rate);
            holder.tv_functional.setText(receiveList.get(position).RmbAmount);
        } else {
            holder.tv_money.setText(receiveList.get(position).RmbAmount);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tv_receipt_type;
        TextView tv_date;
        TextView tv_money;
        TextView tv_message;
        TextView tv_currency;
        TextView tv_rate;
        TextView tv_functional;
    }

    /**
     * getView reads the value on each bind, so a change affects only rows bound afterwards, for
     * example after notifyDataSetChanged.
     */
    public void setTravelTypeValue(String travelTypeValue) {
        this.travelTypeValue = travelTypeValue;
    }
}
