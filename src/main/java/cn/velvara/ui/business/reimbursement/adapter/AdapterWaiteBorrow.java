/*
 * Lists loan documents waiting to be collected, one row per BeanWaiteBorrowListDetail, with
 * borrowing code, type, amount and submit time. Rows are recycled through a ViewHolder kept in the
 * view's tag. Each bind overwrites all four texts, so a reused row shows only the current item.
 */
package cn.velvara.ui.business.reimbursement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.reimbursement.modle.BeanDetailLoan;

import java.util.List;

/**
 * @function 待领单据列表BaseAdapter
 */
public class AdapterWaiteBorrow extends BaseAdapter {
	private LayoutInflater inflater = null;
	/**
	 * Held by reference, not copied, so changes to the caller's list appear once the adapter is
	 * notified.
	 */
	private List<BeanDetailLoan.BeanWaiteBorrowListDetail> waiteBorrowList = null;

	public AdapterWaiteBorrow(Context context,
			List<BeanDetailLoan.BeanWaiteBorrowListDetail> _itemList) {
		inflater = LayoutInflater.from(context);
		waiteBorrowList = _itemList;
	}

	@Override
	public int getCount() {
		return waiteBorrowList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position rather than the list element, matching getItemId.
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
			// Inflated against parent without attaching, so the row gets list layout params; its
			// views are looked up only here, once per created row.
			convertView = inflater.inflate(
					R.layout.adapter_waite_borrow_list_item, parent, false);
			holder = new ViewHolder();
			holder.textNotGiveCodeLoan = (TextView) convertView
					.findViewById(R.id.textNotGiveCodeLoan);
			holder.textNotGiveTypeLoan = (TextView) convertView
					.findViewById(R.id.textNotGiveTypeLoan);
			holder.textNotGiveMountLoan = (TextView) convertView
					.findViewById(R.id.textNotGiveMountLoan);
			holder.textNotGiveDateLoan = (TextView) convertView
					.findViewById(R.id.textNotGiveDateLoan);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.textNotGiveCodeLoan.setText(waiteBorrowList.get(position)
				.getBorrowingCode());
		holder.textNotGiveTypeLoan.setText(waiteBorrowList.get(position)
				.getBorrowingType());
		// getCount's value is handed straight to setText without money formatting, unlike the
		// travel apply list.
		holder.textNotGiveMountLoan.setText(waiteBorrowList.get(position)
				.getCost());
		holder.textNotGiveDateLoan.setText(waiteBorrowList.get(position)
				.getSubmitAtTime());
		return convertView;
	}

	private class ViewHolder {
		public TextView textNotGiveCodeLoan = null;
		public TextView textNotGiveTypeLoan = null;
		public TextView textNotGiveMountLoan = null;
		public TextView textNotGiveDateLoan = null;
	}

}
