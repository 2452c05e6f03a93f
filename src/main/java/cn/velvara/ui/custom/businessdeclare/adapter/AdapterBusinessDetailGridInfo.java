/*
 * Binds a list of approval records into rows that show approver, result, end time and opinion
 * text. getView inflates a row layout only when no recycled view is offered, caching its four
 * TextViews in a ViewHolder stored as the view's tag. It then fills those views from the record at
 * that position.
 */
package cn.velvara.ui.custom.businessdeclare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.custom.businessdeclare.model.Apprinfos;

import java.util.List;

public class AdapterBusinessDetailGridInfo extends BaseAdapter {

	private LayoutInflater inflater = null;
	private List<Apprinfos> theList = null;

	public AdapterBusinessDetailGridInfo(Context context, List<Apprinfos> aList) {
		inflater = LayoutInflater.from(context);
		theList = aList;
	}

	@Override
	public int getCount() {
		return theList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the Apprinfos record, so callers of getItem get
		// an Integer.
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
			convertView = this.inflater.inflate(
					R.layout.adapter_crm_bid_detail_addition_info, parent,
					false);
			holder.textApprovalerAdditionInfoCRMBid = (TextView) convertView
					.findViewById(R.id.textApprovalerAdditionInfoCRMBid);
			holder.textResultAdditionInfoCRMBid = (TextView) convertView
					.findViewById(R.id.textResultAdditionInfoCRMBid);
			holder.textTimeAdditionInfoCRMBid = (TextView) convertView
					.findViewById(R.id.textTimeAdditionInfoCRMBid);
			holder.textOpinionAdditionInfoCRMBid = (TextView) convertView
					.findViewById(R.id.textOpinionAdditionInfoCRMBid);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Apprinfos houseDetail = theList.get(position);
		holder.textApprovalerAdditionInfoCRMBid.setText(houseDetail
				.getParticipantName());
		// Only an approve result equal to "F" shows 通过 (passed), and any other value shows 不通过.
		// The result must be non-null because equals is called on it.
		if (houseDetail.getApproveResult().equals("F")) {
			holder.textResultAdditionInfoCRMBid.setText("通过");
		} else {
			holder.textResultAdditionInfoCRMBid.setText("不通过");
		}
		holder.textTimeAdditionInfoCRMBid.setText(houseDetail.getEndTime());
		holder.textOpinionAdditionInfoCRMBid.setText(houseDetail
				.getApproveText());
		return convertView;

	}

	/**
	 * Holds the four row TextViews so that a recycled row skips the findViewById lookups.
	 */
	private class ViewHolder {
		public TextView textApprovalerAdditionInfoCRMBid = null;// 审批人
		public TextView textResultAdditionInfoCRMBid = null;// 结果
		public TextView textTimeAdditionInfoCRMBid = null;// 审批时间
		public TextView textOpinionAdditionInfoCRMBid = null;// 明细

	}
}
