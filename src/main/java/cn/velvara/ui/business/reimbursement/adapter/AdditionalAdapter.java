/*
 * Shows planned trip legs from Aeimbursement.Addressplanlist as rows of reason, destination, and
 * the date part of the departure and arrival times. A null list given to the constructor is
 * swapped for an empty one the first time getCount runs, so no rows appear. Each row is built once
 * from adapter_addition, and its TextViews are cached in a ViewHolder tag for reuse.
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
public class AdditionalAdapter extends BaseAdapter {

    private List<Aeimbursement.Addressplanlist> addressplanlList;
    private Context context;

    public AdditionalAdapter(Context context,List<Aeimbursement.Addressplanlist> addressplanlList){
        this.context = context;
        this.addressplanlList = addressplanlList;
    }

    @Override
    public int getCount() {
        // Lazy null guard: the field is replaced once, and later calls to getItem and getView read
        // the empty list.
        if (addressplanlList == null) {
            addressplanlList = new ArrayList<Aeimbursement.Addressplanlist>();
        }
        return addressplanlList.size();
    }

    @Override
    public Object getItem(int i) {
        return addressplanlList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        View convertView;
        if (view == null) {
            holder = new ViewHolder();
            // View.inflate with a null root attaches nothing; the row's layout params come from
            // the list when it is added.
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

        holder.tv_reason.setText(addressplanlList.get(i).Reason);
        // Joins country code and target with a hyphen, so CountryCode CN and Target Paris give
        // CN-Paris; a null part appears as the text null.
        holder.tv_destination.setText(addressplanlList.get(i).CountryCode+ "-"+addressplanlList.get(i).Target);// 目的地
        // Splitting on a space keeps only what precedes the first space, so a date-and-time value
        // shows its date; LeaveAtTime and ArriveAtTime must not be null.
        holder.tv_set_out.setText(addressplanlList.get(i).LeaveAtTime.split(" ")[0]);
        holder.tv_arrive.setText(addressplanlList.get(i).ArriveAtTime.split(" ")[0]);
        return convertView;
    }

    static class ViewHolder {
        TextView tv_reason; // 事由
        TextView tv_set_out; // 出发
        TextView tv_arrive; // 抵达
        TextView tv_destination; // 目的地
    }
}
