/*
 * Lists recorded trip legs from Aeimbursement.Additional, binding them to the same
 * adapter_addition row layout in the same way as AdditionalAdapter. A null list becomes an empty
 * ArrayList inside getCount, so the view shows no rows; otherwise the caller's list is read live.
 * Rows are inflated once, and their TextViews are cached in a ViewHolder tag.
 */
package cn.velvara.ui.business.reimbursement.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.reimbursement.modle.Aeimbursement;

import java.util.ArrayList;
import java.util.List;

/**
 * 补充取位的Adapter
 */
public class AddressrealAdapter extends BaseAdapter {

    private List<Aeimbursement.Additional> addressreallList;
    private Context context;

    public AddressrealAdapter(Context context,List<Aeimbursement.Additional> addressreallList){
        this.context = context;
        this.addressreallList = addressreallList;
    }

    @Override
    public int getCount() {
        // Replacing null here means every later call, including getItem and getView, sees an empty
        // list instead.
        if (addressreallList == null) {
            addressreallList = new ArrayList<Aeimbursement.Additional>();
        }
        return addressreallList.size();
    }

    @Override
    public Object getItem(int i) {
        return addressreallList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        View convertView;
        // A recycled view already carries its holder, so only a new view pays for inflation and
        // lookups.
        if (view == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.adapter_addition, null);
            holder.tv_reason = (TextView) convertView.findViewById(R.id.tv_reason);
            holder.tv_set_out = (TextView) convertView.findViewById(R.id.tv_set_out);
            holder.tv_arrive = (TextView) convertView.findViewById(R.id.tv_arrive);
            holder.tv_destination = (TextView) convertView.findViewById(R.id.tv_destination);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
            convertView = view;
        }

        holder.tv_reason.setText(addressreallList.get(i).Reason);
        // Destination reads country code, a hyphen, then target: CountryCode JP with Target Osaka
        // shows JP-Osaka.
        holder.tv_destination.setText(addressreallList.get(i).CountryCode+"-"+addressreallList.get(i).Target);
        // Only the text before the first space is kept, so a value with a time after a space shows
        // its leading date; both time fields must be non-null.
        holder.tv_set_out.setText(addressreallList.get(i).LeaveAtTime.split(" ")[0]);
        holder.tv_arrive.setText(addressreallList.get(i).ArriveAtTime.split(" ")[0]);

        return convertView;
    }

    static class ViewHolder {
        TextView tv_reason; // 事由
        TextView tv_set_out; // 出发
        TextView tv_arrive; // 抵达
        TextView tv_destination; // 目的地
    }
}
