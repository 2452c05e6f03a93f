/*
 * Binds completed asset application records to list rows showing title, applicant, department,
 * formatted apply date and state. Rows are inflated once and reused through a ViewHolder kept in
 * the view tag. The item list and context come from the CommentAdapter base.
 */
package cn.velvara.ui.business.propertyapply.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.CommentAdapter;
import cn.velvara.ui.business.propertyapply.bean.AssetWaitInfo;
import cn.velvara.util.DateUtils;

import java.util.List;

/**
 * 资产申请单逻辑处理已完成页面使用的adapter
 */
public class AssetDoneAdapter extends CommentAdapter<AssetWaitInfo.AssetAppModelBean> {

	public AssetDoneAdapter(List<AssetWaitInfo.AssetAppModelBean> list, Context context) {
		super(list, context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			// With a null root, the layout_ attributes on the row's root element are not applied
			// when it is inflated.
			convertView = View.inflate(mContext, R.layout.listview_asset_done_item, null);

			holder.tv_apply = (TextView) convertView.findViewById(R.id.tv_apply);
			holder.tv_apply_person = (TextView) convertView.findViewById(R.id.tv_apply_person);
			holder.tv_department = (TextView) convertView.findViewById(R.id.tv_department);
			holder.tv_apply_date = (TextView) convertView.findViewById(R.id.tv_apply_date);
			holder.tv_state = (TextView) convertView.findViewById(R.id.tv_state);

			// Storing the holder in the tag lets a recycled convertView skip the findViewById
			// lookups on later binds.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		AssetWaitInfo.AssetAppModelBean assetappModelBean = mDataSourceList.get(position);

		holder.tv_apply_person.setText(assetappModelBean.getCreateUsername());

		holder.tv_department.setText(assetappModelBean.getDepartmentName());

		// The raw apply date string goes through DateUtils.strToDateForm1 before display rather
		// than being shown as received.
		String applyDate = DateUtils.strToDateForm1(assetappModelBean.getApplyDate());
		holder.tv_apply_date.setText(applyDate);

		holder.tv_state.setText(assetappModelBean.getState());

		holder.tv_apply.setText(assetappModelBean.getTitle());

		return convertView;
	}

	static class ViewHolder {
		TextView tv_apply;
		TextView tv_apply_person;
		TextView tv_department;
		TextView tv_apply_date;
		TextView tv_state;

	}

}
