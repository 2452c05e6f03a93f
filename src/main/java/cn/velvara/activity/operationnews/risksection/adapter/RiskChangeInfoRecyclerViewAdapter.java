/*
 * Binds a list of risk change records to RecyclerView rows, one row per record. Each row inflates
 * item_risk_change_info. Its holder looks up the five text views once, so binding only copies the
 * record's change time, changing user, original and new risk level names and explanation into
 * them. The adapter keeps the list it was given and reads it on each count and bind.
 */
package cn.velvara.activity.operationnews.risksection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.risksection.bean.response.RiskChangeInfo;

import java.util.List;

public class RiskChangeInfoRecyclerViewAdapter extends RecyclerView.Adapter<RiskChangeInfoRecyclerViewAdapter.ViewHolder> {

    /**
     * This is the caller's list itself, not a copy, so later changes to it show up the next time
     * the RecyclerView asks for counts or binds rows.
     */
    private List<RiskChangeInfo> mRiskChangeInfos;

    public RiskChangeInfoRecyclerViewAdapter(List<RiskChangeInfo> riskChangeInfos) {
        mRiskChangeInfos = riskChangeInfos;
    }

    /**
     * Caches the row's text views so findViewById runs once per inflated row rather than on every
     * rebind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvChangeTime;
        TextView tvChangeUserName;
        TextView tvOriginRiskLevelName;
        TextView tvChangeRiskLevelName;
        TextView tvRiskExplain;

        public ViewHolder(View itemView) {
            super(itemView);
            tvChangeTime = itemView.findViewById(R.id.tvChangeTime);
            tvChangeUserName = itemView.findViewById(R.id.tvChangeUserName);
            tvOriginRiskLevelName = itemView.findViewById(R.id.tvOriginRiskLevelName);
            tvChangeRiskLevelName = itemView.findViewById(R.id.tvChangeRiskLevelName);
            tvRiskExplain = itemView.findViewById(R.id.tvRiskExplain);
        }
    }

    @NonNull
    @Override
    public RiskChangeInfoRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the layout's params are resolved against it.
        View riskChangeInfo = inflater.inflate(R.layout.item_risk_change_info, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(riskChangeInfo);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RiskChangeInfoRecyclerViewAdapter.ViewHolder viewHolder, int i) {

        // Every field is set on each bind, so a recycled holder never keeps text from the record
        // it showed before.
        viewHolder.tvChangeTime.setText(mRiskChangeInfos.get(i).getChangeTime());
        viewHolder.tvChangeUserName.setText(mRiskChangeInfos.get(i).getChangeUserName());
        viewHolder.tvOriginRiskLevelName.setText(mRiskChangeInfos.get(i).getOriginRiskLevelName());
        viewHolder.tvChangeRiskLevelName.setText(mRiskChangeInfos.get(i).getChangeRiskLevelName());
        viewHolder.tvRiskExplain.setText(mRiskChangeInfos.get(i).getRiskExplain());
    }

    @Override
    public int getItemCount() {
        // Read from the list on each call, so the row count follows its current size.
        return mRiskChangeInfos.size();
    }

}
