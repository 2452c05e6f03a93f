/*
 * Binds payment entries to the rows of a RecyclerView. Each row shows one PaymentListBean's
 * company, payment type label, department, creator and recomm text. A tap on the row root passes
 * the row position to the listener kept by BaseRecyclerAdapter. The list and context go to the
 * base class through the constructor, and both the wait and done fragments use this adapter.
 */
package cn.velvara.module.paymentObject.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.paymentObject.fragment.bean.PaymentListBean;
import cn.velvara.module.paymentObject.fragment.utils.PaymentTypeUtils;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

public class PaymentObjectAdapter extends BaseRecyclerAdapter<PaymentObjectAdapter.MyViewHolder, PaymentListBean> {

    public PaymentObjectAdapter(List<PaymentListBean> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the row layout without a parent view; the holder looks up its child views once
        // here, so binding does not repeat findViewById.
        View view = View.inflate(mContext, R.layout.adapter_payment_object_item, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        PaymentListBean bean = mList.get(position);
        viewHolder.mTvName.setText(bean.getCG_Company());
        // The raw CG_FKTYPE value is not shown as is; PaymentTypeUtils.getType turns it into the
        // text of the object column.
        viewHolder.mTvObject.setText(PaymentTypeUtils.getType(bean.getCG_FKTYPE()));
        viewHolder.mTvDepartment.setText(bean.getDeptName());
        viewHolder.mTvCreateName.setText(bean.getCREATORNAME());
        viewHolder.mTvReason.setText(bean.getRecomm());
        // A click handler is attached only if a listener is already set when the row is bound, so
        // rows bound before setOnItemOnClickListener get none until they are bound again. The
        // position passed on is the index captured at bind time.
        if (onItemOnClickListener != null) {
            viewHolder.mLLRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemOnClickListener.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the six views of one row, found by id once in the constructor so onBindViewHolder only
     * sets text and listeners.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLLRoot;
        private TextView mTvName;
        private TextView mTvObject;
        private TextView mTvDepartment;
        private TextView mTvReason;
        private TextView mTvCreateName;

        public MyViewHolder(View view) {
            super(view);
            mLLRoot = (LinearLayout) view.findViewById(R.id.mLLRoot);
            mTvName = (TextView) view.findViewById(R.id.mTvName);
            mTvObject = (TextView) view.findViewById(R.id.mTvObject);
            mTvDepartment = (TextView) view.findViewById(R.id.mTvDepartment);
            mTvReason = (TextView) view.findViewById(R.id.mTvReason);
            mTvCreateName = (TextView) view.findViewById(R.id.mTvCreateName);
        }
    }
}
