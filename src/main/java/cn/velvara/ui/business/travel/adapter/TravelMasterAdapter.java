/*
 * Fills title and content rows for a trip request form. Each row's top and bottom divider views
 * are shown or hidden by the row's place in the list. The content colour depends on the row
 * position and on the tag given to the constructor. getView reuses recycled views through a
 * ViewHolder kept in the view's tag. The two colours are looked up once, when the adapter is
 * built.
 */
package cn.velvara.ui.business.travel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.CommentAdapter;
import cn.velvara.ui.business.travel.model.MasterDataInfo;

import java.util.List;

public class TravelMasterAdapter extends CommentAdapter<MasterDataInfo> {
	/**
	 * Fixed by the constructor and read in getView for each row.
	 */
	private int mTag = 0;
	/**
	 * Resolved colour values, not resource ids, so they can be passed straight to setTextColor.
	 */
	private int cannotEditColor = 0;
	private int editColor = 0;
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.listview_item_travel_request_data, null);
			holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
			holder.view_top = convertView.findViewById(R.id.view_top);
			holder.view_bottom = convertView.findViewById(R.id.view_bottom);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		MasterDataInfo data = mDataSourceList.get(position);
		
		// Every row except the first shows the top divider.
		if(position != 0){
			holder.view_top.setVisibility(View.VISIBLE);
		}else{
			holder.view_top.setVisibility(View.GONE);
		}
		
		// Only the last row shows the bottom divider. With a single row, position 0 is also the
		// last row, so it shows the bottom divider and hides the top one.
		if(position == mDataSourceList.size() - 1){
			holder.view_bottom.setVisibility(View.VISIBLE);
		}else{
			holder.view_bottom.setVisibility(View.GONE);
		}
		
		// With mTag 0, positions 0, 1 and 2 get the cannotEdit colour. Other rows and tags get
		// the edit colour.
		if(mTag == 0 && position < 3){
			// Both branches set a colour, so a recycled view never keeps the colour of another
			// row.
			holder.tv_content.setTextColor(cannotEditColor);
		}else{
			holder.tv_content.setTextColor(editColor);
		}
		
		holder.tv_title.setText(data.getEmployeeTitle());
		holder.tv_content.setText(data.getEmployeeInfo());
		return convertView;
	}

	/*
	 * 保存ListView内的条目View对象
	 */
	public static class ViewHolder{
		TextView tv_title;
		TextView tv_content;
		View view_top;
		View view_bottom;
	}
	
	public TravelMasterAdapter(List<MasterDataInfo> dataSourceList,Context mContext,int tag) {
		super(dataSourceList, mContext);
		this.mTag = tag;
		// The colours are looked up here once, instead of on every getView call.
		cannotEditColor = mContext.getResources().getColor(R.color.content_text_color_level_one);
		editColor = mContext.getResources().getColor(R.color.title_text_color_level_two);
	}
}
