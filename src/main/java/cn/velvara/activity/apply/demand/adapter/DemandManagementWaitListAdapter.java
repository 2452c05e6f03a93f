/*
 * Binds each demand record of the pending-confirmation list into a RecyclerView row, using the
 * list and the item-click listener held by BaseRecyclerAdapter. onCreateViewHolder inflates the
 * row layout, and MyViewHolder looks up its views once. onBindViewHolder then copies the bean's
 * fields into those views, hides the parts that are empty and styles the state badge by its exact
 * text. Clicks are passed to the inherited listener with the row's position.
 */
package cn.velvara.activity.apply.demand.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.apply.demand.bean.BeanDemandManagementApplyList;
import cn.velvara.base.MyApplication;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * 待确认列表
 */
public class DemandManagementWaitListAdapter extends BaseRecyclerAdapter<DemandManagementWaitListAdapter.MyViewHolder, BeanDemandManagementApplyList.DemandManageModelBean> {

    public DemandManagementWaitListAdapter(List<BeanDemandManagementApplyList.DemandManageModelBean> mList, Context context) {
        super(mList, context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself, while the row
        // still takes its layout params from the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_demand_management_wait_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        BeanDemandManagementApplyList.DemandManageModelBean bean = mList.get(position);
        //需求类型
        holder.tvDemandType.setText(bean.getDemandTypeName());
        //需求编号
        String demandNumber = bean.getDemandNumber();
        // A null or empty number shows as "--", so the cell never looks blank.
        holder.tvDemandNo.setText(TextUtils.isEmpty(demandNumber) ? "--" : demandNumber);
        //申请人
        holder.tvApplier.setText(bean.getCreateUsername());
        //需求名称
        holder.tvDemandName.setText(bean.getDemandName());
        //需求关键人以及关键人所属部门
        holder.tvDepartment.setText(bean.getKeyUserNames());
        // Visibility is decided from the text the view now holds rather than from the bean, so a
        // null or empty key-user string hides the whole department row.
        holder.llDepartmentContainer.setVisibility(TextUtils.isEmpty(holder.tvDepartment.getText()) ? View.GONE : View.VISIBLE);
        //申请日期
        holder.tvApplyDate.setText(bean.getApplyTime());
        //状态
        Resources resources = MyApplication.getContext().getResources();
        String statusName = bean.getState();
        holder.tvProgressState.setText(statusName);
        // The badge is hidden when the state is null or empty, but the styling below still runs
        // and falls through to the approving style.
        holder.tvProgressState.setVisibility(!TextUtils.isEmpty(statusName) ? View.VISIBLE : View.GONE);
        // States are matched by exact string. Any text other than the three listed, including
        // unexpected values, gets the approving colors.
        if (TextUtils.equals("已保存", statusName)) {
            holder.tvProgressState.setTextColor(resources.getColor(R.color.apply_ask_for_leave_save));
            holder.tvProgressState.setBackground(resources.getDrawable(R.drawable.bg_apply_ask_for_leave_save));
        } else if (TextUtils.equals("审批不通过", statusName)) {
            holder.tvProgressState.setTextColor(resources.getColor(R.color.apply_ask_for_leave_reject));
            holder.tvProgressState.setBackground(resources.getDrawable(R.drawable.bg_apply_ask_for_leave_reject));
        } else if (TextUtils.equals("已批准", statusName)) {
            holder.tvProgressState.setTextColor(resources.getColor(R.color.apply_ask_for_leave_pass));
            holder.tvProgressState.setBackground(resources.getDrawable(R.drawable.bg_apply_ask_for_leave_pass));
        } else {
            holder.tvProgressState.setTextColor(resources.getColor(R.color.apply_ask_for_leave_approving));
            holder.tvProgressState.setBackground(resources.getDrawable(R.drawable.bg_apply_ask_for_leave_approving));
        }

        // The listener is wired only when one has been set before this bind. A click reports the
        // position captured at bind time, not the holder's current adapter position.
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
     * Holds the row's views, found once per inflated row, so rebinding a recycled row needs no
     * lookups.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDemandType;
        private TextView tvProgressState;

        private TextView tvDemandNo;

        private TextView tvApplier;

        private TextView tvDemandName;

        private TextView tvDepartment;

        private TextView tvApplyDate;

        private LinearLayout llDepartmentContainer;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            llDepartmentContainer = itemView.findViewById(R.id.llDepartmentContainer);
            tvDemandType = itemView.findViewById(R.id.tvDemandType);
            tvProgressState = itemView.findViewById(R.id.tvProgressState);

            tvDemandNo = itemView.findViewById(R.id.tvDemandNo);

            tvDemandName = itemView.findViewById(R.id.tvDemandName);

            tvDepartment = itemView.findViewById(R.id.tvDepartment);

            tvApplier = itemView.findViewById(R.id.tvApplier);

            tvApplyDate = itemView.findViewById(R.id.tvApplyDate);

        }
    }
}
