/*
 * Lists leaders by name, each with a CheckBox that is checked when its position appears in the
 * owner's mapListForSelected. Taps on the whole row container go to the listener and do not change
 * the list. In multiple-choice mode a tap reports the opposite of the box's shown state. In
 * single-choice mode a tap reports the new row as selected and the old one as cleared.
 * currentSelectPosition is changed both when a selected row is bound and when a row is tapped.
 */
package cn.velvara.ui.business.receivedocmanage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocDetailEntity;
import cn.velvara.ui.business.recruitapprove.interf.MyCheckSelectListener;

import java.util.ArrayList;
import java.util.List;

public class AdapterReceiveDocSelecteLeader extends BasicAdapter<ReceiveDocDetailEntity.ResultBean.PBListBean> {

    private Context context;

    public AdapterReceiveDocSelecteLeader(ArrayList<ReceiveDocDetailEntity.ResultBean.PBListBean> list, Context context) {
        super(list);
        this.context = context;
    }

    /**
     * Positions of the checked rows, held by reference to the owner's list. Null or empty means
     * nothing is checked.
     */
    private List<Integer> mapListForSelected = null;
    /**
     * Defaults to false, which means multiple choice.
     */
    private boolean isSingleChoose;

    public void setSingleChoose(boolean singleChoose) {
        isSingleChoose = singleChoose;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.adapter_item_selecte_leader, null);
            holder.tv_leader = (TextView) convertView.findViewById(R.id.tv_leader);
            holder.llContainer = (LinearLayout) convertView.findViewById(R.id.llContainer);
            holder.cbRecruitItem = (CheckBox) convertView.findViewById(R.id.cbRecruitItem);
            // setTag
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ReceiveDocDetailEntity.ResultBean.PBListBean pbListBean = list.get(position);
        holder.tv_leader.setText(pbListBean.getName());

        // Scans the whole list. For example, with [2, 5] and position 5 the box is checked and
        // currentSelectPosition becomes 5. When several selected rows are bound, the last one
        // bound wins.
        boolean isSelect = false;
        if (null != mapListForSelected && mapListForSelected.size() > 0) {
            for (int i = 0; i < mapListForSelected.size(); i++) {
                if (position == mapListForSelected.get(i).intValue()) {
                    currentSelectPosition = position;
                    isSelect = true;
                }
            }
        }
        holder.cbRecruitItem.setChecked(isSelect);


        // The click is on the row container, not the CheckBox, so its handler decides what to
        // report.
        holder.llContainer.setOnClickListener(new View.OnClickListener() {  // 整体条目的点击事件
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (myCheckSelectListener != null) {
                    if (isSingleChoose) {    // 单选
                        // If no selected row has been bound or tapped yet, the first stored
                        // position counts as the current selection.
                        if (currentSelectPosition < 0 && null != mapListForSelected && mapListForSelected.size() > 0) {
                            currentSelectPosition = mapListForSelected.get(0).intValue();
                        }
                        // Tapping the row that is already selected reports nothing, so in
                        // single-choice mode a tap can never clear the last selection.
                        if (position != currentSelectPosition) {  // 选中一条，取消之前选中的那条
                            // The new row is reported before the old row is cleared. For example,
                            // with 2 current and a tap on 5, it reports (true, 5), then (false,
                            // 2), and the current selection becomes 5.
                            myCheckSelectListener.onCheckedChanged(null, true, position);
                            if (currentSelectPosition >= 0) {
                                myCheckSelectListener.onCheckedChanged(null, false, currentSelectPosition);
                            }
                            currentSelectPosition = position;
                        }
                    } else {    // 多选
                        // Reads the box's shown state, which reflects mapListForSelected as of
                        // this row's last bind.
                        if (!holder.cbRecruitItem.isChecked()) {//如果没选中checkBox 则选中
                            myCheckSelectListener.onCheckedChanged(null, true, position);
                        } else {
                            myCheckSelectListener.onCheckedChanged(null, false, position);
                        }
                    }
                }
            }
        });

        return convertView;

    }

    /**
     * Returns the same list object that was set, not a copy.
     */
    public List<Integer> getMapListForSelected() {
        return mapListForSelected;
    }

    public void setMapListForSelected(List<Integer> mapListForSelected) {
        this.mapListForSelected = mapListForSelected;
    }

    private MyCheckSelectListener myCheckSelectListener = null;
    /**
     * -1 means no row is selected. It is updated when a selected row is bound or clicked, or taken
     * from mapListForSelected on a single-choice click when no row is known yet.
     */
    private int currentSelectPosition = -1;  // 当前选中的条目

    public void setMyCheckSelectListener(MyCheckSelectListener myCheckSelectListener) {
        this.myCheckSelectListener = myCheckSelectListener;
    }

    static class ViewHolder {
        TextView tv_leader;
        LinearLayout llContainer;
        CheckBox cbRecruitItem;
    }


}
