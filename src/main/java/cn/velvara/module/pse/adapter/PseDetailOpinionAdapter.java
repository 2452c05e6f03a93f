/*
 * Fills each approval-history row with the participant's name, result, opinion text and end time.
 */
package cn.velvara.module.pse.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.pse.bean.PseDetailBean;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;

import java.util.List;

/**
 * The layout id passed to the constructor must contain the four history view ids looked up in
 * convert.
 */
public class PseDetailOpinionAdapter extends CommonAdapter<PseDetailBean.ApprinfosBean> {

    public PseDetailOpinionAdapter(Context context, List<PseDetailBean.ApprinfosBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, PseDetailBean.ApprinfosBean bean) {
        TextView mTvPeopleName = holder.getView(R.id.tv_history_name);
        TextView mTvType = holder.getView(R.id.tv_history_status);
        TextView mTvOpinion = holder.getView(R.id.tv_history_option);
        TextView mTvEndTime = holder.getView(R.id.tv_history_date);

        // Values are set exactly as the bean holds them, with no formatting of the time.
        mTvPeopleName.setText(bean.getParticipantName());
        String approveResult = bean.getApproveResult();
        // Only the code "F" shows the pass label. Any other value, including null, shows the fail
        // label.
        if ("F".equals(approveResult)) {
            mTvType.setText("通过");
        } else {
            mTvType.setText("不通过");
        }
        mTvOpinion.setText(bean.getApproveText());
        mTvEndTime.setText(bean.getEndTime());
    }

}
