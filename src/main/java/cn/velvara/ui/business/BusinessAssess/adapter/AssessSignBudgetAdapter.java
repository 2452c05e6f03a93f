/*
 * Binds a list of second-level assessment detail beans to a read-only list, one row per element.
 * Each row shows codes, names, the tax rate, business and project types, five budget amounts, a
 * quotation, two margin percentages and a remark. getView inflates the row layout only when no
 * recycled view is offered, and caches its fifteen text views in a ViewHolder stored as the view's
 * tag, so later binds only reset text. Amounts pass through MoneyFormatUtil.formatMoney, and rates
 * get a literal percent sign appended.
 */
package cn.velvara.ui.business.BusinessAssess.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.BusinessAssess.bean.AssessDetailBean;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;
import java.util.regex.Pattern;

public class AssessSignBudgetAdapter extends BaseAdapter {

	private LayoutInflater inflater = null;//布局装载器对象  
    
	/**
	 * Held by reference, not copied. getCount and getView read it directly, so it must be
	 * non-null.
	 */
	private List<AssessDetailBean.DataValueBean.OPSecondDetailBean> theList = null;//条目数据List
	/**
	 * Caches a row's views so findViewById runs only when a row is first inflated, not on every
	 * scroll.
	 */
	private class ViewHolder {
		private TextView tvSecondAssessmentCode;
		private TextView tvSecondDeliverDepartName;
		private TextView mTvSecondProjectManagerName;
		private TextView mTvSecondTaxRate;
		private TextView mTvSecondBusinessTypeText;
		private TextView mTvSecondProjectTypeText;
		private TextView mTvSecondSoftHardWareBudget;
		private TextView mTvSecondServiceSubpackageBudget;
		private TextView mTvSecondOutsourcingStaffBudget;
		private TextView mTvSecondInternalStaffBudget;
		private TextView mTvSecondCostBudget;
		private TextView mTvSecondSuggestedQuotation;
		private TextView mTvSecondGuidanceMll;
		private TextView mTvSecondProposalMll;
		private TextView mTvSecondRemark;
	}
	/**
	 * The inflater is taken from the given context, and the list is kept for the adapter's whole
	 * life.
	 */
	public AssessSignBudgetAdapter(Context con, List<AssessDetailBean.DataValueBean.OPSecondDetailBean> thelist) {
		this.inflater = LayoutInflater.from(con);
		this.theList = thelist;
	}

	@Override
	public int getCount() {
		return theList.size();
	}
	
	@Override
	public Object getItem(int position) {
		// Returns the position itself as an Integer, not the bean, so callers wanting row data
		// must index theList.
		return position;
	}

	@Override
	public long getItemId(int position) {		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means no recycled row is available. The layout is then inflated
		// without attaching it to parent, and its views are looked up once; otherwise the holder
		// saved in the tag is reused.
		if(convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.adapter_assess_budget_sign, parent, false);
			holder.tvSecondAssessmentCode = convertView.findViewById(R.id.tvSecondAssessmentCode);
			holder.tvSecondDeliverDepartName = convertView.findViewById(R.id.tvSecondDeliverDepartName);
			holder.mTvSecondProjectManagerName= convertView.findViewById(R.id.mTvSecondProjectManagerName);
			holder.mTvSecondTaxRate= convertView.findViewById(R.id.mTvSecondTaxRate);
			holder.mTvSecondBusinessTypeText= convertView.findViewById(R.id.mTvSecondBusinessTypeText);
			holder.mTvSecondProjectTypeText= convertView.findViewById(R.id.mTvSecondProjectTypeText);
			holder.mTvSecondSoftHardWareBudget= convertView.findViewById(R.id.mTvSecondSoftHardWareBudget);
			holder.mTvSecondServiceSubpackageBudget= convertView.findViewById(R.id.mTvSecondServiceSubpackageBudget);
			holder.mTvSecondOutsourcingStaffBudget= convertView.findViewById(R.id.mTvSecondOutsourcingStaffBudget);
			holder.mTvSecondInternalStaffBudget= convertView.findViewById(R.id.mTvSecondInternalStaffBudget);
			holder.mTvSecondCostBudget= convertView.findViewById(R.id.mTvSecondCostBudget);
			holder.mTvSecondSuggestedQuotation= convertView.findViewById(R.id.mTvSecondSuggestedQuotation);
			holder.mTvSecondGuidanceMll= convertView.findViewById(R.id.mTvSecondGuidanceMll);
			holder.mTvSecondProposalMll=convertView.findViewById(R.id.mTvSecondProposalMll);
			holder.mTvSecondRemark= convertView.findViewById(R.id.mTvSecondRemark);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Every field is rewritten on each bind, because a recycled row still shows the previous
		// item's values.
		AssessDetailBean.DataValueBean.OPSecondDetailBean bean=theList.get(position);
		holder.tvSecondAssessmentCode.setText(bean.getAssessmentCode());
		holder.tvSecondDeliverDepartName.setText(bean.getDeliverDepartName());
		holder.mTvSecondProjectManagerName.setText(bean.getProjectManagerName());
		// The tax rate is shown as its raw value followed by a percent sign, with no rounding; a
		// rate of 6 shows as 6%.
		holder.mTvSecondTaxRate.setText(bean.getTaxRate()+"%");
		holder.mTvSecondBusinessTypeText.setText(bean.getBusinessTypeText());
		holder.mTvSecondProjectTypeText.setText(bean.getProjectTypeText());
		// Each amount is formatted only when present. A null is passed straight to setText instead
		// of reaching formatMoney.
		holder.mTvSecondSoftHardWareBudget.setText(bean.getSoftHardWareBudget()==null? bean.getSoftHardWareBudget():MoneyFormatUtil.formatMoney(bean.getSoftHardWareBudget()));
		holder.mTvSecondServiceSubpackageBudget.setText(bean.getServiceSubpackageBudget()==null? bean.getServiceSubpackageBudget():MoneyFormatUtil.formatMoney(bean.getServiceSubpackageBudget()));
		holder.mTvSecondOutsourcingStaffBudget.setText(bean.getOutsourcingStaffBudget()==null? bean.getOutsourcingStaffBudget():MoneyFormatUtil.formatMoney(bean.getOutsourcingStaffBudget()));
		holder.mTvSecondInternalStaffBudget.setText(bean.getInternalStaffBudget()==null? bean.getInternalStaffBudget():MoneyFormatUtil.formatMoney(bean.getInternalStaffBudget()));
		holder.mTvSecondCostBudget.setText(bean.getCostBudget()==null? bean.getCostBudget():MoneyFormatUtil.formatMoney(bean.getCostBudget()));
		// The suggested-quotation view is filled from the bean's final quotation, formatted the
		// same way as the budgets.
		holder.mTvSecondSuggestedQuotation.setText(bean.getFinalQuotation()==null? bean.getFinalQuotation():MoneyFormatUtil.formatMoney(bean.getFinalQuotation()));
		holder.mTvSecondGuidanceMll.setText(bean.getGuidanceMll()+"%");
		holder.mTvSecondProposalMll.setText(bean.getFinalMll()+"%");
		holder.mTvSecondRemark.setText(bean.getRemark());
		return convertView;
	}

	/**
	 * Matches an optional leading sign followed by any mix of digits and dots. So "-12.5" and "+3"
	 * match, and so do the empty string and a lone dot; letters, commas and spaces make it fail.
	 */
	public static boolean isDoubleOrFloat(String str) {
		String regex = "^[-\\+]?[.\\d]*$";
		Pattern pattern = Pattern.compile(regex);
		return pattern.matcher(str).matches();
	}
}
