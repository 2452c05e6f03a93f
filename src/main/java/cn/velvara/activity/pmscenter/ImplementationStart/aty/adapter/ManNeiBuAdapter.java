/*
 * Fills four text columns of a row from one NeiBuBean. getZHUANYE and getSSDATE are shown as plain
 * text, while getDANJIA and getJINE go through MoneyFormatUtil.formatMoney. Both money columns get
 * the shared common_money_color resource so they stand apart from the text columns. No state is
 * kept beyond what CommonAdapter holds.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.aty.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.NeiBuBean;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ResourcesUtils;

import java.util.List;

public class ManNeiBuAdapter extends CommonAdapter<NeiBuBean> {
    public ManNeiBuAdapter(Context context, List<NeiBuBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }


    @Override
    public void convert(ViewHolder holder, NeiBuBean neiBuBean) {
        TextView mTvOne = (TextView) holder.getView(R.id.mTvOne);
        TextView mTvTwo = (TextView) holder.getView(R.id.mTvTwo);
        TextView mTvThree = (TextView) holder.getView(R.id.mTvThree);
        TextView mTvFour = (TextView) holder.getView(R.id.mTvFour);
        mTvOne.setText(neiBuBean.getZHUANYE());
        mTvTwo.setText(neiBuBean.getSSDATE());
        mTvThree.setText(MoneyFormatUtil.formatMoney(neiBuBean.getDANJIA()));
        mTvFour.setText(MoneyFormatUtil.formatMoney(neiBuBean.getJINE()));
        // The colour is applied on every bind rather than left to the layout, so each row's money
        // columns end up with the same colour whatever they showed before.
        mTvThree.setTextColor(ResourcesUtils.getColor(R.color.common_money_color));
        mTvFour.setTextColor(ResourcesUtils.getColor(R.color.common_money_color));

    }


}
