/*
 * Adapts CustomerManager customer data beans to rows of adapter_customer_managerinfo. Each row
 * shows the full name, rating, customer type, market type, industry type and sales sub-department.
 * Rows are recycled through a ViewHolder stored as the tag, and the list is fixed when the adapter
 * is built.
 */
package cn.velvara.ui.custom.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.custom.customer.bean.CustomerManager;

import java.util.List;

/**
 * 客户基础信息的adapter
 */
public class CustomerManagerInfoAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private List<CustomerManager.DataValueBean.CustomerBean.DataBean> theList = null;

    /**
     * Keeps the caller's list by reference with no setter. The list must be non-null, because
     * getCount calls size on it.
     */
    public CustomerManagerInfoAdapter(Context context, List<CustomerManager.DataValueBean.CustomerBean.DataBean> theList) {
        inflater = LayoutInflater.from(context);
        this.theList = theList;
    }

    public int getCount() {
        return theList.size();
    }

    /**
     * Returns the position boxed as an Integer, not the data bean.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a row and caches its six TextViews only when convertView is null. A recycled
        // row gets its holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_customer_managerinfo, parent, false);

            holder.mTvCustomerFullName = (TextView) convertView.findViewById(R.id.mTvCustomerFullName);
            holder.mTvCustomerRating = (TextView) convertView.findViewById(R.id.mTvCustomerRating);
            holder.mTvCustomerType = (TextView) convertView.findViewById(R.id.mTvCustomerType);
            holder.mTvMarketType = (TextView) convertView.findViewById(R.id.mTvMarketType);
            holder.mTvIndustryType = (TextView) convertView.findViewById(R.id.mTvIndustryType);
            holder.mTvManagerArea = (TextView) convertView.findViewById(R.id.mTvManagerArea);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CustomerManager.DataValueBean.CustomerBean.DataBean item = theList.get(position);

        holder.mTvCustomerFullName.setText(item.getFullName());
        // The rating is shown as stored. The three type columns use their *Text fields, and the
        // manager-area column shows getSaleSubDept.
        holder.mTvCustomerRating.setText(item.getCustomerRating());
        holder.mTvCustomerType.setText(item.getCustomerTypeText());
        holder.mTvMarketType.setText(item.getMarketTypeText());
        holder.mTvIndustryType.setText(item.getIndustryTypeText());
        holder.mTvManagerArea.setText(item.getSaleSubDept());

        return convertView;
    }

    /**
     * Caches the six row TextViews so findViewById runs once for each inflated row.
     */
    private class ViewHolder {
        public TextView mTvCustomerFullName;
        public TextView mTvCustomerRating;
        public TextView mTvCustomerType;
        public TextView mTvMarketType;
        public TextView mTvIndustryType;
        public TextView mTvManagerArea;

    }
}
