/*
 * Fills one row of the approval history list for each ApprinfosBean through CommonAdapter's
 * convert callback. The row shows the participant, the result as a label, the opinion text and the
 * end time.
 */
package cn.velvara.module.paymentObject.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.paymentObject.fragment.bean.PaymentObjectDetailBean;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;

import java.util.List;

public class PaymentObjectDetailOpinionAdapter extends CommonAdapter<PaymentObjectDetailBean.ApprinfosBean> {

    public PaymentObjectDetailOpinionAdapter(Context context, List<PaymentObjectDetailBean.ApprinfosBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(ViewHolder helper, PaymentObjectDetailBean.ApprinfosBean item) {
        TextView tv_history_name = (TextView) helper.getView(R.id.tv_history_name);
        TextView tv_history_status = (TextView) helper.getView(R.id.tv_history_status);
        TextView tv_history_option = (TextView) helper.getView(R.id.tv_history_option);
        TextView tv_history_date = (TextView) helper.getView(R.id.tv_history_date);

        tv_history_name.setText(item.getParticipantName());
        // Only an approve result equal to "F" shows the passed label. Any other value shows the
        // not-passed label, including null, because equals is called on the literal and so never
        // throws.
        if ("F".equals(item.getApproveResult())) {
            tv_history_status.setText("通过");
        } else {
            tv_history_status.setText("不通过");
        }
        tv_history_option.setText(item.getApproveText());
        tv_history_date.setText(item.getEndTime());
    }
}
