/*
 * Renders product-map entries as rows with title, product manager, overview and the date part of
 * the creation time. It holds the caller's list by reference, so changes the caller makes to that
 * list appear after notifyDataSetChanged.
 */
package cn.velvara.ui.information.knowledge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.information.knowledge.model.ProductMapEntity;

import java.util.List;

public class ProductMapListAdapter extends BaseAdapter {

	private LayoutInflater inflater = null;
	private List<ProductMapEntity> theList = null;

	public ProductMapListAdapter(Context context,
			List<ProductMapEntity> theList) {
		this.inflater = LayoutInflater.from(context);
		this.theList = theList;
	}

	/**
	 * Swaps the list without notifying; the caller must call notifyDataSetChanged before the view
	 * reflects it.
	 */
	public void setList(List<ProductMapEntity> theList) {
		this.theList = null;
		this.theList = theList;
	}

	@Override
	public int getCount() {
		return this.theList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the entity, so callers must index their own list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	private class ViewHolder {
		TextView Name;// 名称
		TextView author;// 产品经理
		TextView KnowledgeNumber;// 概述
		TextView Date;// 时间
		LinearLayout ll_kongbai;// 空白
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = this.inflater.inflate(
					R.layout.adapter_product_map_list, null);
			holder.ll_kongbai = (LinearLayout) convertView
					.findViewById(R.id.ll_kongbai);
			holder.Name = (TextView) convertView.findViewById(R.id.title);
			holder.author = (TextView) convertView.findViewById(R.id.author);
			holder.KnowledgeNumber = (TextView) convertView
					.findViewById(R.id.KnowledgeNumber);
			holder.Date = (TextView) convertView.findViewById(R.id.Date);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ProductMapEntity obj = theList.get(position);
		// Only the first row hides the spacer, so spacing appears between rows but not above the
		// first. It is set on every bind because rows are recycled.
		if (position == 0) {
			holder.ll_kongbai.setVisibility(View.GONE);
		} else {
			holder.ll_kongbai.setVisibility(View.VISIBLE);
		}
		holder.Name.setText(obj.getTitle());// 名称
		holder.author.setText(obj.getPM());// 产品经理
		holder.KnowledgeNumber.setText(obj.getOverview());// 概述
		String Strtime = obj.getCreated(); // 时间
		// Keeps the text before the first space: a date followed by a space and a time shows only
		// the date, and a value with no space is shown whole. A null creation value throws here.
		String[] times = Strtime.split(" ");
		holder.Date.setText(times[0]);
		return convertView;
	}

}
