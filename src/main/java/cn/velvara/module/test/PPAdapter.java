/*
 * Binds a list of strings to the reimbursement-wait row layout and shows or hides each row's
 * selection boxes from a shared batch-approval helper. The helper is injected after construction.
 * Every bind reads it to see whether batch mode is on and whether that row's position is selected.
 * Row taps are forwarded with their position to the item listener inherited from the base adapter.
 */
package cn.velvara.module.test;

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
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

public class PPAdapter extends BaseRecyclerAdapter<PPAdapter.MyViewHolder, String> {
    /**
     * Shared with the activity that owns the list; this adapter only reads its state.
     */
    private AllBatchTrialHelper allBatchTrialHelper;

    /**
     * Must be called before the adapter first binds, since onBindViewHolder reads the helper on
     * every row.
     */
    public void setAllBatchTrialHelper(AllBatchTrialHelper allBatchTrialHelper) {
        this.allBatchTrialHelper = allBatchTrialHelper;
    }

    public PPAdapter(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the row's root layout attributes are not applied against the
        // RecyclerView when it is inflated.
        View resultView = View.inflate(mContext, R.layout.adapter_fragment_reimbursement_wait, null);
        MyViewHolder holder = new MyViewHolder(resultView);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Selection is looked up by adapter position, so the helper's map must use the same
        // positions as the list.
        boolean isAll = allBatchTrialHelper.isALLBatchTrial();
        ALLBatchTrial all = allBatchTrialHelper.getBatchTrialMap().get(position);
        if (isAll) {
            holder.mSelect.setVisibility(View.VISIBLE);
            // In batch mode, mSelect shows the check state while mSelectCb stays invisible but
            // keeps its space. Outside batch mode both are removed from the layout.
            holder.mSelectCb.setVisibility(View.INVISIBLE);
            // Reset to unchecked first because holders are reused; otherwise a position with no
            // map entry would show a recycled row's old state.
            holder.mSelect.setChecked(false);
            if (all != null)
                holder.mSelect.setChecked(all.isSelect());
        } else {
            holder.mSelect.setVisibility(View.GONE);
            holder.mSelectCb.setVisibility(View.GONE);
        }
        // The listener is read at bind time, so one set later only takes effect after rows are
        // rebound.
        if (onItemOnClickListener != null)
            holder.mRLRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemOnClickListener.onItemClick(view, position);
                }
            });
    }


    /**
     * Holds the row's views, looked up once by id when the holder is created.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private CheckBox mSelect;
        private TextView mTvYuangongName;
        private CheckBox mSelectCb;
        private TextView mTvShengqingdanhao;
        private TextView mTvWaitMoney;
        private TextView mTvXianMuFeiYong;
        private TextView mTvSuoshumumen;
        private LinearLayout mRLRoot;

        public MyViewHolder(View itemView) {
            super(itemView);
            mRLRoot = itemView.findViewById(R.id.mRLRoot);
            mSelect = itemView.findViewById(R.id.mSelect);
            mTvShengqingdanhao = itemView.findViewById(R.id.mTvShengqingdanhao);
            mTvWaitMoney = itemView.findViewById(R.id.mTvWaitMoney);
            mSelectCb = itemView.findViewById(R.id.mSelectCb);
            mTvYuangongName = itemView.findViewById(R.id.mTvYuangongName);
            mTvXianMuFeiYong = itemView.findViewById(R.id.mTvXianMuFeiYong);
            mTvSuoshumumen = itemView.findViewById(R.id.mTvSuoshumumen);
        }
    }
}
