/*
 * Lists file names, one per row, on top of BaseCommonAdapter, which supplies mList and mContext.
 * Only the last row shows its bottom view.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.FileBean;
import cn.velvara.project.component.BaseCommonAdapter;

import java.util.List;

public class FileAdapter extends BaseCommonAdapter<FileBean> {

	public FileAdapter(List<FileBean> list, Context context) {
		super(list, context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (null == convertView) {
			viewHolder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.item_fujian_common_style_new, null);
			viewHolder.tv_other_fujian = convertView.findViewById(R.id.tv_other_fujian);
			viewHolder.view_bottom = convertView.findViewById(R.id.view_bottom);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		String fileName = mList.get(position).getName();
		// With three files, positions 0 and 1 get GONE and position 2 gets VISIBLE. Both branches
		// set visibility because a recycled last row would otherwise keep its bottom view visible
		// at a middle position.
		if (position == mList.size() - 1) {
			viewHolder.view_bottom.setVisibility(View.VISIBLE);
		} else {
			viewHolder.view_bottom.setVisibility(View.GONE);
		}
		viewHolder.tv_other_fujian.setText(fileName);
		return convertView;
	}

	static class ViewHolder {
		View view_bottom;
		TextView tv_other_fujian;
	}

}
