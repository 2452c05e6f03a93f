/*
 * Binds ProbationListBeanX rows to RecyclerView items and keeps each row's selection in a map
 * keyed by adapter position. The constructor seeds every position as unselected, setAllCheck
 * rebuilds the map with one value, and changeItemSelectStatue flips one entry and rebinds. Each
 * bind copies the map value into the row's checkbox, then reports to the owning
 * ProbationPeriodActivity whether any row is selected so its bottom buttons can be enabled.
 * setButtonStatus shows or hides the checkboxes, and row taps are forwarded with their position to
 * the base class's onItemOnClickListener.
 */
package cn.velvara.ui.business.probation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.business.probation.activity.ProbationPeriodActivity;
import cn.velvara.ui.business.probation.bean.ProbationListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProbationPeriodAdapter
        extends BaseRecyclerAdapter<ProbationPeriodAdapter.MyViewHolder, ProbationListBean.ProbationListBeanX> {

    /**
     * Selection per position, with keys 0 to size-1; onBindViewHolder unboxes the value directly,
     * so every bound position needs an entry here.
     */
    HashMap<Integer, Boolean> map = new HashMap<>();
    /**
     * Controls whether each row's checkbox is shown; it changes only through setButtonStatus.
     */
    private boolean isVisible = false;
    public boolean isAllCheck = false;//是否全选
    private ProbationPeriodActivity mActivity;

    public ProbationPeriodAdapter(List<ProbationListBean.ProbationListBeanX> mList, Context mContext, ProbationPeriodActivity activity) {
        super(mList, mContext);
        this.mActivity = activity;
        // A null or empty list leaves the map empty; a list of 3 rows gives {0:false, 1:false,
        // 2:false}.
        if (mList != null && mList.size() != 0) {
            for (int i = 0; i < mList.size(); i++) {
                map.put(i, false);
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so its root layout params are not resolved against
        // the RecyclerView.
        View view = View.inflate(mContext, R.layout.adapter_probation_fragment_wait, null);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (isVisible) {
            holder.cb_IsSelect.setVisibility(View.VISIBLE);
        } else {
            // GONE also removes the checkbox's space from the row layout.
            holder.cb_IsSelect.setVisibility(View.GONE);
        }
        ProbationListBean.ProbationListBeanX probationListBeanX = mList.get(position);
        holder.tvProbationName.setText(probationListBeanX.getRecordUserName());
        holder.tvProbationDepart.setText(probationListBeanX.getRecordDepartmentName());
        holder.tvProbationPost2Name.setText(probationListBeanX.getRecordPost2Name());

        holder.tvProbationData.setText(probationListBeanX.getRecordEntryTime());
        holder.tvProbationStatus.setText(probationListBeanX.getStatusName());
        holder.tvProbationPostzhiji.setText(probationListBeanX.getRecordRank());

        holder.tvProbationLeaveData.setText(probationListBeanX.getRecordProbationDueTime());
        holder.tvProbationZhixian.setText(probationListBeanX.getRecordStraightLeaderName());

        holder.tvProbationPostxulie.setText(probationListBeanX.getRecordPost1Name());

        // A position with no map entry makes get return null, which fails on unboxing.
        holder.cb_IsSelect.setChecked(map.get(position));
        // The checkbox only mirrors the map; selection changes go through changeItemSelectStatue
        // or setAllCheck and then a rebind.
        holder.cb_IsSelect.setClickable(false);


        //单个点击事件
        if (onItemOnClickListener != null) {
            holder.mRLRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position reported is the one captured when this row was bound.
                    onItemOnClickListener.onItemClick(v, position);
                }
            });
        }
        // This is recomputed on every bind: with {0:true, 1:false} the count is 1 and the buttons
        // are enabled, and with all false they are disabled.
        boolean isapproval = getSelectedCount() > 0 ? true : false;
        mActivity.setBottomApprovalButtonEnable(isapproval);
    }

    /**
     * Counts the true values across the whole map, not only the rows currently visible.
     */
    public int getSelectedCount() {
        int total = 0;
        for(Map.Entry<Integer, Boolean> entry : map.entrySet()) {
            if (entry.getValue()) {
                total++;
            }

        }
        return total;
    }

    /**
     * notifyDataSetChanged rebinds every row so each one applies the new checkbox visibility.
     */
    public void setButtonStatus(boolean isVisible) {
        this.isVisible = isVisible;
        notifyDataSetChanged();
    }
    /**
     * Flips the stored value, for example position 2 from false to true, then rebinds so both the
     * checkbox and the activity's buttons update.
     */
    public void changeItemSelectStatue(int position){
        map.put(position,!map.get(position));
        notifyDataSetChanged();
    }

    /**
     * Holds the views of one inflated row, looked up once in the constructor so binding does not
     * search again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRLRoot;

        private TextView tvProbationName;
        private TextView tvProbationDepart;

        private TextView tvProbationPost2Name;
        private TextView tvProbationData;
        private TextView tvProbationStatus;
        private TextView tvProbationPostzhiji;


        private TextView tvProbationLeaveData;
        private TextView tvProbationZhixian;

        private TextView tvProbationPostxulie;



        private final CheckBox cb_IsSelect;

        public MyViewHolder(View view) {
            super(view);
            mRLRoot = (RelativeLayout) view.findViewById(R.id.mRLRoot);

            tvProbationName = (TextView) view.findViewById(R.id.tvProbationName);
            tvProbationDepart = (TextView) view.findViewById(R.id.tvProbationDepart);


            tvProbationPost2Name = (TextView) view.findViewById(R.id.tvProbationPost2Name);
            tvProbationPostxulie= (TextView) view.findViewById(R.id.tvProbationPostxulie);
            tvProbationPostzhiji= (TextView) view.findViewById(R.id.tvProbationPostzhiji);

            tvProbationData = (TextView) view.findViewById(R.id.tvProbationData);
            tvProbationLeaveData= (TextView) view.findViewById(R.id.tvProbationLeaveData);
            tvProbationZhixian= (TextView) view.findViewById(R.id.tvProbationZhixian);

            tvProbationStatus = (TextView) view.findViewById(R.id.tvProbationStatus);

            cb_IsSelect = (CheckBox) view.findViewById(R.id.cb_IsSelect);
        }
    }

    /**
     * 设置指定项的选中状态
     */
    private void changeAllCheck(int position, boolean check, MyViewHolder myHolder) {
        // This updates the visible checkbox and the map together but does not call notify, so
        // other rows and the activity's buttons are not refreshed.
        myHolder.cb_IsSelect.setChecked(check);
        map.put(position, check);
    }

    private void setCheckedList(int position, boolean isChecked) {
        // Every entry is reset before the one position is set, which leaves at most one row
        // selected: {0:true, 1:true} with position 1 and true becomes {0:false, 1:true}.
        for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
            entry.setValue(false);
        }
        map.put(position, isChecked);
    }

    public void setAllCheck(boolean isChecked) {
        // Clearing first drops keys for positions beyond the current list, and the loop adds keys
        // for a grown list, so a list of 5 gives keys 0 to 4.
        map.clear();
        if (mList != null && mList.size() != 0){
            for (int i = 0; i < mList.size(); i++) {
                map.put(i, isChecked);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * This returns the adapter's own map, so changes made by a caller affect the next bind
     * directly.
     */
    public HashMap<Integer,Boolean> getHashMap() {
        return map;
    }

}
