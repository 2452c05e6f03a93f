/*
 * Shows CRMHigherUnit entries, each row holding a unit name and a second name, using
 * BasicAdapter's list and getItem. Rows are recycled through a ViewHolder tag. setList replaces
 * the list without refreshing the view.
 */
package cn.velvara.ui.custom.crmbid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.custom.customer.bean.CRMHigherUnit;

import java.util.ArrayList;

public class AdapterForHigherUnit extends BasicAdapter<CRMHigherUnit>{
    
	private LayoutInflater inflater = null;
	private Context context;
	public AdapterForHigherUnit(ArrayList<CRMHigherUnit> list,Context context) {
		super(list);
		inflater = inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.adapter_higher_unit_layout, parent, false);
			holder = new ViewHolder();
			holder.tv_customer_name = (TextView)convertView.findViewById(R.id.tv_customer_name);
			holder.tv_higher_unit = (TextView)convertView.findViewById(R.id.tv_higher_unit);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		// The cast requires getItem to return the CRMHigherUnit at this position.
		CRMHigherUnit unit = (CRMHigherUnit)getItem(position);
		// The view with id tv_higher_unit gets getNAME(), while the view with id tv_customer_name
		// gets getCSTM_MANAGER_NAME().
		holder.tv_higher_unit.setText(unit.getNAME());
		holder.tv_customer_name.setText(unit.getCSTM_MANAGER_NAME());
		return convertView;
	}
	/**
	 * Replaces only the reference; the caller must call notifyDataSetChanged for the new entries
	 * to appear.
	 */
	public void setList(ArrayList<CRMHigherUnit> list){
		this.list = list;
	}
	class ViewHolder{
		TextView tv_customer_name, tv_higher_unit;
	}
}
