/*
 * Fills one list row for each destination entry of a trip, showing its leave time, arrive time,
 * place and reason. getView inflates the row layout only when no view is recycled, and caches its
 * four text views in a ViewHolder kept as the view's tag. After that it binds the fields of the
 * entry at the given position.
 */
package cn.velvara.ui.business.travel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.CommentAdapter;
import cn.velvara.ui.business.travel.model.TravelDetails;

import java.util.List;

public class TravelDestinationDetail extends CommentAdapter<TravelDetails.AddressListInfo>{

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled view already carries its ViewHolder in its tag, so inflating and findViewById
		// run only for new rows.
		if(convertView == null){
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.listview_destination_travel, null);
			holder.tv_start_date = (TextView) convertView.findViewById(R.id.tv_start_date);
			holder.tv_end_date = (TextView) convertView.findViewById(R.id.tv_end_date);
			holder.tv_destination = (TextView) convertView.findViewById(R.id.tv_destination);
			holder.tv_reason = (TextView) convertView.findViewById(R.id.tv_reason);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		TravelDetails.AddressListInfo addressInfo = mDataSourceList.get(position);
		holder.tv_start_date.setText(addressInfo.LeaveAtTime);
		holder.tv_end_date.setText(addressInfo.ArriveAtTime);
		// The place is built as CountryCode, a dash, then Target. For example "CN" and "Shanghai"
		// give "CN-Shanghai". A null field is joined as the text "null".
		holder.tv_destination.setText(addressInfo.CountryCode+"-"+addressInfo.Target);
		holder.tv_reason.setText(addressInfo.Reason);
		return convertView;
	}

	/*
	 * 保存ListView内的条目View对象
	 */
	static class ViewHolder{
		TextView tv_start_date;
		TextView tv_end_date;
		TextView tv_destination;
		TextView tv_reason;
	}
	
	/**
	 * The list and the context are handed to CommentAdapter, which getView reads as
	 * mDataSourceList and mContext.
	 */
	public TravelDestinationDetail(List<TravelDetails.AddressListInfo> dataSourceList, Context mContext) {
		super(dataSourceList, mContext);
	}

}
