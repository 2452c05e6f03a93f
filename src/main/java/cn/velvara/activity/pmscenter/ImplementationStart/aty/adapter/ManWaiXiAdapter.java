/*
 * Fills four text columns of a row from one WaiXieBean in the same way as the internal-cost
 * adapter. getZHUANYE and getSSDATE are shown as plain text, and getDANJIA and getJINE are
 * formatted by MoneyFormatUtil.formatMoney. The two money columns are tinted with
 * common_money_color. No state is kept beyond what CommonAdapter holds.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.aty.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.ImplementationStart.bean.WaiXieBean;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ResourcesUtils;

import java.util.List;

public class ManWaiXiAdapter extends CommonAdapter<WaiXieBean> {
    public ManWaiXiAdapter(Context context, List<WaiXieBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }


    @Override
    public void convert(ViewHolder holder, WaiXieBean waiXieBean) {
        TextView mTvOne = (TextView) holder.getView(R.id.mTvOne);
        TextView mTvTwo = (TextView) holder.getView(R.id.mTvTwo);
        TextView mTvThree = (TextView) holder.getView(R.id.mTvThree);
        TextView mTvFour = (TextView) holder.getView(R.id.mTvFour);
        mTvOne.setText(waiXieBean.getZHUANYE());
        mTvTwo.setText(waiXieBean.getSSDATE());
        mTvThree.setText(MoneyFormatUtil.formatMoney(waiXieBean.getDANJIA()));
        mTvFour.setText(MoneyFormatUtil.formatMoney(waiXieBean.getJINE()));
        // The colour is set on each bind, so the money columns show the same tint for every row
        // whatever they held before.
        mTvThree.setTextColor(ResourcesUtils.getColor(R.color.common_money_color));
        mTvFour.setTextColor(ResourcesUtils.getColor(R.color.common_money_color));
    }

}
