/*
 * Shows the names of FaShouUploadFileReferrals entries as single-TextView rows. Rows are recycled:
 * the layout is inflated only when convertView is null, and its TextView is kept in a ViewHolder
 * set as the view's tag.
 */
package cn.velvara.ui.custom.crmbid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.crm.fashou.FaShouUploadFileReferrals;

import java.util.List;

public class AdapterCRMFaShouQingShiWenJianFiles extends BaseAdapter
{
	private Context mContext = null;
	private List<FaShouUploadFileReferrals> listFileReferrals = null;
	private LayoutInflater inflater = null;
	public AdapterCRMFaShouQingShiWenJianFiles(Context mContext, List<FaShouUploadFileReferrals> listFileReferrals)
	{
		this.mContext = mContext;
		inflater = LayoutInflater.from(mContext);
		this.listFileReferrals = listFileReferrals;
	}
	@Override
	public int getCount() {
		return listFileReferrals.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the FaShouUploadFileReferrals element.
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
			convent = inflater.inflate(R.layout.adapter_crm_fashou_qingshiwenjian_files, parent, false);
			mViewHolder.textForCRMFaShouQSWJFiles = (TextView) convent.findViewById(R.id.textForCRMFaShouQSWJFiles);
			convent.setTag(mViewHolder);
		}
		else
		{
			mViewHolder = (ViewHolder) convent.getTag();
		}
		// The bound text always comes from the element at this position, so a recycled row never
		// keeps the previous row's name.
		mViewHolder.textForCRMFaShouQSWJFiles.setText(listFileReferrals.get(position).getName());
		return convent;
	}
	private class ViewHolder
	{
		private TextView textForCRMFaShouQSWJFiles = null;
	}

}
