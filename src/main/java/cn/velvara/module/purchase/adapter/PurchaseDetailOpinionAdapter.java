/*
 * Fills one approval-history row for each ApprinfosBean through CommonAdapter's convert callback.
 * The row shows the participant, a pass or fail label, the approval text and the end time.
 */
package cn.velvara.module.purchase.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.purchase.bean.PurchaseDetailBean;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;

import java.util.List;

/**
 * Function: 中标公告
 */
public class PurchaseDetailOpinionAdapter
        extends
        CommonAdapter<PurchaseDetailBean.ApprinfosBean> {

    public PurchaseDetailOpinionAdapter(Context context,
            List<PurchaseDetailBean.ApprinfosBean> data, int layoutId) {
        super(context, data, layoutId);

    }

    @Override
    public void convert(ViewHolder viewHolder,
            PurchaseDetailBean.ApprinfosBean entity) {

        TextView mTvName = (TextView) viewHolder.getView(R.id.tv_history_name);
        TextView mTvAction = (TextView) viewHolder.getView(R.id.tv_history_status);
        TextView mTvState = (TextView) viewHolder.getView(R.id.tv_history_option);
        TextView mTvTime = (TextView) viewHolder.getView(R.id.tv_history_date);
        mTvName.setText(entity.getParticipantName());
        // Only "F" shows 通过 (passed). Any other value, including null, shows 不通过, and calling
        // equals on the constant first avoids a null dereference.
        if ("F".equals(entity.getApproveResult())) {
            mTvAction.setText("通过");
        }else{
            mTvAction.setText("不通过");
        }
        mTvState.setText(entity.getApproveText());
        mTvTime.setText(entity.getEndTime());
    }
}
