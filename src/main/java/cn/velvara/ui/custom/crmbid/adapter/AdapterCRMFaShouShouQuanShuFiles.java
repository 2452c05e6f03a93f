/*
 * Shows the names of FaShouUploadAuthorization entries as single-TextView rows in a ListView. A
 * row's layout is inflated once and its TextView is cached in a ViewHolder tag for reuse. getCount
 * also logs the current list size.
 */
package cn.velvara.ui.custom.crmbid.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.crm.fashou.FaShouUploadAuthorization;

import java.util.List;

public class AdapterCRMFaShouShouQuanShuFiles extends BaseAdapter
{
	private Context mContext = null;
	private List<FaShouUploadAuthorization> listAuthorization = null;
	private LayoutInflater inflater = null;
	public AdapterCRMFaShouShouQuanShuFiles(Context mContext, List<FaShouUploadAuthorization> listAuthorization)
	{
		this.mContext = mContext;
		inflater = LayoutInflater.from(mContext);
		this.listAuthorization = listAuthorization;
	}
	@Override
	public int getCount() {
		// Writes the size to the debug log under tag "FMain" on each count request, which the
		// ListView may make many times.
		Log.d("FMain","TheSize = " + listAuthorization.size());
		return listAuthorization.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the FaShouUploadAuthorization element.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convent, ViewGroup parent) {
		ViewHolder mViewHolder = null;
		if(convent == null)
		{
			mViewHolder = new ViewHolder();
			convent = inflater.inflate(R.layout.adapter_crm_fashou_shouquanshu_files, parent, false);
			mViewHolder.textForCRMFaShouSQSFiles = (TextView) convent.findViewById(R.id.textForCRMFaShouSQSFiles);
			convent.setTag(mViewHolder);
		}
		else
		{
			mViewHolder = (ViewHolder) convent.getTag();
		}
		// Rebinds the name from the list on every call, overwriting whatever text a recycled row
		// held.
		mViewHolder.textForCRMFaShouSQSFiles.setText(listAuthorization.get(position).getName());
		return convent;
	}
	private class ViewHolder
	{
		private TextView textForCRMFaShouSQSFiles = null;
	}

}
