/*
 * Binds CompanyLeadershipViewModelBean entries to RecyclerView rows that show leadership name,
 * applicant, message, apply time and reason. Each row is inflated from one layout, and
 * MyViewHolder caches the view lookups. The base adapter's click listener, when set, is attached
 * to each row's root layout and reports the position the row was bound at.
 */
package cn.velvara.module.leaderInfo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.leaderInfo.bean.CompanyLeadershipViewModelBean;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

public class LeaderInfoAdapter extends BaseRecyclerAdapter<LeaderInfoAdapter.MyViewHolder, CompanyLeadershipViewModelBean> {

    public LeaderInfoAdapter(List<CompanyLeadershipViewModelBean> data, Context context) {
        super(data, context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Because the parent is null, the inflated root is not given layout parameters from the
        // RecyclerView.
        View view = View.inflate(mContext, R.layout.adapter_lender_list_info, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        CompanyLeadershipViewModelBean bean = mList.get(position);
        holder.mTvLenderName.setText(bean.getLEADERSHIPNAME());
        holder.mTvApplyName.setText(bean.getAPPLYUSERNAME());
        holder.mTvInfoContent.setText(bean.getLEADERSHIPMESSAGE());
        holder.mTvApplyDate.setText(bean.getAPPTIME());
        holder.mTvApplyReason.setText(bean.getAPPLYREASON());

        // The listener is read at bind time, so setting it later only affects rows bound after
        // that. The position captured is the one at this bind.
        if (onItemOnClickListener != null) {
            holder.mLLRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemOnClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count reads mList directly, so any change to that list must be followed by a notify
        // call to keep the RecyclerView consistent.
        return mList.size();
    }

    /**
     * Each field is looked up once per created holder. An id missing from adapter_lender_list_info
     * leaves its field null.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLLRoot;
        private CheckBox mSelect;
        private TextView mTvLenderName;
        private CheckBox mSelectCb;
        private TextView mTvInfoContent;
        private TextView mTvApplyName;
        private TextView mTvApplyDate;
        private TextView mTvApplyReason;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mLLRoot = itemView.findViewById(R.id.mLLRoot);
            mSelect = itemView.findViewById(R.id.mSelect);
            mTvLenderName = itemView.findViewById(R.id.mTvLenderName);
            mSelectCb = itemView.findViewById(R.id.mSelectCb);
            mTvInfoContent = itemView.findViewById(R.id.mTvInfoContent);
            mTvApplyName = itemView.findViewById(R.id.mTvApplyName);
            mTvApplyDate = itemView.findViewById(R.id.mTvApplyDate);
            mTvApplyReason = itemView.findViewById(R.id.mTvApplyReason);
        }
    }
}
