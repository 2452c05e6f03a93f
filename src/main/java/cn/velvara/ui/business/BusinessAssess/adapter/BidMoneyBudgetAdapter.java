/*
 * Binds child assessment rows to a list in which each row can carry a user-entered final
 * quotation, and feeds recalculated totals back to the hosting BidMoneyDetailActivity. Each bind
 * fills the read-only budget fields, then uses waitOrDoneType and the header bean's process status
 * to decide whether the amount field is editable. In the wait state, a per-row TextWatcher sends
 * each valid typed amount through BusinessPreparationController; this updates the row's final
 * margin and the activity's totals, and stores the computed rows in opChildDetailList. checkMoney
 * later scans that list, so it sees data only after an edit, or a focus on an empty field, has
 * filled it.
 */
package cn.velvara.ui.business.BusinessAssess.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.ui.business.BusinessAssess.activity.BidMoneyDetailActivity;
import cn.velvara.ui.business.BusinessAssess.bean.AssessDetailBean;
import cn.velvara.ui.business.businesspreparation.BusinessPreparationController;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.view.UnderlineEditText;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class BidMoneyBudgetAdapter extends BaseAdapter {
    /**
     * Holds the last text seen by any row's watcher, or read in the read-only branch. All rows
     * share it, so it holds only the most recently touched row's value.
     */
    private String editMoney;
    /**
     * Holds the rows computed by handlerFinalMon for the latest edit. It is cleared and refilled
     * on each valid edit or on focus of an empty field, and checkMoney reads it.
     */
    private  List<AssessDetailBean.DataValueBean.OPChildDetailBean> opChildDetailList = new ArrayList<>();

	private LayoutInflater inflater = null;
	private List<AssessDetailBean.DataValueBean.OPChildDetailBean> theList = null;
	private final BidMoneyDetailActivity activity;
	/**
	 * Compared with WaitOrDoneFlagUtils.getWaitType(); only a match lets a row attach the edit
	 * listeners.
	 */
	private String waitOrDoneType;
	/**
	 * Header record whose process status decides whether the amount field is enabled. When it is
	 * null, the field is disabled.
	 */
	private final AssessDetailBean.DataValueBean.OPDetailBean obj;
	private class ViewHolder {
		private TextView tvAssessmentCode;
		private TextView tvDeliverDepartName;
		private TextView mTvProjectManagerName;
		private TextView mTvTaxRate;
		private TextView mTvBusinessTypeText;
		private TextView mTvProjectTypeText;
		private TextView mTvSoftHardWareBudget;
		private TextView mTvServiceSubpackageBudget;
		private TextView mTvOutsourcingStaffBudget;
		private TextView mTvInternalStaffBudget;
		private TextView mTvCostBudget;
		private TextView mTvSuggestedQuotation;
		private TextView mTvFinalQuotation;//最终报价
		private TextView mTvGuidanceMll;
		private TextView mTvProposalMll;
		private TextView mTvFinalMll;//最终毛利率
		private UnderlineEditText mEtMoney;//最终报价
		private TextView mTvRemark;
		private LinearLayout llFinal;
		/**
		 * The listener currently attached to mEtMoney, kept so the next bind can remove it before
		 * rewriting the text.
		 */
		private TextWatcher watcher;
	}

	public BidMoneyBudgetAdapter(Context con, List<AssessDetailBean.DataValueBean.OPChildDetailBean> theList, AssessDetailBean.DataValueBean.OPDetailBean obj, BidMoneyDetailActivity activity, String waitOrDoneType) {
		this.inflater = LayoutInflater.from(con);
		this.theList = theList;
		this.activity=activity;
		this.waitOrDoneType = waitOrDoneType;
		this.obj = obj;
	}

	@Override
	public int getCount() {
		// theList is read by reference here and must be non-null.
		return theList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the bean.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.adapter_assess_budget_opinion, parent, false);
			holder.tvAssessmentCode=convertView.findViewById(R.id.tvAssessmentCode);
			holder.tvDeliverDepartName=convertView.findViewById(R.id.tvDeliverDepartName);
			holder.mTvProjectManagerName=convertView.findViewById(R.id.mTvProjectManagerName);
			holder.mTvTaxRate=convertView.findViewById(R.id.mTvTaxRate);
			holder.mTvBusinessTypeText=convertView.findViewById(R.id.mTvBusinessTypeText);
			holder.mTvProjectTypeText=convertView.findViewById(R.id.mTvProjectTypeText);
			holder.mTvSoftHardWareBudget=convertView.findViewById(R.id.mTvSoftHardWareBudget);
			holder.mTvServiceSubpackageBudget=convertView.findViewById(R.id.mTvServiceSubpackageBudget);
			holder.mTvOutsourcingStaffBudget=convertView.findViewById(R.id.mTvOutsourcingStaffBudget);
			holder.mTvInternalStaffBudget=convertView.findViewById(R.id.mTvInternalStaffBudget);
			holder.mTvCostBudget=convertView.findViewById(R.id.mTvCostBudget);
			holder.mTvSuggestedQuotation=convertView.findViewById(R.id.mTvSuggestedQuotation);
			holder.mTvFinalQuotation = convertView.findViewById(R.id.mTvFinalQuotation);
			holder.mTvGuidanceMll=convertView.findViewById(R.id.mTvGuidanceMll);
			holder.mTvProposalMll=convertView.findViewById(R.id.mTvProposalMll);
			holder.mTvFinalMll=convertView.findViewById(R.id.mTvFinalMll);
			holder.mEtMoney=convertView.findViewById(R.id.mEtMoney);
			holder.llFinal = convertView.findViewById(R.id.llFinal);
			holder.mTvRemark = convertView.findViewById(R.id.mTvRemark);

			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The edit field's view id carries the row position. The listeners capture the holder
		// rather than position, so through getId they read whichever row the recycled view
		// currently shows.
		holder.mEtMoney.setId(position);
		// Detaching the old watcher first means the setText calls below cannot fire it and push a
		// previous row's amount into the activity's totals.
		if (holder.watcher != null) holder.mEtMoney.removeTextChangedListener(holder.watcher);
		AssessDetailBean.DataValueBean.OPChildDetailBean bean = theList.get(position);
		holder.tvAssessmentCode.setText(bean.getAssessmentCode());
		holder.tvDeliverDepartName.setText(bean.getDeliverDepartName());
		holder.mTvProjectManagerName.setText(bean.getProjectManagerName());
		holder.mTvTaxRate.setText(bean.getTaxRate()+"%");
		holder.mTvBusinessTypeText.setText(bean.getBusinessTypeText());
		holder.mTvProjectTypeText.setText(bean.getProjectTypeText());
		// The first three budgets get a tax-included suffix; the internal staff and cost budgets
		// are shown without it.
		holder.mTvSoftHardWareBudget.setText(MoneyFormatUtil.formatMoney(bean.getSoftHardWareBudget())+"（含税）");
		holder.mTvServiceSubpackageBudget.setText(MoneyFormatUtil.formatMoney(bean.getServiceSubpackageBudget())+"（含税）");
        holder.mTvOutsourcingStaffBudget.setText(MoneyFormatUtil.formatMoney(bean.getOutsourcingStaffBudget())+"（含税）");
        holder.mTvInternalStaffBudget.setText(MoneyFormatUtil.formatMoney(bean.getInternalStaffBudget()));
        holder.mTvCostBudget.setText(MoneyFormatUtil.formatMoney(bean.getCostBudget()));
		holder.mTvSuggestedQuotation.setText(MoneyFormatUtil.formatMoney(bean.getSuggestedQuotation()));
		holder.mTvGuidanceMll.setText(dealPercentNullPointer(bean.getGuidanceMll()));
		holder.mTvProposalMll.setText(dealPercentNullPointer(bean.getProposalMll()));
		holder.mTvFinalMll.setText(dealPercentNullPointer(bean.getFinalMll()));
		// Filled while no watcher is attached, so showing the stored quotation triggers no
		// recalculation.
		holder.mEtMoney.setText(MoneyFormatUtil.formatMoney(bean.getFinalQuotation()));
		holder.mTvRemark.setText(bean.getRemark());
		// TextUtils.equals treats two nulls as equal, so a null waitOrDoneType matches a null wait
		// type.
		if(TextUtils.equals(WaitOrDoneFlagUtils.getWaitType(),waitOrDoneType)){
			// Editing is enabled only when the header exists and its status equals "3"; otherwise
			// the field is cleared of its hint and disabled but still shown.
			if(obj != null && obj.getAppProcStatus().equals("3")) {
				holder.mEtMoney.setEnabled(true);
				holder.llFinal.setVisibility(View.VISIBLE);
			} else {
				holder.mEtMoney.setHint("");
				holder.mEtMoney.setEnabled(false);
				holder.llFinal.setVisibility(View.VISIBLE);
			}
            // Commas are removed from the displayed amount before the margin is computed, so a
            // field showing 12,000.00 is passed as 12000.00.
            String money =  holder.mEtMoney.getText().toString().replace(",", "");
            holder.mTvFinalMll.setText(BusinessPreparationController.handlerFinalMML(bean,money)+"%");
			// The new watcher is stored in the holder in the same expression, so the next bind of
			// this view can remove it.
			holder.mEtMoney.addTextChangedListener(holder.watcher = new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}
				@Override
				public void afterTextChanged(Editable s) {
				    editMoney = s.toString();
				    // Skips empty text and a lone dot, which the pattern alone would accept. Text
				    // containing commas fails the pattern, so nothing recalculates until the input
				    // is plain digits.
				    if(!editMoney.equals("") && !".".equals(editMoney) && isDoubleOrFloat(editMoney)){
                        opChildDetailList.clear();
                        // Row data is fetched through the id set at bind time, not through the
                        // position captured when the watcher was made.
                        AssessDetailBean.DataValueBean.OPChildDetailBean bean2  = theList.get(holder.mEtMoney.getId());
                        // handlerFinalMon is called twice with the same arguments: once to refill
                        // opChildDetailList for checkMoney, and once for the activity's total.
                        opChildDetailList.addAll(BusinessPreparationController.handlerFinalMon(holder.mEtMoney.getId(),theList,editMoney));
                        String finalMML = BusinessPreparationController.handlerFinalMML(bean2,editMoney);
                        holder.mTvFinalMll.setText(finalMML+"%");
                        // Writes the new margin into the list's bean, so the value stays with the
                        // item rather than the view.
                        bean2.setFinalMll(finalMML);
                        activity.calFinal(BusinessPreparationController.
                                handlerFinalMon(holder.mEtMoney.getId(),theList,editMoney));
                        activity.calFinalMML(BusinessPreparationController.
                                handlerFinalMMLListener(holder.mEtMoney.getId(),theList,editMoney));
                        activity.calFinalML(BusinessPreparationController.
                                handlerFinalMLListener(holder.mEtMoney.getId(),theList,editMoney));
                        // Sums the five budget fields, each parsed by numberHandler, and compares
                        // the total with the typed amount. Budgets of 100, 200, 0, 50 and 30 total
                        // 380, so typing 350 turns the amount and margin #F6582A, while 380 or
                        // more turns them #888888.
                        if(MoneyFormatUtil.numberHandler(String.valueOf(
                                MoneyFormatUtil.numberHandler(bean2.getSoftHardWareBudget())+
                                MoneyFormatUtil.numberHandler(bean2.getServiceSubpackageBudget())+
                                MoneyFormatUtil.numberHandler(bean2.getOutsourcingStaffBudget())+
                                MoneyFormatUtil.numberHandler(bean2.getInternalStaffBudget())+
                                MoneyFormatUtil.numberHandler(bean2.getCostBudget())))>
                                MoneyFormatUtil.numberHandler(editMoney)){
                            holder.mEtMoney.setTextColor(Color.parseColor("#F6582A"));
                            holder.mTvFinalMll.setTextColor(Color.parseColor("#F6582A"));
                        }else {
                            holder.mEtMoney.setTextColor(Color.parseColor("#888888"));
                            holder.mTvFinalMll.setTextColor(Color.parseColor("#888888"));
                        }
                    }
				}
			});

			//编辑框点击获取到焦点后把默认计算的最终报价传到页面显示
            holder.mEtMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // On focus the hint and its color are set. If the field is still empty, the
                    // activity total and opChildDetailList are seeded with an amount of "0" for
                    // this row, so checkMoney has rows to scan before any typing.
                    if (hasFocus){
                        holder.mEtMoney.setHint("请输入金额元");
                        holder.mEtMoney.setHintTextColor(0xffff8000);
                        if("".equals(holder.mEtMoney.getText().toString())){
                            activity.calFinal(BusinessPreparationController.
                                    handlerFinalMon(holder.mEtMoney.getId(),theList,"0"));
                            opChildDetailList.clear();
                            opChildDetailList.addAll(BusinessPreparationController.
                                    handlerFinalMon(holder.mEtMoney.getId(),theList,"0"));
                        }
                    }
                }
            });
        } else {
			// Outside the wait state the field stays disabled and shows the stored amount.
			// editMoney is overwritten with that text, and the margin is computed from it with
			// commas removed.
			holder.mEtMoney.setHint("");
			holder.llFinal.setVisibility(View.VISIBLE);
			holder.mEtMoney.setEnabled(false);
            editMoney = holder.mEtMoney.getText().toString();
            String money =  editMoney.replace(",", "");
            holder.mTvFinalMll.setText(BusinessPreparationController.handlerFinalMML(bean,money)+"%");
        }
        //判断内部预算 大于 报价之后展示红字,反之灰色
        if(MoneyFormatUtil.numberHandler(String.valueOf(
                MoneyFormatUtil.numberHandler(bean.getSoftHardWareBudget())+
                MoneyFormatUtil.numberHandler(bean.getServiceSubpackageBudget())+
                MoneyFormatUtil.numberHandler(bean.getOutsourcingStaffBudget())+
                MoneyFormatUtil.numberHandler(bean.getInternalStaffBudget())+
                MoneyFormatUtil.numberHandler(bean.getCostBudget())))>
                MoneyFormatUtil.numberHandler(bean.getFinalQuotation())){
            // This check compares against the bean's stored final quotation, not the field text,
            // so each bind recolors from saved data; in the editable case the watcher recolors
            // again as the user types.
            holder.mEtMoney.setTextColor(Color.parseColor("#F6582A"));
            holder.mTvFinalMll.setTextColor(Color.parseColor("#F6582A"));

        }else{
            holder.mEtMoney.setTextColor(Color.parseColor("#888888"));
            holder.mTvFinalMll.setTextColor(Color.parseColor("#888888"));
        }
		return convertView;
	}
	/**
	 * A null input returns "", and so does a value that cannot be parsed. Otherwise it gives two
	 * decimals plus "%": "12.5" becomes "12.50%", and "0.5" becomes "0.50%".
	 */
	private String dealPercentNullPointer(String str){
		DecimalFormat df = new DecimalFormat("0.00");
		if(str==null)
			return "";
		String m="";
		try {
			m=df.format(Double.valueOf(str))+"%";
		}catch (NumberFormatException e){
			e.printStackTrace();
		}
		return m;
	}
	/**
	 * Accepts an optional sign followed by any mix of digits and dots, which includes the empty
	 * string and a lone dot. That is why the watcher rejects those two before calling it.
	 */
	private static boolean isDoubleOrFloat(String str){
        String regex = "^[-\\+]?[.\\d]*$";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(str).matches();
    }

    /**
     *  审批人提交判断编号对应的输入金额不可小于建议报价
     */
    public String checkMoney(){
        // Returns the assessment code of the first row whose final quotation is empty or below
        // its suggested quotation. Returns "" when every row passes or when no amount has been
        // calculated yet.
        if(opChildDetailList!=null && opChildDetailList.size()!=0){
            // Rows are checked in list order, and the first failing row ends the scan.
            for (int j = 0 ; j < opChildDetailList.size(); j++){
                String assessmentCode = opChildDetailList.get(j).getAssessmentCode();
                if(TextUtils.isEmpty(opChildDetailList.get(j).getFinalQuotation())){
                     return assessmentCode;
                }
                // Both values are parsed with Float.valueOf, so a null or non-numeric suggested
                // quotation throws out of checkMoney. A final 9000 against a suggested 10000
                // returns that row's code.
                float finalQuotation = Float.valueOf(opChildDetailList.get(j).getFinalQuotation());
                float suggestedQuotation = Float.valueOf(opChildDetailList.get(j).getSuggestedQuotation());
                if(finalQuotation<suggestedQuotation){
                     return assessmentCode;
                }
            }
        }
        return "";
    }
}
