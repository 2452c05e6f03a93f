/*
 * Fills a travel expense row with the type, the amount in the money colour, the date formatted
 * through DateUtils.formatDate, and the maker. Unlike the other expense adapters, the amount is
 * not passed through MoneyFormatUtil.
 */
package cn.velvara.module.reimbursement.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.reimbursement.bean.ErsTravelInfo;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;
import cn.velvara.util.DateUtils;
import cn.velvara.util.ResourcesUtils;

import java.util.List;

public class ReimbursementTravelFeiAdapter extends CommonAdapter<ErsTravelInfo> {


    public ReimbursementTravelFeiAdapter(Context context, List<ErsTravelInfo> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final ErsTravelInfo Bean) {

        TextView mTvOne = (TextView) holder.getView(R.id.mTvOne);
        TextView mTvTwo = (TextView) holder.getView(R.id.mTvTwo);
        TextView mTvThree = (TextView) holder.getView(R.id.mTvThree);
        TextView mTvFour = (TextView) holder.getView(R.id.mTvFour);

        mTvOne.setText(Bean.getType());

        mTvTwo.setTextColor(ResourcesUtils.getColor(R.color.common_money_color));
        // The amount is shown exactly as getMoney returns it, so any formatting must already be in
        // that value.
        mTvTwo.setText(Bean.getMoney());


        mTvThree.setText(DateUtils.formatDate(Bean.getDate()));

        mTvFour.setText(Bean.getMaker());
    }

}
