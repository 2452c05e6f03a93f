/*
 * Fills the rows of the assessment detail list, one per child detail bean, with budget, quotation
 * and margin figures and a final quotation field. getView binds a recycled row. When
 * waitOrDoneType matches the wait type, it also attaches a text watcher. On each valid entry the
 * watcher recomputes that row's final margin through BusinessPreparationController and sends
 * totals to the owning AssessDetailActivity through calFinal, calFinalMML and calFinalML. A row
 * whose budget sum exceeds its final quotation is drawn in orange-red. The watcher and the focus
 * listener refill opChildDetailList, which checkMoney scans.
 */
package cn.velvara.ui.business.BusinessAssess.adapter;

import android.content.Context;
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
import cn.velvara.ui.business.BusinessAssess.activity.AssessDetailActivity;
import cn.velvara.ui.business.BusinessAssess.bean.AssessDetailBean;
import cn.velvara.ui.business.businesspreparation.BusinessPreparationController;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.view.UnderlineEditText;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AssessBudgetAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    /**
     * Backing rows, indexed by position. The watcher writes the recomputed final margin back into
     * these same bean objects.
     */
    private List<AssessDetailBean.DataValueBean.OPChildDetailBean> theList = null;
    private final AssessDetailActivity activity;
    /**
     * One field for all rows. It holds the text from whichever row was edited or bound most
     * recently.
     */
    private String editMoney;
    /**
     * Cleared and refilled from handlerFinalMon after each valid edit, or when an empty field
     * gains focus. It therefore reflects only the latest such event, and checkMoney reads only
     * this list.
     */
    private List<AssessDetailBean.DataValueBean.OPChildDetailBean> opChildDetailList = new ArrayList<>();
    private String waitOrDoneType;
    /**
     * Header bean whose approval status decides whether the amount can be edited. When it is null,
     * the field stays disabled.
     */
    private final AssessDetailBean.DataValueBean.OPDetailBean obj;

    public AssessBudgetAdapter(Context context, List<AssessDetailBean.DataValueBean.OPChildDetailBean> theList, AssessDetailBean.DataValueBean.OPDetailBean obj, AssessDetailActivity activity, String waitOrDoneType) {
        inflater = LayoutInflater.from(context);
        this.theList = theList;
        this.activity = activity;
        this.waitOrDoneType = waitOrDoneType;
        this.obj = obj;
    }

    @Override
    public int getCount() {
        return theList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder
                holder;
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = inflater.inflate(R.layout.adapter_assess_budget_opinion, parent, false); // 赋值给convertView
            holder.tvAssessmentCode = (TextView) convertView.findViewById(R.id.tvAssessmentCode);
            holder.tvDeliverDepartName = (TextView) convertView.findViewById(R.id.tvDeliverDepartName);
            holder.mTvProjectManagerName = (TextView) convertView.findViewById(R.id.mTvProjectManagerName);
            holder.mTvTaxRate = (TextView) convertView.findViewById(R.id.mTvTaxRate);
            holder.mTvBusinessTypeText = (TextView) convertView.findViewById(R.id.mTvBusinessTypeText);
            holder.mTvProjectTypeText = (TextView) convertView.findViewById(R.id.mTvProjectTypeText);
            holder.mTvSoftHardWareBudget = (TextView) convertView.findViewById(R.id.mTvSoftHardWareBudget);
            holder.mTvServiceSubpackageBudget = (TextView) convertView.findViewById(R.id.mTvServiceSubpackageBudget);
            holder.mTvOutsourcingStaffBudget = (TextView) convertView.findViewById(R.id.mTvOutsourcingStaffBudget);
            holder.mTvInternalStaffBudget = (TextView) convertView.findViewById(R.id.mTvInternalStaffBudget);
            holder.mTvCostBudget = (TextView) convertView.findViewById(R.id.mTvCostBudget);
            holder.mTvSuggestedQuotation = (TextView) convertView.findViewById(R.id.mTvSuggestedQuotation);
            holder.mTvFinalQuotation = (TextView) convertView.findViewById(R.id.mTvFinalQuotation);
            holder.mTvGuidanceMll = (TextView) convertView.findViewById(R.id.mTvGuidanceMll);
            holder.mTvProposalMll = (TextView) convertView.findViewById(R.id.mTvProposalMll);
            holder.mTvFinalMll = (TextView) convertView.findViewById(R.id.mTvFinalMll);
            holder.mEtMoney = (UnderlineEditText) convertView.findViewById(R.id.mEtMoney);
            holder.llFinal = (LinearLayout) convertView.findViewById(R.id.llFinal);
            holder.mTvRemark = (TextView) convertView.findViewById(R.id.mTvRemark);
            convertView.setTag(holder); // 设置tag
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Sets the EditText id to the current position on every bind. The watcher looks up its row
        // through getId(), so a recycled view points at its new row.
        holder.mEtMoney.setId(position);
        AssessDetailBean.DataValueBean.OPChildDetailBean opChildDetailBean = theList.get(position);
        holder.tvAssessmentCode.setText(opChildDetailBean.getAssessmentCode());
        holder.tvDeliverDepartName.setText(opChildDetailBean.getDeliverDepartName());
        holder.mTvProjectManagerName.setText(opChildDetailBean.getProjectManagerName());
        holder.mTvTaxRate.setText(opChildDetailBean.getTaxRate() + "%");
        holder.mTvBusinessTypeText.setText(opChildDetailBean.getBusinessTypeText());
        holder.mTvProjectTypeText.setText(opChildDetailBean.getProjectTypeText());
        holder.mTvSoftHardWareBudget.setText(MoneyFormatUtil.formatMoney(opChildDetailBean.getSoftHardWareBudget()) + "（含税）");
        holder.mTvServiceSubpackageBudget.setText(MoneyFormatUtil.formatMoney(opChildDetailBean.getServiceSubpackageBudget()) + "（含税）");
        holder.mTvOutsourcingStaffBudget.setText(MoneyFormatUtil.formatMoney(opChildDetailBean.getOutsourcingStaffBudget()) + "（含税）");
        holder.mTvInternalStaffBudget.setText(MoneyFormatUtil.formatMoney(opChildDetailBean.getInternalStaffBudget()));
        holder.mTvCostBudget.setText(MoneyFormatUtil.formatMoney(opChildDetailBean.getCostBudget()));
        holder.mTvSuggestedQuotation.setText(MoneyFormatUtil.formatMoney(opChildDetailBean.getSuggestedQuotation()));
        holder.mTvGuidanceMll.setText(dealPercentNullPointer(opChildDetailBean.getGuidanceMll()));
        holder.mTvProposalMll.setText(dealPercentNullPointer(opChildDetailBean.getProposalMll()));
        holder.mTvFinalMll.setText(dealPercentNullPointer(opChildDetailBean.getFinalMll()));
        // Removes the previous watcher before the stored quotation is written below. Otherwise
        // setText would fire it and recompute totals for a row that came from another position.
        if (holder.moneyWatcher != null) {
            holder.mEtMoney.removeTextChangedListener(holder.moneyWatcher);
            holder.moneyWatcher = null;
        }
        holder.mEtMoney.setText(MoneyFormatUtil.formatMoney(opChildDetailBean.getFinalQuotation()));
        holder.mTvRemark.setText(opChildDetailBean.getRemark());

        // Wait branch: the field can be edited and its changes are tracked. The done branch below
        // only displays values.
        if (TextUtils.equals(WaitOrDoneFlagUtils.getWaitType(), waitOrDoneType)) {
            // 审批状态为 "3" 时金额可编辑
            if (obj != null && obj.getAppProcStatus().equals("3")) {
                holder.mEtMoney.setEnabled(true);
                holder.llFinal.setVisibility(View.VISIBLE);
            } else {
                holder.mEtMoney.setHint("");
                holder.mEtMoney.setEnabled(false);
                holder.llFinal.setVisibility(View.VISIBLE);
            }
            // Commas are removed from the displayed amount before it is used as a number for the
            // first margin calculation.
            String replace = holder.mEtMoney.getText().toString().replace(",", "");
            holder.mTvFinalMll.setText(BusinessPreparationController.handlerFinalMML(opChildDetailBean, replace) + "%");
            holder.moneyWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    editMoney = s.toString();
                    // An empty field or a lone "." is skipped, so the totals keep their previous
                    // values while the user is still typing.
                    if (editMoney.equals("") || ".".equals(editMoney)) {
                    } else if (isDoubleOrFloat(editMoney)) {
                        //把输入的值存入list当中去
                        opChildDetailList.clear();
                        // Finds the row by the field id rather than the captured position, because
                        // the id is updated on every bind.
                        AssessDetailBean.DataValueBean.OPChildDetailBean opChildDetailBean = theList.get(holder.mEtMoney.getId());

                        // handlerFinalMon is called again with the same arguments for calFinal
                        // below. Each call's result is used independently.
                        opChildDetailList.addAll(BusinessPreparationController.handlerFinalMon(holder.mEtMoney.getId(), theList, editMoney));
                        String finalMLLData = BusinessPreparationController.handlerFinalMML(opChildDetailBean, editMoney);
                        holder.mTvFinalMll.setText(finalMLLData + "%");
                        // Stores the new margin on the bean as well as showing it.
                        opChildDetailBean.setFinalMll(finalMLLData);
                        //取出当前有效的入库数据进行求和
                        activity.calFinal(BusinessPreparationController.handlerFinalMon(holder.mEtMoney.getId(), theList, editMoney));
                        activity.calFinalMML(BusinessPreparationController.handlerFinalMMLListener(holder.mEtMoney.getId(), theList, editMoney));
                        activity.calFinalML(BusinessPreparationController.handlerFinalMLListener(holder.mEtMoney.getId(), theList, editMoney));
                        // 预算合计大于最终报价时标红
                        double calFinalMll = MoneyFormatUtil.numberHandler(String.valueOf(MoneyFormatUtil.numberHandler(opChildDetailBean.getSoftHardWareBudget()) + MoneyFormatUtil.numberHandler(opChildDetailBean.getServiceSubpackageBudget()) + MoneyFormatUtil.numberHandler(opChildDetailBean.getOutsourcingStaffBudget()) + MoneyFormatUtil.numberHandler(opChildDetailBean.getInternalStaffBudget()) + MoneyFormatUtil.numberHandler(opChildDetailBean.getCostBudget())));
                        if (calFinalMll > MoneyFormatUtil.numberHandler(editMoney)) {
                            holder.mEtMoney.setTextColor(0xFFF6582A);
                            holder.mTvFinalMll.setTextColor(0xFFF6582A);
                        } else {
                            holder.mEtMoney.setTextColor(0xFF888888);
                            holder.mTvFinalMll.setTextColor(0xFF888888);
                        }
                    }
                }
            };
            holder.mEtMoney.addTextChangedListener(holder.moneyWatcher);


            // When an empty field gains focus, an orange hint is shown and totals are recomputed
            // as if this row's quotation were "0". opChildDetailList is also refilled with that
            // result. Each bind replaces the previous listener.
            holder.mEtMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        holder.mEtMoney.setHint("请输入金额元");
                        holder.mEtMoney.setHintTextColor(0xFFFF8000);
                        if ("".equals(holder.mEtMoney.getText().toString())) {
                            activity.calFinal(BusinessPreparationController.handlerFinalMon(holder.mEtMoney.getId(), theList, "0"));
                            opChildDetailList.clear();
                            opChildDetailList.addAll(BusinessPreparationController.handlerFinalMon(holder.mEtMoney.getId(), theList, "0"));
                        }
                    }
                }
            });
        } else {
            // Done state: the field is disabled and the margin comes from the displayed quotation
            // with commas removed. editMoney is overwritten with this row's text.
            holder.mEtMoney.setHint("");
            holder.llFinal.setVisibility(View.VISIBLE);
            holder.mEtMoney.setEnabled(false);
            editMoney = holder.mEtMoney.getText().toString();
            String replace = editMoney.replace(",", "");

            holder.mTvFinalMll.setText(BusinessPreparationController.handlerFinalMML(opChildDetailBean, replace) + "%");
        }

        // Runs in both branches and compares against the bean's stored final quotation, not the
        // typed text. Each bind therefore resets the colors from the bean.
        double calFinalMll = MoneyFormatUtil.numberHandler(String.valueOf(MoneyFormatUtil.numberHandler(opChildDetailBean.getSoftHardWareBudget()) + MoneyFormatUtil.numberHandler(opChildDetailBean.getServiceSubpackageBudget()) + MoneyFormatUtil.numberHandler(opChildDetailBean.getOutsourcingStaffBudget()) + MoneyFormatUtil.numberHandler(opChildDetailBean.getInternalStaffBudget()) + MoneyFormatUtil.numberHandler(opChildDetailBean.getCostBudget())));
        if (calFinalMll > MoneyFormatUtil.numberHandler(opChildDetailBean.getFinalQuotation())) {

            holder.mEtMoney.setTextColor(0xFFF6582A);
            holder.mTvFinalMll.setTextColor(0xFFF6582A);

        } else {
            holder.mEtMoney.setTextColor(0xFF888888);
            holder.mTvFinalMll.setTextColor(0xFF888888);

        }

        return convertView;
    }

    /**
     * Returns "" for null or for text that cannot be parsed. Otherwise it gives two decimals plus
     * "%": "0.5" becomes "0.50%" and "12.3" becomes "12.30%".
     */
    private String dealPercentNullPointer(String middleData) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String p = "";
        if (middleData == null) {
            return "";
        }
        try {
            p = decimalFormat.format(Double.valueOf(middleData)) + "%";
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return p;
    }


    /**
     * Matches an optional sign followed by any run of digits and dots, so "12.5", "-3", "1.2.3"
     * and "+" all pass. It checks the characters only, not whether the string is a valid number.
     */
    private static boolean isDoubleOrFloat(String str) {
        return Pattern.compile("^[-\\+]?[.\\d]*$").matcher(str).matches();
    }

    /**
     * Holds the row's views for a recycled convertView, together with the watcher currently
     * attached to mEtMoney so the next bind can remove it.
     */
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
        private TextView mTvFinalQuotation;
        private TextView mTvGuidanceMll;
        private TextView mTvProposalMll;
        private TextView mTvFinalMll;
        private TextView mTvRemark;
        private UnderlineEditText mEtMoney;
        private LinearLayout llFinal;
        private TextWatcher moneyWatcher;
    }


    /**
     * Returns the assessment code of the first row whose final quotation is empty or below its
     * suggested quotation, or "" when there is none. Only rows placed in the list by an edit or a
     * focus event are checked, so it returns "" before any edit. Otherwise both quotation strings
     * must parse as floats.
     */
    public String checkMoney() {
        if (opChildDetailList != null && opChildDetailList.size() != 0) {
            for (int i = 0; i < opChildDetailList.size(); i++) {
                String assessmentCode = opChildDetailList.get(i).getAssessmentCode();
                if (TextUtils.isEmpty(opChildDetailList.get(i).getFinalQuotation())) {
                    return assessmentCode;
                }
                // A final "900" against a suggested "1000" gives 900 < 1000, so this row's code is
                // returned. Equal values pass.
                float finalQuotation = Float.valueOf(opChildDetailList.get(i).getFinalQuotation());
                float suggestedQuotation = Float.valueOf(opChildDetailList.get(i).getSuggestedQuotation());
                if (finalQuotation < suggestedQuotation) {
                    return assessmentCode;
                }
            }
        }
        return "";
    }


}
