/*
 * Shows waiting labor contract renewals and lets the user either open a record's detail page or,
 * in batch mode, pick rows for batch approval. Selection state is the static isSelected map from
 * position to checked flag. initData resets it to all false at construction and whenever
 * setCheckboxShow switches modes. Row taps go through llContainer's listener, which uses the
 * record's isSP flag and the checkbox visibility to choose a toast, the detail page or a selection
 * toggle. It calls back into LaborContractActivity to enable or disable the bottom approval
 * button, and it allows at most 40 checked rows at once.
 */
package cn.velvara.ui.business.laborcontract.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.ui.business.laborcontract.activity.LaborContractActivity;
import cn.velvara.ui.business.laborcontract.activity.LaborContractDetailActivity;
import cn.velvara.ui.business.laborcontract.model.LaborContractList;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LaborContractWaitAdapter extends BasicAdapter<LaborContractList.RenewalListBean> {
    private Context context;
    /**
     * Static, so building a new adapter replaces the map for every instance and for every caller
     * of getIsSelected; its keys are list positions 0 to size-1.
     */
    public static HashMap<Integer, Boolean> isSelected;
    /**
     * Receives setBottomApprovalButtonEnable calls as the selection changes.
     */
    public LaborContractActivity activity;
    // true 时隐藏选择框
    private boolean mIsShow = true;

    public LaborContractWaitAdapter(ArrayList<LaborContractList.RenewalListBean> list, Context context, LaborContractActivity activity) {
        super(list);
        this.activity = activity;
        this.context = context;
        isSelected = new HashMap<>();
        initData();
    }

    /**
     * Marks every current position unchecked; positions added to the list later get no key until
     * this runs again.
     */
    private void initData() {
        for (int i = 0; i < list.size(); i++) {
            isSelected.put(i, false);
        }
    }

    private boolean isShow() {
        return mIsShow;
    }

    /**
     * Switches mode (true hides the checkboxes) and clears all selections, so old picks never
     * carry over into a new mode, then redraws the list.
     */
    public void setCheckboxShow(boolean isShow) {
        mIsShow = isShow;
        initData();
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.adapter_labor_contract_list, null);
            holder.tv_employ_name = (TextView) convertView.findViewById(R.id.tv_employ_name);
            holder.tv_employ_nature = (TextView) convertView.findViewById(R.id.tv_employ_nature);
            holder.tv_depart = (TextView) convertView.findViewById(R.id.tv_depart);
            holder.tv_position = (TextView) convertView.findViewById(R.id.tv_position);
            holder.tv_induction_date = (TextView) convertView.findViewById(R.id.tv_induction_date);
            holder.tv_dueto_date = (TextView) convertView.findViewById(R.id.tv_dueto_date);
            holder.cbIsSelect = (CheckBox) convertView.findViewById(R.id.cb_IsSelect);

            holder.view = (TextView) convertView.findViewById(R.id.view);
            holder.view1 = (TextView) convertView.findViewById(R.id.view1);
            holder.view2 = (TextView) convertView.findViewById(R.id.view2);
            holder.view3 = (TextView) convertView.findViewById(R.id.view3);
            holder.llContainer = (LinearLayout) convertView.findViewById(R.id.llContainer);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_employ_name.setText(list.get(position).getUserName());
        holder.tv_employ_nature.setText(list.get(position).getFormsName());
        holder.tv_depart.setText(list.get(position).getDepartmentName());
        holder.tv_position.setText(list.get(position).getPost2Name() + "/" + list.get(position).getRank());
        holder.tv_induction_date.setText(list.get(position).getEntryTime());
        holder.tv_dueto_date.setText(list.get(position).getContractDueDay());

        // 设置checkbox是否可见
        if (isShow()) {
            holder.cbIsSelect.setVisibility(View.GONE);
            holder.view.setVisibility(View.GONE);
            holder.view1.setVisibility(View.GONE);
            holder.view2.setVisibility(View.GONE);
            holder.view3.setVisibility(View.GONE);
        } else {
            holder.cbIsSelect.setVisibility(View.VISIBLE);
            holder.view.setVisibility(View.INVISIBLE);
            holder.view1.setVisibility(View.INVISIBLE);
            holder.view2.setVisibility(View.INVISIBLE);
            holder.view3.setVisibility(View.INVISIBLE);
        }

        // Scratch list for this row that the listener uses to count map entries; it is cleared
        // before each count.
        final ArrayList<String> TrueList = new ArrayList<>();
        // Needs a key for this position in isSelected; initData supplies keys only for positions
        // that existed when it last ran.
        holder.cbIsSelect.setChecked(isSelected.get(position));
        // Taps on the checkbox itself do nothing; llContainer's listener does the toggling and
        // keeps the map and the box in step.
        holder.cbIsSelect.setClickable(false);
        holder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records with isSP "0" can never be selected: in batch mode the user only gets a
                // toast asking them to choose the renewal years on the detail page, and otherwise
                // the detail page opens.
                if (list.get(position).getIsSP().equals("0")) {
                    if (holder.cbIsSelect.getVisibility() == View.VISIBLE) {
                        ToastUtils.show("请到详情页选择续签年限");
                    } else {
                        LaborContractDetailActivity.goToActivity(context, list.get(position), WaitOrDoneFlagUtils.getWaitType());
                    }
                } else {
                    if (holder.cbIsSelect.getVisibility() == View.VISIBLE) {
                        // Unchecking a row: the map is updated first, then the remaining
                        // selections are counted to set the batch button.
                        if (isSelected.get(position)) {

                            isSelected.put(position, false);
                            setIsSelected(isSelected);
                            TrueList.clear();
                            // Counts unchecked entries; if that count equals the map size, nothing
                            // is checked and the button is disabled. For example, in a map of 5
                            // where the only checked row is cleared, 5 false values match the size
                            // of 5, so the button is disabled.
                            for (Map.Entry<Integer, Boolean> stringBooleanEntry : isSelected.entrySet()) {

                                String x = stringBooleanEntry.getValue().toString();
                                if (x.equals("false")) {
                                    TrueList.add(x);
                                }
                            }
                            // 全部取消选中时禁用批审按钮
                            if (TrueList.size() == isSelected.size()) {
                                activity.setBottomApprovalButtonEnable(false);
                            } else {
                                activity.setBottomApprovalButtonEnable(true);
                            }
                            holder.cbIsSelect.setChecked(isSelected.get(position));
                        } else {
                            TrueList.clear();
                            // Checking a row enables the batch button first, then marks the row
                            // and counts the checked entries.
                            activity.setBottomApprovalButtonEnable(true);
                            isSelected.put(position, true);
                            setIsSelected(isSelected);
                            for (Map.Entry<Integer, Boolean> stringBooleanEntry : isSelected.entrySet()) {
                                String x = stringBooleanEntry.getValue().toString();

                                // 一次最多选中 40 条
                                if (x.equals("true")) {
                                    if (TrueList.size() > 39) {
                                        holder.cbIsSelect.setChecked(false);
                                        isSelected.put(position, false);
                                        setIsSelected(isSelected);
                                        ToastUtils.show("批审每次最多审批40条");
                                        return;
                                    }
                                    TrueList.add(x);
                                }
                            }
                            int size = isSelected.size();
                            int num = TrueList.size();
                            holder.cbIsSelect.setChecked(isSelected.get(position));
                        }
                    } else {
                        // Outside batch mode, a selectable record also opens its detail page.
                        LaborContractDetailActivity.goToActivity(context, list.get(position), WaitOrDoneFlagUtils.getWaitType());
                    }
                }

            }
        });
        return convertView;
    }


    /**
     * Returns the live shared map, not a copy, so any change made through it shows in the adapter.
     */
    public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the static map; the listener passes back the same map, so its calls leave the
     * reference unchanged.
     */
    public void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        LaborContractWaitAdapter.isSelected = isSelected;
    }

    static class ViewHolder {
        TextView tv_employ_name;
        TextView tv_employ_nature;
        TextView tv_depart;
        TextView tv_position;
        TextView tv_induction_date;
        TextView tv_dueto_date;
        CheckBox cbIsSelect;
        TextView view;
        TextView view1;
        TextView view2;
        TextView view3;
        LinearLayout llContainer;
    }

}
