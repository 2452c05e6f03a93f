/*
 * Shows one customer name per row from a list of Customer objects, recycling rows through a
 * ViewHolder kept in the view tag.
 */
package cn.velvara.ui.custom.businessdeclare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.custom.businessdeclare.model.Customer;

import java.util.List;

/**
 * 查询客户
 * 
 */
public class AdapterForCustomer extends BaseAdapter {
	private LayoutInflater inflater = null;
	private List<Customer> customerList = null;

	public AdapterForCustomer(Context context, List<Customer> aList) {
		inflater = LayoutInflater.from(context);
		customerList = aList;
	}

	/**
	 * Only replaces the list reference; the caller must call notifyDataSetChanged so the ListView
	 * picks up the new size and rows.
	 */
	public void setList(List<Customer> aList) {
		customerList = null;
		customerList = aList;
	}
   
	public int getCount() {		
		return customerList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, so callers needing the Customer must index their own list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = this.inflater.inflate(R.layout.adapter_for_customer,parent, false);
			holder.tv_customer_name = (TextView) convertView.findViewById(R.id.tv_customer_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Each call rewrites the name, so a recycled row never keeps the previous customer's text.
		Customer customer=customerList.get(position);
		holder.tv_customer_name.setText(customer.getNAME());
		return convertView;

	}

	private class ViewHolder {
		public TextView tv_customer_name = null;// 客户名称
	}
}
