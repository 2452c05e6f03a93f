/*
 * Binds leave-application records to list rows. getView reuses a recycled row when one is offered;
 * otherwise it inflates item_apply_ask_for_leave_list and caches that row's ten TextViews in a
 * ViewHolder stored as the view's tag. Each call then writes the record at that position into the
 * row. It also styles a state badge by matching the record's state name against two fixed labels.
 */
package cn.velvara.activity.apply.leave.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.apply.leave.bean.BeanApplyAskForLeaveList;
import cn.velvara.adapter.AdapterHome;
import cn.velvara.base.MyApplication;

import java.util.List;

public class ApplyAskForLeaveAdapter extends AdapterHome<BeanApplyAskForLeaveList> {

    public ApplyAskForLeaveAdapter(List<BeanApplyAskForLeaveList> data) {
        super(data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means the list has no row to recycle, so only then is the layout
        // inflated and its views looked up. Later calls that reuse the row skip findViewById
        // entirely.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_ask_for_leave_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BeanApplyAskForLeaveList bean = mData.get(position);

        holder.tv_leave_name.setText(bean.getSubmiter());
        holder.tv_leave_state.setText(bean.getStateName());
        holder.tv_leave_time.setText(bean.getSubmitDate());

        holder.tvLeaveType.setText("请假类型：年假");
        holder.tvDepartment.setText(bean.getDeptName());
        // Numbers and nulls are joined as text here: WorkDays 1.5 gives 请假天数1.5, WorkDays 2 gives
        // 请假天数2.0, and a null EndDate or StartDate shows as the word null after its label.
        holder.tvLeaveDays.setText("请假天数" + bean.getWorkDays());
        holder.tvLeaveEndDate.setText("结束时间" + bean.getEndDate());
        holder.tvLeaveStartDate.setText("开始时间" + bean.getStartDate());
        holder.tvApplyDate.setText(bean.getSubmitDate());

        // Every branch below sets the text, color and background together, because a recycled row
        // still carries the badge style of whatever record it showed before.
        Resources res = MyApplication.getContext().getResources();
        // The literal is the receiver of equals, so a null state name does not throw and falls
        // through to the approving style, as does any name other than these two exact strings.
        if ("已拒绝".equals(bean.getStateName())) {
            holder.tvLeaveState.setText("已拒绝");
            holder.tvLeaveState.setTextColor(res.getColor(R.color.apply_ask_for_leave_reject));
            holder.tvLeaveState.setBackground(res.getDrawable(R.drawable.bg_apply_ask_for_leave_reject));
        } else if ("已通过".equals(bean.getStateName())) {
            holder.tvLeaveState.setText("已通过");
            holder.tvLeaveState.setTextColor(res.getColor(R.color.apply_ask_for_leave_pass));
            holder.tvLeaveState.setBackground(res.getDrawable(R.drawable.bg_apply_ask_for_leave_pass));
        } else {
            holder.tvLeaveState.setText("审批中");
            holder.tvLeaveState.setTextColor(res.getColor(R.color.apply_ask_for_leave_approving));
            holder.tvLeaveState.setBackground(res.getDrawable(R.drawable.bg_apply_ask_for_leave_approving));

        }
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_leave_name;
        private TextView tv_leave_state;
        private TextView tv_leave_time;

        private TextView tvLeaveType;
        private TextView tvDepartment;
        private TextView tvLeaveStartDate;
        private TextView tvLeaveEndDate;
        private TextView tvLeaveDays;
        private TextView tvLeaveState;
        private TextView tvApplyDate;

        /**
         * Every id looked up here must exist in the item layout; a missing one leaves its field
         * null, and the matching setText in getView then throws.
         */
        public ViewHolder(View view) {
            tvLeaveType = view.findViewById(R.id.tvLeaveType);
            tvDepartment = view.findViewById(R.id.tvDepartment);
            tvLeaveStartDate = view.findViewById(R.id.tvLeaveStartDate);
            tvLeaveEndDate = view.findViewById(R.id.tvLeaveEndDate);
            tvLeaveDays = view.findViewById(R.id.tvLeaveDays);
            tvLeaveState = view.findViewById(R.id.tvLeaveState);
            tvApplyDate = view.findViewById(R.id.tvApplyDate);

            tv_leave_name = view.findViewById(R.id.tv_leave_name);
            tv_leave_state = view.findViewById(R.id.tv_leave_state);
            tv_leave_time = view.findViewById(R.id.tv_leave_time);
        }
    }


}
