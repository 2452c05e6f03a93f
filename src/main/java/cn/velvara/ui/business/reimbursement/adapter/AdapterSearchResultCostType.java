/*
 * Shows search results as two-column rows, with each item's cost center code on the left and its
 * cost center name on the right. Rows are inflated once and reused through a holder kept in the
 * view tag.
 */
package cn.velvara.ui.business.reimbursement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.travel.model.BeanCostResultItem;

import java.util.List;

public class AdapterSearchResultCostType extends BaseAdapter
{
	/**
	 * Taken once from the context and reused for every row.
	 */
	private LayoutInflater inflater = null;
	private List<BeanCostResultItem> itemList = null;
	
	public AdapterSearchResultCostType(Context context,List<BeanCostResultItem> itemList)
	{
		inflater = LayoutInflater.from(context);
		this.itemList = itemList;
	}

	@Override
	public int getCount()
	{
		// The list must be non-null, because size() is called on it directly.
		return itemList.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Returns the boxed position, so a click handler has to look the item up in its own list.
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
		// Only a new row is inflated against the parent without being attached. A recycled row
		// reuses the holder from its tag.
		if(null == convertView)
		{
			convertView = inflater.inflate(R.layout.adapter_search_result_item_cost_type, parent, false);
			holder = new ViewHolder();
			holder.textSearchResultCostTypeLeft = (TextView) convertView.findViewById(R.id.textSearchResultCostTypeLeft);
			holder.textSearchResultCostTypeRight = (TextView)convertView.findViewById(R.id.textSearchResultCostTypeRight);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)convertView.getTag();
		}
		
		// Both cells are rewritten on every bind, so recycled rows show only the current item.
		holder.textSearchResultCostTypeLeft.setText(itemList.get(position).getCostCenterCode());
		holder.textSearchResultCostTypeRight.setText(itemList.get(position).getCostCenterName());
		
		return convertView;
	}

	/**
	 * Holds the two cells of one inflated row.
	 */
	private class ViewHolder
	{
		public TextView textSearchResultCostTypeLeft = null;
		public TextView textSearchResultCostTypeRight = null;
	}
}
