/*
 * Binds each string to a row with a label and a check box, checking the box when the row's
 * position is in the shared selected-positions list. A tap on a row's container does not edit that
 * list itself; it reports changes through MyCheckSelectListener. In BaseSimgpleSelectFragment that
 * listener edits the same list and calls notifyDataSetChanged, which runs getView again. In
 * multi-choice mode a tap toggles the row. In single-choice mode a tap checks the tapped row and
 * unchecks each other selected row.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.sign;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.recruitapprove.interf.MyCheckSelectListener;

import java.util.ArrayList;
import java.util.List;

public class BaseSimpleSelectAdapter extends BasicAdapter<String> {
    private Context context;
    // 选中项的数据集合
    private List<Integer> mapListForSelected = null;

    // 选中监听
    private MyCheckSelectListener myCheckSelectListener = null;

    // 选中的下标（用于解决单选）
    private int currentSelectPosition = -1; // 默认为负数

    private boolean isSingleChoose = false;

    public void setSingleChoose(boolean singleChoose) {
        isSingleChoose = singleChoose;
    }

    /**
     * Keeps a row's views on its tag so a recycled row skips the findViewById lookups.
     */
    static class ViewHolder {
        /* 名称 */
        TextView tv_leader;
        /* 包容器 */
        LinearLayout llContainer;
        /* 选中框 */
        CheckBox cbRecruitItem;
    }

    public BaseSimpleSelectAdapter(ArrayList<String> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final View view;
        // 优化listview性能，判断convertView是否为空，若为null时利用setTag和getTag方法存入数据
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.item_base_simple_select, null);
            holder.tv_leader = view.findViewById(R.id.tv_leader);
            holder.llContainer = view.findViewById(R.id.llContainer);
            holder.cbRecruitItem = view.findViewById(R.id.cbRecruitItem);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        String item = list.get(position);
        final ViewHolder finalHolder = holder;
        // 赋值 名称
        holder.tv_leader.setText(item);
        // 是否选中（判断数据集合中是否存在位置position）
        boolean isCheck = false;
        // Scans every selected entry; on a match the box is checked and currentSelectPosition
        // moves to this row, so after a redraw it holds the last bound selected row.
        if (mapListForSelected != null && mapListForSelected.size() > 0) {
            for (int j = 0; j < mapListForSelected.size(); j++) {
                if (position == mapListForSelected.get(j)) {
                    isCheck = true;
                    currentSelectPosition = position;
                }
            }
            holder.cbRecruitItem.setChecked(isCheck);
        } else {
            // A recycled view may still be checked from another row, so the box is always set,
            // here to unchecked.
            holder.cbRecruitItem.setChecked(isCheck); // 不选中
        }

        holder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myCheckSelectListener != null) {
                    if (isSingleChoose) {
                        // Tapping the row that is already selected changes nothing, so a tap
                        // cannot clear the only selection.
                        if (position == currentSelectPosition) {
                            //什么都不变
                        } else {
                            // The new row is checked first, then the others are unchecked.
                            myCheckSelectListener.onCheckedChanged(null, true, position);
                            if (mapListForSelected != null) {
                                // Iterates over a copy because the listener removes entries from
                                // this same list during the loop; with [2] selected and row 5
                                // tapped, the add gives [2, 5], then 2 is unchecked and 5 is
                                // skipped.
                                for (Integer selected : new ArrayList<>(mapListForSelected)) {
                                    if (selected != null && selected != position) {
                                        myCheckSelectListener.onCheckedChanged(null, false, selected);
                                    }
                                }
                            } else if (currentSelectPosition >= 0) {
                                // With no list, only the remembered position can be unchecked.
                                myCheckSelectListener.onCheckedChanged(null, false, currentSelectPosition);
                            }

                            currentSelectPosition = position;
                        }
                    } else {
                        // Uses the box state as last bound, so a checked row reports unchecked and
                        // an unchecked row reports checked.
                        if (!finalHolder.cbRecruitItem.isChecked()) {
                            myCheckSelectListener.onCheckedChanged(null, true, position);
                        } else {
                            myCheckSelectListener.onCheckedChanged(null, false, position);
                        }
                    }
                }
            }
        });

        return view;
    }

    /**
     * 方法 getMapListForSelected<br>
     *
     * @return List<Integer> 返回类型 <br>
     *         选中项的数据集合
     */
    public List<Integer> getMapListForSelected() {
        // Returns the list object itself, not a copy.
        return mapListForSelected;
    }

    /**
     * 方法 setMapListForSelected<br>
     * @param mapListForSelected <br>
     *            类型 List<Integer><br>
     *            void 返回类型 <br>
     *            设置选中项的数据集合
     */
    public void setMapListForSelected(List<Integer> mapListForSelected) {
        this.mapListForSelected = mapListForSelected;
    }

    /**
     * 方法 setMyCheckSelectListener<br>
     * @param myCheckSelectListener <br>
     *            类型 MyCheckSelectListener<br>
     *            void 返回类型 <br>
     *            选中事件
     */
    public void setMyCheckSelectListener(MyCheckSelectListener myCheckSelectListener) {
        this.myCheckSelectListener = myCheckSelectListener;
    }

}
