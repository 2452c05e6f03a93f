/*
 * Fills list rows with approval history records, showing the approver, status name, opinion and
 * check time from each record's getters. Each row is inflated once and reused through a holder
 * kept in its tag, and the check time is shown in full.
 */
package cn.velvara.ui.business.reimbursement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.reimbursement.modle.BeanHistoryRecordsListItem;

import java.util.List;

public class AdapterApprovalOpinionForCM extends BaseAdapter
{
	/**
	 * Taken once from the context and reused for every row.
	 */
	private LayoutInflater inflater = null;
	// 列表填充数据
	private List<BeanHistoryRecordsListItem> recordsList = null;
	
	public AdapterApprovalOpinionForCM(Context context,List<BeanHistoryRecordsListItem> recordsList)
	{
		// The list is stored without a null check.
		inflater = LayoutInflater.from(context);
		this.recordsList = recordsList;
	}
	
	@Override
	public int getCount()
	{
		// The list must be non-null, because size() is called on it directly.
		return recordsList.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Returns the position boxed as an Integer rather than the record. Code that needs the
		// record has to index the list itself.
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		// Ids are plain positions.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder;
		// Only a new row is inflated and searched for its four cells. A recycled row reuses the
		// holder from its tag.
		if(null == convertView)
		{
			// Passing the parent with attach set to false gives the row the parent's layout
			// params, while the list view adds the row itself.
			convertView = inflater.inflate(R.layout.adapter_approval_opinion_for_cm, parent, false);
			holder = new ViewHolder();
			holder.textApprovalerForCM = (TextView)convertView.findViewById(R.id.textApprovalerForCM);
			holder.textStatusForCM = (TextView)convertView.findViewById(R.id.textStatusForCM);
			holder.textOpinionForCM = (TextView)convertView.findViewById(R.id.textOpinionForCM);
			holder.textTimeForCM = (TextView)convertView.findViewById(R.id.textTimeForCM);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)convertView.getTag();
		}
		
		// Every cell is rewritten on each bind, so recycled rows show only the current record.
		holder.textApprovalerForCM.setText(recordsList.get(position).getCheckByUserName());
		holder.textStatusForCM.setText(recordsList.get(position).getApproveStatusName());
		holder.textOpinionForCM.setText(recordsList.get(position).getOpinion());
		holder.textTimeForCM.setText(recordsList.get(position).getCheckAtTime());
		
		return convertView;
	}

	/**
	 * Holds the four cells of one inflated row.
	 */
	private class ViewHolder
	{
		public TextView textApprovalerForCM = null;
		public TextView textStatusForCM = null;
		public TextView textOpinionForCM = null;
		public TextView textTimeForCM = null;
	}
}
