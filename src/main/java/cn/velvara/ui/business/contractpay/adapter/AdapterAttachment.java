/*
 * Lists attachment names as plain text rows from item_fujian_common_style_new, one per string. A
 * row whose text matches the R.string.no_file resource is drawn in a separate color, and only the
 * last row shows its bottom divider view.
 */
package cn.velvara.ui.business.contractpay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;

import java.util.List;

/*
 * 付款申请附件
 */
public class AdapterAttachment extends BaseAdapter {

	private Context context;
	private List<String> attachmentList;

	public AdapterAttachment(Context context, List<String> attachmentList) {
		super();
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
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = View.inflate(context,
					R.layout.item_fujian_common_style_new, null);
			holder.tv_other_fujian = (TextView) convertView
					.findViewById(R.id.tv_other_fujian);
			holder.view_bottom = convertView.findViewById(R.id.view_bottom);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		String string = attachmentList.get(position);

		// The comparison is against the localized resource text, so an entry equal to that string
		// gets the enclosure_textview_color_no color; every other entry gets
		// enclosure_textview_color.
		if(context.getResources().getString(R.string.no_file).equals(string)){
			holder.tv_other_fujian.setTextColor(context.getResources()
					.getColor(R.color.enclosure_textview_color_no));
		} else{
			holder.tv_other_fujian.setTextColor(context.getResources()
					.getColor(R.color.enclosure_textview_color));
		}
		
		// With three entries only position 2 shows view_bottom. The GONE branch is needed because
		// a recycled row may have been the last row before.
		if(position ==  attachmentList.size()-1){
			holder.view_bottom.setVisibility(View.VISIBLE);
		}else{
			holder.view_bottom.setVisibility(View.GONE);
		}
		
		holder.tv_other_fujian.setText(string);
		
		return convertView;
	}

	static class ViewHolder {
		TextView tv_other_fujian;
		View view_bottom;
	}

}
