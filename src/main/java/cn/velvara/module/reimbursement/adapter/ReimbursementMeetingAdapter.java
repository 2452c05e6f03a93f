/*
 * Fills each expense row from an ExpensesBean with the expense type, the bill amount in money
 * format and colour, and the remark. The begin date is written to the third text view, but that
 * view is then hidden, so the row shows three visible values.
 */
package cn.velvara.module.reimbursement.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.reimbursement.bean.ExpensesBean;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ResourcesUtils;

import java.util.List;

public class ReimbursementMeetingAdapter extends CommonAdapter<ExpensesBean> {


    public ReimbursementMeetingAdapter(Context context, List<ExpensesBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final ExpensesBean Bean) {

        TextView mTvOne = (TextView) holder.getView(R.id.mTvOne);
        TextView mTvTwo = (TextView) holder.getView(R.id.mTvTwo);
        TextView mTvThree = (TextView) holder.getView(R.id.mTvThree);
        TextView mTvFour = (TextView) holder.getView(R.id.mTvFour);

        mTvOne.setText(Bean.getExpTypeName());

        // The money colour is applied on every bind, so a reused view never keeps another colour.
        mTvTwo.setTextColor(ResourcesUtils.getColor(R.color.common_money_color));
        mTvTwo.setText(MoneyFormatUtil.formatMoney(Bean.getBillAmout()));


        mTvThree.setText(Bean.getBegDate());
        // The text is still set even though the view is hidden here.
        mTvThree.setVisibility(View.GONE);
        mTvFour.setText(Bean.getRemark());
    }

}
