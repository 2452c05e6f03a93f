/*
 * Fills one list row for each history record, showing its fee type, the name of the user who
 * checked it, the approval status, the check time and the opinion. getView inflates the row layout
 * only when no view is recycled. It caches the text views in a ViewHolder kept as the view's tag,
 * then copies the record's fields into them.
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

public class TravelHistoryOpinionAdapter extends CommentAdapter<TravelDetails.HistoryRecordList>{

	/**
	 * The list and the context are handed to CommentAdapter and read back as mDataSourceList and
	 * mContext.
	 */
	public TravelHistoryOpinionAdapter(List<TravelDetails.HistoryRecordList> dataSourceList, Context mContext) {
		super(dataSourceList, mContext);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Recycled views carry their ViewHolder in their tag, so the layout is inflated and
		// searched only for new rows.
		if(convertView == null){
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.listview_history_item, null);
			holder.tv_feeTypeName = (TextView) convertView.findViewById(R.id.tv_feeTypeName);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_approveStatusName = (TextView) convertView.findViewById(R.id.tv_approveStatusName);
			holder.tv_checkAtTime = (TextView) convertView.findViewById(R.id.tv_checkAtTime);
			holder.tv_opinion = (TextView) convertView.findViewById(R.id.tv_opinion);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Every field is set on every row, so nothing from a recycled row is left showing.
		TravelDetails.HistoryRecordList record = mDataSourceList.get(position);
		holder.tv_feeTypeName.setText(record.FeeTypeName);
		// This field takes the name of the user who checked the record.
		holder.tv_name.setText(record.CheckByUserName);
		holder.tv_approveStatusName.setText(record.ApproveStatusName);
		holder.tv_checkAtTime.setText(record.CheckAtTime);
		holder.tv_opinion.setText(record.Opinion);
		return convertView;
	}

	/*
	 * 保存ListView内的条目View对象
	 */
	static class ViewHolder{
		TextView tv_feeTypeName;
		TextView tv_name;
		TextView tv_reimburseCode;
		TextView tv_approveStatusName;
		TextView tv_checkAtTime;
		TextView tv_opinion;
	}
}
