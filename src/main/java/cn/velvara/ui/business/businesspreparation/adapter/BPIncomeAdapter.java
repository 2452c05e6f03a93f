/*
 * Supplies list rows for the income entries of a detail record, one per OPChildDetailBean, and
 * reuses inflated rows through a ViewHolder stored in the view tag. Each row shows a ratio, an
 * amount, a time and a plan total. Both amounts go through MoneyFormatUtil.formatMoney, and the
 * time goes through BusinessPreparationController.handlerMonth.
 */
package cn.velvara.ui.business.businesspreparation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.ui.business.businesspreparation.BusinessPreparationController;
import cn.velvara.ui.business.businesspreparation.bean.BPDetailBean;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

public class BPIncomeAdapter extends BaseAdapter
{
    private LayoutInflater inflater = null;
    private List<BPDetailBean.DataValueBean.OPChildDetailBean> theList = null;

    /**
     * The list is stored as passed, so it must be non-null before getCount runs. Later changes to
     * it show after notifyDataSetChanged.
     */
    public BPIncomeAdapter(Context context, List<BPDetailBean.DataValueBean.OPChildDetailBean> theList)
    {
        inflater = LayoutInflater.from(context);
        this.theList = theList;
    }

    @Override
    public int getCount()
    {
        return theList.size();
    }

    /**
     * Returns the position, not the bean.
     */
    @Override
    public Object getItem(int position)
    {
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        // A null convertView means there is no row to reuse. One is inflated against parent
        // without being attached, and its holder is saved as the tag that the else branch reads
        // back.
        if (null == convertView)
        {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_bp_income, parent, false);
            holder.tvBPIncomeRatio = (TextView) convertView.findViewById(R.id.tvBPIncomeRatio);
            holder.tvBPIncomeAmount = (TextView) convertView.findViewById(R.id.tvBPIncomeAmount);
            holder.tvBPIncomeQuarter = (TextView) convertView.findViewById(R.id.tvBPIncomeQuarter);
            holder.tvSumOPPlanAmcount = (TextView) convertView.findViewById(R.id.tvSumOPPlanAmcount);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        BPDetailBean.DataValueBean.OPChildDetailBean bean = theList.get(position);
        // The ratio text is shown as received with a percent sign appended, e.g. "30" becomes
        // "30%". A null ratio renders as "null%" through string concatenation.
        holder.tvBPIncomeRatio.setText(bean.getEstimatedIncomeRatio() + "%");
        holder.tvBPIncomeAmount.setText(MoneyFormatUtil.formatMoney(bean.getEstimatedIncomeAmount()));
        holder.tvBPIncomeQuarter.setText(BusinessPreparationController.handlerMonth(bean.getEstimatedIncomeTime()));
        holder.tvSumOPPlanAmcount.setText(MoneyFormatUtil.formatMoney(bean.getSumOPPlanAmcount()));
        return convertView;
    }

    private class ViewHolder
    {
        public TextView tvBPIncomeAmount;
        public TextView tvBPIncomeRatio;
        public TextView tvBPIncomeQuarter;
        public TextView tvSumOPPlanAmcount;
    }
}
