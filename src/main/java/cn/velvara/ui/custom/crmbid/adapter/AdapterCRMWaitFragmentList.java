/*
 * Renders task rows (title, creator, approver and two caption/data pairs) for a CRM task list.
 * What the second and third pairs mean depends on the bill type given at construction. For the
 * type equal to string resource crm_billtype_fashou, the captions are relabelled so the second
 * data field shows the approval state and the third shows an urgency badge. For any other type,
 * they show start time and approval state. Row views are recycled through a ViewHolder tag, and
 * all text is rebound on each getView call.
 */
package cn.velvara.ui.custom.crmbid.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.crm.CRMListItem;

import java.util.List;

public class AdapterCRMWaitFragmentList extends BaseAdapter
{
	private Context mContext = null;
	private LayoutInflater inflater = null;
	private int mTextSize = 0;
	
	/**
	 * Caption strings for the row labels; the inner spaces in the three-character captions pad
	 * them toward the width of the four-character ones.
	 */
	private String strTarget = "办理时间：";
	private String strMaker = "制  单  人：";
	private String strApprovaler =   "审  批  人：";
	private String strStatus = "审批状态：";
	private String strEmergency = "紧急程度：";
	private List<CRMListItem> theList = null;
	/**
	 * Compared with the crm_billtype_fashou string in getView to decide which captions and data
	 * each row shows.
	 */
	private String billType = "";
	
	public AdapterCRMWaitFragmentList(Context mContext, List<CRMListItem> theList, String billType)
	{
		this.mContext = mContext;
		inflater = LayoutInflater.from(mContext);
		// Converts 13sp to pixels with the display metrics; for example, 13sp at a scaled density
		// of 2.0 gives 26, and the cast drops any fraction.
		mTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,13, this.mContext.getResources().getDisplayMetrics());
		this.theList = theList;
		this.billType = billType;
	}
	@Override
	public int getCount() {
		return theList.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View itemView, ViewGroup itemCollection) {
		ViewHolder mViewHolder = null;
		if (itemView == null) {
			mViewHolder = new ViewHolder();
			itemView = inflater.inflate(R.layout.fragment_crm_list_common_item_new, itemCollection, false); 
			mViewHolder.tv_customer_name = (TextView) itemView.findViewById(R.id.tv_customer_name);
			
			mViewHolder.tv_documentmaker_name = (TextView) itemView.findViewById(R.id.tv_documentmaker_name);
			
			mViewHolder.tv_approverl_name = (TextView) itemView.findViewById(R.id.tv_approverl_name);
			
			mViewHolder.tv_processing_time = (TextView) itemView.findViewById(R.id.tv_processing_time);
			
			mViewHolder.tv_processing_time_data = (TextView) itemView.findViewById(R.id.tv_processing_time_data);

			mViewHolder.tv_approval_status = (TextView) itemView.findViewById(R.id.tv_approval_status);
			
			mViewHolder.tv_approval_status_data = (TextView) itemView.findViewById(R.id.tv_approval_status_data);
			itemView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) itemView.getTag();
		}
		
		
		// Fashou bills reuse the time caption slot for the approval-status caption and the status
		// slot for the urgency caption; other bills keep the time and status captions.
		if(mContext.getString(R.string.crm_billtype_fashou).equals(billType))
		{
			mViewHolder.tv_processing_time.setText(strStatus);
			mViewHolder.tv_approval_status.setText(strEmergency);
		}
		else
		{
			mViewHolder.tv_processing_time.setText(strTarget);
			mViewHolder.tv_approval_status.setText(strStatus);
		}
		
		String tasktitle = theList.get(position).getTASKTITLE();
		String title = "";
		// Titles over 17 characters become their first 17 plus "...", so a 20-character title
		// shows 17 characters and the ellipsis, 20 in all; a title of exactly 17 is left whole.
		if (tasktitle.length() > 17)
		{
			title = tasktitle.substring(0, 17) + "...";
		}
		else
		{
			title = tasktitle;
		}
		mViewHolder.tv_customer_name.setText(title);
		mViewHolder.tv_documentmaker_name.setText(theList.get(position).getCreatorName());
		mViewHolder.tv_approverl_name.setText(theList.get(position).getAPPROVER());
		// The start time is written for every bill type; the fashou branch below overwrites this
		// same field with the approval-state text.
		mViewHolder.tv_processing_time_data.setText(theList.get(position).getSTARTTIME());
		
		if(mContext.getString(R.string.crm_billtype_fashou).equals(billType))
		{
			// An INSTSTATE of exactly "100" reads 审批完成 (approval complete); any other value reads
			// 审批中 (in approval).
			if(theList.get(position).getINSTSTATE().equals("100"))
			{
				mViewHolder.tv_processing_time_data.setText("审批完成");
			}
			else
			{
				mViewHolder.tv_processing_time_data.setText("审批中");
			}
			
			// Only an emergency level of "271" gets 紧急 (urgent) on the authority_rbg background;
			// every other level, null included since the literal is on the left, gets 普通 (normal)
			// on authority_ybg. The padding is in raw pixels, 35 left and right and 3 top and
			// bottom.
			if("271".equals(theList.get(position).getEmergencyLevel()))
			{
				mViewHolder.tv_approval_status_data.setPadding(35, 3, 35, 3);
				mViewHolder.tv_approval_status_data.setGravity(Gravity.CENTER);
				mViewHolder.tv_approval_status_data.setTextColor(Color.WHITE);
				mViewHolder.tv_approval_status_data.setText("紧急");
				mViewHolder.tv_approval_status_data.setBackgroundResource(R.drawable.authority_rbg);
			}
			else
			{
				mViewHolder.tv_approval_status_data.setPadding(35, 3, 35, 3);
				mViewHolder.tv_approval_status_data.setGravity(Gravity.CENTER);
				mViewHolder.tv_approval_status_data.setTextColor(Color.WHITE);
				mViewHolder.tv_approval_status_data.setText("普通");
				mViewHolder.tv_approval_status_data.setBackgroundResource(R.drawable.authority_ybg);
			}
		}
		else
		{
			// Non-fashou rows put the same complete/in-approval text into the status data field
			// instead.
			if(theList.get(position).getINSTSTATE().equals("100"))
			{
				mViewHolder.tv_approval_status_data.setText("审批完成");
			}
			else
			{
				mViewHolder.tv_approval_status_data.setText("审批中");
			}
		}
		return itemView;
	}

	/**
	 * Caches the seven TextViews of one row so that recycled rows skip findViewById.
	 */
	private class ViewHolder
	{
		public TextView tv_customer_name = null;
		public TextView tv_documentmaker_name = null;
		public TextView tv_approverl_name = null;
		public TextView tv_processing_time = null;
		public TextView tv_processing_time_data = null;
		public TextView tv_approval_status = null;
		public TextView tv_approval_status_data = null;
	}
}
