/*
 * Adapts CustomerDetail.Cstmlinkman contact entries to rows of adapter_for_customer_detail. Each
 * row shows the name, department, post, email, business phone and phone. Rows are recycled through
 * a ViewHolder stored as the tag, and the list is fixed when the adapter is built.
 */
package cn.velvara.ui.custom.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.custom.customer.bean.CustomerDetail;

import java.util.List;

public class AdapterForCustomerDetail extends BaseAdapter {
    private LayoutInflater inflater = null;
    private List<CustomerDetail.Cstmlinkman> theList = null;

    /**
     * Keeps the caller's list by reference and has no setter. The list must be non-null, because
     * getCount calls size on it.
     */
    public AdapterForCustomerDetail(Context context, List<CustomerDetail.Cstmlinkman> theList) {
        inflater = LayoutInflater.from(context);
        this.theList = theList;
    }

    public int getCount() {
        return theList.size();
    }

    /**
     * Returns the position boxed as an Integer, not the contact entry.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a new row and caches its six TextViews only when convertView is null. Otherwise
        // the holder is reused from the row's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_for_customer_detail, parent, false);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_department = (TextView) convertView.findViewById(R.id.tv_department);
            holder.tv_job = (TextView) convertView.findViewById(R.id.tv_job);
            holder.tv_email = (TextView) convertView.findViewById(R.id.tv_email);
            holder.tv_tel = (TextView) convertView.findViewById(R.id.tv_tel);
            holder.tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CustomerDetail.Cstmlinkman item = theList.get(position);
        holder.tv_name.setText(item.getDict_name());
        holder.tv_department.setText(item.getDict_dept());
        holder.tv_job.setText(item.getDict_post());
        holder.tv_email.setText(item.getDict_email());
        // tv_tel shows the business phone field and tv_phone shows the phone field.
        holder.tv_tel.setText(item.getDict_busphone());
        holder.tv_phone.setText(item.getDict_phone());
        return convertView;
    }

    /**
     * Caches the six row TextViews so findViewById runs once for each inflated row.
     */
    private class ViewHolder {
        public TextView tv_name = null;
        public TextView tv_department = null;
        public TextView tv_job = null;
        public TextView tv_email = null;
        public TextView tv_tel = null;
        public TextView tv_phone = null;
    }

}
