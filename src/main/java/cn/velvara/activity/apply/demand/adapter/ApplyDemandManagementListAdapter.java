/*
 * Binds demand management application records to list rows, one DemandManageModelBean per row. A
 * ViewHolder kept in the row's tag lets recycled rows skip the view lookups. Each getView call
 * sets every field and visibility again, so text or state from a recycled row does not carry over.
 * The progress state label takes its color and background from the state text.
 */
package cn.velvara.activity.apply.demand.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.velvara.R;
import cn.velvara.activity.apply.demand.bean.BeanDemandManagementApplyList;
import cn.velvara.adapter.AdapterHome;
import cn.velvara.base.MyApplication;

import java.util.List;

/**
 * 需求管理适配器
 */
public class ApplyDemandManagementListAdapter extends AdapterHome<BeanDemandManagementApplyList.DemandManageModelBean> {
    /**
     * AdapterHome keeps mData, and getView reads rows from it by position.
     */
    public ApplyDemandManagementListAdapter(List<BeanDemandManagementApplyList.DemandManageModelBean> mData) {
        super(mData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with no parent, so the inflater does not apply layout parameters set on the
            // item's root.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_demand_management_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //修改界面可以显示
        viewHolder.cardViewLayoutContainer.setVisibility(View.VISIBLE);
        BeanDemandManagementApplyList.DemandManageModelBean bean = mData.get(position);
        // 需求类型名
        viewHolder.tvDemandType.setText(bean.getDemandTypeName());
        // 需求编号
        viewHolder.tvDemandNo.setText(bean.getDemandNumber());
        // 系统名称
        viewHolder.tvSystemName.setText(bean.getSystemNames());
        // The whole system name row is hidden when the text just set is empty and shown otherwise,
        // so recycling cannot leave it in the wrong state.
        viewHolder.llSystemNameContainer.setVisibility(TextUtils.isEmpty(viewHolder.tvSystemName.getText()) ? View.GONE : View.VISIBLE);
        // 需求名称
        viewHolder.tvDemandName.setText(bean.getDemandName());
        // 关键科室（用户）
        viewHolder.tvDepartment.setText(bean.getKeyUserNames());
        // 申请日期
        viewHolder.tvApplyDate.setText(bean.getApplyTime());
        //管理进展 状态
        Resources resources = MyApplication.getContext().getResources();
        String state = bean.getState();
        viewHolder.tvProgressState.setText(state);
        // An empty or null state hides the label, but it still passes through the branches below
        // and ends in the last one.
        viewHolder.tvProgressState.setVisibility(TextUtils.isEmpty(state) ? View.GONE : View.VISIBLE);
        // Three exact labels get their own color and background: "已保存", "审批不通过" and "已批准". Any
        // other text uses the approving style. Example: "已批准" gets apply_ask_for_leave_pass and
        // bg_apply_ask_for_leave_pass.
        if (TextUtils.equals("已保存", state)) {
            viewHolder.tvProgressState.setTextColor(resources.getColor(R.color.apply_ask_for_leave_save));
            viewHolder.tvProgressState.setBackground(resources.getDrawable(R.drawable.bg_apply_ask_for_leave_save));
        } else if (TextUtils.equals("审批不通过", state)) {
            viewHolder.tvProgressState.setTextColor(resources.getColor(R.color.apply_ask_for_leave_reject));
            viewHolder.tvProgressState.setBackground(resources.getDrawable(R.drawable.bg_apply_ask_for_leave_reject));
        } else if (TextUtils.equals("已批准", state)) {
            viewHolder.tvProgressState.setTextColor(resources.getColor(R.color.apply_ask_for_leave_pass));
            viewHolder.tvProgressState.setBackground(resources.getDrawable(R.drawable.bg_apply_ask_for_leave_pass));
        } else {
            viewHolder.tvProgressState.setTextColor(resources.getColor(R.color.apply_ask_for_leave_approving));
            viewHolder.tvProgressState.setBackground(resources.getDrawable(R.drawable.bg_apply_ask_for_leave_approving));
        }
        return convertView;
    }

    /**
     * Holds the row's views after a single findViewById pass. The fields are set only in the
     * constructor.
     */
    static class ViewHolder {
        private TextView tvDemandType;
        private LinearLayout llSystemNameContainer;
        private TextView tvProgressState;
        private TextView tvDemandNo;
        private TextView tvSystemName;
        private TextView tvDemandName;
        private TextView tvDepartment;
        private TextView tvApplyDate;
        private CardView cardViewLayoutContainer;


        public ViewHolder(View convertView) {
            cardViewLayoutContainer = convertView.findViewById(R.id.cardViewLayoutContainer);
            tvDemandType = convertView.findViewById(R.id.tvDemandType);
            llSystemNameContainer = convertView.findViewById(R.id.llSystemNameContainer);
            tvProgressState = convertView.findViewById(R.id.tvProgressState);
            tvDemandNo = convertView.findViewById(R.id.tvDemandNo);
            tvSystemName = convertView.findViewById(R.id.tvSystemName);
            tvDemandName = convertView.findViewById(R.id.tvDemandName);
            tvApplyDate = convertView.findViewById(R.id.tvApplyDate);
            tvDepartment = convertView.findViewById(R.id.tvDepartment);
        }
    }
}
