/*
 * Shows the actual expense records of an accrual request as list rows, one record per row. The
 * travel-category code given to the constructor decides the amount layout: when it equals "1" the
 * money cell shows Amount unchanged, and the currency name, rate and base-currency amount cells
 * are made visible and filled. Any other value, null included, shows RmbAmount with a leading
 * space and hides those three cells. In both branches an empty or null amount is shown as "0".
 * Rows are reused through a holder stored in each view's tag.
 */
package cn.velvara.ui.business.reimbursement.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.reimbursement.modle.Aeimbursement;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：预提申请
 * 说明：实际费用的适配
 */
public class ActualPlantAdapter extends BaseAdapter {
	/**
	 * Used only to inflate the row layout.
	 */
	private Context context;
	private List<Aeimbursement.Expenditure> receiveList;
	//差旅类别类型
	private String travelTypeValue;

	/**
	 * The list is kept by reference, not copied. The category code stays fixed for the adapter's
	 * life, so every row takes the same amount branch.
	 */
	public ActualPlantAdapter(Context context, List<Aeimbursement.Expenditure> list, String travelTypeValue) {
		super();
		this.context = context;
		this.receiveList = list;
		this.travelTypeValue = travelTypeValue;
	}

	@Override
	public int getCount() {
		// A null list becomes an empty one, so the count is 0. getItem and getView index the field
		// directly afterwards.
		if (receiveList == null) {
			receiveList = new ArrayList<Aeimbursement.Expenditure>();
		}
		return receiveList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the expense record itself.
		return receiveList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 实际费用
		ViewHolder holder = null;
		// Only a new row is inflated and searched for its seven cells. Recycled rows get the
		// holder back from their tag, and all their text is rebound below.
		if (convertView == null) {
			holder = new ViewHolder();
			// With a null root the row is not attached here, because the list view adds the
			// returned view.
			convertView = View.inflate(context,
					R.layout.adapter_actual_plant, null);
			holder.tv_receipt_type = (TextView) convertView
					.findViewById(R.id.tv_receipt_type);// 发票类型
			holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);// 日期
			holder.tv_message = (TextView) convertView
					.findViewById(R.id.tv_message);// 备注

			holder.tv_money = (TextView) convertView
					.findViewById(R.id.tv_money);// 费用

			holder.tv_currencyname = (TextView) convertView
					.findViewById(R.id.tv_currencyname);// 币种名称

			holder.tv_rate = (TextView) convertView.findViewById(R.id.tv_rate);// 汇率

			holder.tv_rmbAmount = (TextView) convertView
					.findViewById(R.id.tv_rmbAmount);// 本位币金额

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// FeeTypeName must be non-null, since contains is called on it. The receipt date bound
		// below is cut at its first space, and it must also be non-null.
		String fa = receiveList.get(position).FeeTypeName;
		if (fa.contains("差旅费-")) {
			// Four characters is the prefix length, so "差旅费-交通" becomes "交通". The cut happens
			// whenever the prefix occurs anywhere in the name.
			String fb = fa.substring(4, fa.length());
			holder.tv_receipt_type.setText(fb);
		} else {
			holder.tv_receipt_type.setText(fa);
		}
		// 日期
		holder.tv_date.setText(receiveList.get(position).ReceiptDate.split(" ")[0]);
		// 备注
		holder.tv_message.setText(receiveList.get(position).Remark);

		// 判断金额，显示本位币还是申请数额
		if("1".equals(travelTypeValue)){//差旅
			// 费用
			holder.tv_money.setText(("".equals(receiveList.get(position).Amount) || receiveList.get(position).Amount == null) ? "0" : "" + receiveList.get(position).Amount);

			// 币种名称
			holder.tv_currencyname.setVisibility(View.VISIBLE);

			// 汇率
			holder.tv_rate.setVisibility(View.VISIBLE);

			// 本位币金额
			holder.tv_rmbAmount.setVisibility(View.VISIBLE);

			// 币种名称
			holder.tv_currencyname
					.setText(receiveList.get(position).CurrencyName);

			// 汇率
			holder.tv_rate.setText(receiveList.get(position).Rate);

			// 本位币金额
			holder.tv_rmbAmount.setText(receiveList.get(position).RmbAmount);
		}else{//非差旅
			//费用
			holder.tv_money.setText(("".equals(receiveList.get(position).RmbAmount) || receiveList.get(position).RmbAmount == null) ? "0" :  " " + receiveList.get(position).RmbAmount);
			
			// 币种名称
			holder.tv_currencyname.setVisibility(View.GONE);
			
			// 汇率
			holder.tv_rate.setVisibility(View.GONE);
			
			// 本位币金额
			holder.tv_rmbAmount.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	/**
	 * Created once per inflated row and read back through getTag on reuse.
	 */
	static class ViewHolder {
		// 实际费用
		TextView tv_receipt_type;// 发票类型
		TextView tv_date;// 日期
		TextView tv_message;// 备注
		TextView tv_money;// 费用

		TextView tv_currencyname;// 币种名称
		TextView tv_rate;// 汇率
		TextView tv_rmbAmount;// 本位币金额

	}
}
