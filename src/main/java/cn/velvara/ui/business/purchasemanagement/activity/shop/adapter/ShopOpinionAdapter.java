/*
 * Renders approval history rows, one ApprinfosBean each, into four text views. It also gives the
 * base adapter the account id of the approver at a clicked position.
 */
package cn.velvara.ui.business.purchasemanagement.activity.shop.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.project.component.CommonAdapter;
import cn.velvara.project.component.ViewHolder;
import cn.velvara.ui.business.purchasemanagement.activity.shop.bean.ShopDetailBean;

import java.util.List;

public class ShopOpinionAdapter extends CommonAdapter<ShopDetailBean.ApprinfosBean> {
    public ShopOpinionAdapter(Context context, List<ShopDetailBean.ApprinfosBean> mDataList, int layoutId) {
        super(context, mDataList, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, ShopDetailBean.ApprinfosBean t, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_history_name);
        TextView tvStatus = (TextView) holder.getView(R.id.tv_history_status);
        TextView tvOption = (TextView) holder.getView(R.id.tv_history_option);
        TextView tvDate = (TextView) holder.getView(R.id.tv_history_date);
        dealClickedTextView(tvName, position);
        tvName.setText(t.getParticipantName());
        // Only the exact string "F" shows 通过; null, "f" or any other value shows 不通过.
        tvStatus.setText("F".equals(t.getApproveResult()) ? "通过" : "不通过");
        tvOption.setText(t.getApproveText());
        tvDate.setText(t.getEndTime());
    }

    @Override
    public void convert(ViewHolder holder, ShopDetailBean.ApprinfosBean t) {

    }

    @Override
    public String getClickApprovalNameAccountId(int position) {
        // The position must lie inside mDataList, or get throws IndexOutOfBoundsException.
        return mDataList.get(position).getApprUserADNo();
    }
}
