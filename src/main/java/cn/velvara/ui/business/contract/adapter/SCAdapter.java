/*
 * RecyclerView adapter that renders SearchListInfo.DataBean results into
 * adapter_contract_search_layout rows. onCreateViewHolder inflates a row, and MyViewHolder looks
 * up its views once. onBindViewHolder then copies six string fields of the item at that position
 * into those views. When the base class's onItemOnClickListener is set, a tap on the row root is
 * reported with the bound position. The list and context come from BaseRecyclerAdapter as mList
 * and mContext.
 */
package cn.velvara.ui.business.contract.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.business.contract.bean.SearchListInfo;

import java.util.List;

public class SCAdapter extends BaseRecyclerAdapter<SCAdapter.MyViewHolder, SearchListInfo.DataBean> {

    public SCAdapter(List<SearchListInfo.DataBean> list, Context context) {
        super(list, context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.adapter_contract_search_layout, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // No null check is made, so every list element must be non-null.
        SearchListInfo.DataBean data = mList.get(position);

        holder.mTvHTName.setText(data.getContractName());
        holder.mTvHTXH.setText(data.getRuleserialNum());
        holder.mTvHTJE.setText(data.getAmount());
        holder.mTvXDR.setText(data.getOffereeName());
        // The sale view shows the contact type, and the addition view shows the main organisation
        // user name.
        holder.sale.setText(data.getContactType());
        holder.addition.setText(data.getMainOrgUserName());

        // The listener is attached only if it exists when the row is bound, so a listener set
        // later reaches only rows bound after that. The position reported is the one captured at
        // bind time.
        if (onItemOnClickListener != null) {
            holder.mLLRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemOnClickListener.onItemClick(v, position);
                }
            });
        }
    }

    /**
     * Static, so it holds no reference to the adapter; each view is found once when the holder is
     * created and then reused on every bind.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView additionName;
        private TextView sale;
        private TextView addition;
        private TextView mTvHTName;
        private TextView mTvHTXH;
        private TextView mTvHTJE;
        private TextView mTvXDR;
        private LinearLayout mLLRoot;


        public MyViewHolder(View itemView) {
            super(itemView);

            sale = itemView.findViewById(R.id.sale);
            addition = itemView.findViewById(R.id.addition);
            mTvHTName = itemView.findViewById(R.id.mTvHTName);
            mTvHTXH = itemView.findViewById(R.id.mTvHTXH);
            mTvHTJE = itemView.findViewById(R.id.mTvHTJE);
            mTvXDR = itemView.findViewById(R.id.mTvXDR);
            mLLRoot = itemView.findViewById(R.id.mLLRoot);
        }

    }
}
