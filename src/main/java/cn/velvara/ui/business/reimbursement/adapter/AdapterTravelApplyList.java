/*
 * Feeds a ListView with one row per BeanTravelApplyListItem. Each row shows the reimbursement
 * code, the employee, the formatted cost, a project or cost-center code, the reason and the
 * approval status name. The caller's list is held by reference, so getCount and getView read it
 * live after the caller changes it and notifies the adapter. getView inflates a row only when no
 * recycled view is offered and caches its TextViews in a ViewHolder stored as the view's tag.
 * Every call rewrites the values, so a reused row never keeps another item's text.
 */
package cn.velvara.ui.business.reimbursement.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.travel.model.BeanTravelApplyListItem;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

/**
 * 报销列表 Adapter
 */
public class AdapterTravelApplyList extends BaseAdapter {
	/**
	 * Kept for the string resource lookups in getView; the inflater below is built from the same
	 * context.
	 */
	private Context mContext = null;
	private LayoutInflater inflater = null;
	/**
	 * Not copied: the caller's list backs every row.
	 */
	private List<BeanTravelApplyListItem> itemList = null;

	public AdapterTravelApplyList(Context mContext,
			List<BeanTravelApplyListItem> _itemlist) {
		this.mContext = mContext;
		inflater = LayoutInflater.from(mContext);
		itemList = _itemlist;
	}

	@Override
	public int getCount() {
		return itemList.size();
	}

	/**
	 * Returns the boxed position, the same number getItemId gives, not the list element.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 修改里面的相应内容
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Rows are recycled. A new view is inflated and its children are looked up once, while a
		// reused view brings its holder back from the tag.
		if (convertView == null) {
			// Passing parent with attachToRoot false lets the row take its layout params from the
			// list without being added to it; the ListView adds it itself.
			convertView = inflater.inflate(
					R.layout.adapter_travel_apply_list, parent, false);
			holder = new ViewHolder();
			holder.textApplyCodeTravelApplyListLeft = (TextView) convertView
					.findViewById(R.id.textApplyCodeTravelApplyListLeft);
			holder.textApplyCodeTravelApplyListRight = (TextView) convertView
					.findViewById(R.id.textApplyCodeTravelApplyListRight);
			holder.textEmployeeNameTravelApplyListLeft = (TextView) convertView
					.findViewById(R.id.textEmployeeNameTravelApplyListLeft);
			holder.textEmployeeNameTravelApplyListRight = (TextView) convertView
					.findViewById(R.id.textEmployeeNameTravelApplyListRight);
			holder.textMoneyTravelApplyListRight = (TextView) convertView
					.findViewById(R.id.textMoneyTravelApplyListRight);
			holder.textProjectCodeTravelApplyListLeft = (TextView) convertView
					.findViewById(R.id.textProjectCodeTravelApplyListLeft);
			holder.textProjectCodeTravelApplyListRight = (TextView) convertView
					.findViewById(R.id.textProjectCodeTravelApplyListRight);
			holder.textReasonTravelApplyListLeft = (TextView) convertView
					.findViewById(R.id.textReasonTravelApplyListLeft);
			holder.textReasonTravelApplyListRight = (TextView) convertView
					.findViewById(R.id.textReasonTravelApplyListRight);
			holder.textEmergencyTravelApplyListLeft = (TextView) convertView
					.findViewById(R.id.textEmergencyTravelApplyListLeft);
			holder.textEmergencyTravelApplyListRight = (TextView) convertView
					.findViewById(R.id.textEmergencyTravelApplyListRight);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The left label of the reason line is reset from a string resource on every bind,
		// whatever the item holds.
		String emergencyDegree = mContext.getResources().getString(
				R.string.travel_apply_list_apply_reason1);
		holder.textReasonTravelApplyListLeft.setText(emergencyDegree);
		
		holder.textApplyCodeTravelApplyListRight.setText(itemList.get(position)
				.getReimburseCode());
		holder.textEmployeeNameTravelApplyListRight.setText(itemList.get(
				position).getEmployeeName());
		// The cost goes through MoneyFormatUtil.formatMoney before display rather than being shown
		// raw.
		holder.textMoneyTravelApplyListRight.setText(MoneyFormatUtil
				.formatMoney(itemList.get(position).getCost()));
		// An empty or null WBS code takes precedence: the row is labelled as a cost center and
		// shows the cost-center code, even if that is empty too. The project-code label and the
		// WBS code are used whenever the WBS code is present.
		if (TextUtils.isEmpty(itemList.get(position).getWBSCode())) {
			holder.textProjectCodeTravelApplyListLeft.setText(mContext
					.getResources().getString(
							R.string.travel_apply_list_cost_center1));
			holder.textProjectCodeTravelApplyListRight.setText(itemList.get(
					position).getCostCenterCode());
		} else {
			// Both branches set the label and the value together, so a recycled row that last
			// showed a cost center switches cleanly to a project code and back.
			holder.textProjectCodeTravelApplyListLeft.setText(mContext
					.getResources().getString(
							R.string.travel_apply_list_project_code));
			holder.textProjectCodeTravelApplyListRight.setText(itemList.get(
					position).getWBSCode());
		}
		holder.textReasonTravelApplyListRight.setText(itemList.get(position)
				.getReason());
		// The emergency line on the right shows the item's approval status name.
		holder.textEmergencyTravelApplyListRight.setText(itemList.get(position)
				.getApproveStatusName());
		return convertView;
	}

	private class ViewHolder {
		public View topSpace;
		public TextView textApplyCodeTravelApplyListLeft = null;
		public TextView textApplyCodeTravelApplyListRight = null;
		public TextView textEmployeeNameTravelApplyListLeft = null;
		public TextView textEmployeeNameTravelApplyListRight = null;
		public TextView textMoneyTravelApplyListLeft = null;
		public TextView textMoneyTravelApplyListRight = null;
		public TextView textProjectCodeTravelApplyListLeft = null;
		public TextView textProjectCodeTravelApplyListRight = null;
		public TextView textReasonTravelApplyListLeft = null;
		public TextView textReasonTravelApplyListRight = null;
		public TextView textEmergencyTravelApplyListLeft = null;
		public TextView textEmergencyTravelApplyListRight = null;
	}

}
