/*
 * Fills a payment row with the account name, supplier name, paid amount, payment mode name and
 * payment type name. Only the amount is transformed: it is passed through
 * NumberHandler.handlerNumber, then MoneyFormatUtil.formatMoney, and shown in the money colour.
 * All other fields are shown as returned by the bean.
 */
package cn.velvara.module.reimbursement.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.NumberHandler;
import cn.velvara.module.reimbursement.bean.Payoffs;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ResourcesUtils;

import java.util.List;

public class ReimbursementPayInfoAdapter extends CommonAdapter<Payoffs> {


    public ReimbursementPayInfoAdapter(Context context, List<Payoffs> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final Payoffs Bean) {

        TextView mTvOne = (TextView) holder.getView(R.id.mTvOne);
        TextView mTvTwo = (TextView) holder.getView(R.id.mTvTwo);
        TextView mTvThree = (TextView) holder.getView(R.id.mTvThree);
        TextView mTvFour = (TextView) holder.getView(R.id.mTvFour);
        TextView mTvFive = (TextView) holder.getView(R.id.mTvFive);


        mTvOne.setText(Bean.getAccountName());
        mTvTwo.setText(Bean.getSuppName());
        mTvThree.setTextColor(ResourcesUtils.getColor(R.color.common_money_color));
        // The result of NumberHandler.handlerNumber is what formatMoney receives, so this order
        // must be kept.
        mTvThree.setText(MoneyFormatUtil.formatMoney(NumberHandler.handlerNumber(Bean.getPayOffAmount())));
        mTvFour.setText(Bean.getPayModeName());
        mTvFive.setText(Bean.getPayTypeName());
    }

}
