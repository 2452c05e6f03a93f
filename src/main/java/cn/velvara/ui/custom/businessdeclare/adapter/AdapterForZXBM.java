/*
 * Lists departments, putting each Department's DEPT_NAME in the name view and its DEPT_NO in the
 * second view. Rows are recycled through a ViewHolder stored in the view tag. setList replaces the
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
import cn.velvara.ui.custom.businessdeclare.model.Department;

import java.util.List;

/**
 * 产线部门
 * 
 */
public class AdapterForZXBM extends BaseAdapter {
	private LayoutInflater inflater = null;
	private List<Department> customerList = null;

	public AdapterForZXBM(Context context, List<Department> aList) {
		inflater = LayoutInflater.from(context);
		customerList = aList;
	}

	/**
	 * Only swaps the reference; call notifyDataSetChanged afterwards so the row count and contents
	 * refresh.
	 */
	public void setList(List<Department> aList) {
		customerList = null;
		customerList = aList;
	}
   
	public int getCount() {
		return customerList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the Department.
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
			convertView = this.inflater.inflate(R.layout.adapter_for_zxbm, parent, false);
			holder.tv_customer_name = (TextView) convertView.findViewById(R.id.tv_customer_name);
			holder.tv_customer_local = (TextView) convertView.findViewById(R.id.tv_customer_local);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Both views are rewritten on every call, so recycled rows never show a previous
		// department's name or code.
		Department customer=customerList.get(position);
		holder.tv_customer_name.setText(customer.getDEPT_NAME());
		
		holder.tv_customer_local.setText(customer.getDEPT_NO());
		return convertView;

	}

	private class ViewHolder {
		public TextView tv_customer_name = null;// 部门名称
		public TextView tv_customer_local = null;// 部门编码
	}
}
