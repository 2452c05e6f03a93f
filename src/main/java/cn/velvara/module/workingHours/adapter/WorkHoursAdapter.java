/*
 * Binds work-hours entries (DataBean) into RecyclerView rows showing employee, department, project
 * or cost-center code and name, month and fill count. An optional AllBatchTrialHelper switches
 * rows into batch-selection mode and supplies each row's selection state by position. Without it,
 * the checkboxes keep their layout visibility. Row clicks go to the base adapter's
 * onItemOnClickListener with the bound position.
 */
package cn.velvara.module.workingHours.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.bean.ALLBatchTrial;
import cn.velvara.module.helper.AllBatchTrialHelper;
import cn.velvara.module.resourcePlanning.bean.DataBean;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * 描 述：工时数据填报待办列表适配器
 */

public class WorkHoursAdapter extends BaseRecyclerAdapter<WorkHoursAdapter.MyViewHolder, DataBean> {

    /**
     * Set through setAllBatchTrialHelper. It may stay null, in which case binding skips all
     * checkbox handling.
     */
    private AllBatchTrialHelper allBatchTrialHelper;

    public WorkHoursAdapter(List<DataBean> list, Context context) {
        super(list, context);
    }

    public void setAllBatchTrialHelper(AllBatchTrialHelper allBatchTrialHelper) {
        this.allBatchTrialHelper = allBatchTrialHelper;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with no parent, so the row root's layout_width and layout_height are not turned
        // into RecyclerView layout params.
        View view = View.inflate(mContext, R.layout.adapter_fragment_work_hours, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        DataBean dataBean = mList.get(position);

        if (allBatchTrialHelper != null) {
            boolean isALLBatchTrial = allBatchTrialHelper.isALLBatchTrial();
            // State is looked up by adapter position, so map entries follow positions rather than
            // items when the list is inserted into, trimmed or reordered.
            ALLBatchTrial allBatchTrial = allBatchTrialHelper.getBatchTrialMap().get(position);

            if (isALLBatchTrial) {
                holder.mSelect.setVisibility(View.VISIBLE);
                // mSelectCb is INVISIBLE rather than GONE, so it keeps its space in selection
                // mode.
                holder.mSelectCb.setVisibility(View.INVISIBLE);

                // The checkbox is reset first because recycled holders keep the previous row's
                // checked state; a position with no map entry shows unchecked.
                holder.mSelect.setChecked(false);

                if (allBatchTrial != null) {
                    holder.mSelect.setChecked(allBatchTrial.isSelect());
                }

            } else {
                holder.mSelect.setVisibility(View.GONE);
                holder.mSelectCb.setVisibility(View.GONE);
            }

        }

        holder.mTvEmployeeName.setText(dataBean.getEmployeeName() + " " + dataBean.getEmployeeCode());
        holder.mTvDepartment.setText(dataBean.getDepartmentName());
        holder.mTvProjectCode.setText(dataBean.getWBSCode());
        holder.mTvPlanMonth.setText(dataBean.getWorkMonth());
        holder.mTvFillDay.setText(dataBean.getAcount());
        holder.mTvProjectName.setText(dataBean.getWBSDesc());

        // parseBoolean is true only for "true" in any letter case; null, "1" or any other text
        // selects the cost-center labels.
        if(Boolean.parseBoolean(dataBean.getIsWBSHour())) {
            holder.mTvProjectCodeDes.setText("项目编号：");
            holder.mTvProjectNameDes.setText("项目名称：");
        } else {
            holder.mTvProjectCodeDes.setText("成本中心：");
            holder.mTvProjectNameDes.setText("成本名称：");
        }

        // The listener is attached only if one exists at bind time, and it captures the position
        // passed to this bind.
        if (onItemOnClickListener != null) {
            holder.mLLRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onItemOnClickListener.onItemClick(v, position);
                }
            });
        }

    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLLRoot;
        private TextView mTvEmployeeName;
        private TextView mTvDepartment;
        private TextView mTvProjectCode;
        private TextView mTvProjectName;
        private TextView mTvPlanMonth;
        private TextView mTvFillDay;
        private CheckBox mSelect;
        private CheckBox mSelectCb;
        private TextView mTvProjectCodeDes;
        private TextView mTvProjectNameDes;

        public MyViewHolder(View itemView) {
            super(itemView);

            // Views are looked up once per holder and reused on every bind.
            mLLRoot = itemView.findViewById(R.id.mLLRoot);
            mTvEmployeeName = itemView.findViewById(R.id.mTvEmployeeName);
            mTvDepartment = itemView.findViewById(R.id.mTvDepartment);
            mTvProjectCode = itemView.findViewById(R.id.mTvProjectCode);
            mTvProjectName = itemView.findViewById(R.id.mTvProjectName);
            mTvPlanMonth = itemView.findViewById(R.id.mTvPlanMonth);
            mTvFillDay = itemView.findViewById(R.id.mTvFillDay);
            mSelect = itemView.findViewById(R.id.mSelect);
            mSelectCb = itemView.findViewById(R.id.mSelectCb);
            mTvProjectCodeDes = itemView.findViewById(R.id.mTvProjectCodeDes);
            mTvProjectNameDes = itemView.findViewById(R.id.mTvProjectNameDes);
        }
    }
}
