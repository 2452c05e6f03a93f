/*
 * Binds a list of Apprinfos records to the rows of a ListView, one row per record, showing
 * participant name, result, end time and opinion text. getView inflates the row layout only when
 * there is no row to recycle. It caches the four TextViews in a ViewHolder stored as the row's
 * tag, so a reused row only gets new text. The list is kept by reference and read again on every
 * getCount and getView call.
 */
package cn.velvara.ui.custom.crmbid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.custom.businessdeclare.model.Apprinfos;

import java.util.List;

public class AdapterCRMFaShouDetailApprovalInfos extends BaseAdapter
{
	private LayoutInflater inflater = null;
	private List<Apprinfos> theList = null;
	
	public AdapterCRMFaShouDetailApprovalInfos(Context mContext, List<Apprinfos> theList)
	{
		this.inflater = LayoutInflater.from(mContext);
		this.theList = theList;
	}
	@Override
	public int getCount() {
		return theList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the Apprinfos element; getView reads the element
		// straight from the list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	                                                     
	@Override
	public View getView(final int position, View itemView, ViewGroup parent) {
		ViewHolder mViewHolder = null;
		if (itemView == null) {
			mViewHolder = new ViewHolder();
			itemView = inflater.inflate(R.layout.adapter_crm_fashou_detail_approval_info,
					parent, false);
			mViewHolder.textApprovalerApprovalInfoCRMFaShou =  (TextView) itemView.findViewById(R.id.textApprovalerApprovalInfoCRMFaShou);
			mViewHolder.textResultApprovalInfoCRMFaShou = (TextView) itemView.findViewById(R.id.textResultApprovalInfoCRMFaShou);
			mViewHolder.textTimeApprovalInfoCRMFaShou = (TextView) itemView.findViewById(R.id.textTimeApprovalInfoCRMFaShou);
			mViewHolder.textOpinionApprovalInfoCRMFaShou = (TextView) itemView.findViewById(R.id.textOpinionApprovalInfoCRMFaShou);
			itemView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) itemView.getTag();
		}
		
		Apprinfos  theApprinfos = theList.get(position);
		mViewHolder.textApprovalerApprovalInfoCRMFaShou.setText(theApprinfos.getParticipantName());
		// Only a result of exactly "F" shows 通过 (passed); every other value shows 不通过 (not
		// passed).
		if(theApprinfos.getApproveResult().equals("F"))
		{
			mViewHolder.textResultApprovalInfoCRMFaShou.setText("通过");
		}
		else
		{
			mViewHolder.textResultApprovalInfoCRMFaShou.setText("不通过");
		}
		
		mViewHolder.textTimeApprovalInfoCRMFaShou.setText(theApprinfos.getEndTime());
		mViewHolder.textOpinionApprovalInfoCRMFaShou.setText(theApprinfos.getApproveText());
		return itemView;
	}
	/**
	 * Keeps the row's four TextViews so that binding a recycled row skips the findViewById
	 * lookups.
	 */
	private  class ViewHolder
	{
		public TextView textApprovalerApprovalInfoCRMFaShou = null;
		public TextView textResultApprovalInfoCRMFaShou = null;
		public TextView textTimeApprovalInfoCRMFaShou = null;
		public TextView textOpinionApprovalInfoCRMFaShou = null;
	}

}
