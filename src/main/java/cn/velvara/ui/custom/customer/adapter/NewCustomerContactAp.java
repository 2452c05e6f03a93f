/*
 * Shows customer-contact entries from NewCustomerDetail in an AdapterView, one row per contact
 * with name, department, post, telephone, mobile phone and email. It uses the same holder pattern
 * as the accounting-unit adapter. The caller's list is kept by reference. A new row is inflated
 * only when none is offered for reuse, and its six TextViews are cached in a ViewHolder held in
 * the view's tag. Recycled rows read that holder back.
 */
package cn.velvara.ui.custom.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.custom.customer.bean.NewCustomerDetail;

import java.util.List;

/**
 * 新建客户界面，客户联系人
 */

public class NewCustomerContactAp extends BaseAdapter {
    private LayoutInflater inflater = null;
    /**
     * Must be non-null: getCount and getView use it directly, and edits the caller makes to it
     * appear on the next refresh.
     */
    private List<NewCustomerDetail.DataValueBean.CustomerContactorBean.DataBean> theList = null;

    public NewCustomerContactAp(Context context,
                                List<NewCustomerDetail.DataValueBean.CustomerContactorBean.DataBean> objs) {
        this.inflater = LayoutInflater.from(context);
        this.theList = objs;
    }

    @Override
    public int getCount() {
        return theList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the contact bean, so callers reach the bean through
        // theList with that index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        public TextView tvContactorName;
        public TextView tvDepartmentName;
        public TextView tvPost;
        public TextView tvTelePhone;
        public TextView tvMobilePhone;
        public TextView tvEmail;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_customer_contact_new,
                    parent, false);
            holder.tvContactorName = (TextView) convertView.findViewById(R.id.tvContactorName);
            holder.tvDepartmentName = (TextView) convertView.findViewById(R.id.tvDepartmentName);
            holder.tvPost = (TextView) convertView.findViewById(R.id.tvPost);
            holder.tvTelePhone = (TextView) convertView.findViewById(R.id.tvTelePhone);
            // The tag holds a reference to the holder object, so fields assigned after this call
            // are still seen when the holder is read back, and the later setTag calls store the
            // same object again.
            convertView.setTag(holder);
            holder.tvMobilePhone = (TextView) convertView.findViewById(R.id.tvMobilePhone);
            convertView.setTag(holder);
            holder.tvEmail = (TextView) convertView.findViewById(R.id.tvEmail);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NewCustomerDetail.DataValueBean.CustomerContactorBean.DataBean item = theList.get(position);
        // Any null field shows as empty text, since TextView treats a null CharSequence as an
        // empty string.
        holder.tvContactorName.setText(item.getContactorName());
        holder.tvDepartmentName.setText(item.getDepartmentName());
        holder.tvPost.setText(item.getPost());
        holder.tvTelePhone.setText(item.getTelePhone());
        holder.tvMobilePhone.setText(item.getMobilePhone());
        holder.tvEmail.setText(item.getEmail());
        return convertView;
    }

}
