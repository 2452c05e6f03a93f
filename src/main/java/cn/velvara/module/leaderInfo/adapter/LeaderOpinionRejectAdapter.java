/*
 * Shows rejection entries (ComRejectApplyListBean) in a list. The first three text views get the
 * rejecting user's name, the apply date and the reject cause.
 */
package cn.velvara.module.leaderInfo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.leaderInfo.bean.LeadInfoDetailBean;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;

import java.util.List;

public class LeaderOpinionRejectAdapter extends CommonAdapter<LeadInfoDetailBean.ResultBean.ComRejectApplyListBean> {
    public LeaderOpinionRejectAdapter(Context context, List<LeadInfoDetailBean.ResultBean.ComRejectApplyListBean> beanList, int layoutId) {
        super(context, beanList, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, LeadInfoDetailBean.ResultBean.ComRejectApplyListBean bean) {
        TextView mTvOne = (TextView) holder.getView(R.id.mTvOne);
        TextView mTvTwo = (TextView) holder.getView(R.id.mTvTwo);
        TextView mTvThree = (TextView) holder.getView(R.id.mTvThree);
        TextView mTvFour = (TextView) holder.getView(R.id.mTvFour);

        mTvOne.setText(bean.getRejectUsername());
        mTvTwo.setText(bean.getApplyDate());
        mTvThree.setText(bean.getRejectCause());
        // The layout's fourth text view is hidden on every bind for this row type.
        mTvFour.setVisibility(View.GONE);
    }
}
