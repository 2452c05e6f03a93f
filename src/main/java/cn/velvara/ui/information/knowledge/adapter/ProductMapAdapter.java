/*
 * Shows product-map categories as tiles, each with a title, cycling through six background and
 * icon drawable pairs by row position. setDate swaps in a new list and redraws, and getList
 * returns the list currently shown.
 */
package cn.velvara.ui.information.knowledge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.information.knowledge.model.ProductMapFL;

import java.util.List;

public class ProductMapAdapter extends BaseAdapter {
	private Context context;
	private List<ProductMapFL> list;

	public List<ProductMapFL> getList() {
		return list;
	}

	public ProductMapAdapter(Context context, List<ProductMapFL> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// The entry is read before the view is set up, so an out-of-range position throws before
		// any inflation.
		ProductMapFL fl = list.get(position);
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.adapter_product_map,
					null);
			holder.tv_info = (TextView) convertView.findViewById(R.id.tv_info);
			holder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
			holder.rl_back_img = (RelativeLayout) convertView
					.findViewById(R.id.rl_back_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The position modulo 6 picks the pair: position 7 gives 1, so map_2 and map_icon2. Every
		// position lands on one case, so a recycled tile never keeps its previous style.
		switch (position % 6) {
			case 0:
				holder.rl_back_img.setBackgroundResource(R.drawable.map_1);
				holder.iv_img.setBackgroundResource(R.drawable.map_icon1);
				break;
			case 1:
				holder.rl_back_img.setBackgroundResource(R.drawable.map_2);
				holder.iv_img.setBackgroundResource(R.drawable.map_icon2);
				break;
			case 2:
				holder.rl_back_img.setBackgroundResource(R.drawable.map_3);
				holder.iv_img.setBackgroundResource(R.drawable.map_icon3);
				break;
			case 3:
				holder.rl_back_img.setBackgroundResource(R.drawable.map_4);
				holder.iv_img.setBackgroundResource(R.drawable.map_icon4);
				break;
			case 4:
				holder.rl_back_img.setBackgroundResource(R.drawable.map_5);
				holder.iv_img.setBackgroundResource(R.drawable.map_icon5);
				break;
			case 5:
				holder.rl_back_img.setBackgroundResource(R.drawable.map_6);
				holder.iv_img.setBackgroundResource(R.drawable.map_icon6);
				break;
		}

		holder.tv_info.setText(fl.getTitle());
		return convertView;
	}

	/**
	 * Stores the given list itself and redraws at once; later changes to that list need another
	 * notifyDataSetChanged.
	 */
	public void setDate(List<ProductMapFL> list) {
		this.list = list;
		this.notifyDataSetChanged();
	}

	class ViewHolder {
		private TextView tv_info;
		private ImageView iv_img;
		private RelativeLayout rl_back_img;
	}

}
