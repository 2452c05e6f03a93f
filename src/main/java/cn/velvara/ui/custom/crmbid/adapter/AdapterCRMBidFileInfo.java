/*
 * Feeds a list view with one row per file entry, showing only each CRMFileInfo's name in a single
 * TextView. The list is kept by reference, and getCount reads its current size. Each row layout is
 * inflated once, and its TextView is cached in a ViewHolder tag for reuse when the row is
 * recycled.
 */
package cn.velvara.ui.custom.crmbid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.crm.CRMFileInfo;

import java.util.List;

public class AdapterCRMBidFileInfo extends BaseAdapter {

	private Context mContext = null;
	private List<CRMFileInfo> listBeanFileInfo = null;
	private LayoutInflater inflater = null;

	public AdapterCRMBidFileInfo(Context context,
			List<CRMFileInfo> listBeanForFileInfo) {
		mContext = context;
		listBeanFileInfo = listBeanForFileInfo;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return listBeanFileInfo.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the CRMFileInfo element, so callers must index the list
		// themselves to get the file.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflate and look up the view only for a fresh row; a recycled row already carries its
		// holder in the tag.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.adapter_crm_bid_file_info, parent, false);
			holder = new ViewHolder();
			holder.textVCRMBidFileInfoAdapter = (TextView) convertView
					.findViewById(R.id.textVCRMBidFileInfoAdapter);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.textVCRMBidFileInfoAdapter
				.setText(listBeanFileInfo.get(position).getName());
		return convertView;
	}

	private class ViewHolder {
		private TextView textVCRMBidFileInfoAdapter = null;
	}
}
