/*
 * Shows a list of cost change records as rows, one row per record, using the budget change row
 * layout. getView inflates a new row or reuses a recycled one, keeps its five text views in a
 * ViewHolder held in the view tag, and fills them from the record at the given position. getCount
 * treats a null list as empty.
 */
package cn.velvara.adapter.pmscenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.pmscenter.prochange.ProChange;

import java.util.List;

/**
 * 项目成本变更适配器
 */

public class PMSCostChangeAdapter extends BaseAdapter {
    /**
     * May be null. getCount then returns 0, so no row is requested and getView never reads the
     * list.
     */
    private List<ProChange.CostchangeBean> mCostchangeBean = null;

    public PMSCostChangeAdapter(List<ProChange.CostchangeBean> costchangeBean) {
        mCostchangeBean = costchangeBean;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, and an empty list also gives zero.
        return mCostchangeBean == null ? 0 : mCostchangeBean.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the cost change record.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A null convertView means there is no recycled row, so the layout is inflated and its
        // views are looked up once. Otherwise the holder comes back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            // This layout is shared with PMSBudgetAmountAdapter, so the view ids looked up below
            // must exist in adapter_pms_budget_change.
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
        holder.budget_detail.setText(mCostchangeBean.get(position).getBGLHJ());
        holder.plan_income.setText(mCostchangeBean.get(position).getBGLHJ());
        holder.budget_amount.setText(mCostchangeBean.get(position).getBGLHJ());
        holder.contract_amount.setText(mCostchangeBean.get(position).getBGLHJ());
        holder.estimate_gross_profit_rate.setText(mCostchangeBean.get(position).getBGLHJ());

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
