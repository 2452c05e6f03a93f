/*
 * Shows the approval history of an asset application, one row per audit entry with role, approver
 * name, approval state, date and opinion. On each bind the approver name view is passed to the
 * base class's dealClickedTextView. getClickApprovalNameAccountId supplies the account id for a
 * given row, derived from that entry's approval user code.
 */
package cn.velvara.ui.business.propertyapply.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.CommentAdapter;
import cn.velvara.im.MyIMUtils;
import cn.velvara.ui.business.propertyapply.bean.AssetDetailsInfo;

import java.util.List;

public class AssetHistoryOpinionAdapter extends CommentAdapter<AssetDetailsInfo.AuditInfoListBean> {


	/**
	 * 获取点击的审核人的accountId
	 *
	 * @param position
	 * @return
	 */
	@Override
	public String getClickApprovalNameAccountId(int position) {
		// Maps the row's approval user code through MyIMUtils.dealAccoutWithEmail; position must
		// be a valid index into the data list.
		return MyIMUtils.dealAccoutWithEmail(mDataSourceList.get(position).getApprovalUsercode());
	}

	public AssetHistoryOpinionAdapter(List<AssetDetailsInfo.AuditInfoListBean> list, Context context) {
		super(list, context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.listview_history_item, null);

			holder.tv_feeTypeName = (TextView) convertView.findViewById(R.id.tv_feeTypeName);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_approveStatusName = (TextView) convertView.findViewById(R.id.tv_approveStatusName);
			holder.tv_checkAtTime = (TextView) convertView.findViewById(R.id.tv_checkAtTime);
			holder.tv_opinion = (TextView) convertView.findViewById(R.id.tv_opinion);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		//处理可点击的textView
		dealClickedTextView(holder.tv_name, position);
		// dealClickedTextView is called on every bind, not only at inflation, so a recycled row's
		// name view is set up for its current position.
		AssetDetailsInfo.AuditInfoListBean bean = mDataSourceList.get(position);
		// The role name goes into the view with id tv_feeTypeName.
		holder.tv_feeTypeName.setText(bean.getRoleName());
		holder.tv_name.setText(bean.getApprovalUsername());
		holder.tv_approveStatusName.setText(bean.getApprovalState());
		holder.tv_checkAtTime.setText(bean.getApprovalDate());
		holder.tv_opinion.setText(bean.getApprovalOption());
		return convertView;
	}

	static class ViewHolder {
		TextView tv_reimburseCode;
		TextView tv_feeTypeName;
		TextView tv_name;
		TextView tv_approveStatusName;
		TextView tv_checkAtTime;
		TextView tv_opinion;
	}

}
