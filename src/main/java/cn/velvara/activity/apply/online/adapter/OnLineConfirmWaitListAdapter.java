/*
 * Binds DemandManageModelBean records to RecyclerView rows, one row per element of the list held
 * by BaseRecyclerAdapter. onBindViewHolder fills seven text views and picks the status badge's
 * colour and background by matching the record's state text. When the inherited item listener is
 * set, it also wires a row click that reports the bound position.
 */
package cn.velvara.activity.apply.online.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.apply.online.bean.BeanOnLineConfirmApprovalList;
import cn.velvara.base.MyApplication;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * mList and onItemOnClickListener are inherited from BaseRecyclerAdapter; this class reads both
 * and declares neither.
 */
public class OnLineConfirmWaitListAdapter extends BaseRecyclerAdapter<OnLineConfirmWaitListAdapter.MyViewHolder, BeanOnLineConfirmApprovalList.DemandManageModelBean> {


    /**
     * The list and context go to BaseRecyclerAdapter, and binding reads rows back from the
     * inherited mList, so rows reflect whatever that list holds at bind time.
     */
    public OnLineConfirmWaitListAdapter(List<BeanOnLineConfirmApprovalList.DemandManageModelBean> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it. The RecyclerView attaches
        // the row itself, while the root still gets layout params generated from the parent.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_confirm_approval_wait_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        BeanOnLineConfirmApprovalList.DemandManageModelBean demandModelBean = mList.get(position);
        holder.tvDemandType.setText(demandModelBean.getDemandTypeName());
        String demandNumber = demandModelBean.getDemandNumber();
        // Only the demand number gets a placeholder: a null or empty value shows "--", while the
        // other fields are set exactly as the bean returns them.
        holder.tvDemandNo.setText(TextUtils.isEmpty(demandNumber) ? "--" : demandNumber);
        holder.tvApplier.setText(demandModelBean.getCreateUsername());
        holder.tvDemandName.setText(demandModelBean.getDemandName());
        holder.tvTestResult.setText(demandModelBean.getKeyUserNames());
        holder.tvApplyDate.setText(demandModelBean.getApplyTime());

        Resources resources = MyApplication.getContext().getResources();

        String progressState = demandModelBean.getState();
        holder.tvProgressState.setText(progressState);
        // A null or empty state hides the badge. The colour chain below still runs;
        // TextUtils.equals against a null never matches, so it ends in the default branch.
        holder.tvProgressState.setVisibility(TextUtils.isEmpty(progressState) ? View.GONE : View.VISIBLE);

        // Matching is exact against three fixed labels. Any other text, including one of those
        // labels with extra spaces, falls to the default style in the last branch.
        if (TextUtils.equals("已保存", progressState)) {
            holder.tvProgressState.setTextColor(resources.getColor(R.color.apply_ask_for_leave_save));
            holder.tvProgressState.setBackground(resources.getDrawable(R.drawable.bg_apply_ask_for_leave_save));
        } else if (TextUtils.equals("审批不通过", progressState)) {
            holder.tvProgressState.setTextColor(resources.getColor(R.color.apply_ask_for_leave_reject));
            holder.tvProgressState.setBackground(resources.getDrawable(R.drawable.bg_apply_ask_for_leave_reject));
        } else if (TextUtils.equals("已批准", progressState)) {
            holder.tvProgressState.setTextColor(resources.getColor(R.color.apply_ask_for_leave_pass));
            holder.tvProgressState.setBackground(resources.getDrawable(R.drawable.bg_apply_ask_for_leave_pass));
        } else {
            holder.tvProgressState.setTextColor(resources.getColor(R.color.apply_ask_for_leave_approving));
            holder.tvProgressState.setBackground(resources.getDrawable(R.drawable.bg_apply_ask_for_leave_approving));
        }
        // The listener is checked at bind time, so rows bound before a listener is set get no
        // click handler until they are bound again. The position reported is the one captured
        // here, so it stays accurate only while the list is not changed without rebinding.
        if (onItemOnClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemOnClickListener.onItemClick(v, position);
                }
            });
        }
    }

    /**
     * Looks up the seven row views once, when a row is inflated, so binding only sets their
     * contents.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDemandType;
        private TextView tvProgressState;
        private TextView tvDemandNo;
        private TextView tvDemandName;
        private TextView tvTestResult;
        private TextView tvApplier;
        private TextView tvApplyDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvDemandType = itemView.findViewById(R.id.tvDemandType);
            tvProgressState = itemView.findViewById(R.id.tvProgressState);
            tvDemandNo = itemView.findViewById(R.id.tvDemandNo);
            tvDemandName = itemView.findViewById(R.id.tvDemandName);
            tvTestResult = itemView.findViewById(R.id.tvTestResult);
            tvApplier = itemView.findViewById(R.id.tvApplier);
            tvApplyDate = itemView.findViewById(R.id.tvApplyDate);
        }
    }
}
