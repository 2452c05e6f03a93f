/*
 * Shows the actual expense records of a reimbursement as read-only list rows, one record per row.
 * The travel-category code given to the constructor picks the amount layout: when it equals "1"
 * the cost cell shows Amount, and the currency name, rate and base-currency amount cells are made
 * visible and filled. Any other value, null included, shows RmbAmount in the cost cell and hides
 * those three cells. An empty or null amount is shown as "0", and any other amount gets a leading
 * space. Rows are reused through a holder stored in each view's tag.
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
 * 功能：报销申请
 * 说明：报销申请的适配
 */
public class ActualAdapter extends BaseAdapter {
	/**
	 * Used only to inflate the row layout in getView.
	 */
	private Context context;
	// 实际费用
	private List<Aeimbursement.Realspendingds> realspendingds_list;
	//差旅类别类型
	private String travelTypeValue;

	/**
	 * The list is kept by reference, so callers that change it must notify the adapter. The
	 * category code is compared once per bind, so it applies to every row alike.
	 */
	public ActualAdapter(Context context, List<Aeimbursement.Realspendingds> realspendingds_list, String travelTypeValue) {
		super();
		this.context = context;
		this.realspendingds_list = realspendingds_list;
		this.travelTypeValue = travelTypeValue;
	}

	@Override
	public int getCount() {
		// A null list is swapped for an empty one here, giving a count of 0. getItem and getView
		// index the field directly, so they depend on this having run first.
		if (realspendingds_list == null) {
			realspendingds_list = new ArrayList<Aeimbursement.Realspendingds>();
		}
		return realspendingds_list.size();
	}

	@Override
	public Object getItem(int position) {
		return realspendingds_list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when records are added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 实际费用(只读)
		ViewHolder holder = null;
		// Only a new row is inflated and searched for its seven cells. A recycled row reuses the
		// holder in its tag, so it skips the findViewById calls, but every bind below still
		// rewrites the text it shows.
		if (convertView == null) {
			holder = new ViewHolder();
			// With a null root the row is not attached here, because the list view adds the
			// returned view itself.
			convertView = View.inflate(context, R.layout.adapter_actual_read,
					null);
			holder.tv_cost_type = (TextView) convertView
					.findViewById(R.id.tv_cost_type);// 费用类型
			holder.tv_cost = (TextView) convertView.findViewById(R.id.tv_cost);// 费用
			holder.tv_actual_date = (TextView) convertView
					.findViewById(R.id.tv_actual_date);// 日期
			holder.tv_remark = (TextView) convertView
					.findViewById(R.id.tv_remark);// 备注

			holder.tv_currencyname = (TextView) convertView
					.findViewById(R.id.tv_currencyname);// 币种名称
			holder.tv_rate = (TextView) convertView
					.findViewById(R.id.tv_rate);// 汇率
			holder.tv_rmbAmount = (TextView) convertView
					.findViewById(R.id.tv_rmbAmount);// 本位币金额
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// FeeTypeName must be non-null, since contains is called on it directly. The receipt date
		// bound below keeps only the text before its first space and is shown whole when it has no
		// space.
		String fa = realspendingds_list.get(position).FeeTypeName;
		if (fa.contains("差旅费-")) {
			// Four is the length of the travel prefix, so "差旅费-住宿" becomes "住宿". Because the test
			// is contains, the first four characters are cut whenever the prefix appears anywhere
			// in the name.
			String fb = fa.substring(4, fa.length());
			holder.tv_cost_type.setText(fb);
		} else {
			holder.tv_cost_type.setText(fa);
		}
		// 日期
		holder.tv_actual_date.setText(realspendingds_list.get(position).ReceiptDate.split(" ")[0]);
		// 备注
		holder.tv_remark.setText(realspendingds_list.get(position).Remark);
		
		// 判断金额，显示本位币还是申请数额
		if("1".equals(travelTypeValue)){//差旅
			//费用
			holder.tv_cost.setText(("".equals(realspendingds_list.get(position).Amount) || realspendingds_list.get(position).Amount == null) ? "0" : " " + realspendingds_list.get(position).Amount);
			// 币种名称
			holder.tv_currencyname.setVisibility(View.VISIBLE);
			// 汇率
			holder.tv_rate.setVisibility(View.VISIBLE);
			// 本位币金额
			holder.tv_rmbAmount.setVisibility(View.VISIBLE);
			
			// 币种名称
			holder.tv_currencyname.setText(realspendingds_list.get(position).CurrencyName);
			// 汇率
			holder.tv_rate.setText(realspendingds_list.get(position).Rate);
			// 本位币金额
			holder.tv_rmbAmount.setText(realspendingds_list.get(position).RmbAmount);
		}else{//非差旅
			//费用
			holder.tv_cost.setText(("".equals(realspendingds_list.get(position).RmbAmount) || realspendingds_list.get(position).RmbAmount == null) ? "0" :  " " + realspendingds_list.get(position).RmbAmount);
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
	 * Created once for each inflated row and read back through getTag when that row is recycled.
	 */
	static class ViewHolder {
		// 实际费用
		TextView tv_cost_type;// 费用类型
		TextView tv_cost;// 费用
		TextView tv_actual_date;// 日期
		TextView tv_remark;// 备注
		TextView tv_currencyname;//币种名称 
		TextView tv_rate;//汇率 
		TextView tv_rmbAmount;//本位币金额

	}
}
