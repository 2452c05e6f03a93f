/*
 * Builds an expandable list of approval detail sections. Each group row is a title with an expand
 * indicator. Each group has one child row, which holds a RecyclerView listing that group's
 * ChildDataBean entries through RecyclerViewAdapter, and the file click listener given here is
 * passed on to every child adapter. The indicator image views are cached by group position in
 * mIndicators as group rows are drawn, so setIndicatorState can update them later.
 */
package cn.velvara.ui.business.seal.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 审批详情一级列表适配器
 */
public class ExpandableListViewAdapter extends BaseExpandableListAdapter {
    private List<BaseRecyclerViewBean> dataSource = new ArrayList<>();
    /**
     * Keyed by group position, and each key holds the indicator most recently bound for that
     * group. Since group views are recycled, the same ImageView can end up under more than one
     * key.
     */
    private SparseArray<ImageView> mIndicators;
    private RecyclerViewAdapter.MyFileItemClickListener fileItemClickListener;

    /**
     * The list passed in is kept by reference, so changes to it appear on the next refresh.
     */
    public ExpandableListViewAdapter(List<BaseRecyclerViewBean> dataSource, RecyclerViewAdapter.MyFileItemClickListener listener) {
        this.dataSource = dataSource;
        this.fileItemClickListener = listener;
        mIndicators = new SparseArray<>();
    }

    @Override
    public int getGroupCount() {
        return dataSource.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataSource.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the group's whole child list whatever childPosition is, which fits the single
        // child row each group has.
        return dataSource.get(groupPosition).getChildData();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // childPosition is always 0 here, because getChildrenCount reports one child per group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View rootView;
        GroupViewHolder holder;
        if (convertView == null) {
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expandable_listview_parent, parent, false);
            holder = new GroupViewHolder();
            holder.tvTitle = rootView.findViewById(R.id.tvPrentTitle);
            holder.ivIndicator = rootView.findViewById(R.id.ivIndicator);
            rootView.setTag(holder);
        } else {
            rootView = convertView;
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(dataSource.get(groupPosition).getTitleName());
        // The indicator must be registered before setIndicatorState runs, because that method
        // reads the view back from the map.
        mIndicators.put(groupPosition, holder.ivIndicator);
        setIndicatorState(groupPosition, isExpanded);
        return rootView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View rootView;
        ChildViewHolder holder;
        if (convertView == null) {
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expandable_listview_child, parent, false);
            holder = new ChildViewHolder();
            holder.recyclerView = rootView.findViewById(R.id.recyclerView);
            // The layout manager is set only when the row is first created; recycled rows keep the
            // one they already have.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext()));

            //禁用RecyclerView的嵌套滚动处理
            holder.recyclerView.setNestedScrollingEnabled(false);
            rootView.setTag(holder);
        } else {
            rootView = convertView;
            holder = (ChildViewHolder) rootView.getTag();
        }

        // A new RecyclerViewAdapter is built on every bind, so a recycled child row shows only the
        // current group's entries.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter();
        adapter.setDataSource(dataSource.get(groupPosition).getChildData(), fileItemClickListener);
        holder.recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child: the nested RecyclerView that holds all of the group's
        // entries.
        return 1;
    }

    static class GroupViewHolder {
        TextView tvTitle;
        ImageView ivIndicator;
    }

    static class ChildViewHolder {
        RecyclerView recyclerView;
    }

    /**
     * 一级列表收缩、展开状态
     *
     * @param groupPosition  下标
     * @param isExpand      是否展开
     */
    public void setIndicatorState(int groupPosition, boolean isExpand) {
        // Switches the cached indicator between the expand and collapse icons. It needs
        // getGroupView to have run for this position first, so that the map has an entry.
        if (isExpand) {
            mIndicators.get(groupPosition).setImageResource(R.drawable.ic_indicator_expand);
        } else {
            mIndicators.get(groupPosition).setImageResource(R.drawable.ic_indicator_collapse);
        }
    }
}
