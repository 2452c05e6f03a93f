/*
 * Binds BPListBean.ListBean items into rows built from adapter_pb_fragment. Each holder looks up
 * its six views once. onBindViewHolder fills the title, task type, applicant, formatted apply time
 * and department from the item at that position. A click on a row's root goes to the inherited
 * onItemOnClickListener with the bound position, but only if a listener had been set when the row
 * was bound.
 */
package cn.velvara.ui.business.burchasebiding.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.business.businesspreparation.BusinessPreparationController;
import cn.velvara.ui.business.businesspreparation.bean.BPListBean;

import java.util.List;

public class PurchaseBidingAdapter extends BaseRecyclerAdapter<PurchaseBidingAdapter.MyViewHolder, BPListBean.ListBean> {

    public PurchaseBidingAdapter(List<BPListBean.ListBean> list, Context context) {
        super(list, context);
    }

    @Override
    public PurchaseBidingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout_ attributes on the row root
        // in the XML are applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_pb_fragment, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PurchaseBidingAdapter.MyViewHolder holder, int position) {
        // Reads the row's item from the inherited mList. Any getter that returns null is passed to
        // setText unchanged.
        BPListBean.ListBean bean = mList.get(position);
        holder.mTvBPName.setText(bean.getTitle());
        holder.mTvBPSourceName.setText(bean.getTaskTypeName());
        holder.mTvBPApplyName.setText(bean.getApplyUserName());
        // The apply time goes through BusinessPreparationController.handlerDate before it is
        // shown, instead of being shown as received.
        holder.mTvBPApplyDate.setText(BusinessPreparationController.handlerDate(bean.getApplyTime()));
        holder.mTvBPApplyMent.setText(bean.getApplyUserDepartment());
        if (onItemOnClickListener != null) {
            // A new listener object is made on every bind and captures the bind-time position, so
            // a click reports where the row sat when it was last bound.
            holder.mRLRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemOnClickListener.onItemClick(v,position);
                }
            });
        }
    }

    /**
     * Looks each view up once, when the holder is created, so binding only sets text.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mRLRoot;
        private TextView mTvBPName;
        private TextView mTvBPSourceName;
        private TextView mTvBPApplyName;
        private TextView mTvBPApplyDate;
        private TextView mTvBPApplyMent;

        public MyViewHolder(View view) {
            super(view);
            mRLRoot = view.findViewById(R.id.mRLRoot);
            mTvBPName = view.findViewById(R.id.mTvBPName);
            mTvBPSourceName = view.findViewById(R.id.mTvBPSourceName);
            mTvBPApplyName = view.findViewById(R.id.mTvBPApplyName);
            mTvBPApplyDate = view.findViewById(R.id.mTvBPApplyDate);
            mTvBPApplyMent = view.findViewById(R.id.mTvBPApplyMent);
        }
    }
}
