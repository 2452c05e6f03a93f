/*
 * Binds SealManageWaitInfo records to rows of the pending-seal list and adds an approval mode for
 * batch selection. The isApproval flag, changed through setIsApproval, decides for every row
 * whether a checkbox and four extra views are shown. In either mode, rows carry the same
 * applicant, department, date, state and seal type text as the completed list. Rows reuse a view
 * holder stored in the view's tag.
 */
package cn.velvara.ui.business.seal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.CommentAdapter;
import cn.velvara.ui.business.seal.model.SealManageWaitInfo;
import cn.velvara.util.DateUtils;

import java.util.List;

/**
 * Description：印章管理待办列表适配器
 */
public class SealManageWaitAdapter extends CommentAdapter<SealManageWaitInfo> {

	/**
	 * One flag shared by every row; false hides the selection controls.
	 */
	private boolean isApproval;

	public boolean isApproval() {
		return isApproval;
	}

	public void setIsApproval(boolean isApproval) {
		this.isApproval = isApproval;
		// Redraws the visible rows so that the new mode takes effect at once, not only on rows
		// bound later.
		notifyDataSetChanged();
	}

	static class ViewHolder {
		CheckBox cb_isSelect;
		TextView tv_apply_person;
		TextView tv_department;
		TextView tv_apply_date;
		TextView tv_state;
		TextView tv_seal_type;
		View view1, view2, view3, view4;

	}

	public SealManageWaitAdapter(List<SealManageWaitInfo> list, Context context) {
		super(list, context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View view;

		if (convertView == null) {
			holder = new ViewHolder();
			view = View.inflate(mContext, R.layout.listview_seal_wait_item, null);

			holder.tv_apply_person = (TextView) view
					.findViewById(R.id.tv_apply_person);

			holder.tv_department = (TextView) view
					.findViewById(R.id.tv_department);

			holder.tv_apply_date = (TextView) view
					.findViewById(R.id.tv_apply_date);

			holder.tv_state = (TextView) view.findViewById(R.id.tv_state);

			holder.tv_seal_type = (TextView) view
					.findViewById(R.id.tv_seal_type);

			holder.cb_isSelect = (CheckBox) view.findViewById(R.id.cb_isSelect);

			holder.view1 = view.findViewById(R.id.view1);
			holder.view2 = view.findViewById(R.id.view2);
			holder.view3 = view.findViewById(R.id.view3);
			holder.view4 = view.findViewById(R.id.view4);

			view.setTag(holder);

		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}
		SealManageWaitInfo SealManageWaitInfo = mDataSourceList.get(position);
		// Both branches set visibility explicitly, because a recycled row keeps whatever
		// visibility the last item bound to it left behind.
		if (isApproval()) {
			holder.view1.setVisibility(View.VISIBLE);
			holder.view2.setVisibility(View.VISIBLE);
			holder.view3.setVisibility(View.VISIBLE);
			holder.view4.setVisibility(View.VISIBLE);
			holder.cb_isSelect.setVisibility(View.VISIBLE);
			// The check state mirrors the model's isSelect flag; the adapter itself never changes
			// that flag.
			holder.cb_isSelect.setChecked(SealManageWaitInfo.isSelect());
		} else {
			holder.view1.setVisibility(View.GONE);
			holder.view2.setVisibility(View.GONE);
			holder.view3.setVisibility(View.GONE);
			holder.view4.setVisibility(View.GONE);
			holder.cb_isSelect.setVisibility(View.GONE);
		}

		holder.tv_apply_person.setText(SealManageWaitInfo.getCreateUsername());
		
		holder.tv_department.setText(SealManageWaitInfo.getDepartmentName());
		
		// The raw apply-date string goes through DateUtils.strToDateForm before it is displayed.
		holder.tv_apply_date.setText(DateUtils.strToDateForm(SealManageWaitInfo.getApplyDate()));
		
		holder.tv_state.setText(SealManageWaitInfo.getState());
		
		holder.tv_seal_type.setText(SealManageWaitInfo.getSealType());

		return view;
	}

}
