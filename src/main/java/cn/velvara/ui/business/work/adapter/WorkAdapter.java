/*
 * Binds a list of JBListBean records into RecyclerView rows and adds a selection mode on top of
 * them. The isVisible flag, set through changeBox, decides whether rows show their checkbox. The
 * map holds the checked state for each adapter position, and binding, row clicks, setAllCheck and
 * getSelectedCount all share it. In selection mode a row tap flips its checkbox, and the count of
 * checked entries turns the activity's bottom approval button on or off; otherwise the tap goes to
 * onItemOnClickListener.
 */
package cn.velvara.ui.business.work.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.business.work.activity.DoWorkActivity;
import cn.velvara.ui.business.work.bean.WorkListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkAdapter extends BaseRecyclerAdapter<WorkAdapter.MyViewHolder, WorkListBean.JBListBean> {

    private boolean isVisible = false;
    /**
     * Holds the checked state for each adapter position; a position with no key reads as unchecked
     * when binding, and a null or empty list at construction leaves the map empty.
     */
    HashMap<Integer, Boolean> map = new HashMap<>();
    private DoWorkActivity mActivity;

    public WorkAdapter(List<WorkListBean.JBListBean> list, Context context, DoWorkActivity activity) {
        super(list, context);
        this.mActivity = activity;
        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            map.put(i, false);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建复用Item的View对象
        View view = View.inflate(mContext, R.layout.fragment_work_wait_item, null);
        //创建ViewHolder
        MyViewHolder myViewHolder = new MyViewHolder(view);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        WorkListBean.JBListBean bean = mList.get(position);

        holder.tvWorkUserName.setText(bean.getUserName() + " " + bean.getAddWordID());
        holder.tvWorkDepartment.setText(bean.getHQDepartmentName());
        holder.tvWorkJBSS.setText(bean.getJBSS());
        holder.tvWorkZFLX.setText(bean.getZFLX());
        holder.tvWorkCBFPBH.setText(bean.getCBFPBH());
        holder.tvWorkCBFPName.setText(bean.getCBFPName());
        holder.tvWorkJBTime.setText(bean.getJBKSRQ()+" "+bean.getJBBegin()+"到"+bean.getJBEnd());
        holder.tvWorkStatus.setText(bean.getStatusName());

        if (isVisible) {
            holder.boCheckBox.setVisibility(View.VISIBLE);
        } else {
            holder.boCheckBox.setVisibility(View.GONE);
        }

        // Sets the box from the stored state so a recycled view does not keep the old row's check;
        // positions without an entry show unchecked.
        holder.boCheckBox.setChecked(map.get(position) == null? false : map.get(position));

        // The box ignores direct taps, so every toggle goes through the row click below, which
        // keeps the box and the map in step.
        holder.boCheckBox.setClickable(false);

        // The row listener is set only when an item listener exists, so without one neither
        // selection nor item clicks react.
        if (onItemOnClickListener != null) {
            holder.mRLRoot.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (isVisible) {
                        holder.boCheckBox.setChecked(!holder.boCheckBox.isChecked());
                        map.put(position, holder.boCheckBox.isChecked());
                        // Example: with two rows checked the count is 2 and the button is enabled;
                        // unchecking both drops the count to 0 and disables it.
                        mActivity.setBottomApprovalButtonEnable(getSelectedCount()>0 ? true:false);
                    } else {


                        onItemOnClickListener.onItemClick(v, position);
                    }
                }
            });


        }

        // This check runs on every bind, so the button follows the map after setAllCheck or
        // changeBox rebinds all rows.
        mActivity.setBottomApprovalButtonEnable(getSelectedCount()>0 ? true:false);
    }

    /**
     * Walks every map entry and counts the true values: {0:true, 1:false, 2:true} gives 2, and an
     * empty map gives 0.
     */
    public int getSelectedCount() {
        int selectedCount = 0;
        for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
            if(entry.getValue()){
                selectedCount++;
            }
        }
        return selectedCount;
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvWorkUserName;
        private TextView tvWorkDepartment;
        private TextView tvWorkJBSS;
        private TextView tvWorkZFLX;
        private TextView tvWorkCBFPBH;
        private TextView tvWorkCBFPName;
        private TextView tvWorkJBTime;
        private TextView tvWorkStatus;
        private RelativeLayout mRLRoot;
        private CheckBox boCheckBox;

        public MyViewHolder(View itemView) {
            super(itemView);
            mRLRoot = (RelativeLayout) itemView.findViewById(R.id.work_mRLRoot);
            boCheckBox = (CheckBox) itemView.findViewById(R.id.boCheckBox);
            tvWorkUserName = (TextView) itemView.findViewById(R.id.tvWorkUserName);
            tvWorkDepartment = (TextView) itemView.findViewById(R.id.tvWorkDepartment);
            tvWorkZFLX = (TextView) itemView.findViewById(R.id.tvWorkZFLX);
            tvWorkCBFPBH = (TextView) itemView.findViewById(R.id.tvWorkCBFPBH);
            tvWorkCBFPName = (TextView) itemView.findViewById(R.id.tvWorkCBFPName);
            tvWorkJBTime = (TextView) itemView.findViewById(R.id.tvWorkJBTime);
            tvWorkJBSS = (TextView) itemView.findViewById(R.id.tvWorkJBSS);
            tvWorkStatus = (TextView) itemView.findViewById(R.id.tvWorkStatus);

        }
    }


    /**
     * 更改模式
     */
    public void changeBox(boolean isVisible) {
        // Only the flag changes and checked entries in the map are kept; the full rebind applies
        // the new checkbox visibility to every row.
        this.isVisible = isVisible;
        notifyDataSetChanged();
    }

    /**
     * 全选或全不选
     */
    public void setAllCheck(boolean isAllCheck) {

        // Clearing first and then refilling by index leaves one entry per current row, each set to
        // isAllCheck; a null or empty list leaves the map empty, so the count is 0.
        map.clear();


        if (mList != null && mList.size() != 0) {
            for (int i = 0; i < mList.size(); i++) {
                map.put(i, isAllCheck);
            }
        }



        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own map, not a copy, so edits made by the caller show up on the next
     * bind and in getSelectedCount.
     */
    public HashMap<Integer, Boolean> getHashMap() {
        return map;
    }
}
