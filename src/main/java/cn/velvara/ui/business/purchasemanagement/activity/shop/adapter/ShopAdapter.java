/*
 * Binds a list of ShopResultBean records into RecyclerView rows inflated from adapter_shop_result,
 * filling four text views per row. A checkbox is shown when an AllBatchTrialHelper has been set
 * and reports batch mode. Its checked state is then read from the helper's entry for that row
 * position; outside batch mode the checkbox is hidden. Row clicks go to the inherited
 * onItemOnClickListener together with the bound position.
 */
package cn.velvara.ui.business.purchasemanagement.activity.shop.adapter;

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
import cn.velvara.ui.business.purchasemanagement.activity.shop.bean.ShopResultBean;

import java.util.List;

public class ShopAdapter extends BaseRecyclerAdapter<ShopAdapter.MyViewHolder, ShopResultBean> {

    /**
     * Optional; while it is null, onBindViewHolder leaves the checkbox visibility as the layout or
     * an earlier bind left it.
     */
    private AllBatchTrialHelper allBatchTrialHelper;

    /**
     * Only stores the reference; rows already on screen pick up the new mode only when they are
     * bound again.
     */
    public void setAllBatchTrialHelper(AllBatchTrialHelper allBatchTrialHelper) {
        this.allBatchTrialHelper = allBatchTrialHelper;
    }

    public ShopAdapter(List<ShopResultBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null parent does not apply the layout root's width and height
        // against the RecyclerView.
        View view = View.inflate(mContext, R.layout.adapter_shop_result, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        ShopResultBean bean = mList.get(position);
        if (allBatchTrialHelper != null) {
            boolean isTrial = allBatchTrialHelper.isALLBatchTrial();
            // The entry is fetched by row position, so it matches the right record only while
            // positions in the list stay unchanged.
            ALLBatchTrial trial = allBatchTrialHelper.getBatchTrialMap().get(position);
            if (isTrial) {
                holder.mSelect.setVisibility(View.VISIBLE);
                // Reset before reading the entry because holders are recycled; without it, a row
                // that has no entry would keep the previous row's checkmark.
                holder.mSelect.setChecked(false);
                if (trial != null) {
                    holder.mSelect.setChecked(trial.isSelect());
                }
            } else {
                holder.mSelect.setVisibility(View.GONE);
            }
        }
        holder.mTvdanjubiaohao.setText(bean.getXSDJJ_XQSQDH());
        holder.mTvXMName.setText(bean.getSRSJ_XSHTMC());
        holder.mTvCreateName.setText(bean.getXSDJJ_JBR());
        holder.mTvTime.setText(bean.getXSDJJ_JSSJ());
        // The click handler is attached only if a listener exists at bind time, and it reports the
        // position captured during this bind.
        if (onItemOnClickListener != null) {
            holder.mLLRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemOnClickListener.onItemClick(v, position);
                }
            });
        }

    }


    //在RecyclerView控件中添加了布局文件中所有控件的View
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLLRoot;
        private TextView mTvdanjubiaohao;
        private TextView mTvXMName;
        private TextView mTvCreateName, mTvTime;
        private CheckBox mSelect;

        /**
         * 得到布局文件的控件对象
         *
         * @param view
         */
        public MyViewHolder(View view) {
            // Each id must exist in adapter_shop_result; a missing one leaves its field null, and
            // binding then fails with a NullPointerException.
            super(view);
            mLLRoot = (LinearLayout) view.findViewById(R.id.mLLRoot);
            mTvdanjubiaohao = (TextView) view.findViewById(R.id.mTvdanjubiaohao);
            mTvXMName = (TextView) view.findViewById(R.id.mTvXMName);
            mTvCreateName = (TextView) view.findViewById(R.id.mTvCreateName);
            mTvTime = (TextView) view.findViewById(R.id.mTvTime);
            mSelect = (CheckBox) view.findViewById(R.id.mSelect);

        }
    }
}
