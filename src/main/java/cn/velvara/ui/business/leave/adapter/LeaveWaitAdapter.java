/*
 * Shows pending leave requests and lets the user either open one in detail or, when checkboxes are
 * visible, pick up to 40 of them for batch approval. Selection lives in the static map isSelected,
 * keyed by row position. All instances therefore share it, and each new adapter replaces it with a
 * fresh map of false values. Each row click updates the map and tells AskForLeaveActivity whether
 * its bottom approval button should be enabled. setCheckboxShow switches the mode and clears the
 * selections.
 */
package cn.velvara.ui.business.leave.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.ui.business.leave.activity.AskForLeaveActivity;
import cn.velvara.ui.business.leave.activity.LeaveDetailActivity;
import cn.velvara.ui.business.leave.model.AskLeaveXMHBean;
import cn.velvara.util.StringUtils;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LeaveWaitAdapter extends BasicAdapter<AskLeaveXMHBean> {

    public AskForLeaveActivity activity;
    private Context context;

    public LeaveWaitAdapter(ArrayList<AskLeaveXMHBean> list, Context context, AskForLeaveActivity activity) {
        super(list);
        this.activity = activity;
        this.context = context;
        // Replaces the shared static map, dropping any selections made through an earlier adapter.
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        initData();
    }

    /**
     * Maps each position to its checked state. getView unboxes the value, so every displayed
     * position needs an entry.
     */
    public static HashMap<Integer, Boolean> isSelected;
    /**
     * A value of true means the checkboxes are hidden, which is the starting state.
     */
    private boolean mIsShow = true;


    /**
     * Puts false for positions 0 to list.size()-1, overwriting any earlier choice for those
     * positions.
     */
    private void initData() {
        for (int i = 0; i < list.size(); i++) {
            isSelected.put(i, false);
        }
    }

    private boolean isShow(){
        return mIsShow;
    }

    /**
     * Passing true hides the checkboxes and false shows them. Either way the selections for the
     * current positions are reset and the list redraws.
     */
    public void setCheckboxShow(boolean isShow){
        mIsShow = isShow;
        initData();
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = View.inflate(context, R.layout.fragment_leave_wait_item, null);
            holder.tv_leave_name = (TextView) convertView.findViewById(R.id.tv_leave_name);
            holder.tv_leave_time = (TextView) convertView.findViewById(R.id.tv_leave_time);
            holder.tv_leave_state = (TextView) convertView.findViewById(R.id.tv_leave_state);
            holder.tv_leave_count = (TextView) convertView.findViewById(R.id.tv_leave_count);
            holder.cbIsSelect = (CheckBox) convertView.findViewById(R.id.cb_isSelect);
            holder.llContainer = (LinearLayout) convertView.findViewById(R.id.llContainer);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AskLeaveXMHBean entity = list.get(position);
        holder.tv_leave_name.setText(entity.getSubmiter());
        holder.tv_leave_time.setText(entity.getSubmitDate());
        holder.tv_leave_state.setText(entity.getStateName());
        // A work-day text that is not a number is printed and shown as 0.
        double workDays = 0;
        try {
            workDays = Double.valueOf(entity.getWorkDays());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        holder.tv_leave_count.setText(StringUtils.getStringFom(workDays));
        // A new list is made on each bind and captured by the click listener below. It is cleared
        // before each count, so nothing carries over between clicks.
        final ArrayList trueList = new ArrayList();// 记录选中了多少个复选框

        // While mIsShow is true the checkbox is hidden, so a click on the row opens the detail
        // page instead.
        if (isShow()) {
            holder.cbIsSelect.setVisibility(View.GONE);
        } else {
            holder.cbIsSelect.setVisibility(View.VISIBLE);
        }
        holder.cbIsSelect.setChecked(isSelected.get(position));
        // The listener is replaced on each bind so that it captures this row's position, holder
        // and entity.
        holder.llContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (holder.cbIsSelect.getVisibility() == View.VISIBLE) {
                    // 当checkbox处于显示状态，点击item,处理checkbox的选择逻辑

                    if (isSelected.get(position)) {
                        // On deselect, trueList collects the false entries. When every entry is
                        // false, nothing is selected and the bottom button is disabled.
                        isSelected.put(position, false);
                        trueList.clear();
                        Iterator<Map.Entry<Integer, Boolean>> iterator = isSelected.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<Integer, Boolean> entry = iterator.next();
                            String strEntry = entry.getValue().toString();
                            if (strEntry.equals("false")) {
                                trueList.add(strEntry);
                            }
                        }
                        if (trueList.size() == isSelected.size()) {
                            activity.setBottomApprovalButtonEnable(false);
                            //底部按钮不可点击
                        } else {
                            activity.setBottomApprovalButtonEnable(true);
                            //底部按钮可点击
                        }
                        holder.cbIsSelect.setChecked(isSelected.get(position));
                    } else {
                        // On select, the row is marked first and then the true entries are
                        // counted. Finding another true entry once 40 are already counted reverts
                        // this row and shows the limit toast. For example, with 40 rows checked, a
                        // 41st click counts 40, meets one more true, and is undone.
                        trueList.clear();
                        activity.setBottomApprovalButtonEnable(true);
                        //底部按钮可点击
                        isSelected.put(position, true);
                        Iterator<Map.Entry<Integer, Boolean>> iterator = isSelected.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<Integer, Boolean> entry = iterator.next();
                            String strEntry = entry.getValue().toString();
                            if (strEntry.equals("true")) {
                                if (trueList.size() > 39) {
                                    holder.cbIsSelect.setChecked(false);
                                    isSelected.put(position, false);
                                    setIsSelected(isSelected);
                                    ToastUtils.show("批审每次最多审批40条");
                                    return;
                                } else trueList.add(strEntry);
                            }
                        }
                        int size1 = isSelected.size();
                        int size2 = trueList.size();
                        // Syncs the checkbox to the stored state, which is true here because the
                        // limit was not reached.
                        holder.cbIsSelect.setChecked(isSelected.get(position));
                    }
                } else {
                    // 当checkbox不处于显示状态，点击item,直接跳转至详情
                    LeaveDetailActivity.goToActivity(context, entity, WaitOrDoneFlagUtils.getWaitType());
                }
            }
        });
        return convertView;
    }

    /**
     * Returns the shared static map itself, so any change made by the caller shows in every
     * adapter.
     */
    public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Assigns the static field, which affects all instances and not just this one.
     */
    public void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        this.isSelected = isSelected;
    }

    static class ViewHolder {

        TextView tv_leave_name;
        TextView tv_leave_time;
        TextView tv_leave_state;
        TextView tv_leave_count;
        CheckBox cbIsSelect;
        LinearLayout llContainer;// item整个布局
    }
}
