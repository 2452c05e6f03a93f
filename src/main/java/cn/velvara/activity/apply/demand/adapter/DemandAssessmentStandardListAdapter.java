/*
 * Feeds an ExpandableListView with assessment standards as groups and their items as children,
 * each child showing a name and a check box. The check box cannot be tapped directly; its tick
 * comes from each item's selected flag. changedItemState rewrites those flags so that exactly one
 * child in the chosen group is selected, then redraws.
 */
package cn.velvara.activity.apply.demand.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.apply.demand.bean.BeanDemandAssessmentStandardItem;
import cn.velvara.activity.apply.demand.bean.BeanDemandAssessmentStandardList;

import java.util.List;

public class DemandAssessmentStandardListAdapter extends BaseExpandableListAdapter {
    // 用来存储数据
    private List<BeanDemandAssessmentStandardList> dataSource;

    /**
     * The list is kept by reference, so changedItemState changes the caller's own items.
     */
    public DemandAssessmentStandardListAdapter(List<BeanDemandAssessmentStandardList> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public int getGroupCount() {
        // A null list shows no groups; the other methods assume a non-null list.
        return dataSource != null ? dataSource.size() : 0;
    }

    @Override
    public int getChildrenCount(int i) {
        return dataSource.get(i).getItemList().size();
    }

    @Override
    public Object getGroup(int i) {
        return dataSource.get(i);
    }

    @Override
    public Object getChild(int i, int j) {
        return dataSource.get(i).getItemList().get(j);
    }

    /**
     * Ids are the positions themselves, which hasStableIds reports as stable.
     */
    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int j) {
        return j;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        GroupViewHolder holder = null;
        if (view == null) {
            holder = new GroupViewHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_demand_assessment_standard_parent
                    , viewGroup, false);
            holder.tvTitle = view.findViewById(R.id.tvPrentTitle);
            view.setTag(holder);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }
        String standardName = dataSource.get(i).getStandardName();
        holder.tvTitle.setText(standardName);
        return view;
    }

    @Override
    public View getChildView(int i, int j, boolean b, View view, ViewGroup viewGroup) {
        ChildViewHolder holder = null;
        if (view == null) {
            holder = new ChildViewHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_demand_assessment_standard_child
                    , viewGroup, false);
            holder.tvName = view.findViewById(R.id.tvName);
            holder.checkBox = view.findViewById(R.id.checkBox);
            // 设置为不可点击
            holder.checkBox.setClickable(false);
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }
        BeanDemandAssessmentStandardItem beanDemandAssessmentStandardItem = dataSource.get(i).getItemList().get(j);
        String name = beanDemandAssessmentStandardItem.getDictName();
        holder.tvName.setText(name);
        // The tick is set on every bind from the item's selected flag, so a recycled child view
        // does not keep an old state.
        holder.checkBox.setChecked(beanDemandAssessmentStandardItem.isSelected());

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int j) {
        return true;
    }

    static class GroupViewHolder {
        TextView tvTitle;
    }

    static class ChildViewHolder {
        CheckBox checkBox;
        TextView tvName;
    }

    /**
     * 改变状态
     */
    public void changedItemState(int groupPosition, int childPosition) {
        if (groupPosition < dataSource.size()) {
            List<BeanDemandAssessmentStandardItem> childGroup = dataSource.get(groupPosition).getItemList();
            if (childPosition < childGroup.size()) {
                for (int i = 0; i < childGroup.size(); i++) {
                    childGroup.get(i).setSelected(i == childPosition);
                }
                notifyDataSetChanged();
            }
        }
    }
}
