/*
 * Renders contract-payment approval records as rows of listview_result_verify_item, each showing
 * the participant, a status label derived from getApproveResult, the opinion text and the end
 * time. It extends BaseApprovalNameClickAdapter: the override returns a row's getApprUserADNo
 * value, and each name view is passed with its position to dealClickedTextView. Rows are recycled
 * through a ViewHolder kept as the view's tag.
 */
package cn.velvara.ui.business.contractpay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.im.BaseApprovalNameClickAdapter;
import cn.velvara.ui.business.contractpay.model.ContractPayDetail;

import java.util.List;

public class AdapterApprovalOpinionContractPay extends
		BaseApprovalNameClickAdapter {
	private LayoutInflater inflater = null;
	/**
	 * Kept by reference from the constructor; getCount, getView and the account-id lookup all
	 * index it, so a null list throws on first use.
	 */
	private List<ContractPayDetail.ApprinfosBean> recordsList = null;
	
	
	@Override
	public String getClickApprovalNameAccountId(int position) {
		return recordsList.get(position).getApprUserADNo();
	}


	public AdapterApprovalOpinionContractPay(Context context, List<ContractPayDetail.ApprinfosBean> list) {
		super();
		inflater = LayoutInflater.from(context);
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
		ContractPayDetail.ApprinfosBean entity = recordsList.get(position);
		// A result of "F" yields "通过"; any other value, including null, yields "不通过". Calling
		// equals on the literal keeps a null result from throwing.
		String state = "通过";
		if ("F".equals(entity.getApproveResult())) {
			state = "通过";
		} else {
			state = "不通过";
		}
		
		// Only a new row inflates the layout and finds its views; a recycled row reuses its tagged
		// holder, so every text below is reset on each call to replace the previous row's data.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listview_result_verify_item, parent, false);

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
		
		// The base class gets the name view and this row's position before the name text is
		// written.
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
