/*
 * Fills one row of a payment request's approval history from an approval record: who acted, the
 * result, the memo and the date. The date goes through DateUtils.formatDate before display, while
 * the other three values are shown as received.
 */
package cn.velvara.module.publicPayment.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.publicPayment.bean.PublicNewDetailInfo;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;
import cn.velvara.util.DateUtils;

import java.util.List;

public class PublicHistoryAdapter extends CommonAdapter<PublicNewDetailInfo.PayApplyApproves> {

        public PublicHistoryAdapter(Context context, List<PublicNewDetailInfo.PayApplyApproves> mDataList, int layoutId) {
        super(context, mDataList, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, PublicNewDetailInfo.PayApplyApproves beans) {

        TextView mTvOne = (TextView) holder.getView(R.id.tv_history_name);
        // The variable names do not follow the column order: mTvFor holds the status and mTvTwo
        // the memo, so match columns by view id when editing.
        TextView mTvFor = (TextView) holder.getView(R.id.tv_history_status);
        TextView mTvTwo = (TextView) holder.getView(R.id.tv_history_option);
        TextView mTvThree = (TextView) holder.getView(R.id.tv_history_date);

        mTvOne.setText(beans.getCreatorName());
        mTvFor.setText(beans.getApproveResult());
        mTvTwo.setText(beans.getApproveMemo());

        mTvThree.setText(DateUtils.formatDate(beans.getApproveDate()));//格式化时间
    }
}
