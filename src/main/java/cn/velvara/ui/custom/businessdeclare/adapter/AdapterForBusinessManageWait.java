/*
 * Feeds a list of CRM approval tasks into rows showing title, creator, approver, start time and an
 * approval status. setList swaps the backing list without calling notifyDataSetChanged, so the
 * caller has to trigger a redraw after replacing it. Rows are recycled through a ViewHolder stored
 * in the view tag.
 */
package cn.velvara.ui.custom.businessdeclare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.crm.CRMListItem;

import java.util.List;

public class AdapterForBusinessManageWait extends BaseAdapter {
	private LayoutInflater inflater = null;
	private List<CRMListItem> theList = null;

	public AdapterForBusinessManageWait(Context context,
			List<CRMListItem> thelist) {
		inflater = LayoutInflater.from(context);
		theList = thelist;
	}

	public void setList(List<CRMListItem> aList) {
		theList = null;
		theList = aList;
	}

	public int getCount() {
		return theList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the CRMListItem.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			// The CRM list row layout is reused: its customer, document-maker and approver view
			// ids receive the task title, creator and approver respectively.
			convertView = this.inflater.inflate(
					R.layout.fragment_crm_list_item, parent, false);
			holder.tv_wait_business_name = (TextView) convertView
					.findViewById(R.id.tv_customer_name);
			holder.tv_wait_single_player = (TextView) convertView
					.findViewById(R.id.tv_documentmaker_name);
			holder.tv_wait_approval_name = (TextView) convertView
					.findViewById(R.id.tv_approverl_name);
			holder.tv_wait_state = (TextView) convertView
					.findViewById(R.id.tv_approval_status_data);
			holder.tv_wait_time = (TextView) convertView
					.findViewById(R.id.tv_processing_time_data);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		CRMListItem item = theList.get(position);
		holder.tv_wait_business_name.setText(item.getTASKTITLE());
		holder.tv_wait_single_player.setText(item.getCreatorName());
		holder.tv_wait_approval_name.setText(item.getAPPROVER());
		holder.tv_wait_time.setText(item.getSTARTTIME());
		// An instance state of "100" reads 审批完成 (approval finished), and every other value reads
		// 审批中 (in approval). The state must be non-null since equals is called on it.
		if (item.getINSTSTATE().equals("100")) {
			holder.tv_wait_state.setText("审批完成");
		} else {
			holder.tv_wait_state.setText("审批中");
		}

		return convertView;

	}

	private class ViewHolder {
		public TextView tv_wait_business_name = null;// 商机名称
		public TextView tv_wait_single_player = null;// 申请人
		public TextView tv_wait_approval_name = null;// 审批人
		public TextView tv_wait_state = null;// 审批状态
		public TextView tv_wait_time = null;// 处理时间

	}
}
