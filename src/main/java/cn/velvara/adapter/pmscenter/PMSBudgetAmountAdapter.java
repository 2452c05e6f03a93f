/*
 * Binds one budget record to the budget change row layout and shows its budget, income, contract
 * amount and margin in a row cached with a ViewHolder. The constructor takes a single record, and
 * every bound row reads from that one object rather than from a list by position. getCount reports
 * zero rows, so the row count does not depend on the record.
 */
package cn.velvara.adapter.pmscenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.pmscenter.prochange.ProChange;

/**
 * 项目预算变更适配器
 */

public class PMSBudgetAmountAdapter extends BaseAdapter {
    /**
     * One record shared by every row. getView dereferences it with no null check, so it must be
     * non-null by the time a row is bound.
     */
    private ProChange.BudgetBean mBudget = null;

    public PMSBudgetAmountAdapter(ProChange.BudgetBean budget) {
        mBudget = budget;
    }

    @Override
    public int getCount() {
        return 0;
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
        ViewHolder holder = null;

        // New rows are inflated and their five views looked up once, then the holder is kept as
        // the view tag. Recycled rows bring that holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pms_budget_change, parent, false);
            holder.budget_detail = (TextView) convertView.findViewById(R.id.budget_detail);
            holder.plan_income = (TextView) convertView.findViewById(R.id.plan_income);
            holder.budget_amount = (TextView) convertView.findViewById(R.id.budget_amount);
            holder.contract_amount = (TextView) convertView.findViewById(R.id.contract_amount);
            holder.estimate_gross_profit_rate = (TextView) convertView.findViewById(R.id.estimate_gross_profit_rate);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // position is not read here, so any bound row shows the same record's values.
        holder.budget_detail.setText(mBudget.getBUDGET());
        holder.plan_income.setText(mBudget.getINCOME());
        holder.budget_amount.setText(mBudget.getBUDGET());
        holder.contract_amount.setText(mBudget.getCONTRACT());
        holder.estimate_gross_profit_rate.setText(mBudget.getMARGIN());

        return convertView;
    }

    private class ViewHolder {
        public TextView budget_detail;
        public TextView plan_income;
        public TextView budget_amount;
        public TextView contract_amount;
        public TextView estimate_gross_profit_rate = null;
    }

}
