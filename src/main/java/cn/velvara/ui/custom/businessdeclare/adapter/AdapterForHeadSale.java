/*
 * Lists sales owners, each row showing the XSFZR entry's FZRMC in the name view and its FZRBM in
 * the second view. Rows are recycled through a ViewHolder kept in the view tag. setList swaps the
 * backing list without notifying the ListView.
 */
package cn.velvara.ui.custom.businessdeclare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.custom.businessdeclare.model.BusinessDeclareHelper;

import java.util.List;

/**
 * 销售负责人
 * 
 */
public class AdapterForHeadSale extends BaseAdapter {
	private LayoutInflater inflater = null;
	private List<BusinessDeclareHelper.XSFZR> customerList = null;

	public AdapterForHeadSale(Context context, List<BusinessDeclareHelper.XSFZR> aList) {
		inflater = LayoutInflater.from(context);
		customerList = aList;
	}

	/**
	 * After calling this, notifyDataSetChanged is needed; getCount reads the new list's size at
	 * once.
	 */
	public void setList(List<BusinessDeclareHelper.XSFZR> aList) {
		customerList = null;
		customerList = aList;
	}
   
	public int getCount() {
		return customerList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the XSFZR entry.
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
			convertView = this.inflater.inflate(R.layout.adapter_for_head_sale, parent, false);
			holder.tv_customer_name = (TextView) convertView.findViewById(R.id.tv_customer_name);
			holder.tv_customer_local = (TextView) convertView.findViewById(R.id.tv_customer_local);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Both text views are overwritten on every call, so recycled rows carry no stale owner
		// data.
		BusinessDeclareHelper.XSFZR customer=customerList.get(position);
		holder.tv_customer_name.setText(customer.getFZRMC());
		holder.tv_customer_local.setText(customer.getFZRBM());
		return convertView;

	}

	private class ViewHolder {
		public TextView tv_customer_name = null;
		public TextView tv_customer_local = null;
	}
}
