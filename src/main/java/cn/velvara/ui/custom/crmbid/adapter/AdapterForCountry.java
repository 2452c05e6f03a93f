/*
 * Shows CRMCountry entries as single-line rows of dictionary names, on top of BasicAdapter, which
 * holds the list and supplies getItem. getView inflates adapter_country_layout only when there is
 * no row to recycle, keeping the TextView in a ViewHolder tag.
 */
package cn.velvara.ui.custom.crmbid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.custom.customer.bean.CRMCountry;

import java.util.ArrayList;

public class AdapterForCountry extends BasicAdapter<CRMCountry> {

	private LayoutInflater inflater = null;
	private Context context;
	public AdapterForCountry(ArrayList<CRMCountry> list,Context context) {
		super(list);
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.adapter_country_layout, parent, false);
			holder = new ViewHolder();
			holder.tv_country = (TextView)convertView.findViewById(R.id.tv_country);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		// The cast requires BasicAdapter's getItem to return the CRMCountry at this position.
		CRMCountry country = (CRMCountry)getItem(position);
		holder.tv_country.setText(country.getDICT_NAME());
		return convertView;
	}
	/**
	 * Only swaps the list reference and triggers no refresh, so notifyDataSetChanged must follow
	 * for the ListView to show the new list.
	 */
	public void setList(ArrayList<CRMCountry> list){
		this.list = list;
	}
	class ViewHolder{
		TextView tv_country;
	}
}
