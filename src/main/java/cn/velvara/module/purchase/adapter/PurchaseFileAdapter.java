/*
 * A ListView adapter for attachment names that reuses recycled rows through a ViewHolder stored in
 * the view's tag. An entry whose name equals the no_file string gets its own text colour. Only the
 * last row shows the bottom divider view.
 */
package cn.velvara.module.purchase.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.purchase.bean.PurchaseDetailBean;

import java.util.List;

/**
 * Function: 中标公告
 */
public class PurchaseFileAdapter extends BaseAdapter {
	private Context context;
	private List<PurchaseDetailBean.ZBGGBean> attachmentList;

	public PurchaseFileAdapter(Context context,
			List<PurchaseDetailBean.ZBGGBean> attachmentList) {
		this.context = context;
		this.attachmentList = attachmentList;
	}

	@Override
	public int getCount() {
		// The list must be non-null; an empty list gives zero rows.
		return attachmentList.size();
	}

	@Override
	public Object getItem(int position) {
		// Nothing is returned per item or id, so callers must go by position into the list they
		// supplied.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Views are looked up only for a freshly inflated row; a recycled row gets its holder back
		// from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context,
					R.layout.item_fujian_common_style_new, null);
			holder.tv_other_fujian = (TextView) convertView
					.findViewById(R.id.tv_other_fujian);
			holder.view_bottom = convertView
					.findViewById(R.id.view_bottom);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		String attachmentName = attachmentList.get(position).getName();

		// Compares against the localized string resource, so the placeholder entry must carry
		// exactly that text.
		if (context.getResources().getString(R.string.no_file)
				.equals(attachmentName)) {
			// Both branches set a colour because a recycled row keeps the colour from its last
			// use.
			holder.tv_other_fujian.setTextColor(context.getResources().getColor(
					R.color.enclosure_textview_color_no));
		} else {
			holder.tv_other_fujian.setTextColor(context.getResources().getColor(
					R.color.enclosure_textview_color));
		}
		// With 3 attachments, only position 2 shows view_bottom and positions 0 and 1 hide it; the
		// GONE branch resets recycled rows.
		if (position == attachmentList.size() - 1) {
			holder.view_bottom.setVisibility(View.VISIBLE);
		} else {
			holder.view_bottom.setVisibility(View.GONE);
		}

		holder.tv_other_fujian.setText(attachmentName);

		return convertView;
	}

	static class ViewHolder {
		TextView tv_other_fujian;
		View view_bottom;
	}
}
