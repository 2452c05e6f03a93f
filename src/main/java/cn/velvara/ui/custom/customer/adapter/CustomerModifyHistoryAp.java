/*
 * Adapts customer modify-history items to rows of adapter_customer_modify_history, one row per
 * change. Each row shows the changed field, the old and new values, and the change time. The
 * change time is formatted by BopManagerController.handlerDate, and rows are recycled through a
 * ViewHolder stored as the tag.
 */
package cn.velvara.ui.custom.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.bopManager.BopManagerController;
import cn.velvara.ui.custom.customer.bean.CustomerInformation;

import java.util.List;

public class CustomerModifyHistoryAp extends BaseAdapter {
    private LayoutInflater inflater = null;
    private List<CustomerInformation.DataValueBean.CustomerModifyHistoryBean.DataBeanXX.ItemsBean> theList = null;

    /**
     * Keeps the caller's list by reference and has no setter. The list must be non-null, because
     * getCount calls size on it.
     */
    public CustomerModifyHistoryAp(Context context, List<CustomerInformation.DataValueBean.CustomerModifyHistoryBean.DataBeanXX.ItemsBean> theList) {
        inflater = LayoutInflater.from(context);
        this.theList = theList;
    }

    public int getCount() {
        return theList.size();
    }

    /**
     * Returns the position boxed as an Integer, not the history item.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a row and caches its four TextViews only when there is no recycled view.
        // Otherwise the holder is taken back from the row's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_customer_modify_history, parent, false);

            holder.tvChangeField = (TextView) convertView.findViewById(R.id.tvChangeField);
            holder.tvOldValue = (TextView) convertView.findViewById(R.id.tvOldValue);
            holder.tvNewValue = (TextView) convertView.findViewById(R.id.tvNewValue);
            holder.tvChangeTime = (TextView) convertView.findViewById(R.id.tvChangeTime);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CustomerInformation.DataValueBean.CustomerModifyHistoryBean.DataBeanXX.ItemsBean item = theList.get(position);

        holder.tvChangeField.setText(item.getChangeField());
        holder.tvOldValue.setText(item.getOldValue());
        holder.tvNewValue.setText(item.getNewValue());
        // Only the change time goes through handlerDate before it is shown. The field name and the
        // old and new values are shown exactly as stored.
        holder.tvChangeTime.setText(BopManagerController.handlerDate(item.getChangeTime()));

        return convertView;
    }

    /**
     * Caches the four row TextViews so lookups run once for each inflated row.
     */
    private class ViewHolder {
        public TextView tvChangeField;
        public TextView tvOldValue;
        public TextView tvNewValue;
        public TextView tvChangeTime;

    }
}
