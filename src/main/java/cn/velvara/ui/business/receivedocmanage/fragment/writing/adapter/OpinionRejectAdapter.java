/*
 * Binds reject records into a four-column row layout, filling the first three columns with
 * rejecter name, reject time and opinion. Unlike the approval adapters, it gives the name no click
 * handling and does not override the position-aware binding.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.writing.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;
import cn.velvara.ui.business.receivedocmanage.fragment.writing.bean.WritingDetailBean;

import java.util.List;

public class OpinionRejectAdapter extends CommonAdapter<WritingDetailBean.ResultBean.DetailBean.RejectRecord> {

    public OpinionRejectAdapter(Context context, List<WritingDetailBean.ResultBean.DetailBean.RejectRecord> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, WritingDetailBean.ResultBean.DetailBean.RejectRecord bean) {
        TextView mTvNameOne = holder.getView(R.id.mTvOne);
        TextView mTvNameTwo = holder.getView(R.id.mTvTwo);
        TextView mTvNameThree = holder.getView(R.id.mTvThree);
        TextView mTvNameFour = holder.getView(R.id.mTvFour);

        mTvNameOne.setText(bean.getRejecterName());
        mTvNameTwo.setText(bean.getRejectedTime());
        mTvNameThree.setText(bean.getRejectedOpinion());
        // Reject records only carry three values, so the fourth column is hidden; since the hiding
        // is set on every bind, a recycled row is never left with a stale fourth value.
        mTvNameFour.setVisibility(View.GONE);
    }
}
