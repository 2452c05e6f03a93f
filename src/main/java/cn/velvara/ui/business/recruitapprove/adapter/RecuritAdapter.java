/*
 * Binds RecruitItem rows into list items that show name, department, position, rank, subsidy and
 * monthly wage. When isShow is true, a selection CheckBox and three separator views appear.
 * Selection state lives outside the adapter in mapListForSelected, a list of maps parallel to the
 * items, where each "Selected" value is the string "true" or "false". Tapping a checkbox does not
 * change that map. It reports the stored value and the position to the MyCheckSelectListener, and
 * the owner updates the map and refreshes the list. The items come from the list field that
 * BasicAdapter keeps.
 */
package cn.velvara.ui.business.recruitapprove.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.BasicAdapter;
import cn.velvara.ui.business.recruitapprove.interf.MyCheckSelectListener;
import cn.velvara.ui.business.recruitapprove.model.RecruitItem;
import cn.velvara.util.MoneyFormatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecuritAdapter extends BasicAdapter<RecruitItem> {
    private Context context;

    static class ViewHolder {
        TextView tv_recurit_perName;
        TextView tv_recurit_dep;
        TextView tv_recurit_job;
        TextView tv_recurit_level;
        TextView tv_recurit_money;
        TextView tv_yuan;
        TextView tv_recuritSubsidy;

        CheckBox cbRecruitItem;

        View viewDepartment, viewPosition, viewRank;
    }

    /**
     * Checked on each getView, so a change made through setIsShow shows only when rows are bound
     * again.
     */
    private boolean isShow = false;
    /**
     * Must hold at least as many entries as there are items, with a "Selected" key in each,
     * because getView and the click handler index it by position.
     */
    private List<HashMap<String, String>> mapListForSelected = null;
    /**
     * Receives checkbox taps. When it is set, mapListForSelected must be set as well, because the
     * tap handler reads from that map.
     */
    private MyCheckSelectListener myCheckSelectListener = null;

    public RecuritAdapter(ArrayList<RecruitItem> object, Context context, boolean isShow) {
        super(object);
        this.context = context;
        this.isShow = isShow;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.adapter_recurit_list_item_new, null);
            viewHolder.tv_recurit_perName = convertView.findViewById(R.id.tv_recurit_perName);
            viewHolder.tv_recurit_dep = convertView.findViewById(R.id.tv_recurit_dep);
            viewHolder.tv_recurit_job = convertView.findViewById(R.id.tv_recurit_job);
            viewHolder.tv_recurit_level = convertView.findViewById(R.id.tv_recurit_level);
            viewHolder.tv_recurit_money = convertView.findViewById(R.id.tv_recurit_money);
            viewHolder.tv_yuan = convertView.findViewById(R.id.tv_yuan);
            viewHolder.tv_recuritSubsidy = convertView.findViewById(R.id.tv_recuritSubsidy);

            viewHolder.cbRecruitItem = convertView.findViewById(R.id.cbRecruitItem);
            viewHolder.viewDepartment = convertView.findViewById(R.id.viewDepartment);
            viewHolder.viewPosition = convertView.findViewById(R.id.viewPosition);
            viewHolder.viewRank = convertView.findViewById(R.id.viewRank);

            convertView.setTag(viewHolder);
        } else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if(isShow) {
            viewHolder.cbRecruitItem.setVisibility(View.VISIBLE);
            viewHolder.viewDepartment.setVisibility(View.VISIBLE);
            viewHolder.viewPosition.setVisibility(View.VISIBLE);
            viewHolder.viewRank.setVisibility(View.VISIBLE);
        } else {
            viewHolder.cbRecruitItem.setVisibility(View.GONE);
            viewHolder.viewDepartment.setVisibility(View.GONE);
            viewHolder.viewPosition.setVisibility(View.GONE);
            viewHolder.viewRank.setVisibility(View.GONE);
        }

        // The listener gets a null view and the value stored in the map for this row, not the
        // CheckBox's own checked state. For example, a row stored as "false" reports false even
        // after the tap has visually ticked the box.
        viewHolder.cbRecruitItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(myCheckSelectListener != null) {
                    boolean isFactOnCheck = Boolean.parseBoolean(mapListForSelected.get(position).get("Selected"));
                    myCheckSelectListener.onCheckedChanged(null, isFactOnCheck, position);
                }
            }
        });
        // The box is cleared first because a recycled row may still be checked from the item it
        // showed before. It is then ticked only when selection is shown and the map says "true".
        viewHolder.cbRecruitItem.setChecked(false);
        if(isShow && (mapListForSelected != null)) {
            if(mapListForSelected.get(position).get("Selected").equals("true")) {
                viewHolder.cbRecruitItem.setChecked(true);
            }
        }

        viewHolder.tv_recuritSubsidy.setText(list.get(position).getSubsidy());
        viewHolder.tv_recurit_perName.setText(list.get(position).getName());
        viewHolder.tv_recurit_dep.setText(list.get(position).getDepartName());
        viewHolder.tv_recurit_job.setText(list.get(position).getJobPosition());
        viewHolder.tv_recurit_level.setText(list.get(position).getRank());
        // An empty wage string gives blank text. The yuan label is made INVISIBLE rather than
        // GONE, so it keeps its space in the layout. Any other string goes through
        // MoneyFormatUtil.formatMoney and the label is shown.
        if ("".equals(list.get(position).getMonthlyWage())) {
            viewHolder.tv_recurit_money.setText("");
            viewHolder.tv_yuan.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tv_recurit_money.setText(MoneyFormatUtil.formatMoney(list.get(position).getMonthlyWage()));
            viewHolder.tv_yuan.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    public List<HashMap<String, String>> getMapListForSelected() {
        return mapListForSelected;
    }

    /**
     * The adapter keeps a reference to the caller's list rather than a copy, so updates made to it
     * by the caller appear the next time rows are bound.
     */
    public void setMapListForSelected(List<HashMap<String, String>> mapListForSelected) {
        this.mapListForSelected = mapListForSelected;
    }

    public void setMyCheckSelectListener(MyCheckSelectListener myCheckSelectListener) {
        this.myCheckSelectListener = myCheckSelectListener;
    }

    /**
     * Like isShow in the constructor, this only affects rows bound after the call.
     */
    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }
}
