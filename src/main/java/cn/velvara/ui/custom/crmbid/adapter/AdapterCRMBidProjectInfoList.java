/*
 * Feeds a list view from a list of string maps, one row per map, reading the keys Name, Price,
 * GrossMoney, Gross and Have into five TextViews. Price and GrossMoney pass through
 * MoneyFormatUtil.formatMoney before display, while the other three are shown as stored. Row 0
 * gets its own text colours, and every later row gets another set. Views are recycled through a
 * ViewHolder tag, so each bind overwrites both the text and the colours of all five views.
 */
package cn.velvara.ui.custom.crmbid.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.util.MoneyFormatUtil;

import java.util.HashMap;
import java.util.List;

public class AdapterCRMBidProjectInfoList extends BaseAdapter {

	private Context mContext = null;
	private LayoutInflater inflater = null;
	private List<HashMap<String, String>> mapList = null;

	public AdapterCRMBidProjectInfoList(Context context,
			List<HashMap<String, String>> list) {
		mContext = context;
		mapList = list;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mapList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the map, so callers needing the row's data must index
		// the list themselves.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.adapter_crm_bid_project_info_list, parent, false);
			holder = new ViewHolder();
			holder.textVProjectInfoNameCRMBid = (TextView) convertView
					.findViewById(R.id.textVProjectInfoNameCRMBid);
			holder.textVProjectInfoPriceCRMBid = (TextView) convertView
					.findViewById(R.id.textVProjectInfoPriceCRMBid);
			holder.textVProjectInfoGrossMoneyCRMBid = (TextView) convertView
					.findViewById(R.id.textVProjectInfoGrossMoneyCRMBid);
			holder.textVProjectInfoGrossCRMBid = (TextView) convertView
					.findViewById(R.id.textVProjectInfoGrossCRMBid);
			holder.textVHaveCRMBid = (TextView) convertView
					.findViewById(R.id.textVHaveCRMBid);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A map missing the Name, Gross or Have key returns null from get, and TextView displays
		// that as empty text.
		HashMap<String, String> map = mapList.get(position);
		holder.textVProjectInfoNameCRMBid.setText(map.get("Name"));
		holder.textVProjectInfoPriceCRMBid.setText(MoneyFormatUtil
				.formatMoney(map.get("Price")));
		holder.textVProjectInfoGrossMoneyCRMBid.setText(MoneyFormatUtil
				.formatMoney(map.get("GrossMoney")));
		holder.textVProjectInfoGrossCRMBid.setText(map.get("Gross"));
		holder.textVHaveCRMBid.setText(map.get("Have"));
		// Position 0 is styled apart from the other rows. Both branches set all five colours,
		// because a recycled view could otherwise keep the colours of whichever row it showed
		// before.
		if(position == 0){
			holder.textVProjectInfoNameCRMBid.setTextColor(Color
					.parseColor("#333333"));
			holder.textVProjectInfoGrossCRMBid.setTextColor(Color
					.parseColor("#333333"));
			holder.textVHaveCRMBid.setTextColor(Color
					.parseColor("#333333"));
			holder.textVProjectInfoPriceCRMBid.setTextColor(Color
					.parseColor("#333333"));
			holder.textVProjectInfoGrossMoneyCRMBid.setTextColor(Color
					.parseColor("#333333"));
		}else{
			// Later rows use grey for the three text columns and a separate accent colour for the
			// two money columns.
			holder.textVProjectInfoNameCRMBid.setTextColor(Color
					.parseColor("#666666"));
			holder.textVProjectInfoGrossCRMBid.setTextColor(Color
					.parseColor("#666666"));
			holder.textVHaveCRMBid.setTextColor(Color
					.parseColor("#666666"));
			holder.textVProjectInfoPriceCRMBid.setTextColor(Color
					.parseColor("#FF0072"));
			holder.textVProjectInfoGrossMoneyCRMBid.setTextColor(Color
					.parseColor("#FF0072"));
		}
		return convertView;
	}

	private class ViewHolder {
		public TextView textVProjectInfoNameCRMBid = null;
		public TextView textVProjectInfoPriceCRMBid = null;
		public TextView textVProjectInfoGrossMoneyCRMBid = null;
		public TextView textVProjectInfoGrossCRMBid = null;
		public TextView textVHaveCRMBid = null;
	}
}
