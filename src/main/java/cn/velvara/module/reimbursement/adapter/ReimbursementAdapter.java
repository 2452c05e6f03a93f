/*
 * Binds expense claim entries to RecyclerView rows that show the bill code, amount, applicant,
 * remark and organisation. The amount is the formatted bill amount, replaced by the BZ amount for
 * bill type "001". A flag set through setALLBatchTrial puts rows into a selection mode where a
 * checkbox shows each item's batchTrial value. The flag is read only during binding, so rows
 * already on screen keep their old look until they are bound again. Clicks on a row's root go to
 * the base class's item listener.
 */
package cn.velvara.module.reimbursement.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.reimbursement.bean.ErsListInfo;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

public class ReimbursementAdapter extends BaseRecyclerAdapter<ReimbursementAdapter.MyViewHolder, ErsListInfo> {
    /**
     * Read only in onBindViewHolder. Changing it does not refresh any rows by itself.
     */
    private boolean isALLBatchTrial;

    public boolean isALLBatchTrial() {
        return isALLBatchTrial;
    }

    public void setALLBatchTrial(boolean ALLBatchTrial) {
        isALLBatchTrial = ALLBatchTrial;
    }

    public ReimbursementAdapter(List<ErsListInfo> lists, Context context) {
        super(lists, context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the parent's layout params are not applied at inflation.
        View view = View.inflate(mContext, R.layout.adapter_fragment_reimbursement_wait, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        ErsListInfo errListInfo = mList.get(position);
        // In batch mode, mSelect shows the item's stored selection, while mSelectCb is hidden but
        // keeps its space. Otherwise both are GONE. Both branches set visibility so a reused
        // holder drops its earlier state.
        if (isALLBatchTrial) {
            holder.mSelect.setVisibility(View.VISIBLE);
            holder.mSelectCb.setVisibility(View.INVISIBLE);
            holder.mSelect.setChecked(errListInfo.isBatchTrial());
        } else {
            holder.mSelect.setVisibility(View.GONE);
            holder.mSelectCb.setVisibility(View.GONE);
        }
        holder.mTvShengqingdanhao.setText(errListInfo.getBillCode());
        // This must come before aboutBZAmount, which may overwrite the text.
        holder.mTvWaitMoney.setText(MoneyFormatUtil.formatMoney(errListInfo.getBillAmount()));
        aboutBZAmount(holder.mTvWaitMoney, errListInfo);


        holder.mTvYuangongName.setText(errListInfo.getApplyEmpName());
        holder.mTvXianMuFeiYong.setText(errListInfo.getRemark());
        holder.mTvSuoshumumen.setText(errListInfo.getOrgName());

        // A listener is attached only if one is set when the row is bound. The click reports the
        // position captured at bind time.
        if (onItemOnClickListener != null) {

            holder.mRLRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemOnClickListener.onItemClick(view, position);
                }
            });
        }
    }

    /**
     * The text is replaced only when the bill type code equals "001" and the BZ amount is
     * non-empty. TextUtils.equals accepts null, so a null type just leaves the bill amount. For
     * example, type "001" with BZ amount "150" shows the formatted 150, while type "002" keeps the
     * bill amount.
     */
    private void aboutBZAmount(TextView tv, ErsListInfo errListInfo) {
        if (TextUtils.equals(errListInfo.getBillTypeCode(), "001") && !TextUtils.isEmpty(errListInfo.getBillBZAmount()))
            tv.setText(MoneyFormatUtil.formatMoney(errListInfo.getBillBZAmount()));
    }

    /**
     * Holds references to the row's views, looked up once when the row is inflated.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mRLRoot;
        private CheckBox mSelect, mSelectCb;
        //申请单号
        private TextView mTvShengqingdanhao;
        //待办金额
        private TextView mTvWaitMoney;
        //员工姓名
        private TextView mTvYuangongName;
        //事由/项目费用
        private TextView mTvXianMuFeiYong;
        //所属部门
        private TextView mTvSuoshumumen;

        public MyViewHolder(@NonNull View view) {
            super(view);

            mRLRoot = view.findViewById(R.id.mRLRoot);
            mSelect = view.findViewById(R.id.mSelect);
            mTvShengqingdanhao = view.findViewById(R.id.mTvShengqingdanhao);
            mTvWaitMoney = view.findViewById(R.id.mTvWaitMoney);
            mSelectCb = view.findViewById(R.id.mSelectCb);
            mTvYuangongName = view.findViewById(R.id.mTvYuangongName);
            mTvXianMuFeiYong = view.findViewById(R.id.mTvXianMuFeiYong);
            mTvSuoshumumen = view.findViewById(R.id.mTvSuoshumumen);

        }
    }
}
