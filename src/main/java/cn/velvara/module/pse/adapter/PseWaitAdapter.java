/*
 * Shows pending pre-sale items in a RecyclerView, one card per bean. Each card has the business
 * name, owner, department, creator, final quote and signing margin. Clicks on a card's root layout
 * are forwarded to the base adapter's item listener along with the bound position.
 */
package cn.velvara.module.pse.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.pse.bean.PseListBean;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.project.utils.DataUtils;
import cn.velvara.util.MoneyFormatUtil;

import java.util.List;

public class PseWaitAdapter extends BaseRecyclerAdapter<PseWaitAdapter.MyViewHolder, PseListBean> {

    public PseWaitAdapter(List<PseListBean> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent means the inflater does not apply the layout parameters of
        // the layout's root.
        View view = View.inflate(mContext, R.layout.adapter_pse_item_wait, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        PseListBean bean = this.mList.get(position);
        holder.mTvBusName.setText(bean.getBus_Name());
        holder.mTvBusinessOpportunityWinner.setText(bean.getBUS_SS());
        holder.mTvApplyDepartment.setText(bean.getDeptName());
        holder.mTvName.setText(bean.getCreatorName());
        // The final quote passes through the money formatter, and the signing margin through the
        // rate helper, before display.
        String money = MoneyFormatUtil.formatMoney(bean.getEnd_BJ());
        holder.mTvMoney.setText(money);
        String qymaolilv = bean.getQymaolilv();
        holder.mTvRate.setText(DataUtils.handlerRate(qymaolilv));
        // The click listener is attached only if the item listener is already set when the row
        // binds. Setting it later leaves rows that are already bound without clicks until they
        // rebind, and a recycled row keeps any listener it had before.
        if (onItemOnClickListener != null) {
            holder.mLLRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when this row was bound, not one looked up at
                    // click time.
                    onItemOnClickListener.onItemClick(view, position);
                }
            });
        }
    }

    /**
     * Looks up every card widget once when the holder is created, and onBindViewHolder writes to
     * only some of them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLLRoot;
        private View mViewLine;
        private TextView mTvBusinessName;
        private TextView mTvBusName;
        private RelativeLayout subtitleNameLayout;
        private TextView mTvBusinessWinner;
        private TextView mTvBusinessOpportunityWinner;
        private TextView mTvDepartment;
        private TextView mTvApplyDepartment;
        private TextView mTvName;
        private TextView mTvMoney;
        private TextView mTvRate;

        public MyViewHolder(View view) {
            super(view);
            mLLRoot = view.findViewById(R.id.mLLRoot);
            mViewLine = view.findViewById(R.id.mViewLine);
            mTvBusinessName = view.findViewById(R.id.mTvBusinessName);
            mTvBusName = view.findViewById(R.id.mTvBusName);
            subtitleNameLayout = view.findViewById(R.id.subtitle_name_layout);
            mTvBusinessWinner = view.findViewById(R.id.mTvBusinessWinner);
            mTvBusinessOpportunityWinner = view.findViewById(R.id.mTvBusinessOpportunityWinner);
            mTvDepartment = view.findViewById(R.id.mTvDepartment);
            mTvApplyDepartment = view.findViewById(R.id.mTvApplyDepartment);
            mTvName = view.findViewById(R.id.mTvName);
            mTvMoney = view.findViewById(R.id.mTvMoney);
            mTvRate = view.findViewById(R.id.mTvRate);
        }
    }
}
