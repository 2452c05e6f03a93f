/*
 * Shows search results as an expandable list, where each SearchHome is a group headed by its
 * category and its data list entries are the children. getChildView reads the group's type and
 * fills the row from the child's Source. It takes icon resources from SearchUtil's map and, for
 * each of four known types, chooses which Source fields fill the title and info lines. Group and
 * child ids are plain positions and are reported as unstable.
 */
package cn.velvara.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.entity.search.DataList;
import cn.velvara.entity.search.SearchHome;
import cn.velvara.entity.search.Source;
import cn.velvara.util.SearchUtil;

import java.util.List;

public class MyExpandableAdapter extends BaseExpandableListAdapter {
    private List<SearchHome> listSearch;
    private Context mContext;
    public static final String TAG = "MyExpandableAdapter";

    private String type;
    private SearchUtil sreachUtil;

    public MyExpandableAdapter(List<SearchHome> listSearch, Context mContext) {
        this.listSearch = listSearch;
        this.mContext = mContext;
        sreachUtil = new SearchUtil();
    }

    /**
     * A null list gives zero groups. getChildrenCount and the row methods need a non-null list and
     * non-null data lists.
     */
    @Override
    public int getGroupCount() {
        if (listSearch != null)
            return listSearch.size();
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return listSearch.get(groupPosition).getDataList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listSearch.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listSearch.get(groupPosition).getDataList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, and child ids repeat across groups; hasStableIds returns false to
        // match.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = View.inflate(mContext, R.layout.adapter_sreach_group, null);
            holder.tv_sreach_title = convertView.findViewById(R.id.tv_sreach_title);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        holder.tv_sreach_title.setText(listSearch.get(groupPosition).getCategry());
        return convertView;
    }

    public class GroupHolder {
        public TextView tv_sreach_title;
    }

    /**
     * Together with type, this is scratch state for the child row being bound. Both are
     * overwritten at the start of each getChildView call.
     */
    private Source source;

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        childHolder holder;
        // Only new rows are inflated. Recycled rows keep their old icon, visibility and texts
        // until the branches below overwrite them, which is why each branch sets visibility
        // itself.
        if (convertView == null) {
            holder = new childHolder();
            convertView = View.inflate(mContext, R.layout.adapter_sreach_child, null);
            holder.iv_sreach_pic = convertView.findViewById(R.id.iv_sreach_pic);
            holder.tv_sreach_child_title = convertView.findViewById(R.id.tv_sreach_child_title);
            holder.tv_sreach_child_info = convertView.findViewById(R.id.tv_sreach_child_info);

            convertView.setTag(holder);
        } else {
            holder = (childHolder) convertView.getTag();
        }

        type = listSearch.get(groupPosition).getType();
        sreachUtil.map.get(type);

        source = listSearch.get(groupPosition).getDataList().get(childPosition).getSource();
        // A missing icon entry or a null source throws here and is only logged. The row's icon and
        // texts are then cleared.
        try {
            // A null or unrecognised type sets nothing, so a recycled row keeps whatever icon and
            // text it showed before.
            if (type != null) {
                // For people the icon key is the type itself, so every user result shares one
                // icon. For applications, the next branch uses the application id as the key, so
                // each application gets its own icon.
                if ("portal_userinfo_search".equals(type)) {
                    int addpapter = Integer.valueOf(sreachUtil.map.get(type));
                    holder.iv_sreach_pic.setVisibility(View.VISIBLE);
                    holder.iv_sreach_pic.setImageResource(addpapter);
                    holder.tv_sreach_child_title.setText(source.getUsername());
                    holder.tv_sreach_child_info.setVisibility(View.VISIBLE);
                    holder.tv_sreach_child_info.setText(source.getDepartment());
                } else if ("xybg_application_search".equals(type)) {
                    int addpapter = Integer.valueOf(sreachUtil.map.get(source.getApplicationid()));
                    holder.iv_sreach_pic.setVisibility(View.VISIBLE);
                    holder.iv_sreach_pic.setImageResource(addpapter);
                    holder.tv_sreach_child_title.setText(source.getApplicationname());
                    holder.tv_sreach_child_info.setVisibility(View.GONE);
                } else if ("portal_new_search".equals(type)) {
                    // News rows have no icon. The info line is cleared first so a recycled row
                    // never keeps an old date.
                    holder.iv_sreach_pic.setVisibility(View.GONE);
                    holder.tv_sreach_child_title.setText(source.getLinktitle());
                    holder.tv_sreach_child_info.setVisibility(View.VISIBLE);
                    ///时间字段赛选
                    holder.tv_sreach_child_info.setText("");
                    // This inner catch keeps a bad timestamp from reaching the outer catch, which
                    // would also clear the title set just above.
                    try {
                        if (source.getCreated() != null && source.getCreated().contains("T")) {
                            // Keeps the part before the first "T", the date part of an ISO-style
                            // timestamp. Without a "T", the info text is left empty.
                            String time = source.getCreated().split("T")[0];
                            holder.tv_sreach_child_info.setText(time + " " + source.getDept());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ("portal_productinfo_search".equals(type)) {
                    holder.iv_sreach_pic.setVisibility(View.GONE);
                    holder.tv_sreach_child_title.setText(source.getTitle());
                    holder.tv_sreach_child_info.setVisibility(View.VISIBLE);
                    holder.tv_sreach_child_info.setText(source.getPm());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback clears the content but not the visibility. Both icon branches fail
            // before setting visibility, so it stays as the recycled row last had it.
            holder.iv_sreach_pic.setImageDrawable(null);
            holder.tv_sreach_child_title.setText("");
            holder.tv_sreach_child_info.setText("");
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public class childHolder {
        public ImageView iv_sreach_pic;
        public TextView tv_sreach_child_title;
        public TextView tv_sreach_child_info;
    }
}
