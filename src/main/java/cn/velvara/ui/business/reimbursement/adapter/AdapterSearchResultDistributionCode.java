/*
 * Shows search results as two-column rows, with each item's WBS code on the left and its WBS
 * description on the right. Rows are inflated once and reused through a holder kept in the view
 * tag.
 */
package cn.velvara.ui.business.reimbursement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.travel.model.BeanDistributionCodeResultItem;

import java.util.List;

public class AdapterSearchResultDistributionCode extends BaseAdapter
{
	/**
	 * Taken once from the context and reused for every row.
	 */
	private LayoutInflater inflater = null;
	private List<BeanDistributionCodeResultItem> itemList = null;
	
	public AdapterSearchResultDistributionCode(Context context,List<BeanDistributionCodeResultItem> itemList)
	{
		inflater = LayoutInflater.from(context);
		// The list is stored as passed, without a copy.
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
		// Returns the boxed position rather than the result item, so callers index the list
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
		// Only a new row is inflated against the parent without being attached, and its two cells
		// are looked up once. A recycled row reuses the holder from its tag.
		if(null == convertView)
		{
			convertView = inflater.inflate(R.layout.adapter_search_result_item_distribution_code, parent, false);
			holder = new ViewHolder();
			holder.textSearchResultDistributionCodeLeft = (TextView) convertView.findViewById(R.id.textSearchResultDistributionCodeLeft);
			holder.textSearchResultDistributionCodeRight = (TextView)convertView.findViewById(R.id.textSearchResultDistributionCodeRight);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)convertView.getTag();
		}
		
		// Both cells are rewritten on every bind, so a recycled row never keeps an earlier item's
		// text.
		holder.textSearchResultDistributionCodeLeft.setText(itemList.get(position).getWBSCode());
		holder.textSearchResultDistributionCodeRight.setText(itemList.get(position).getWBSDesc());
		
		return convertView;
	}

	/**
	 * Holds the two cells of one inflated row.
	 */
	private class ViewHolder
	{
		public TextView textSearchResultDistributionCodeLeft = null;
		public TextView textSearchResultDistributionCodeRight = null;
	}
}
