/*
 * Fills a settlement expense row with the expense type, the bill amount in money format and
 * colour, the supplier name and the remark. The third view holds the supplier, and the fourth
 * holds the remark.
 */
package cn.velvara.module.reimbursement.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.reimbursement.bean.RSettlement;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ResourcesUtils;

import java.util.List;

public class ReimbursementSettlementAdapter extends CommonAdapter<RSettlement.ExpensesBean> {


    public ReimbursementSettlementAdapter(Context context, List<RSettlement.ExpensesBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final RSettlement.ExpensesBean Bean) {

        TextView mTvOne = (TextView) holder.getView(R.id.mTvOne);
        TextView mTvTwo = (TextView) holder.getView(R.id.mTvTwo);
        TextView mTvThree = (TextView) holder.getView(R.id.mTvThree);
        TextView mTvFour = (TextView) holder.getView(R.id.mTvFour);

        mTvOne.setText(Bean.getExpTypeName());

        mTvTwo.setTextColor(ResourcesUtils.getColor(R.color.common_money_color));
        mTvTwo.setText(MoneyFormatUtil.formatMoney(Bean.getBillAmout()));

        mTvFour.setText(Bean.getRemark());

        // The supplier goes to the third view. The meeting adapter uses that same view id for a
        // hidden begin date.
        mTvThree.setText(Bean.getSuppName());

    }

}
