/*
 * Binds each pending school-recruitment record from the shared list into one row showing name,
 * position, department, school, education, approval status and starting wage. A batch-mode flag
 * decides whether each row's check box is shown and set from the record's isChecked value. Row
 * clicks are passed, with the row position, to the item listener held by the base adapter. Set the
 * flag before rows are bound, because changing it does not redraw rows by itself.
 */
package cn.velvara.activity.schoolrecruit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.schoolrecruit.bean.BeanGetSchoolRecruitList;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * 校招待办列表
 */
public class SchoolRecruitListAdapter extends BaseRecyclerAdapter<SchoolRecruitListAdapter.MyViewHolder, BeanGetSchoolRecruitList.WorkInfoListXYBean> {

    /**
     * Batch-selection mode, false by default, so check boxes stay hidden until it is set.
     */
    private boolean isALLBatchTrial;

    public boolean isALLBatchTrial() {
        return isALLBatchTrial;
    }

    /**
     * Only stores the flag; rows already on screen keep their old box state until they are bound
     * again.
     */
    public void setALLBatchTrial(boolean ALLBatchTrial) {
        isALLBatchTrial = ALLBatchTrial;
    }

    public SchoolRecruitListAdapter(List<BeanGetSchoolRecruitList.WorkInfoListXYBean> list, Context context) {
        super(list, context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's XML layout parameters are not applied and the
        // RecyclerView assigns its own defaults.
        View view = View.inflate(mContext, R.layout.item_school_recruit_wait, null);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        BeanGetSchoolRecruitList.WorkInfoListXYBean bean = mList.get(position);
        if (isALLBatchTrial) {
            holder.mSelect.setVisibility(View.VISIBLE);
            // Set on every bind because holders are reused; otherwise a box would keep the tick
            // from the row it showed before. The adapter reads the record's flag but writes
            // nothing back to it.
            holder.mSelect.setChecked(bean.isChecked());
        } else {
            holder.mSelect.setVisibility(View.GONE);
        }
        // A null field shows as empty text.
        holder.tvEmployeeName.setText(bean.getName());
        holder.tvPosition.setText(bean.getJobPosition());
        holder.tvDepartment.setText(bean.getDepartName());
        holder.tvGraduatedSchool.setText(bean.getGraduatedName());
        holder.tvHighestEducation.setText(bean.getEducationName());
        holder.tvApprovalType.setText(bean.getRXStatus());
        holder.tvRecruitMoney.setText(bean.getMonthlyWage());

        // Checked at bind time, so a listener set later has no effect on rows until they are
        // rebound, and the position reported is the one captured here.
        if (onItemOnClickListener != null) {
            holder.mRLRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemOnClickListener.onItemClick(view, position);
                }
            });
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mRLRoot;
        private CheckBox mSelect;
        private TextView tvEmployeeName, tvPosition, tvDepartment, tvGraduatedSchool, tvHighestEducation, tvRecruitMoney, tvApprovalType;


        public MyViewHolder(View view) {
            super(view);
            mRLRoot = (LinearLayout) view.findViewById(R.id.mRLRoot);
            mSelect = (CheckBox) view.findViewById(R.id.mSelect);
            tvEmployeeName = (TextView) view.findViewById(R.id.tvEmployeeName);
            tvPosition = (TextView) view.findViewById(R.id.tvPosition);
            tvDepartment = (TextView) view.findViewById(R.id.tvDepartment);
            tvGraduatedSchool = (TextView) view.findViewById(R.id.tvGraduatedSchool);
            tvHighestEducation = (TextView) view.findViewById(R.id.tvHighestEducation);
            tvRecruitMoney = (TextView) view.findViewById(R.id.tvRecruitMoney);
            tvApprovalType = (TextView) view.findViewById(R.id.tvApprovalType);
        }
    }
}
