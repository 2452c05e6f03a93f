/*
 * Binds each expense line of a travel application to one row of the expenses ListView, reading
 * rows from the inherited mList by position. Recycled rows reuse the ViewHolder kept in their tag,
 * and every field, including the amount's colour, is set again on each bind.
 */
package cn.velvara.activity.apply.travel.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.apply.travel.bean.BeanTravelApplyDetail;
import cn.velvara.project.component.BaseCommonAdapter;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

/**
 * Desc:差旅申请单-费用信息Adapter
 */

public class TravelApplyDetailExpenseInfoAdapter extends BaseCommonAdapter<BeanTravelApplyDetail.TravelJsonBean.RmaApplyExpensesBean> {

    public TravelApplyDetailExpenseInfoAdapter(List<BeanTravelApplyDetail.TravelJsonBean.RmaApplyExpensesBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so one is inflated and its holder is
        // stored in the tag. Otherwise the stored holder is read back.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travel_apply_detail_expense_info,
                    null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BeanTravelApplyDetail.TravelJsonBean.RmaApplyExpensesBean expensesBean = mList.get(position);
        holder.tvExpTypeName.setText(expensesBean.getExpTypeName());
        holder.tvExpTypeFouthName.setText(expensesBean.getExpTypeFouthName());
        // The money colour is looked up from the parent's resources and applied on every bind.
        holder.tvApplyAmount.setTextColor(parent.getContext().getResources().getColor(R.color.common_money_color));
        // Only the amount goes through MoneyFormatUtil. Unlike the base section, it gets no 元
        // unit.
        holder.tvApplyAmount.setText(MoneyFormatUtil.formatMoney(expensesBean.getApplyAmount()));
        holder.tvRemark.setText(expensesBean.getRemark());
        return convertView;
    }


    /**
     * Holds the row's four text views, found once when the row is inflated.
     */
    static class ViewHolder {
        private View itemView;
        private TextView tvExpTypeName;
        private TextView tvExpTypeFouthName;
        private TextView tvApplyAmount;
        private TextView tvRemark;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            this.tvExpTypeName = (TextView) itemView.findViewById(R.id.tvExpTypeName);
            this.tvExpTypeFouthName = (TextView) itemView.findViewById(R.id.tvExpTypeFouthName);
            this.tvApplyAmount = (TextView) itemView.findViewById(R.id.tvApplyAmount);
            this.tvRemark = (TextView) itemView.findViewById(R.id.tvRemark);
        }
    }
}
