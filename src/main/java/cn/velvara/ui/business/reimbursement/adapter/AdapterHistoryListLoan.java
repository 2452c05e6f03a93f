/*
 * Shows the approval history of a loan as list rows, one record per row, giving the borrowing
 * code, approver, status name, opinion and check time from each record's getters. Rows are
 * inflated once, their cells are cached in a holder kept in the view tag, and every cell is
 * rebound whenever a row is reused.
 */
package cn.velvara.ui.business.reimbursement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.reimbursement.modle.BeanDetailLoan;

import java.util.List;

public class AdapterHistoryListLoan extends BaseAdapter
{
	/**
	 * Taken once from the context and reused for every row.
	 */
	private LayoutInflater inflater = null;
	// 列表填充数据
	private List<BeanDetailLoan.BeanHistoryListDetail> historyList = null;
	
	/**
	 * The list is stored as passed, with no copy and no null check.
	 */
	public AdapterHistoryListLoan(Context context,List<BeanDetailLoan.BeanHistoryListDetail> historyList)
	{
		inflater = LayoutInflater.from(context);
		this.historyList = historyList;
	}

	@Override
	public int getCount()
	{
		// The list must be non-null, because size() is called on it directly.
		return historyList.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Returns the boxed position rather than the history record.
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
		// Only a new row is inflated and searched for its five cells. Recycled rows reuse the
		// holder from their tag.
		if(null == convertView)
		{
			// Passing the parent with attach set to false gives the row the parent's layout
			// params, and the list view attaches it itself.
			convertView = inflater.inflate(R.layout.adapter_history_list_loan_item, parent, false);
			holder = new ViewHolder();
			holder.textHistoryCodeLoan = (TextView)convertView.findViewById(R.id.textHistoryCodeLoan);
			holder.textHistoryApproverLoan = (TextView)convertView.findViewById(R.id.textHistoryApproverLoan);
			holder.textHistoryStatusLoan = (TextView)convertView.findViewById(R.id.textHistoryStatusLoan);
			holder.textHistoryOpinionLoan = (TextView)convertView.findViewById(R.id.textHistoryOpinionLoan);
			holder.textHistoryDateLoan = (TextView)convertView.findViewById(R.id.textHistoryDateLoan);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)convertView.getTag();
		}
		
		// All five cells are rewritten on each bind, so a recycled row never shows an earlier
		// record's text. The check time is shown in full.
		holder.textHistoryCodeLoan.setText(historyList.get(position).getBorrowingCode());
		holder.textHistoryApproverLoan.setText(historyList.get(position).getCheckByUserName());
		holder.textHistoryStatusLoan.setText(historyList.get(position).getApproveStatusName());
		holder.textHistoryOpinionLoan.setText(historyList.get(position).getOpinion());
		holder.textHistoryDateLoan.setText(historyList.get(position).getCheckAtTime());
		
		return convertView;
	}

	/**
	 * Holds the five cells of one inflated row.
	 */
	private class ViewHolder
	{
		public TextView textHistoryCodeLoan = null;
		public TextView textHistoryApproverLoan = null;
		public TextView textHistoryStatusLoan = null;
		public TextView textHistoryOpinionLoan = null;
		public TextView textHistoryDateLoan = null;
	}
}
