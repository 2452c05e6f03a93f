/*
 * Shows a RecyclerView list of payment requests, each row giving bill code, formatted amount,
 * applicant, remark, organisation, payment mode and, when present, a supplier name. One batch flag
 * turns a selection check box on for every row at once, and each box's tick comes from the item's
 * own batch state. Rows are inflated from one layout and cached in MyViewHolder, and a tap on a
 * row's root is passed with its position to the listener held by the base adapter.
 */
package cn.velvara.module.publicPayment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.publicPayment.bean.PublicPayNewInfo;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

public class PublicPayNewAdapter extends BaseRecyclerAdapter<PublicPayNewAdapter.MyViewHolder, PublicPayNewInfo> {


    public boolean isALLBatchTrial() {
        return isALLBatchTrial;
    }

    public void setALLBatchTrial(boolean ALLBatchTrial) {
        isALLBatchTrial = ALLBatchTrial;
    }

    /**
     * Batch mode flag, false by default. It is read only when a row is bound, so after it changes
     * the rows must be bound again before the check boxes appear or hide.
     */
    private boolean isALLBatchTrial;


    public PublicPayNewAdapter(List<PublicPayNewInfo> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null parent drops the layout params declared on the row's root
        // element, so the RecyclerView supplies its own defaults.
        View inflate = View.inflate(mContext, R.layout.adapter_fragment_reimbursement_wait, null);
        MyViewHolder myViewHolder = new MyViewHolder(inflate);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PublicPayNewInfo publicPayNewInfo = mList.get(position);
        // In batch mode the tickable box shows the item's batch state while the second box is
        // INVISIBLE and still keeps its space; outside batch mode both are GONE.
        if (isALLBatchTrial) {
            holder.mSelect.setVisibility(View.VISIBLE);
            holder.mSelectCb.setVisibility(View.INVISIBLE);
            holder.mSelect.setChecked(publicPayNewInfo.isBatchTrial());

        } else {
            holder.mSelect.setVisibility(View.GONE);
            holder.mSelectCb.setVisibility(View.GONE);
        }

        String suppName = publicPayNewInfo.getSuppName();
        // Both branches set text and visibility because holders are reused: a row without a
        // supplier must clear whatever an earlier item left in the view. A null name and an empty
        // name both hide the container.
        if (TextUtils.isEmpty(suppName)) {
            holder.rlGongYingShangContainer.setVisibility(View.GONE);
            holder.tvGongYingShangName.setText("");
        } else {
            holder.tvGongYingShangName.setText(suppName);
            holder.rlGongYingShangContainer.setVisibility(View.VISIBLE);
        }

        holder.mTvShengqingdanhao.setText(publicPayNewInfo.getBillCode());
        holder.mTvWaitMoney.setText(MoneyFormatUtil.formatMoney(publicPayNewInfo.getBillAmount()));
        holder.mTvYuangongName.setText(publicPayNewInfo.getApplyEmpName());
        holder.mTvXianMuFeiYong.setText(publicPayNewInfo.getRemark());
        holder.mTvSuoshumumen.setText(publicPayNewInfo.getOrgName());
        holder.mTvPayment.setText(publicPayNewInfo.getPaymentName());
        // The listener is attached only when one is registered; the position passed on is the one
        // this row was bound at.
        if (onItemOnClickListener != null) {
            holder.mRLRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemOnClickListener.onItemClick(v, position);
                }
            });
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mRLRoot;
        private CheckBox mSelect;
        private TextView mTvShengqingdanhao;
        private TextView mTvWaitMoney;
        private CheckBox mSelectCb;
        private TextView mTvYuangongName;
        private TextView mTvXianMuFeiYong;
        private TextView mTvSuoshumumen;
        private TextView mTvPayment;
        private RelativeLayout rlGongYingShangContainer;
        private TextView tvGongYingShangName;

        public MyViewHolder(View itemView) {
            super(itemView);

            mRLRoot = (LinearLayout) itemView.findViewById(R.id.mRLRoot);
            mSelect = (CheckBox) itemView.findViewById(R.id.mSelect);
            mTvShengqingdanhao = (TextView) itemView.findViewById(R.id.mTvShengqingdanhao);
            mTvWaitMoney = (TextView) itemView.findViewById(R.id.mTvWaitMoney);
            mSelectCb = (CheckBox) itemView.findViewById(R.id.mSelectCb);
            mTvYuangongName = (TextView) itemView.findViewById(R.id.mTvYuangongName);
            mTvXianMuFeiYong = (TextView) itemView.findViewById(R.id.mTvXianMuFeiYong);
            mTvSuoshumumen = (TextView) itemView.findViewById(R.id.mTvSuoshumumen);
            mTvPayment = (TextView) itemView.findViewById(R.id.mTvPayment);

            rlGongYingShangContainer = (RelativeLayout) itemView.findViewById(R.id.rlGongYingShangContainer);
            tvGongYingShangName = (TextView) itemView.findViewById(R.id.tvGongYingShangName);

        }
    }


}
