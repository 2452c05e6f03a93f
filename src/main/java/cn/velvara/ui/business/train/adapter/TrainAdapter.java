/*
 * Shows training list entries in a RecyclerView, one adapter_train_list row per TrainListBeanX.
 * onCreateViewHolder inflates a row, and MyViewHolder looks up its views once. onBindViewHolder
 * copies five string fields of the entry at the position into those views. When the base adapter
 * holds an item listener, it also routes row clicks to that listener with the position. The train
 * list fragments create it over their own list and set the listener right after attaching it to
 * the RecyclerView.
 */
package cn.velvara.ui.business.train.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.business.train.bean.TrainListBean;

import java.util.List;

public class TrainAdapter extends BaseRecyclerAdapter<TrainAdapter.MyViewHolder, TrainListBean.TrainListBeanX> {

    /**
     * 待办和已办
     *
     * @param lstData
     */
    public TrainAdapter(List<TrainListBean.TrainListBeanX> lstData, Context context) {
        // The fragments pass the same list that they later fill on load and index on click, so
        // positions here match positions there.
        super(lstData, context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(mContext, R.layout.adapter_train_list, null);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TrainListBean.TrainListBeanX trainListBeanX = mList.get(position);
        holder.mTvTrainType.setText(trainListBeanX.getTrainType());
        holder.mTvTrainName.setText(trainListBeanX.getName());
        // The Scale value, not RowNumber, fills the view named mTvRowNumber.
        holder.mTvRowNumber.setText(trainListBeanX.getScale());
        holder.mTvTrainStatus.setText(trainListBeanX.getStatusName());
        holder.mTvBudget.setText(trainListBeanX.getCost());
        // 点击事件
        if (onItemOnClickListener != null) {
            // Rows bound while no listener is set get no click handler, and the listener keeps the
            // position from this bind.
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

        private TextView mTvTrainType;
        private TextView mTvTrainName;
        private TextView mTvRowNumber;
        private TextView mTvBudget;
        private TextView mTvTrainStatus;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.mRLRoot = (LinearLayout) itemView.findViewById(R.id.mRLRoot);
            this.mTvTrainType = (TextView) itemView.findViewById(R.id.mTvTrainType);
            this.mTvTrainName = (TextView) itemView.findViewById(R.id.mTvTrainName);
            this.mTvRowNumber = (TextView) itemView.findViewById(R.id.mTvRowNumber);
            this.mTvBudget = (TextView) itemView.findViewById(R.id.mTvBudget);
            this.mTvTrainStatus = (TextView) itemView.findViewById(R.id.mTvTrainStatus);
        }
    }
}
