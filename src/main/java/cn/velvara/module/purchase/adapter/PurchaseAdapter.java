/*
 * Binds purchase list beans to RecyclerView rows, each showing a name, a description, a
 * department, a formatted amount and a creator name. The list, the context and the item click
 * listener come from BaseRecyclerAdapter. A tap on a row's root layout passes the view and the
 * bound position to that listener.
 */
package cn.velvara.module.purchase.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.purchase.bean.PurchaseListBean;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.project.utils.DataUtils;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

/**
 * 中标公告
 */
public class PurchaseAdapter
        extends
        BaseRecyclerAdapter<PurchaseAdapter.MyViewHolder, PurchaseListBean> {
    public PurchaseAdapter(List<PurchaseListBean> mList, Context context) {
        super(mList, context);
    }

    @Override
    public PurchaseAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        // Inflating with a null parent means the row layout's own root layout params are not
        // applied.
        View root = View.inflate(mContext, R.layout.adapter_pur_item, null);
        MyViewHolder vh = new MyViewHolder(root);
        return vh;

    }

    @Override
    public void onBindViewHolder(PurchaseAdapter.MyViewHolder holder,
            final int position) {
        PurchaseListBean inStockSearchListBean = mList.get(position);
        holder.mTvName.setText(inStockSearchListBean.getBus_Name());
        holder.mTvChance.setText(inStockSearchListBean.getBUS_SS());
        holder.mTvDepartment.setText(inStockSearchListBean.getDeptName());
        // The amount goes through two steps: MoneyFormatUtil formats the raw value, then
        // DataUtils.handlerYuan turns it into the text that is displayed.
        String s = MoneyFormatUtil.formatMoney(inStockSearchListBean.getBID_JINE());
        holder.mTvMoney.setText(DataUtils.handlerYuan(s));
        holder.mTvCreateName.setText(inStockSearchListBean.getCREATORNAME());
       // The click handler is attached only if a listener exists at bind time, so a listener set
       // later reaches only rows bound after that.
       if (onItemOnClickListener != null) {
            holder.mLLRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when the row was bound, not its current
                    // adapter position.
                    onItemOnClickListener.onItemClick(v, position);
                }
            });
        }
    }

    /**
     * Caches the row's views by id, so binding does no lookups; mLLRoot is the click target.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        /** 客户名称 **/
        private TextView mTvName;
        /** 商机描述 **/
        private TextView mTvChance;
        /** 所属部门 **/
        private TextView mTvDepartment;
        /** 金额 **/
        private TextView mTvMoney;
        /** 申请人 **/
        private TextView mTvCreateName;
        /** 条目根布局 **/
        private LinearLayout mLLRoot;

        public MyViewHolder(View view) {
            super(view);
            mLLRoot = (LinearLayout) view.findViewById(R.id.mLLRoot);
            mTvName = (TextView) view.findViewById(R.id.mTvName);
            mTvChance = (TextView) view.findViewById(R.id.mTvChance);
            mTvDepartment = (TextView) view.findViewById(R.id.mTvDepartment);
            mTvMoney = (TextView) view.findViewById(R.id.mTvMoney);
            mTvCreateName = (TextView) view.findViewById(R.id.mTvCreateName);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

}
