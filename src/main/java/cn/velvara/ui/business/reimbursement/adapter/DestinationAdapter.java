/*
 * Lists the destinations of a TravelApplication, one row per Address, showing start and end dates,
 * destination and reason. A null address list becomes an empty ArrayList in getCount, giving no
 * rows. Rows come from listview_destination and are inflated only when nothing is recycled. Their
 * TextViews are kept in a ViewHolder tag, and each bind rewrites all four texts.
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
 * 目的地列表
 */
public class DestinationAdapter extends BaseAdapter {

    private Context context;
    private List<TravelApplication.Address> addressList;

    public DestinationAdapter(Context context, List<TravelApplication.Address> addressList) {
        this.context = context;
        this.addressList = addressList;
    }

    @Override
    public int getCount() {
        // Swapping null for an empty list keeps the count at zero, and the field stays non-null
        // for getItem and getView afterwards.
        if (addressList == null) {
            addressList = new ArrayList<TravelApplication.Address>();
        }
        return addressList.size();
    }

    @Override
    public Object getItem(int position) {
        return addressList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            // Null root: nothing is attached here, and the list supplies layout params when it
            // adds the row.
            view = View.inflate(context, R.layout.listview_destination, null);
            holder.tv_start_date = (TextView) view.findViewById(R.id.tv_start_date);    //起始日期
            holder.tv_end_date = (TextView) view.findViewById(R.id.tv_end_date);    //返回日期
            holder.tv_destination = (TextView) view.findViewById(R.id.tv_destination);  //目的地
            holder.tv_reason = (TextView) view.findViewById(R.id.tv_reason);    //事由
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // LeaveAtTime and ArriveAtTime go through HandlerDataUtils.handlerDate for display rather
        // than the space split the address adapters use.
        holder.tv_start_date.setText(HandlerDataUtils.handlerDate(addressList.get(position).LeaveAtTime));
        holder.tv_end_date.setText(HandlerDataUtils.handlerDate(addressList.get(position).ArriveAtTime));
        // Destination text is country code, hyphen, target; for CountryCode DE and Target Berlin
        // the row shows DE-Berlin.
        holder.tv_destination.setText(addressList.get(position).CountryCode + "-" + addressList.get(position).Target);
        holder.tv_reason.setText(addressList.get(position).Reason);
        return view;
    }

    static class ViewHolder {
        TextView tv_start_date;
        TextView tv_end_date;
        TextView tv_destination;
        TextView tv_reason;
    }
}
