/*
 * Feeds a list of Enclosure attachments to an AdapterView, one row per entry showing its name.
 * Rows are inflated once and then reused through a ViewHolder kept in each view's tag. Each bind
 * picks the text colour and shows or hides a bottom view by position.
 */
package cn.velvara.activity.pmscenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.pmscenter.pmsproapp.Enclosure;

import java.util.List;

public class EnclosureFileAdapter extends BaseAdapter {

	private Context context;
	private List<Enclosure> attachmentList;

	public EnclosureFileAdapter(Context context, List<Enclosure> attachmentList) {
		this.context = context;
		this.attachmentList = attachmentList;
	}

	@Override
	public int getCount() {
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
		ViewHolder holder;
		// With no recycled row, the layout is inflated and its two child views are cached in a
		// holder; otherwise the holder stored in the tag is reused.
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
		String title = attachmentList.get(position).getName();
		// equals is called on the no_file resource string, so only a name with exactly that text
		// gets the "no" colour and a null name gets the normal one.
		if(context.getResources().getString(R.string.no_file).equals(title)){
			holder.tv_other_fujian.setTextColor(context.getResources().getColor(
					R.color.enclosure_textview_color_no));
		}else{
			holder.tv_other_fujian.setTextColor(context.getResources().getColor(
					R.color.enclosure_textview_color));
		}
		 
		// Only the last row shows view_bottom: with 3 entries, position 2 shows it and positions 0
		// and 1 hide it. Both branches are needed because recycled rows keep their old visibility.
		if(position == attachmentList.size() -1){
			holder.view_bottom.setVisibility(View.VISIBLE);
		}else{
			holder.view_bottom.setVisibility(View.GONE);
		}
		holder.tv_other_fujian
				.setText(title);
		 
		return convertView;
	}

	static class ViewHolder {
		TextView tv_other_fujian;
		View view_bottom;
	}

}
