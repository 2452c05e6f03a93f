/*
 * Binds each process list entry to a row that shows the process name, type, applicant, formatted
 * apply date and the applicant's department. The list, context and optional item click listener
 * come from BaseRecyclerAdapter. The adapter wires each row's root to that listener at bind time
 * and passes it the row position.
 */
package cn.velvara.module.bopManager.processManage.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.bopManager.BopManagerController;
import cn.velvara.module.bopManager.processManage.bean.ProcessListBean;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

public class ProcessAdapter extends BaseRecyclerAdapter<ProcessAdapter.MyViewHolder, ProcessListBean.ListBean> {

    public ProcessAdapter(List<ProcessListBean.ListBean> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null parent means the row's root layout_* attributes are not resolved
        // against the RecyclerView.
        View view = View.inflate(mContext, R.layout.adapter_process_fragment_wait, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Reads from the list held by the base adapter, so position must be within the list's
        // current size.
        ProcessListBean.ListBean bean = mList.get(position);
        // 流程名称
        holder.mTvProcessName.setText(bean.getTitle());
        holder.mTvProcessType.setText(bean.getTaskTypeName());
        holder.mTvApplyPerson.setText(bean.getApplyUserName());
        holder.mTvApplyDate.setText(BopManagerController.handlerDate(bean.getApplyTime()));
        // mTvPayment is filled with the applicant's department, which matches the field comment in
        // the holder.
        holder.mTvPayment.setText(bean.getApplyUserDepartment());

        // The listener is checked when a row is bound, so a listener set later only reaches rows
        // that are bound after that.
        if (onItemOnClickListener != null) {
            holder.mRLRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound, not a position looked
                    // up at click time.
                    onItemOnClickListener.onItemClick(v, position);
                }
            });
        }
    }

    /**
     * Each inflated row looks up its views once; onBindViewHolder then only sets text and the
     * click handler.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mRLRoot;
        private CheckBox mSelect;
        //流程名称
        private TextView mTvProcessName;
        //流程类型
        private TextView mTvProcessType;
        //申请人
        private TextView mTvApplyPerson;
        //申请日期
        private TextView mTvApplyDate;
        //申请人部门
        private TextView mTvPayment;
        private CheckBox mSelectCb;


        public MyViewHolder(View itemView) {
            super(itemView);
            // The casts require the row layout to declare these ids with these view types.
            mRLRoot = (LinearLayout) itemView.findViewById(R.id.mRLRoot);
            mSelect = (CheckBox) itemView.findViewById(R.id.mSelect);
            mTvProcessName = (TextView) itemView.findViewById(R.id.mTvProcessName);
            mSelectCb = (CheckBox) itemView.findViewById(R.id.mSelectCb);
            mTvProcessType = (TextView) itemView.findViewById(R.id.mTvProcessType);
            mTvApplyPerson = (TextView) itemView.findViewById(R.id.mTvApplyPerson);
            mTvApplyDate = (TextView) itemView.findViewById(R.id.mTvApplyDate);
            mTvPayment = (TextView) itemView.findViewById(R.id.mTvPayment);
        }
    }
}
