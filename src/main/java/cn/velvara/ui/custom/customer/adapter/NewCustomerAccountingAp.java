/*
 * Shows a list of accounting-unit entries from NewCustomerDetail in an AdapterView, one row per
 * entry with SAP ID, full name, tax number and address. The list given to the constructor is kept
 * by reference, so getCount and getView always read its current contents, and caller edits show on
 * the next refresh. A row layout is inflated only when no view is offered for reuse, and its four
 * TextViews are cached in a ViewHolder kept in the view's tag.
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
 * 新建客户界面，会计单位标签
 */

public class NewCustomerAccountingAp extends BaseAdapter {
    private LayoutInflater inflater = null;
    /**
     * Must be non-null, since getCount calls size() on it and getView indexes it without a check.
     */
    private List<NewCustomerDetail.DataValueBean.AccountingUnitInfoBean.DataBeanXX> theList = null;

    public NewCustomerAccountingAp(Context context,
                                   List<NewCustomerDetail.DataValueBean.AccountingUnitInfoBean.DataBeanXX> objs) {
        this.inflater = LayoutInflater.from(context);
        this.theList = objs;
    }

    @Override
    public int getCount() {
        return theList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than the entry, so a caller that needs the bean must
        // index theList with that value.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        public TextView tvAccSAPID;
        public TextView tvAccCustomerName;
        public TextView tvAccLicenceNo;
        public TextView tvAccAdress;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // With no view to recycle, the row is inflated and its views looked up once; the holder is
        // then stored in the tag, so a recycled row skips findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_customer_acc_new,
                    parent, false);
            holder.tvAccSAPID = (TextView) convertView.findViewById(R.id.tvAccSAPID);
            holder.tvAccCustomerName = (TextView) convertView.findViewById(R.id.tvAccCustomerName);
            holder.tvAccLicenceNo = (TextView) convertView.findViewById(R.id.tvAccLicenceNo);
            holder.tvAccAdress = (TextView) convertView.findViewById(R.id.tvAccAdress);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NewCustomerDetail.DataValueBean.AccountingUnitInfoBean.DataBeanXX item = theList.get(position);
        // A null value from any getter shows as empty text, since TextView treats a null
        // CharSequence as an empty string.
        holder.tvAccSAPID.setText(item.getSAPID());
        holder.tvAccCustomerName.setText(item.getFullName());
        holder.tvAccLicenceNo.setText(item.getTaxNo());
        holder.tvAccAdress.setText(item.getAddress());
        return convertView;
    }

}
