/*
 * Binds opportunity figures from GridData into rows showing estimated amount, annual revenue, tax
 * rate, gross profit and gross margin. Rows are inflated once and reused through a ViewHolder kept
 * in the view tag. Each getView call refreshes all five fields from the entry at that position.
 */
package cn.velvara.ui.custom.businessdeclare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.custom.businessdeclare.model.GridData;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

/**
 * 商机方案演示
 * 
 */
public class AdapterForBusiness extends BaseAdapter {
	private LayoutInflater inflater = null;
	private List<GridData> theList = null;

	public AdapterForBusiness(Context context, List<GridData> aList) {
		inflater = LayoutInflater.from(context);
		theList = aList;
	}

	@Override
	public int getCount() {
		return theList.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem returns the position, not the GridData entry.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A null convertView means no row is available to recycle, so a new one is inflated and
		// its views are looked up once.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = this.inflater.inflate(
					R.layout.adapter_for_business,
					parent, false);
			holder.tv_amount_of_money = (TextView) convertView
					.findViewById(R.id.tv_amount_of_money);
			holder.tv_annual_income = (TextView) convertView
					.findViewById(R.id.tv_annual_income);
			holder.tv_tax_rate = (TextView) convertView
					.findViewById(R.id.tv_tax_rate);
			holder.tv_gross_profit = (TextView) convertView
					.findViewById(R.id.tv_gross_profit);
			holder.tv_gross_margin = (TextView) convertView
					.findViewById(R.id.tv_gross_margin);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		GridData gridData=theList.get(position);
		// The three amount fields go through MoneyFormatUtil.formatMoney before display, while tax
		// rate and gross margin are shown exactly as their getters return them.
		holder.tv_amount_of_money.setText(MoneyFormatUtil.formatMoney(gridData.getOpp_EstimatedAmount()));
		holder.tv_annual_income.setText(MoneyFormatUtil.formatMoney(gridData.getOpp_RevenueAmount()));
		holder.tv_tax_rate.setText(gridData.getOpp_taxrate());
		holder.tv_gross_profit.setText(MoneyFormatUtil.formatMoney(gridData.getOpp_Grossproject()));
		holder.tv_gross_margin.setText(gridData.getOpp_Grossmargin());
		return convertView;

	}

	private class ViewHolder {
		public TextView tv_amount_of_money = null;// 机会金额
		public TextView tv_annual_income = null;// 年收入金额
		public TextView tv_tax_rate = null;// 毛利税率
		public TextView tv_gross_profit = null;// 毛利金额
		public TextView tv_gross_margin = null;// 毛利率
	}
}
