/*
 * Feeds a list of HistoryRecordListBean entries into list rows, one row of five text views per
 * record, showing ActivityName, Name, Statuas, Content and the formatted TimeModified.
 */
package cn.velvara.ui.business.work.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.work.bean.BeanWorkDetail;
import cn.velvara.util.DateUtils;

import java.util.ArrayList;

public class WorkDetailOpinionAdapter extends BasicAdapter<BeanWorkDetail.HistoryRecordListBean> {

	private Context context;

	/**
	 * Overrides the base class hook with the UserCode of the record at position; a position
	 * outside the list throws from list.get.
	 */
	@Override
	public String getClickApprovalNameAccountId(int position) {
		return list.get(position).getUserCode();
	}

	public WorkDetailOpinionAdapter(ArrayList<BeanWorkDetail.HistoryRecordListBean> list,
									Context context) {
		super(list);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// ViewHolder 写法
		ViewHolder v = null;
		// A new row is inflated only when no recycled view arrives, and its holder is stored as
		// the view's tag so later calls skip the view lookups.
		if (convertView == null) {
			v = new ViewHolder();
			convertView = View.inflate(context, R.layout.listview_item_approval_content_common_five, null);
			v.tv_auditinfo_post = (TextView) convertView.findViewById(R.id.tv_1);
			v.tv_auditinfo_name = (TextView) convertView.findViewById(R.id.tv_2);
			v.tv_auditinfo_status = (TextView) convertView.findViewById(R.id.tv_3);
			v.tv_auditinfo_option = (TextView) convertView.findViewById(R.id.tv_4);
			v.tv_auditinfo_date = (TextView) convertView.findViewById(R.id.tv_5);
			convertView.setTag(v);
		} else {
			v = (ViewHolder) convertView.getTag();
		}
		// Passes the name view and its position to the inherited helper before the view's text is
		// set.
		dealClickedTextView(v.tv_auditinfo_name,position);
		v.tv_auditinfo_post.setText(list.get(position).getActivityName());
		v.tv_auditinfo_name.setText(list.get(position).getName());
		v.tv_auditinfo_status.setText(list.get(position).getStatuas());
		v.tv_auditinfo_option.setText(list.get(position).getContent());
		// The raw TimeModified string goes through DateUtils.strToDateForm1 before it is
		// displayed.
		v.tv_auditinfo_date.setText(DateUtils.strToDateForm1(list.get(position).getTimeModified()));

		return convertView;

	}


	static class ViewHolder {
		TextView tv_1; // 岗位
		TextView tv_2; // 审批人
		TextView tv_3; // 审核状态
		TextView tv_4; // 审核意见
		TextView tv_5; // 审核时间
		/**
		 * These are the fields getView fills, bound in order to the layout ids tv_1 to tv_5.
		 */
		TextView tv_auditinfo_post;// 岗位
		TextView tv_auditinfo_name; // 审批人
		TextView tv_auditinfo_status; // 审核状态
		TextView tv_auditinfo_option; // 审核意见
		TextView tv_auditinfo_date; // 审核时间
	}

}
