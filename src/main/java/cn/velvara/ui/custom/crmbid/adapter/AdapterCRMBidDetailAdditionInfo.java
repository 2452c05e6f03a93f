/*
 * Feeds a list view with one row per approval record, showing the participant name, a pass/fail
 * label, the end time and the approval text. The list given to the constructor is kept by
 * reference, so later changes to it appear once the adapter is refreshed. getView inflates a row
 * layout once and caches its four TextViews in a ViewHolder stored as the view's tag. It reuses
 * that holder whenever the list view hands back a recycled row.
 */
package cn.velvara.ui.custom.crmbid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.custom.businessdeclare.model.Apprinfos;

import java.util.List;

public class AdapterCRMBidDetailAdditionInfo extends BaseAdapter {

	private LayoutInflater inflater = null;
	private List<Apprinfos> theList = null;

	public AdapterCRMBidDetailAdditionInfo(Context context,
			List<Apprinfos> theListTP) {
		inflater = LayoutInflater.from(context);
		theList = theListTP;
	}

	@Override
	public int getCount() {
		return theList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself as an Integer rather than the Apprinfos element, so callers
		// that need the record must index the list themselves.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means no recycled row is available, so the layout is inflated and its
		// views looked up once; recycled rows take the holder from their tag instead.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(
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
		Apprinfos apprinfos = theList.get(position);
		holder.textApprovalerAdditionInfoCRMBid.setText(apprinfos
				.getParticipantName());
		String approveResult = apprinfos.getApproveResult();
		// Only the exact value "F" shows "通过"; any other value, including an empty string, shows
		// "不通过". Because equals is called on the result, a null approval result throws here.
		if (approveResult.equals("F")) {
			holder.textResultAdditionInfoCRMBid.setText("通过");
		} else {
			holder.textResultAdditionInfoCRMBid.setText("不通过");
		}
		holder.textTimeAdditionInfoCRMBid.setText(apprinfos.getEndTime());
		holder.textOpinionAdditionInfoCRMBid.setText(apprinfos
				.getApproveText());
		return convertView;
	}

	/**
	 * Caches a row's TextViews so rebinding a recycled row skips findViewById.
	 */
	private class ViewHolder {
		public TextView textApprovalerAdditionInfoCRMBid = null;
		public TextView textResultAdditionInfoCRMBid = null;
		public TextView textTimeAdditionInfoCRMBid = null;
		public TextView textOpinionAdditionInfoCRMBid = null;
	}
}
