/*
 * Turns each DepartureListBean into a row of six text fields, inflating adapter_departure_fragment
 * for each view holder. Row taps are reported through the listener kept by BaseRecyclerAdapter.
 * MyViewHolder looks the views up once, so binding only sets text.
 */
package cn.velvara.module.departureApproval.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.departureApproval.fragment.bean.DepartureListBean;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * The list and the context go to the base class, which exposes them here as mList and mContext.
 */
public class DepartureAdapter extends BaseRecyclerAdapter<DepartureAdapter.MyViewHolder, DepartureListBean> {


    public DepartureAdapter(List<DepartureListBean> list, Context context) {
        super(list, context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.adapter_departure_fragment, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // position indexes straight into mList, the same list the owning fragment fills, so the
        // list and the notifications must stay in step.
        DepartureListBean bean = mList.get(position);
        // Departure time comes from getLastTime and job title from getRecordPost2Name;
        // RecordPost1Name is not shown.
        holder.mTvEmployeeName.setText(bean.getRecordUserName());
        holder.mTvEntryTime.setText(bean.getRecordEntryTime());
        holder.mTvDepartureTime.setText(bean.getLastTime());
        holder.mTvDepartment.setText(bean.getRecordDepartmentName());
        holder.mTvJobTitle.setText(bean.getRecordPost2Name());
        holder.mTvEmployeeType.setText(bean.getRecordFormsName());
        // A listener set after a row is bound has no effect on that row until it is bound again.
        if (onItemOnClickListener != null) {
            holder.mRLRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, which the fragments use to index
                    // their own list.
                    onItemOnClickListener.onItemClick(v, position);
                }
            });
        }

    }

    /**
     * Caches the view lookups for one row. Each cast assumes the view type in the layout, and a
     * mismatch throws ClassCastException when the holder is built.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mRLRoot;
        private CheckBox mSelect;
        private TextView mTvEmployeeName;
        private CheckBox mSelectCb;
        private TextView mTvDepartment;
        private TextView mTvEntryTime;
        private TextView mTvDepartureTime;
        private TextView mTvJobTitle;
        private TextView mTvEmployeeType;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.mRLRoot = (LinearLayout) itemView.findViewById(R.id.mRLRoot);
            this.mSelect = (CheckBox) itemView.findViewById(R.id.mSelect);
            this.mTvEmployeeName = (TextView) itemView.findViewById(R.id.mTvEmployeeName);
            this.mSelectCb = (CheckBox) itemView.findViewById(R.id.mSelectCb);
            this.mTvDepartment = (TextView) itemView.findViewById(R.id.mTvDepartment);
            this.mTvEntryTime = (TextView) itemView.findViewById(R.id.mTvEntryTime);
            this.mTvDepartureTime = (TextView) itemView.findViewById(R.id.mTvDepartureTime);
            this.mTvJobTitle = (TextView) itemView.findViewById(R.id.mTvJobTitle);
            this.mTvEmployeeType = (TextView) itemView.findViewById(R.id.mTvEmployeeType);
        }
    }
}
