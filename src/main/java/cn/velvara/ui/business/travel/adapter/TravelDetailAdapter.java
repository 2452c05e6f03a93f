/*
 * Fills title and content rows for a detail list and adds a bottom spacer under the last row.
 * getView reuses recycled views through a ViewHolder kept in the view's tag. The tag given to the
 * constructor decides whether the content colour is set for each row from isColorChange, or left
 * as the layout's default.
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

public class TravelDetailAdapter extends CommentAdapter<TravelDetails>{
	/**
	 * Fixed by the constructor. The values 0, 2 and 4 turn off the per-row content colour.
	 */
	private int tag = 0;
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.listview_item_travel_details, null);
			holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
			holder.tv_marginBottom = (TextView) convertView.findViewById(R.id.tv_marginBottom);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		TravelDetails travelDetails = mDataSourceList.get(position);
		// For any tag other than 0, 2 or 4, the content colour is set on every row, so a recycled
		// view never keeps the colour of an earlier row. For tags 0, 2 and 4, the colour is never
		// touched.
		if (0 != tag && 2 != tag && 4 != tag) {
			holder.tv_title.setText(travelDetails.getTitleName());
			if(travelDetails.isColorChange()){
				holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.enclosure_textview_color));
			}else{
				holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.item_common_content_right));
			}
			holder.tv_content.setText(travelDetails.getContent());
		} else {
			holder.tv_title.setText(travelDetails.getTitleName());
			holder.tv_content.setText(travelDetails.getContent());
		}

		/**
		 * 如果等于列表最后一条数据则显示margin value
		 */
		if (position == mDataSourceList.size() - 1) {
			holder.tv_marginBottom.setVisibility(View.VISIBLE);
		} else {
			holder.tv_marginBottom.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	/*
	 * 保存ListView内的条目View对象
	 */
	public static class ViewHolder{
		TextView tv_title;
		TextView tv_content;
		TextView tv_marginBottom;
	}
	
	/**
	 * The tag is stored for the lifetime of the adapter, so it applies to every row.
	 */
	public TravelDetailAdapter(List<TravelDetails> dataSourceList,Context mContext,int tag) {
		super(dataSourceList, mContext);
		this.tag = tag;
	}
}
