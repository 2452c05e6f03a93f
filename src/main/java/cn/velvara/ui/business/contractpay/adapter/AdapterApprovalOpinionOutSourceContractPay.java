/*
 * Shows outsourced-payment approval records in the same row layout as the contract-payment
 * approval list: participant, a status label, opinion text and end time. Through
 * BaseApprovalNameClickAdapter, the override returns the getApprUserADNo value of the record at a
 * position, and getView passes each name view with its position to dealClickedTextView. A
 * ViewHolder stored as the row tag avoids repeated view lookups.
 */
package cn.velvara.ui.business.contractpay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.im.BaseApprovalNameClickAdapter;
import cn.velvara.ui.business.outsourcepay.model.OutSourcePayDetailBean;

import java.util.List;

public class AdapterApprovalOpinionOutSourceContractPay extends BaseApprovalNameClickAdapter {
	private LayoutInflater inflater = null;
	/**
	 * Shared by getCount, getView and getClickApprovalNameAccountId; a position at or beyond its
	 * size throws IndexOutOfBoundsException.
	 */
	private List<OutSourcePayDetailBean.ApprinfosBean> recordsList = null;

	@Override
	public String getClickApprovalNameAccountId(int position) {
		return recordsList.get(position).getApprUserADNo();
	}

	public AdapterApprovalOpinionOutSourceContractPay(Context context, List<OutSourcePayDetailBean.ApprinfosBean> list
			) {
		super();
		this.inflater = LayoutInflater.from(context);
		recordsList = list;
	}

	@Override
	public int getCount() {
		return recordsList.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, final ViewGroup parent) {
		ViewHolder holder = null;
		OutSourcePayDetailBean.ApprinfosBean entity = recordsList.get(position);
		// The label is "通过" only when getApproveResult equals "F"; null or any other code gives
		// "不通过".
		String state = "通过";
		if ("F".equals(entity.getApproveResult())) {
			state = "通过";
		} else {
			state = "不通过";
		}
		// A null convertView means a fresh row: inflate with the parent for layout params but
		// without attaching, then cache the four views in a holder.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listview_result_verify_item,
					parent, false);

			holder = new ViewHolder();
			holder.tv_name = (TextView) convertView
					.findViewById(R.id.tv_name);

			holder.tv_approveStatusName = (TextView) convertView
					.findViewById(R.id.tv_approveStatusName);
			holder.tv_opinion = (TextView) convertView
					.findViewById(R.id.tv_opinion);
			holder.tv_checkAtTime = (TextView) convertView
					.findViewById(R.id.tv_checkAtTime);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();

		}

		// Runs on every bind, recycled rows included, so the name view is tied to the current
		// position rather than the one it was first built for.
		dealClickedTextView(holder.tv_name, position);
		holder.tv_name.setText(entity.getParticipantName());
		holder.tv_approveStatusName.setText(state);
		holder.tv_opinion.setText(entity.getApproveText());
		holder.tv_checkAtTime.setText(entity.getEndTime());
		return convertView;
	}

	private class ViewHolder {
		public TextView tv_name = null;

		public TextView tv_approveStatusName = null;
		public TextView tv_opinion = null;
		public TextView tv_checkAtTime = null;

	}
}
