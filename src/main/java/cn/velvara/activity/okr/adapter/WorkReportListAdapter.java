package cn.velvara.activity.okr.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.okr.bean.BeanGetLogByDay;
import cn.velvara.base.MyApplication;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.List;

public class WorkReportListAdapter extends BaseRecyclerAdapter<WorkReportListAdapter.ViewHolder, BeanGetLogByDay.DayReportListBean> {
    public WorkReportListAdapter(List list, Context context) {
        super(list, context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_report, parent, false);
        return new ViewHolder(itemView, onItemOnClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BeanGetLogByDay.DayReportListBean bean = mList.get(position);
        // The label is built from the row number, e.g. rowNumber 3 gives "日志3：".
        holder.tvWorkReportIndex.setText("日志" + bean.getRowNumber() + "：");
        holder.tvWorkReportIntroduce.setText(bean.getReportContent());
        // Only status "2" counts as reviewed. Any other value, including null, shows as not
        // reviewed. Both branches set text and color, so a recycled row is always fully restyled.
        if (TextUtils.equals("2", bean.getStatus())) {
            holder.tvWorkReportStatus.setText("已回顾");
            holder.tvWorkReportStatus.setTextColor(MyApplication.getContext().getResources().getColor(R.color.work_report_hint));
        } else {
            holder.tvWorkReportStatus.setText("未回顾");
            holder.tvWorkReportStatus.setTextColor(MyApplication.getContext().getResources().getColor(R.color.black));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvWorkReportIndex, tvWorkReportIntroduce, tvWorkReportStatus;
        private OnItemOnClickListener onItemOnClickListener;

        public ViewHolder(View itemView, OnItemOnClickListener onItemOnClickListener) {
            super(itemView);
            tvWorkReportIndex = (TextView) itemView.findViewById(R.id.tvWorkReportIndex);
            tvWorkReportIntroduce = (TextView) itemView.findViewById(R.id.tvWorkReportIntroduce);
            tvWorkReportStatus = (TextView) itemView.findViewById(R.id.tvWorkReportStatus);

            this.onItemOnClickListener = onItemOnClickListener;
            // Clicks are wired only if a listener was passed at creation. A listener set on the
            // adapter later does not reach existing holders.
            if (this.onItemOnClickListener != null) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            if (onItemOnClickListener != null) {
                // Reports one below the adapter position: adapter position 4 arrives as 3.
                onItemOnClickListener.onItemClick(v, getAdapterPosition() - 1);
            }
        }
    }
}
