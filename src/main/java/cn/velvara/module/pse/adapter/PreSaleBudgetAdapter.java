/*
 * Binds editable pre-sale budget rows in a list view and keeps each row's bean in step with what
 * the user types. Each recycled row keeps its widgets in a ViewHolder and carries two text
 * watchers. The watchers find their bean by the position stored in the edit field's tag, so input
 * lands in the bean of the row currently shown. Quote edits also recompute the final margin and
 * notify an optional listener.
 */
package cn.velvara.module.pse.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.pse.bean.PseDetailBean;
import cn.velvara.project.component.BaseCommonAdapter;
import cn.velvara.project.utils.DataUtils;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.view.CustomTextWatcher;
import cn.velvara.view.UnderlineEditText;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 售前概算
 */
public class PreSaleBudgetAdapter extends BaseCommonAdapter<PseDetailBean.SaleBgentBean> {

    /**
     * Called after every quote change, including changes caused by binding a row. It may be null.
     */
    public OnMoneyChangeListener onMoneyChangeListener;

    public PreSaleBudgetAdapter(List<PseDetailBean.SaleBgentBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.listview_view_pse_budget_info, null);
            holder.mTvBusinessCode = convertView.findViewById(R.id.mTvBusinessCode);
            holder.mTvXMJL = convertView.findViewById(R.id.mTvXMJL);
            holder.mTvJFBM = convertView.findViewById(R.id.mTvJFBM);
            holder.mTvRate = convertView.findViewById(R.id.mTvRate);
            holder.mTvYWLX = convertView.findViewById(R.id.mTvYWLX);
            holder.mTvXMLX = convertView.findViewById(R.id.mTvXMLX);
            holder.tvBudgetYearYuan = convertView.findViewById(R.id.tv_budgetYear_yuan);
            holder.mTvJYBJ = convertView.findViewById(R.id.mTvJYBJ);
            holder.tvYuan = convertView.findViewById(R.id.tv_yuan);
            holder.mEtMoney = convertView.findViewById(R.id.mEtMoney);
            holder.mTvYJHSCB = convertView.findViewById(R.id.mTvYJHSCB);
            holder.mTvZDRate = convertView.findViewById(R.id.mTvZDRate);
            holder.mTvJYBLV = convertView.findViewById(R.id.mTvJYBLV);
            holder.mTvLastRate = convertView.findViewById(R.id.mTvLastRate);
            holder.mEtBusiness = convertView.findViewById(R.id.mEtBusiness);
            convertView.setTag(holder);
            // Watchers are added once for each newly created view, not on each bind, so they must
            // read the row position from the tag instead of capturing position.
            holder.mEtMoney.addTextChangedListener(new CustomTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    int tag = (int) holder.mEtMoney.getTag();
                    PseDetailBean.SaleBgentBean bean = mList.get(tag);
                    String bj = editable.toString();
                    if (!TextUtils.isEmpty(bj)) {
                        //去点问题。若输入的第一位是“.”，删掉
                        if (bj.startsWith(".")) {
                            // For example ".5" becomes "5", and a lone "." becomes empty and
                            // clears the margin.
                            editable.delete(0, 1);
                            bj = editable.toString();

                        }
                        if (TextUtils.isEmpty(bj)) {
                            bean.setZZ_maolilv("");
                            holder.mTvLastRate.setText("");
                        } else {
                            // 小数最多保留两位，多出的一位删掉
                            if (bj.contains(".")) {
                                String[] split = bj.split("\\.");
                                if (split.length == 2) {
                                    // Only one trailing character is removed, which matches typing
                                    // one digit at a time: "12.345" splits into "12" and "345" and
                                    // is cut to "12.34".
                                    if (split[1].length() > 2) {
                                        editable.delete(editable.length() - 1, editable.length());
                                        bj = editable.toString();
                                    }
                                }
                            }
                            double money = Double.valueOf(bj);
                            // A zero quote skips the margin formula, which would otherwise divide
                            // by zero.
                            if (money != 0) {
                                String saveNumber = MoneyFormatUtil.doubleRetain(money);
                                bean.setZZ_BJ(saveNumber);
                                String yg_cost = bean.getYG_cost();
                                //预计含税成本
                                double yjhsMoney = TextUtils.isEmpty(yg_cost) ? 0.00 : Double.valueOf(yg_cost);
                                // Margin is the quote minus the estimated tax-inclusive cost,
                                // divided by the quote. With a quote of 10000 and a cost of 8000
                                // it is 0.2, formatted as "20.00%", stored in the bean as "20.00"
                                // and shown with the sign.
                                double rate = (money - yjhsMoney) / money;
                                String rateFormat = new DecimalFormat("0.00%").format(rate);
                                bean.setZZ_maolilv(rateFormat.replace("%", ""));
                                holder.mTvLastRate.setText(rateFormat);
                            } else {
                                bean.setZZ_BJ(MoneyFormatUtil.doubleRetain(money));
                                bean.setZZ_maolilv("");
                                holder.mTvLastRate.setText("");
                            }
                        }

                    } else {
                        bean.setZZ_BJ("");
                        holder.mTvLastRate.setText("");
                    }
                    if (onMoneyChangeListener != null) {
                        onMoneyChangeListener.change();
                    }
                }
            });

            holder.mEtBusiness.addTextChangedListener(new CustomTextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Every keystroke copies the whole current text into the note, so the bean
                    // holds the latest value.
                    int tag = (int) holder.mEtBusiness.getTag();
                    PseDetailBean.SaleBgentBean bean = mList.get(tag);
                    bean.setNote(charSequence.toString());
                }

            });
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PseDetailBean.SaleBgentBean bean = this.mList.get(position);
        holder.mTvBusinessCode.setText(bean.getSon_sjbm());
        holder.mTvXMJL.setText(bean.getManager());
        holder.mTvJFBM.setText(bean.getJFdept());
        holder.mTvRate.setText(DataUtils.handlerRate(bean.getShuilv()));
        holder.mTvYWLX.setText(bean.getYwtype());
        holder.mTvXMLX.setText(bean.getXmtype());
        //预算不含税
        holder.mTvJYBJ.setText(bean.getJY_BJ());
        // The tag must be set before setText, because setText fires the watchers and they use the
        // tag to pick the bean. In the reverse order, a recycled row would write this row's text
        // into the previous row's bean.
        holder.mEtMoney.setTag(position);
        // Setting the stored quote re-runs the quote watcher, so the margin is recomputed and the
        // listener fires on bind. The mTvLastRate text set below then replaces the value the
        // watcher wrote.
        holder.mEtMoney.setText(bean.getZZ_BJ());
        //预计含税成本
        holder.mTvYJHSCB.setText(bean.getYG_cost());
        //政采毛利率
        holder.mTvZDRate.setText(DataUtils.handlerRate(bean.getZD_maolilv()));
        //立项毛利率
        holder.mTvJYBLV.setText(DataUtils.handlerRate(bean.getJY_maolilv()));
        //最终立项毛利率
        holder.mTvLastRate.setText(DataUtils.handlerRate(bean.getZZ_maolilv()));
        holder.mEtBusiness.setTag(position);
        holder.mEtBusiness.setText(bean.getNote());
        return convertView;
    }

    /**
     * Caches the row's widgets so findViewById runs only when a new view is inflated.
     */
    static class ViewHolder {
        TextView mTvBusinessCode;
        TextView mTvXMJL;
        TextView mTvJFBM;
        TextView mTvRate;
        TextView mTvYWLX;
        TextView mTvXMLX;
        TextView mTvJYBJ;
        TextView mTvYJHSCB;
        TextView mTvZDRate;
        TextView mTvJYBLV;
        UnderlineEditText mEtMoney;
        TextView tvYuan;
        TextView tvBudgetYearYuan;
        TextView mTvLastRate;
        UnderlineEditText mEtBusiness;
    }

    public void setOnMoneyChangeListener(OnMoneyChangeListener
                                                 onMoneyChangeListener) {
        this.onMoneyChangeListener = onMoneyChangeListener;
    }

    /**
     * Callback with no arguments, so a receiver must reread the beans to see what changed.
     */
    public interface OnMoneyChangeListener {
        void change();
    }
}
