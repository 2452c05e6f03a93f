/*
 * Shows the approval history of a reimbursement as read-only list rows: fee type name, approver,
 * status name, check time and opinion for each record. Rows are inflated once and reused through a
 * holder kept in the view tag. The check time is cut at its first space, so only the part before
 * it is shown.
 */
package cn.velvara.ui.business.reimbursement.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.reimbursement.modle.Aeimbursement;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：报销申请
 * 说明：历史审核的适配
 */
public class ActualHistoryAdapter extends BaseAdapter {
	/**
	 * Used only to inflate the row layout.
	 */
	private Context context;
	private List<Aeimbursement.Historyrecord> historyOpinionList;

	/**
	 * The list is stored as passed. A null list is accepted and becomes an empty one on the first
	 * getCount call.
	 */
	public ActualHistoryAdapter(Context context, List<Aeimbursement.Historyrecord> list) {
		super();
		this.context = context;
		this.historyOpinionList = list;
	}

	@Override
	public int getCount() {
		// Replacing null here lets the list view ask for the count safely. The other methods then
		// index this same field.
		if (historyOpinionList == null) {
			historyOpinionList = new ArrayList<Aeimbursement.Historyrecord>();
		}
		return historyOpinionList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the history record itself for the given position.
		return historyOpinionList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, not taken from the records.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 历史审核
		ViewHolder holder = null;
		// Inflation and the five view lookups happen only for a new row. A recycled row reuses the
		// holder from its tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context,
					R.layout.adapter_actual_history, null);
			holder.tv_feeTypeName = (TextView) convertView
					.findViewById(R.id.tv_feeTypeName);// 审核名称
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);// 审核人
			holder.tv_approveStatusName = (TextView) convertView
					.findViewById(R.id.tv_approveStatusName);// 审核状态
			holder.tv_checkAtTime = (TextView) convertView
					.findViewById(R.id.tv_checkAtTime);// 审核时间
			holder.tv_opinion = (TextView) convertView
					.findViewById(R.id.tv_opinion);// 审核意见
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Each cell is rewritten on every bind, so a recycled row never keeps text from an earlier
		// record.
		holder.tv_feeTypeName
				.setText(historyOpinionList.get(position).FeeTypeName);// 审核名称
		holder.tv_name
				.setText(historyOpinionList.get(position).CheckByUserName);// 审核人
		holder.tv_approveStatusName
				.setText(historyOpinionList.get(position).ApproveStatusName);// 审核状态
		// CheckAtTime must be non-null. Element 0 of the split is the text before the first space,
		// or the whole value when it has no space, so "A B" shows "A".
		holder.tv_checkAtTime
				.setText(historyOpinionList.get(position).CheckAtTime
						.split(" ")[0]);// 审核时间
		holder.tv_opinion.setText(historyOpinionList.get(position).Opinion);// 审核意见

		return convertView;
	}

	/**
	 * One holder is made per inflated row and stays attached to it as the view tag.
	 */
	static class ViewHolder {
		// 历史审核
		TextView tv_feeTypeName;// 审核名称
		TextView tv_name;// 审核人
		TextView tv_approveStatusName;// 审核状态
		TextView tv_checkAtTime;// 审核时间
		TextView tv_opinion;// 审核意见
		TextView tv_reimburseCode;

	}
}
