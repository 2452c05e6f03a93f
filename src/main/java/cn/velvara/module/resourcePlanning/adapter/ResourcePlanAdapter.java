/*
 * RecyclerView adapter that binds one DataBean per row, filling name, department, project, month,
 * planned days and month total. An optional AllBatchTrialHelper switches batch mode: it decides
 * whether the row checkbox shows and, per position, whether it is checked. Asum and Acount are
 * parsed as integers only to choose the colour of the total. A row click forwards the bound
 * position to the base class's item listener.
 */
package cn.velvara.module.resourcePlanning.adapter;

import android.content.Context;
import android.graphics.Color;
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
import cn.velvara.util.ResourcesUtils;

import java.util.List;

public class ResourcePlanAdapter extends BaseRecyclerAdapter<ResourcePlanAdapter.MyViewHolder, DataBean> {
    private AllBatchTrialHelper allBatchTrialHelper;

    public ResourcePlanAdapter(List<DataBean> mList, Context mContext) {
        super(mList, mContext);
    }

    public void setAllBatchTrialHelper(AllBatchTrialHelper allBatchTrialHelper) {
        this.allBatchTrialHelper = allBatchTrialHelper;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(mContext, R.layout.adapter_fragment_resoure_plan, null);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        DataBean dataBean = mList.get(position);
        // Without a helper the checkbox visibility is left as the inflated layout sets it.
        if (allBatchTrialHelper != null) {
            boolean allBatchTrial = allBatchTrialHelper.isALLBatchTrial();
            // The batch map is keyed by adapter position. A missing entry means the row shows
            // unchecked.
            ALLBatchTrial allBatchTrial1 = allBatchTrialHelper.getBatchTrialMap().get(position);
            if (allBatchTrial) {
                holder.mSelect.setVisibility(View.VISIBLE);
                holder.mSelectCb.setVisibility(View.INVISIBLE);
                // Reset to false first, because holders are recycled. Otherwise a row with no map
                // entry would show the previous row's check.
                holder.mSelect.setChecked(false);
                if (allBatchTrial1 != null) {
                    holder.mSelect.setChecked(allBatchTrial1.isSelect());
                }
            } else {
                holder.mSelect.setVisibility(View.GONE);
                holder.mSelectCb.setVisibility(View.GONE);
            }
        }
        int asum = 0;
        int acount=0;
        // Both values start at 0. If Asum fails to parse, both stay 0. If Asum is "20" and Acount
        // is "x", asum stays 20 and acount stays 0, so the total shows red. A null string also
        // throws NumberFormatException and is caught here.
        try {
            asum = Integer.parseInt(dataBean.getAsum());
            acount = Integer.parseInt(dataBean.getAcount());
        } catch (Exception e) {
            // 非数字时保留已解析的值
        }
        holder.mTvEmployeeName.setText(dataBean.getName()+" "+dataBean.getUserCode());
        holder.mTvDepartment.setText(dataBean.getFirstlevelDepartmentName());
        holder.mTvProjectCode.setText(dataBean.getSubProjectCode());
        holder.mTvPlanMonth.setText(dataBean.getWorkMonth());
        holder.mTvFillDay.setText(dataBean.getPlanWorkingDays());
        // Shows the raw Asum text even when it did not parse as a number.
        holder.mTvMonthTotal.setText(dataBean.getAsum());
        holder.mTvProjectName.setText(dataBean.getSubProjectName());
        // Asum "20" with Acount "15" gives red, while "20" with "20" gives the normal colour. The
        // else branch is needed to undo red on a recycled holder.
        if (acount<asum){
            holder.mTvMonthTotal.setTextColor(Color.RED);
        }else{
            holder.mTvMonthTotal.setTextColor(ResourcesUtils.getColor(R.color.item_common_content_right));
        }

        if (onItemOnClickListener != null) {
            holder.mLLRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured at bind time, not a fresh adapter position.
                    onItemOnClickListener.onItemClick(v, position);
                }
            });
        }
    }

    /**
     * Caches row views. mSelectCb is only ever set to INVISIBLE or GONE by this adapter, and
     * mSelect is the checkbox actually shown in batch mode.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLLRoot;
        private TextView mTvEmployeeName;
        private TextView mTvDepartment;
        private TextView mTvProjectCode;
        private TextView mTvProjectName;
        private TextView mTvPlanMonth;
        private TextView mTvFillDay;
        private TextView mTvMonthTotal;
        private CheckBox mSelect;
        private CheckBox mSelectCb;

        public MyViewHolder(View inflate) {
            super(inflate);
            mLLRoot = inflate.findViewById(R.id.mLLRoot);
            mTvEmployeeName = inflate.findViewById(R.id.mTvEmployeeName);
            mTvDepartment = inflate.findViewById(R.id.mTvDepartment);
            mTvProjectCode = inflate.findViewById(R.id.mTvProjectCode);
            mTvProjectName = inflate.findViewById(R.id.mTvProjectName);
            mTvPlanMonth = inflate.findViewById(R.id.mTvPlanMonth);
            mTvFillDay = inflate.findViewById(R.id.mTvFillDay);
            mTvMonthTotal = inflate.findViewById(R.id.mTvMonthTotal);
            mSelect = inflate.findViewById(R.id.mSelect);
            mSelectCb = inflate.findViewById(R.id.mSelectCb);

        }
    }
}
