/*
 * Shows a sectioned picker list in a RecyclerView: header rows for departments, groups and
 * projects, each followed by the names of matching entries from SelectGroupData. The caller fills
 * the adapter with refresh. getItemViewType, onBindViewHolder and getGroupdata each map a flat
 * position to a section and an index using the same offsets, so the three must change together.
 * Whether the current user is external is looked up from the stored "mx.userid" preference on
 * every call. For such users only one header and the group entries are laid out. A tap on a child
 * row reports the bound position to the listener set with setOnItemClickListener.
 */
package com.gallarel.xiaohuier.module.publicModule.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.RecyclerItemClick;
import com.gallarel.xiaohuier.module.publicModule.ui.bean.SelectGroupData;
import com.gallarel.xiaohuier.util.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectGroupAdapter extends RecyclerView.Adapter {

    /**
     * View type for section header rows; onCreateViewHolder treats any other type as a child row.
     */
    private static final int GROUP = 2;
    private static final int GROUP_CHILDR = 1;

    private Context context;
    private SelectGroupData selectGroupData;
    /**
     * Header titles; only their count is read, in getItemCount, where each entry adds one row.
     */
    private List<String> groupString = new ArrayList();

    private RecyclerItemClick mRecyclerItemClick;

    public SelectGroupAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the titles into the adapter's own list, so later changes to the caller's list are not
     * seen, and keeps the data object. No notifyDataSetChanged is called here, so the caller must
     * trigger the redraw.
     */
    public void refresh(List<String> groupString, SelectGroupData selectGroupData) {
        this.groupString.clear();
        this.groupString.addAll(groupString);
        this.selectGroupData = selectGroupData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == GROUP) {
            View mLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_layout, parent, false);
            return new GroupViewHolder(mLayout);
        } else {
            View mLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_child_layout, parent, false);
            return new GroupChildViewHolder(mLayout);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            // For internal users the rows are: a header at 0, the org rows, a header at org+1, the
            // group rows, a header at org+group+2, then the project rows. With 2 orgs, 3 groups
            // and 1 project, the headers sit at 0, 3 and 7.
            if (!PermissionUtils.isExternal((Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", new Long(0)))) {
                if (position == 0) {
                    groupViewHolder.mGroupName.setText("部门");
                    //设置分组标题左边图标
                    Drawable myImage = context.getResources().getDrawable(R.mipmap.icon_jw_status_department);
                    groupViewHolder.mGroupName.setCompoundDrawablesWithIntrinsicBounds(myImage, null, null, null);
                } else {
                    if (position == selectGroupData.getOrg().size() + 1) {
                        groupViewHolder.mGroupName.setText("群组");
                        //设置分组标题左边图标
                        Drawable myImage = context.getResources().getDrawable(R.mipmap.icon_jw_status_detail_project);
                        groupViewHolder.mGroupName.setCompoundDrawablesWithIntrinsicBounds(myImage, null, null, null);
                    } else if (position == selectGroupData.getOrg().size() + selectGroupData.getGroup().size() + 2) {
                        groupViewHolder.mGroupName.setText("项目");
                        Drawable myImage = context.getResources().getDrawable(R.mipmap.icon_jw_write_status_connect_group_logo_prs);
                        groupViewHolder.mGroupName.setCompoundDrawablesWithIntrinsicBounds(myImage, null, null, null);
                    }
                }
            } else {
                if (position == 0) {
                    groupViewHolder.mGroupName.setText("群组");
                    //设置分组标题左边图标
                    Drawable myImage = context.getResources().getDrawable(R.mipmap.icon_jw_status_detail_project);
                    groupViewHolder.mGroupName.setCompoundDrawablesWithIntrinsicBounds(myImage, null, null, null);
                }
            }

        } else if (holder instanceof GroupChildViewHolder) {
            GroupChildViewHolder groupChildViewHolder = (GroupChildViewHolder) holder;
            // The position is stored on the row so the click listener in GroupChildViewHolder can
            // report it later.
            groupChildViewHolder.itemView.setTag(position);
            if (!PermissionUtils.isExternal((Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", new Long(0)))) {
                // Each section subtracts the rows before it. With 2 orgs and 3 groups, position 5
                // falls in the group range 4 to 6 and maps to group index 5 - 2 - 2 = 1. Position
                // 8 maps to project index 8 - 3 - 2 - 3 = 0.
                if (position > 0 && position <= selectGroupData.getOrg().size()) {
                    groupChildViewHolder.mGroupChildName.setText(selectGroupData.getOrg().get(position - 1).getName());
                } else if (position > selectGroupData.getOrg().size() + 1 && position < selectGroupData.getOrg().size() + selectGroupData.getGroup().size() + 2) {
                    groupChildViewHolder.mGroupChildName.setText(selectGroupData.getGroup().get(position - 2 - selectGroupData.getOrg().size()).getName());
                } else if (position >= selectGroupData.getOrg().size() + selectGroupData.getGroup().size() + 3) {
                    groupChildViewHolder.mGroupChildName.setText(selectGroupData.getProject().get(position - 3 - selectGroupData.getOrg().size() - selectGroupData.getGroup().size()).getName());
                }
            } else {
                // External users have a single header at 0, so the group index is position - 1.
                if (position > 0 && position <= selectGroupData.getGroup().size()) {
                    groupChildViewHolder.mGroupChildName.setText(selectGroupData.getGroup().get(position - 1).getName());
                }
            }
        }
    }

    /**
     * Returns the id and name at a child position, using the same offsets as onBindViewHolder. For
     * a header position both stay null, and the map still holds both keys with null values.
     */
    public HashMap<String, String> getGroupdata(int position) {

        HashMap<String, String> mHashMap = new HashMap<>();

        String id = null;
        String name = null;

        if (PermissionUtils.isExternal((Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", new Long(0)))) {
            if (position > 0 && position <= selectGroupData.getGroup().size()) {
                // Concatenating with "" converts the id to text. A null name would become the text
                // "null" here.
                id = selectGroupData.getGroup().get(position - 1).getId() + "";
                name = selectGroupData.getGroup().get(position - 1).getName() + "";
            }
        } else {
            if (position > 0 && position <= selectGroupData.getOrg().size()) {
                id = selectGroupData.getOrg().get(position - 1).getId() + "";
                name = selectGroupData.getOrg().get(position - 1).getName() + "";
            } else if (position > selectGroupData.getOrg().size() + 1 && position < selectGroupData.getOrg().size() + selectGroupData.getGroup().size() + 2) {
                id = selectGroupData.getGroup().get(position - 2 - selectGroupData.getOrg().size()).getId() + "";
                name = selectGroupData.getGroup().get(position - 2 - selectGroupData.getOrg().size()).getName();
            } else if (position >= selectGroupData.getOrg().size() + selectGroupData.getGroup().size() + 3) {
                id = selectGroupData.getProject().get(position - 3 - selectGroupData.getOrg().size() - selectGroupData.getGroup().size()).getId() + "";
                name = selectGroupData.getProject().get(position - 3 - selectGroupData.getOrg().size() - selectGroupData.getGroup().size()).getName();
            }
        }

        mHashMap.put("name", name);
        mHashMap.put("id", id);

        return mHashMap;
    }

    @Override
    public int getItemViewType(int position) {
        // The header positions must match those checked in onBindViewHolder; a row typed as header
        // is bound only by the header branch there.
        if (PermissionUtils.isExternal((Long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", new Long(0)))) {
            if (position == 0) {
                return GROUP;
            } else {
                return GROUP_CHILDR;
            }
        } else {
            if (position == 0) {
                return GROUP;
            }
            if (position == selectGroupData.getOrg().size() + 1) {
                return GROUP;
            }
            if (position == selectGroupData.getOrg().size() + selectGroupData.getGroup().size() + 2) {
                return GROUP;
            }
            return GROUP_CHILDR;
        }
    }

    @Override
    public int getItemCount() {
        // Before refresh supplies data, only title rows are counted. With three titles, 2 orgs, 3
        // groups and 1 project, the count is 3 + 3 + 2 + 1 = 9, covering positions 0 to 8 from the
        // layout above.
        return selectGroupData == null ? groupString.size() : (selectGroupData.getGroup().size() + selectGroupData.getOrg().size() + selectGroupData.getProject().size() + groupString.size());
    }

    private class GroupViewHolder extends RecyclerView.ViewHolder {
        private TextView mGroupName;

        public GroupViewHolder(View itemView) {
            super(itemView);
            mGroupName = (TextView) itemView.findViewById(R.id.group_name);
        }
    }

    private class GroupChildViewHolder extends RecyclerView.ViewHolder {

        private TextView mGroupChildName;
        private ImageView mGroupOkImageView;

        public GroupChildViewHolder(View itemView) {
            super(itemView);
            // The listener is attached once per holder and reads the tag at click time, so a
            // recycled row reports the position it was last bound to.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mRecyclerItemClick != null) {
                        mRecyclerItemClick.onItemClick((Integer) v.getTag());
                    }
                }
            });
            mGroupChildName = (TextView) itemView.findViewById(R.id.group_child_name);
            mGroupOkImageView = (ImageView) itemView.findViewById(R.id.ok_btn);
        }
    }

    /**
     * Clicks are ignored while no listener is set.
     */
    public void setOnItemClickListener(RecyclerItemClick recyclerItemClick) {
        this.mRecyclerItemClick = recyclerItemClick;
    }
}
