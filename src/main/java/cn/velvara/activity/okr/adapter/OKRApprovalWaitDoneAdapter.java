/*
 * Shows pending or processed OKR approvals as RecyclerView cards. Each OKRListBean supplies the
 * objective name, creator, cycle, an optional score and a status badge. onBindViewHolder reads the
 * item at the bound position and styles the badge from the status string. Each holder forwards row
 * taps to the adapter's listener with an index one below its adapter position. Badge colors and
 * drawables come from the application context's resources rather than the row's own context.
 */
package cn.velvara.activity.okr.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.okr.bean.BeanOKRWaitOrDoneList;
import cn.velvara.base.MyApplication;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

public class OKRApprovalWaitDoneAdapter extends BaseRecyclerAdapter<OKRApprovalWaitDoneAdapter.MyViewHolder, BeanOKRWaitOrDoneList.OKRListBean> {
    public OKRApprovalWaitDoneAdapter(List<BeanOKRWaitOrDoneList.OKRListBean> list, Context context) {
        super(list, context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the item layout's own layout
        // params and leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_okr_approval_wait_list, parent, false);
        return new MyViewHolder(view, onItemOnClickListener);
    }

    @Override
    public void onBindViewHolder(OKRApprovalWaitDoneAdapter.MyViewHolder holder, int position) {
        BeanOKRWaitOrDoneList.OKRListBean okrListBean = mList.get(position);
        holder.tvObjectName.setText(okrListBean.getObjectiveName());//OKR名称
        //创建人信息
        holder.tvCreateName.setText(okrListBean.getUserName());//创建人
        //周期
        holder.tvCycleTime.setText(okrListBean.getObjectiveBeEnVal());

        holder.tvOKRScore.setText(okrListBean.getOKRScore());
        // A null or empty score hides the whole container, so the score label disappears along
        // with the value.
        holder.llOKRScoreContainer.setVisibility(TextUtils.isEmpty(okrListBean.getOKRScore()) ? View.GONE : View.VISIBLE);
        // The type label is the same fixed text for every row.
        holder.tvOKRType.setText("OKR");

        //已保存-审批不通过-已批准-其他状态
        Resources resources = MyApplication.getContext().getResources();
        String okrStatus = okrListBean.getOKRStatus();
        holder.tvProgressState.setText(okrStatus);
        // The badge shows the raw status text. A null or empty status hides the badge, though the
        // branch below still sets its colors.
        holder.tvProgressState.setVisibility(TextUtils.isEmpty(okrStatus) ? View.GONE : View.VISIBLE);
        // Three fixed status strings, matched exactly in the order of the comment above, select
        // the save, reject and pass styling. Any other text, including null, gets the approving
        // style.
        if (TextUtils.equals("\u5df2\u4fdd\u5b58", okrStatus)) {
            // Every branch sets both the text color and the background. Holders are recycled, so a
            // branch that skipped one would leave a previous row's badge style behind.
            holder.tvProgressState.setTextColor(resources.getColor(R.color.apply_ask_for_leave_save));
            holder.tvProgressState.setBackground(resources.getDrawable(R.drawable.bg_apply_ask_for_leave_save));
        } else if (TextUtils.equals("\u5ba1\u6279\u4e0d\u901a\u8fc7", okrStatus)) {
            holder.tvProgressState.setTextColor(resources.getColor(R.color.apply_ask_for_leave_reject));
            holder.tvProgressState.setBackground(resources.getDrawable(R.drawable.bg_apply_ask_for_leave_reject));
        } else if (TextUtils.equals("\u5df2\u6279\u51c6", okrStatus)) {
            holder.tvProgressState.setTextColor(resources.getColor(R.color.apply_ask_for_leave_pass));
            holder.tvProgressState.setBackground(resources.getDrawable(R.drawable.bg_apply_ask_for_leave_pass));
        } else {
            holder.tvProgressState.setTextColor(resources.getColor(R.color.apply_ask_for_leave_approving));
            holder.tvProgressState.setBackground(resources.getDrawable(R.drawable.bg_apply_ask_for_leave_approving));
        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private BaseRecyclerAdapter.OnItemOnClickListener listener;
        private TextView tvOKRType;
        private TextView tvProgressState;
        private TextView tvObjectName;
        private TextView tvCreateName;
        private TextView tvCycleTime;
        private TextView tvOKRScore;
        private LinearLayout llOKRScoreContainer;

        public MyViewHolder(View itemView, OnItemOnClickListener listener) {
            super(itemView);
            tvOKRType = (TextView) itemView.findViewById(R.id.tvOKRType);
            tvProgressState = (TextView) itemView.findViewById(R.id.tvProgressState);
            tvObjectName = (TextView) itemView.findViewById(R.id.tvObjectName);
            tvCreateName = (TextView) itemView.findViewById(R.id.tvCreateName);
            tvCycleTime = (TextView) itemView.findViewById(R.id.tvCycleTime);
            tvOKRScore = (TextView) itemView.findViewById(R.id.tvOKRScore);
            llOKRScoreContainer = (LinearLayout) itemView.findViewById(R.id.llOKRScoreContainer);
            this.listener = listener;
            // The click listener is always attached and the null check happens at tap time, so
            // with a null listener a tap does nothing.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Example: a tap on adapter position 1 reports index 0.
                listener.onItemClick(v, getAdapterPosition() - 1);
            }
        }
    }
}
