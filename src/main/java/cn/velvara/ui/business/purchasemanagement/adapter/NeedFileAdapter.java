/*
 * Shows attachment names, one text row each, in the item_fujian_common_style_new layout. Rows are
 * recycled through a ViewHolder kept in the view's tag. Each bind colors the name by whether it
 * equals the no_file string, and shows the bottom view only on the last row.
 */
package cn.velvara.ui.business.purchasemanagement.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.bean.EnclosureFile;

import java.util.List;

public class NeedFileAdapter extends BaseAdapter {

	private Context context = null;
	private List<EnclosureFile> attachmentList = null;
	public NeedFileAdapter(Context context,
			List<EnclosureFile> attachmentList) {
		this.context = context;
		this.attachmentList = attachmentList;
	}
	@Override
	public int getCount() {
		// The list must be non-null. An empty list gives zero rows.
		return attachmentList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			// The layout is inflated with no parent, and the holder is then filled and stored as
			// the tag so later binds can reuse it.
			convertView = View.inflate(context, R.layout.item_fujian_common_style_new, null);
			holder.tv_other_fujian = (TextView)convertView.findViewById(R.id.tv_other_fujian);
			holder.view_bottom = convertView.findViewById(R.id.view_bottom);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		String fileName = attachmentList.get(position).getName();
		
		// The literal resource string is the receiver of equals, so a null file name does not
		// throw and gets the normal color.
		if(context.getResources().getString(R.string.no_file).equals(fileName)){
			holder.tv_other_fujian.setTextColor(context.getResources().getColor(R.color.enclosure_textview_color_no));
		}else{
			holder.tv_other_fujian.setTextColor(context.getResources().getColor(R.color.enclosure_textview_color));
		}
		// Both branches are needed because a recycled row may still carry the other visibility.
		// With three files, only position 2 shows view_bottom.
		if(position == (attachmentList.size() - 1)){
			holder.view_bottom.setVisibility(View.VISIBLE);
		}else {
			holder.view_bottom.setVisibility(View.GONE);
		}
		holder.tv_other_fujian.setText(fileName);
		return convertView;
	}

	static class ViewHolder {
		TextView tv_other_fujian;
		View view_bottom;
	}
}
