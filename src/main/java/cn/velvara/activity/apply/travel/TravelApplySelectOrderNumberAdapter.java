/*
 * Binds order list beans into RecyclerView rows whose layout depends on a dimension code fixed at
 * construction. Each row holds two alternative containers: one for an order name and cost-center
 * name, the other for a WBS name and code. onBindViewHolder shows at most one of them. A tap on a
 * row goes to the inherited item listener, if one was set, with a position derived from the
 * adapter position.
 */
package cn.velvara.activity.apply.travel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.apply.travel.bean.BeanTravelApplySelectOrderList;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * description :  选择订单号
 **/
public class TravelApplySelectOrderNumberAdapter extends
        BaseRecyclerAdapter<TravelApplySelectOrderNumberAdapter.MyViewHolder, BeanTravelApplySelectOrderList.ListBean> {
    /**
     * Fixed for the adapter's life and compared against "003" and "002" on every bind to choose
     * which container is shown.
     */
    private String approvalDimension;

    public TravelApplySelectOrderNumberAdapter(List<BeanTravelApplySelectOrderList.ListBean> list, String approvalDimension, Context mContext) {
        super(list, mContext);
        this.approvalDimension = approvalDimension;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_travel_apply_select_order_number_list, null);
        MyViewHolder holder = new MyViewHolder(view, onItemOnClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        BeanTravelApplySelectOrderList.ListBean beanOrderInfo = mList.get(position);
        // Every branch sets the visibility of both containers because holders are recycled; a
        // holder last bound in one mode would otherwise keep that container visible.
        if (TextUtils.equals(approvalDimension, "003")) {
            holder.llOrderInfoContainer.setVisibility(View.VISIBLE);
            holder.llWBSInfoContainer.setVisibility(View.GONE);
            holder.tvOrderName.setText(beanOrderInfo.getQname());
            holder.tvCostCenterName.setText(beanOrderInfo.getQcostName());
        } else if (TextUtils.equals(approvalDimension, "002")) {
            holder.llOrderInfoContainer.setVisibility(View.GONE);
            holder.llWBSInfoContainer.setVisibility(View.VISIBLE);
            // The WBS name comes from the same getQname value that fills the order name in the
            // other mode; the WBS number comes from getQcode.
            holder.tvWBSName.setText(beanOrderInfo.getQname());
            holder.tvWBSNumber.setText(beanOrderInfo.getQcode());
        } else {
            // Any other code, null included, hides both containers and leaves the row blank.
            holder.llOrderInfoContainer.setVisibility(View.GONE);
            holder.llWBSInfoContainer.setVisibility(View.GONE);
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemOnClickListener listener;

        private TextView tvOrderName;
        private TextView tvCostCenterName;

        private LinearLayout llOrderInfoContainer;
        private LinearLayout llWBSInfoContainer;

        private TextView tvWBSName;
        private TextView tvWBSNumber;

        public MyViewHolder(@NonNull View itemView, OnItemOnClickListener listener) {
            super(itemView);
            this.listener = listener;

            llOrderInfoContainer = itemView.findViewById(R.id.llOrderInfoContainer);
            tvOrderName = itemView.findViewById(R.id.tvOrderName);
            tvCostCenterName = itemView.findViewById(R.id.tvCostCenterName);

            llWBSInfoContainer = itemView.findViewById(R.id.llWBSInfoContainer);
            tvWBSName = itemView.findViewById(R.id.tvWBSName);
            tvWBSNumber = itemView.findViewById(R.id.tvWBSNumber);

            // The click handler is attached only when a listener exists, so rows built without one
            // ignore taps.
            if (this.listener != null) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {

                listener.onItemClick(v, getAdapterPosition() - 1);

            }
        }
    }
}
