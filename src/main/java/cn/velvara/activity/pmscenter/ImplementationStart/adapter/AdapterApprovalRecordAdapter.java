/*
 * Binds a list of approval records to list rows, one row per record, showing department with
 * leader, state, opinion and time. Each row is inflated once and its four text views are cached in
 * a holder kept as the row's tag, so recycled rows skip the lookups. Each bind passes the name
 * view and its position to the inherited dealClickedTextView, and every position answers the
 * inherited account-id query with an empty string.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.ImplementDetail.ApprovalRecordBean;
import cn.velvara.im.BaseApprovalNameClickAdapter;

import java.util.List;

public class AdapterApprovalRecordAdapter extends BaseApprovalNameClickAdapter
{
	private LayoutInflater inflater = null;

	/**
	 * Held by reference, not copied, so getCount and getView always read the caller's current
	 * list.
	 */
	private List<ApprovalRecordBean> theList = null;

	public AdapterApprovalRecordAdapter(Context context,
			List<ApprovalRecordBean> theList)
	{
		inflater = LayoutInflater.from(context);
		this.theList = theList;
	}

	@Override
	public int getCount()
	{
		return theList.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Returns the position itself, not the bean; callers that need the record must read the
		// list.
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder = null;
		// A null convertView means there is no row to reuse, so a new one is inflated and its
		// views cached in the tag; otherwise the cached holder is read back.
		if (null == convertView)
		{
			holder = new ViewHolder();
			convertView = inflater.inflate(
					R.layout.adapter_pms_approve_opinion_new, parent, false);

			holder.tv_name_pms = (TextView) convertView
					.findViewById(R.id.tv_name_pms);

			holder.tv_approveStatusName_pms = (TextView) convertView
					.findViewById(R.id.tv_approveStatusName_pms);

			holder.tv_opinion_pms = (TextView) convertView
					.findViewById(R.id.tv_opinion_pms);

			holder.tv_checkAtTime_pms = (TextView) convertView
					.findViewById(R.id.tv_checkAtTime_pms);

			convertView.setTag(holder);
		}

		else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		ApprovalRecordBean bean = theList.get(position);
		dealClickedTextView(holder.tv_name_pms, position);
		// Joins department and leader with a colon, e.g. "A" and "B" give "A:B"; a null part shows
		// as "null" through string concatenation.
		holder.tv_name_pms.setText(bean.getDEPARTMENT() + ":"
				+ bean.getLEADER());

		holder.tv_approveStatusName_pms.setText(bean.getSTATE());

		holder.tv_opinion_pms.setText(bean.getOPINION());

		holder.tv_checkAtTime_pms.setText(bean.getDTIME());

		return convertView;
	}

	private class ViewHolder
	{
		public TextView tv_name_pms = null;
		public TextView tv_approveStatusName_pms = null;
		public TextView tv_opinion_pms = null;
		public TextView tv_checkAtTime_pms = null;
	}

	@Override
	public String getClickApprovalNameAccountId(int position)
	{
		return "";
	}
}
