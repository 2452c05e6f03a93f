/*
 * Lists the approval records of a requirement change detail, one row each with approver name,
 * result, opinion text and end time. It extends BaseApprovalNameClickAdapter. Each bind passes the
 * name TextView and the position to dealClickedTextView, and getClickApprovalNameAccountId returns
 * that row's getApprUserADNo. Row views are reused through a ViewHolder kept in the tag, and the
 * records list is held as given.
 */
package cn.velvara.ui.business.purchasemanagement.adapter.requirementadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.im.BaseApprovalNameClickAdapter;
import cn.velvara.ui.business.purchasemanagement.model.change.RequirementChangeDetailEntity;

import java.util.List;

public class AdapterApprovalOpinionRequirementChange extends BaseApprovalNameClickAdapter
{

	/**
	 * The position must lie inside recordsList, or get throws.
	 */
	@Override
	public String getClickApprovalNameAccountId(int position) {
		return recordsList.get(position).getApprUserADNo();
	}

	private LayoutInflater inflater = null;
	private List<RequirementChangeDetailEntity.ApprinfosEntity> recordsList = null;

	public AdapterApprovalOpinionRequirementChange(Context context,
												   List<RequirementChangeDetailEntity.ApprinfosEntity> recordsList) {
		inflater = LayoutInflater.from(context);
		this.recordsList = recordsList;
	}

	@Override
	public int getCount()
	{
		return recordsList.size();
	}

	/**
	 * Returns the position itself, not the ApprinfosEntity at that position.
	 */
	@Override
	public Object getItem(int position)
	{
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder viewHolder = null;
		RequirementChangeDetailEntity.ApprinfosEntity recordsBean = recordsList.get(position);
		// Only the result "F" shows "通过". Anything else, null included, shows "不通过", and the
		// literal-first equals keeps null from throwing.
		String approveResultName = "F".equals(recordsBean.getApproveResult()) ? "通过" : "不通过";
		if (convertView == null)
		{
			// attachToRoot is false because the list view attaches the row itself, while parent
			// still supplies the layout params.
			convertView = inflater.inflate(R.layout.listview_item_approval_opinion_common_time, parent,
					false);
			viewHolder = new ViewHolder();
			viewHolder.tv_name = (TextView) convertView
					.findViewById(R.id.tv_name);
			viewHolder.tv_approveStatusName = (TextView) convertView
					.findViewById(R.id.tv_approveStatusName);
			viewHolder.tv_opinion = (TextView) convertView
					.findViewById(R.id.tv_opinion);
			viewHolder.tv_checkAtTime = (TextView) convertView
					.findViewById(R.id.tv_checkAtTime);
			convertView.setTag(viewHolder);
		} else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// This is called before the texts are set and on every bind, so a recycled name view
		// follows its new position.
		dealClickedTextView(viewHolder.tv_name, position);

		viewHolder.tv_name.setText(recordsBean.getParticipantName());

		viewHolder.tv_approveStatusName.setText(approveResultName);
		viewHolder.tv_opinion.setText(recordsBean.getApproveText());

		viewHolder.tv_checkAtTime.setText(recordsBean.getEndTime());

		return convertView;
	}

	private class ViewHolder
	{
		public TextView tv_name = null;
		public TextView tv_approveStatusName = null;
		public TextView tv_opinion = null;
		public TextView tv_checkAtTime = null;
	}
}
