/*
 * Fills one list row for each planned expense, showing the fee type, the receipt date, the remark
 * and an amount. The tag given to the constructor picks between two layouts. With tag 1, the row
 * shows the formatted Amount along with the currency, rate and RmbAmount fields. With any other
 * tag, those three fields are hidden and the formatted RmbAmount is shown instead. getView reuses
 * recycled views through a ViewHolder kept in the view's tag.
 */
package cn.velvara.ui.business.travel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.CommentAdapter;
import cn.velvara.ui.business.travel.model.TravelDetails;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

public class TravelSpendingPlansAdapter extends CommentAdapter<TravelDetails.PlanexpenddsList> {
	/**
	 * Fixed by the constructor. Only the value 1 turns on the currency columns.
	 */
	private int tag = 0;
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.listview_spending_plans_travel, null);
			holder.tv_receipt_type = (TextView) convertView.findViewById(R.id.tv_receipt_type);
			holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
			holder.tv_message = (TextView) convertView.findViewById(R.id.tv_message);
			holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
			holder.tv_currency = (TextView) convertView.findViewById(R.id.tv_currency);
			holder.tv_rate = (TextView) convertView.findViewById(R.id.tv_rate);
			holder.tv_functional = (TextView) convertView.findViewById(R.id.tv_functional);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		TravelDetails.PlanexpenddsList planexpenddsList = mDataSourceList.get(position);
		// Each branch sets the visibility of all three extra fields, so a recycled row always
		// matches the current tag.
		if(tag == 1){
			holder.tv_currency.setVisibility(View.VISIBLE);
			holder.tv_rate.setVisibility(View.VISIBLE);
			holder.tv_functional.setVisibility(View.VISIBLE);
			// In this branch the money field shows Amount, formatted through MoneyFormatUtil.
			holder.tv_money.setText(MoneyFormatUtil.formatMoney(planexpenddsList.Amount));
			// RmbAmount is shown here as it stands, without the money formatting.
			holder.tv_functional.setText(planexpenddsList.RmbAmount);
			holder.tv_currency.setText(planexpenddsList.CurrencyName);
			holder.tv_rate.setText(planexpenddsList.Rate);
		}else{
			holder.tv_currency.setVisibility(View.GONE);
			holder.tv_rate.setVisibility(View.GONE);
			holder.tv_functional.setVisibility(View.GONE);
			// Without the currency columns, the money field shows the formatted RmbAmount in place
			// of Amount.
			holder.tv_money.setText(MoneyFormatUtil.formatMoney(planexpenddsList.RmbAmount));
		}
		// These three fields are set whatever the tag is.
		holder.tv_receipt_type.setText(planexpenddsList.FeeTypeName);
		holder.tv_date.setText(planexpenddsList.ReceiptDate);
		holder.tv_message.setText(planexpenddsList.Remark);
		return convertView;
	}

	/*
	 * 保存ListView内的条目View对象
	 */
	static class ViewHolder{
		TextView tv_receipt_type;
		TextView tv_date;
		TextView tv_message;
		TextView tv_money;
		TextView tv_currency;
		TextView tv_rate;
		TextView tv_functional;
	}
	
	/**
	 * The tag is stored for the lifetime of the adapter, so every row uses the same layout choice.
	 */
	public TravelSpendingPlansAdapter(List<TravelDetails.PlanexpenddsList> dataSourceList, Context mContext,int tag) {
		super(dataSourceList, mContext);
		this.tag = tag;
	}
}
