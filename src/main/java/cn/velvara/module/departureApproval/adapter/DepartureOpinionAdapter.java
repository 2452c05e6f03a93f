/*
 * Binds one history record of a departure detail to five text columns. The base adapter can make
 * the name column clickable, and this adapter resolves a clicked row to its UserCode.
 */
package cn.velvara.module.departureApproval.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.departureApproval.fragment.bean.DepartureDetailBean;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;

import java.util.List;

/**
 * 功能描述：审批意见适配器
 */
public class DepartureOpinionAdapter extends CommonAdapter<DepartureDetailBean.HistoryRecordListBean> {

    public DepartureOpinionAdapter(Context mContext, List<DepartureDetailBean.HistoryRecordListBean> mDataList, int mLayoutId) {
        super(mContext, mDataList, mLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, DepartureDetailBean.HistoryRecordListBean bean) {

    }

    @Override
    public void convert(ViewHolder holder, final DepartureDetailBean.HistoryRecordListBean bean, int position) {
        TextView mTvOne = (TextView) holder.getView(R.id.mTvOne);
        TextView mTvTwo = (TextView) holder.getView(R.id.mTvTwo);
        TextView mTvThree = (TextView) holder.getView(R.id.mTvThree);
        TextView mTvFour = (TextView) holder.getView(R.id.mTvFour);
        TextView mTvFive = (TextView) holder.getView(R.id.mTvFive);
        // The name view and its row position go to the base class, and
        // getClickApprovalNameAccountId below supplies the id for that position.
        dealClickedTextView(mTvTwo, position);

        // If a getter returns null, setText shows an empty column.
        mTvOne.setText(bean.getActivityName());
        mTvTwo.setText(bean.getName());
        mTvThree.setText(bean.getStatuas());
        mTvFour.setText(bean.getContent());
        mTvFive.setText(bean.getTimeModified());
    }

    @Override
    public String getClickApprovalNameAccountId(int position) {
        return mDataList.get(position).getUserCode();
    }
}
