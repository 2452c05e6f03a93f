/*
 * Shows the DICT_NAME of each sales-cycle dictionary entry, one per row, reusing the customer row
 * layout. SalesCycleActivity binds it over the same list it uses for click lookups.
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
 * 销售周期
 * 
 */
public class AdapterForSalesCycle extends BaseAdapter {
	private LayoutInflater inflater = null;
	private List<BusinessDeclareHelper.Dict> li = null;

	public AdapterForSalesCycle(Context context, List<BusinessDeclareHelper.Dict> aList) {
		inflater = LayoutInflater.from(context);
		li = aList;
	}

	/**
	 * Swaps the list reference only; a notifyDataSetChanged call is still needed for the ListView
	 * to redraw.
	 */
	public void setList(List<BusinessDeclareHelper.Dict> aList) {
		li = null;
		li = aList;
	}
   
	public int getCount() {
		return li.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the Dict entry.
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
		// Reads DICT_NAME only; the DICT_OID that SalesCycleActivity returns on a tap is not shown
		// in the row.
		BusinessDeclareHelper.Dict customer = li.get(position);
		holder.tv_customer_name.setText(customer.getDICT_NAME());
		return convertView;

	}

	private class ViewHolder {
		public TextView tv_customer_name = null;
	}
}
