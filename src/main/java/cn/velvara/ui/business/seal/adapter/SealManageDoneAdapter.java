/*
 * Binds each SealManageWaitInfo record to a row of the completed-seal list, showing the applicant,
 * department, formatted apply date, state and seal type. Rows use the view-holder pattern: a new
 * row is inflated and its five text views are looked up once, then the row is reused through the
 * view's tag.
 */
package cn.velvara.ui.business.seal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.CommentAdapter;
import cn.velvara.ui.business.seal.model.SealManageWaitInfo;
import cn.velvara.util.DateUtils;

import java.util.List;

/**
 * Description：印章管理已办列表适配器
 */
public class SealManageDoneAdapter extends CommentAdapter<SealManageWaitInfo> {

	public SealManageDoneAdapter(List<SealManageWaitInfo> list,
			Context context) {
		super(list, context);
	}

	/**
	 * Caches the row's text views so that recycled rows skip repeated findViewById lookups.
	 */
	static class ViewHolder {

		TextView tv_apply_person;
		TextView tv_department;
		TextView tv_apply_date;
		TextView tv_state;
		TextView tv_seal_type;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View view;

		if (convertView == null) {
			holder = new ViewHolder();
			view = View.inflate(mContext, R.layout.listview_seal_done_item, null);

			holder.tv_apply_person = (TextView) view
					.findViewById(R.id.tv_apply_person);

			holder.tv_department = (TextView) view
					.findViewById(R.id.tv_department);

			holder.tv_apply_date = (TextView) view
					.findViewById(R.id.tv_apply_date);

			holder.tv_state = (TextView) view.findViewById(R.id.tv_state);

			holder.tv_seal_type = (TextView) view
					.findViewById(R.id.tv_seal_type);

			// Storing the holder on the view lets the else branch recover it when the list hands
			// back a recycled convertView.
			view.setTag(holder);

		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}
		
		// Every field is rewritten on each call, because a recycled row still shows the previous
		// item's text.
		SealManageWaitInfo SealManageWaitInfo = mDataSourceList.get(position);
		
		holder.tv_apply_person.setText(SealManageWaitInfo.getCreateUsername());
		
		holder.tv_department.setText(SealManageWaitInfo.getDepartmentName());
		
		holder.tv_apply_date.setText(DateUtils.strToDateForm(SealManageWaitInfo.getApplyDate()));
		
		holder.tv_state.setText(SealManageWaitInfo.getState());
		
		holder.tv_seal_type.setText(SealManageWaitInfo.getSealType());

		return view;
	}

}
