/*
 * Binds one payment-mode entry from a payment request's detail to a four-column list row: mode
 * name, account name, subject name and the formatted pay amount. The base CommonAdapter supplies
 * the list, the layout and the view holder, and this class only fills the row.
 */
package cn.velvara.module.publicPayment.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.publicPayment.bean.PublicNewDetailInfo;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ResourcesUtils;

import java.util.List;

/**
 * 付款信息适配类
 */
public class PaymentAdapter extends CommonAdapter<PublicNewDetailInfo.PayApplyPayModeListBean> {

    public PaymentAdapter(Context context, List<PublicNewDetailInfo.PayApplyPayModeListBean> mDataList, int layoutId) {
        super(context, mDataList, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, PublicNewDetailInfo.PayApplyPayModeListBean bean) {

        TextView mTvOne = (TextView) holder.getView(R.id.mTvOne);
        TextView mTvTwo = (TextView) holder.getView(R.id.mTvTwo);
        TextView mTvThree = (TextView) holder.getView(R.id.mTvThree);
        TextView mTvFour = (TextView) holder.getView(R.id.mTvFour);
        mTvOne.setText(bean.getPayModeName());
        mTvTwo.setText(bean.getAccountName());
        mTvThree.setText(bean.getSubjectName());
        // The amount column is given the shared money colour in code before its text is set, so
        // every row shows the sum in the same colour.
        mTvFour.setTextColor(ResourcesUtils.getColor(R.color.common_money_color));
        mTvFour.setText(MoneyFormatUtil.formatMoney(bean.getPayMoney()));
    }
}
