/*
 * Lists risk events in a RecyclerView, with rows in alternating background colors. Each row
 * inflates item_risk_event_info, and the holder caches the container and three text views. Binding
 * sets the background by position, then fills in the accumulated risk points, account notes and
 * event notes of the event at that position. The list passed in is kept and read directly for
 * counts and binds.
 */
package cn.velvara.activity.operationnews.risksection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.risksection.bean.response.RiskEventInfo;

import java.util.List;

public class RiskEventInfoRecyclerViewAdapter extends RecyclerView.Adapter<RiskEventInfoRecyclerViewAdapter.ViewHolder> {

    /**
     * The caller's own list, not a copy; its size is the row count.
     */
    private List<RiskEventInfo> mRiskEventInfos;

    public RiskEventInfoRecyclerViewAdapter(List<RiskEventInfo> riskEventInfos) {
        mRiskEventInfos = riskEventInfos;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout clRiskEventInfo;
        TextView tvRiskPoints;
        TextView tvAccountNotes;
        TextView tvEventNotes;


        public ViewHolder(View itemView) {
            super(itemView);
            clRiskEventInfo = itemView.findViewById(R.id.clRiskEventInfo);
            tvRiskPoints = itemView.findViewById(R.id.tvRiskPoints);
            tvAccountNotes = itemView.findViewById(R.id.tvAccountNotes);
            tvEventNotes = itemView.findViewById(R.id.tvEventNotes);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View riskEventInfoView = inflater.inflate(R.layout.item_risk_event_info, viewGroup, false);
        ViewHolder riskEventInfo = new ViewHolder(riskEventInfoView);
        return riskEventInfo;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Even positions get the light yellow shape and odd ones the light gray: position 0 is
        // yellow, 1 gray, 2 yellow. Setting it on every bind keeps a recycled row from carrying
        // the color of its old position.
        if (i % 2 == 0) {
            viewHolder.clRiskEventInfo.setBackgroundResource(R.drawable.shape_text_light_yellow_bg);
        } else {
            viewHolder.clRiskEventInfo.setBackgroundResource(R.drawable.shape_text_light_gray_bg);
        }

        // String concatenation turns the points into text before they are passed to setText.
        viewHolder.tvRiskPoints.setText(mRiskEventInfos.get(i).getAccumulatedRiskPoints() + "");
        viewHolder.tvAccountNotes.setText(mRiskEventInfos.get(i).getAccountNotes());
        viewHolder.tvEventNotes.setText(mRiskEventInfos.get(i).getEventNotes());
    }

    @Override
    public int getItemCount() {
        return mRiskEventInfos.size();
    }


}
