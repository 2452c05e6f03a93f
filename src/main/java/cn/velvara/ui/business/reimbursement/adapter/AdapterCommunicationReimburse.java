/*
 * Lists borrowing records, showing for each row the borrowing code, type name, amount and submit
 * time. The amount is prefixed with a yuan sign and given a fixed text colour on every bind. Rows
 * are inflated once and reused through a holder kept in the view tag.
 */
package cn.velvara.ui.business.reimbursement.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.reimbursement.modle.BeanBorrowListItem;

import java.util.List;

public class AdapterCommunicationReimburse extends BaseAdapter
{
	/**
	 * Taken once from the context and reused for every row.
	 */
	private LayoutInflater inflater = null;
	// 列表填充数据
	private List<BeanBorrowListItem> borrowList = null;
	
	public AdapterCommunicationReimburse(Context context,List<BeanBorrowListItem> borrowList)
	{
		inflater = LayoutInflater.from(context);
		this.borrowList = borrowList;
	}
	
	@Override
	public int getCount()
	{
		// The list must be non-null, because size() is called on it directly.
		return borrowList.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Returns the boxed position, not the borrowing record, so callers index the list
		// themselves.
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
		// A new row is inflated against the parent without being attached, and its four cells are
		// looked up once. A recycled row reuses the holder from its tag.
		if(null == convertView)
		{
			convertView = inflater.inflate(R.layout.adapter_communication_reimburse_list_item, parent, false);
			holder = new ViewHolder();
			holder.textNotGiveCodeCR = (TextView)convertView.findViewById(R.id.textNotGiveCodeCR);
			holder.textNotGiveTypeCR = (TextView)convertView.findViewById(R.id.textNotGiveTypeCR);
			holder.textNotGiveMountCR = (TextView)convertView.findViewById(R.id.textNotGiveMountCR);
			holder.textNotGiveDateCR = (TextView)convertView.findViewById(R.id.textNotGiveDateCR);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)convertView.getTag();
		}
		
		holder.textNotGiveCodeCR.setText(borrowList.get(position).getBorrowingCode());
		holder.textNotGiveTypeCR.setText(borrowList.get(position).getBorrowingTypeName());
		
		// The cost is appended to the yuan sign, so a cost of "300" shows "￥300".
		holder.textNotGiveMountCR.setText("￥" + borrowList.get(position).getCost());
		// The colour is parsed from its hex string and set again on every bind.
		holder.textNotGiveMountCR.setTextColor(Color.parseColor("#FF4799"));
		
		// The submit time is shown exactly as the record holds it.
		holder.textNotGiveDateCR.setText(borrowList.get(position).getSubmitAtTime());
		
		return convertView;
	}

	/**
	 * Holds the four cells of one inflated row.
	 */
	private class ViewHolder
	{
		public TextView textNotGiveCodeCR = null;
		public TextView textNotGiveTypeCR = null;
		public TextView textNotGiveMountCR = null;
		public TextView textNotGiveDateCR = null;
	}
}
