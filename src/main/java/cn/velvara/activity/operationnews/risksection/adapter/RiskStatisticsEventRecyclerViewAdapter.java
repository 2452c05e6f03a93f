/*
 * Shows the events of a risk statistics result, one row per RiskStatistics.RiskEvent with its
 * event type and its points. Rows inflate item_risk_statistics_event, and the holder caches both
 * text views. Binding reads the event at the row's position from the list given to the
 * constructor.
 */
package cn.velvara.activity.operationnews.risksection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.risksection.bean.RiskStatistics;

import java.util.List;

public class RiskStatisticsEventRecyclerViewAdapter extends RecyclerView.Adapter<RiskStatisticsEventRecyclerViewAdapter.ViewHolder> {

    /**
     * Package-private and the caller's own list; its size is the row count.
     */
    List<RiskStatistics.RiskEvent> mRiskEvents;

    public RiskStatisticsEventRecyclerViewAdapter(List<RiskStatistics.RiskEvent> riskEvents) {
        mRiskEvents = riskEvents;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvRiskEventType;
        TextView tvRiskPoints;

        public ViewHolder(View itemView) {
            super(itemView);
            tvRiskEventType = itemView.findViewById(R.id.tvRiskEventType);
            tvRiskPoints = itemView.findViewById(R.id.tvRiskPoints);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View riskStatisticsEvent = inflater.inflate(R.layout.item_risk_statistics_event, viewGroup, false);
        ViewHolder riskStatisticsEventViewHolder = new ViewHolder(riskStatisticsEvent);
        return riskStatisticsEventViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        viewHolder.tvRiskEventType.setText(mRiskEvents.get(i).getRiskEventType());
        // Points are an int, so concatenating them with the 分 suffix builds text, whereas a bare
        // int passed to setText would be looked up as a string resource id. A value of 5 shows as
        // 5分.
        viewHolder.tvRiskPoints.setText(mRiskEvents.get(i).getRiskPoints() + "分");

    }

    @Override
    public int getItemCount() {
        return mRiskEvents.size();
    }




}
