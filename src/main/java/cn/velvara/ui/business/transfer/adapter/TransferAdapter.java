/*
 * Binds a list of transfer records into RecyclerView rows. onCreateViewHolder inflates one row
 * layout, and MyViewHolder looks up that row's views once. onBindViewHolder then copies the
 * strings of the DiaoDongListBean at a position into those views. The list, the context and the
 * item-click listener come from BaseRecyclerAdapter, so the list must hold an entry for every
 * position the base adapter asks to bind.
 */
package cn.velvara.ui.business.transfer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.business.transfer.bean.TransferListBean;

import java.util.List;

public class TransferAdapter extends
        BaseRecyclerAdapter<TransferAdapter.MyViewHolder, TransferListBean.DiaoDongListBean> {
    public TransferAdapter(List<TransferListBean.DiaoDongListBean> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public TransferAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so it is not attached here; RecyclerView adds
        // the returned holder's view to the list itself.
        View view =
                View.inflate(mContext, R.layout.adapter_transfer_list, null);
        TransferAdapter.MyViewHolder holder = new TransferAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TransferAdapter.MyViewHolder holder, final int position) {
        // The entry is read by index on every bind, so a list shorter than the reported item count
        // makes get throw here.
        final TransferListBean.DiaoDongListBean listbBean = mList.get(position);
        // Name and user id share one text view, joined by a single space: a name "A" and an id
        // "1002" show as "A 1002". String concatenation turns a null part into the text "null".
        holder.mTvRecordUserName.setText(listbBean.getRecordUserName() + " " + listbBean.getRecordUserId());
        holder.mTvRecordPost2Name.setText(listbBean.getRecordPost2Name());
        holder.mTvRecordPost1Name.setText(listbBean.getRecordPost1Name());
        holder.mTvRecordRank.setText(listbBean.getRecordRank());
        holder.mTvYLDepartmentName.setText(listbBean.getYLDepartmentName());
        holder.mTvDDDepartmentName.setText(listbBean.getDDDepartmentName());
        holder.mTvTrueTime.setText(listbBean.getTrueTime());
        holder.mTvStatusName.setText(listbBean.getStatusName());

        // The listener is attached only when one is set at bind time. A click reports the position
        // captured in this bind call.
        if (null != onItemOnClickListener) {
            holder.mRLRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemOnClickListener.onItemClick(v, position);
                }
            });
        }
    }

    /**
     * Looks up every row view by id once per inflated row, so rebinding a recycled row does no
     * further lookups.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mRLRoot;
        private TextView mTvRecordUserName, mTvRecordUserId, mTvRecordPost2Name, mTvRecordPost1Name, mTvRecordRank, mTvYLDepartmentName, mTvDDDepartmentName, mTvTrueTime, mTvStatusName;

        public MyViewHolder(View view) {
            super(view);
            mRLRoot = view.findViewById(R.id.mRLRoot);
            mTvRecordUserName = view.findViewById(R.id.mTvRecordUserName);
            mTvRecordUserId = view.findViewById(R.id.mTvRecordUserId);
            mTvRecordPost2Name = view.findViewById(R.id.mTvRecordPost2Name);
            mTvRecordPost1Name = view.findViewById(R.id.mTvRecordPost1Name);
            mTvRecordRank = view.findViewById(R.id.mTvRecordRank);
            mTvYLDepartmentName = view.findViewById(R.id.mTvYLDepartmentName);
            mTvDDDepartmentName = view.findViewById(R.id.mTvDDDepartmentName);
            mTvTrueTime = view.findViewById(R.id.mTvTrueTime);
            mTvStatusName = view.findViewById(R.id.mTvStatusName);
        }
    }
}
