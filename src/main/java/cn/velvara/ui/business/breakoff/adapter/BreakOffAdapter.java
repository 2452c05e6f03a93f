/*
 * Binds the fetched TiaoXiouListBean rows into list items and keeps a checked state per row for
 * batch selection. That state lives in a map from row position to Boolean. The constructor seeds
 * it all false and setAllCheck rebuilds it. changeItemSelectStatue flips one entry, and changeBox
 * shows or hides the check boxes. Every bind recounts the checked rows and tells the owning
 * BreakOffActivity whether any is checked, which enables or disables its batch buttons.
 */
package cn.velvara.ui.business.breakoff.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.business.breakoff.activity.BreakOffActivity;
import cn.velvara.ui.business.breakoff.bean.BreakOffListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BreakOffAdapter extends BaseRecyclerAdapter<BreakOffAdapter.MyViewHolder, BreakOffListBean.TiaoXiouListBean> {
    /**
     * Whether the check boxes are shown; false until changeBox(true).
     */
    private boolean isVisible = false;
    private BreakOffActivity activity;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = View.inflate(mContext, R.layout.fragment_break_wait_item, null);
        return new MyViewHolder(inflate);
    }

    /**
     * Keyed by adapter position, not by record. onBindViewHolder reads map.get(position) as a
     * boolean, so every bound position needs an entry here.
     */
    HashMap<Integer, Boolean> map = new HashMap<Integer, Boolean>();
    private boolean isAll = false;

    public BreakOffAdapter(List<BreakOffListBean.TiaoXiouListBean> groups, Context mContext, BreakOffActivity activity) {
        super(groups, mContext);
        this.activity = activity;
        // Seeds one false entry per row; with a null or empty list the map stays empty.
        if (groups != null && groups.size() != 0) {
            for (int i = 0; i < groups.size(); i++) {
                map.put(i, false);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        final BreakOffListBean.TiaoXiouListBean mBreakOffListBean = mList.get(position);
        // Name and id are joined with two spaces; below, the time range joins start and end with
        // 到.
        holder.tvBreakUserName.setText(mBreakOffListBean.getRecordUserName()+ "  " +mBreakOffListBean.getRecordUserId());
        holder.tvBreakRecordRank.setText(mBreakOffListBean.getRecordRank());
        holder.tvRecordStraightLeaderName.setText(mBreakOffListBean.getRecordStraightLeaderName());
        holder.tvBreakData.setText(mBreakOffListBean.getTXdate());

        holder.tvBreakTime.setText(mBreakOffListBean.getStartTime() +"到"+ mBreakOffListBean.getEndTime());
        holder.tvBreakTXSS.setText(mBreakOffListBean.getTXSS());
        holder.tvBreakStatus.setText(mBreakOffListBean.getStatusName());

        if (isVisible == true) {
            holder.boCheckBox.setVisibility(View.VISIBLE);
        } else {
            holder.boCheckBox.setVisibility(View.GONE);
        }
        // The box only mirrors the map and is not clickable itself, so selection changes go
        // through the map, for example via changeItemSelectStatue.
        holder.boCheckBox.setChecked(map.get(position));
        holder.boCheckBox.setClickable(false);


        if (onItemOnClickListener != null) {
            // The row listener is set only when onItemOnClickListener exists at bind time, and it
            // reports the position this holder was bound with.
            holder.mRLRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemOnClickListener.onItemClick(v, position);
                }
            });
        }
        // Recounting on each bind keeps the batch buttons in step with the map; with none checked
        // they are disabled.
        int selectedCount = getSelectedCount();
        activity.setBottomApprovalButtonEnable(selectedCount > 0);
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRLRoot;
        private CheckBox boCheckBox;
        private TextView tvBreakUserName;
        private TextView tvBreakRecordRank;
        private TextView tvRecordStraightLeaderName;
        private TextView tvBreakData;
        private TextView tvBreakTime;
        private TextView tvBreakTXSS;
        private TextView tvBreakStatus;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mRLRoot = itemView.findViewById(R.id.work_mRLRoot);
            boCheckBox = itemView.findViewById(R.id.boCheckBox);
            tvBreakUserName = itemView.findViewById(R.id.tvBreakUserName);
            tvBreakRecordRank = itemView.findViewById(R.id.tvBreakRecordRank);
            tvRecordStraightLeaderName = itemView.findViewById(R.id.tvRecordStraightLeaderName);

            tvBreakData = itemView.findViewById(R.id.tvBreakData);
            tvBreakTime = itemView.findViewById(R.id.tvBreakTime);
            tvBreakTXSS = itemView.findViewById(R.id.tvBreakTXSS);
            tvBreakStatus = itemView.findViewById(R.id.tvBreakStatus);

        }
    }

    public void changeItemSelectStatue(int position) {
        // Flips one row, then redraws every row, which also refreshes the activity's buttons
        // through onBindViewHolder.
        boolean checkItemTag = map.get(position);
        map.put(position, !checkItemTag);
        notifyDataSetChanged();
    }

    /**
     * 获取到选中item的个数
     *
     * @return selectedCount
     */
    public int getSelectedCount() {
        int selectedCount = 0;

        // Counts the true values across the whole map, so {0:true, 1:false, 2:true} gives 2.
        for (Map.Entry<Integer, Boolean> it : map.entrySet()) {
            boolean value = it.getValue();

            if (value) {
                selectedCount += 1;
            }
        }
        return selectedCount;

    }

    /**
     * Showing or hiding the boxes leaves the checked state unchanged.
     */
    public void changeBox(boolean isVisible) {
        this.isVisible = isVisible;
        notifyDataSetChanged();
    }


    public void setAllCheck(boolean isAll) {
        this.isAll = isAll;
        // Clearing first drops keys for positions that no longer exist. With 3 rows,
        // setAllCheck(true) leaves {0:true, 1:true, 2:true}, and getSelectedCount then returns 3.
        map.clear();
        if (mList != null && mList.size() != 0) {
            for (int i = 0; i < mList.size(); i++) {
                this.map.put(i, isAll);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live map, so changes made by the caller affect what is bound and counted.
     */
    public HashMap<Integer, Boolean> getHashMap() {
        return map;
    }

}
