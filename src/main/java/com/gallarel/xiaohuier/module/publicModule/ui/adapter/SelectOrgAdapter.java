/*
 * Flattens an OrgNode tree into a ListView list that holds only nodes whose ancestors are
 * expanded, each row indented by its level. buildTree2List fills the list from the root, either on
 * construction or through setData. expandOrCollapse then inserts a node's direct children after
 * it, or removes its visible descendants, and redraws. Rows show a check mark for nodes in the
 * selected list. When an allowed-id list is set, rows for nodes outside it are greyed and
 * disabled. Row and arrow taps go to the SelectOrgBack callback, which must be set before the
 * first tap.
 */
package com.gallarel.xiaohuier.module.publicModule.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.module.publicModule.ui.bean.OrgNode;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.IntegerUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectOrgAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Visible rows in display order; a node's visible descendants follow it directly.
     */
    private List<OrgNode<MyUser>> data = new ArrayList<>();
    private List<OrgNode<MyUser>> mHasSelectData = new ArrayList<>(); //已选中的节点
    private List<Long> mLowerOrgId = new ArrayList<>();
    private SelectOrgBack mSelectOrgBack;

    // 目录图标
    private static final int ICON_FOLDER = R.mipmap.icon_jw_doc_folder;
    private static final int ICON_FOLDER_OPEND = R.mipmap.icon_jw_doc_folder_open;
    private static final int ICON_FILE = R.mipmap.icon_jw_doc_file;


    // 每层缩进的宽度，取展开图标的宽度
    private int mIconWidth = 25;

    //记录我的位置
    private int myPosition;
    //当前用户的id
    private int myUserId;

    /**
     * Held only while the constructor reads its width; it is recycled and cleared right after.
     */
    private static Bitmap icon;

    /**
     * When false, addItem skips leaf children, so expanding shows only sub-orgs; buildTree2List
     * does not check it.
     */
    private boolean showStaff = true;

    public SelectOrgAdapter(Context context, OrgNode org) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The stored user id is read once here; buildTree2List compares node ids with it to record
        // myPosition.
        myUserId = IntegerUtils.parse(PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", new Long(0)));
        if (org != null) {
            org.setExpanded(true);// 根节点始终都是展开的
            buildTree2List(org);
        }
        icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.mx_org_close);
        if (icon != null) {
            mIconWidth = icon.getWidth();
            icon.recycle();
            icon = null;
        }
    }

    public void setShowStaff(boolean showStaff) {
        this.showStaff = showStaff;
    }

    // 构造一个适合ListView的数组
    private void buildTree2List(OrgNode<MyUser> org) {
        // Adds the node, then each child after it, recursing into children that are root or
        // expanded, so the order is depth-first. The contains checks keep a node from being listed
        // twice. Each child gets its parent set here.
        if (org != null) {
            if (!data.contains(org)) {
                data.add(org);
            }
            List<OrgNode<MyUser>> children = org.getShowAllchildren();
            for (OrgNode<MyUser> node : children) {
                node.setParent(org);
                if (!data.contains(node)) {
                    data.add(node);
                }

                //记录我的位置
                if (node.getId() == myUserId) {
                    // Recorded after the add, so it is the node's index plus one: a user at index
                    // 5 gives 6.
                    myPosition = data.size();
                }

                if (node.isRoot() || node.isExpanded()) {
                    if (!CollectionUtils.isEmpty(node.getShowAllchildren())) {
                        buildTree2List(node);
                    }
                }
            }
        }

    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int index) {
        return data.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        View mUserHeadView;//用户头像
        ImageView openArrowIv;
        ImageView userLogoIv;
        ImageView vipIv;
        TextView nameTv;
        ImageView mSelectIv;
        ImageView mManagerLogoIv;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Views are looked up once per inflated row and cached in its tag, and later calls
            // reuse them.
            convertView = mInflater.inflate(R.layout.select_org_item_layout, null);
            holder = new ViewHolder();
            holder.mUserHeadView = convertView.findViewById(R.id.org_user_head_view);
            holder.openArrowIv = (ImageView) convertView.findViewById(R.id.org_is_open_iv);
            holder.userLogoIv = (ImageView) convertView.findViewById(R.id.user_logo_imageview);
            holder.vipIv = (ImageView) convertView.findViewById(R.id.user_vip_logo_iv);
            holder.nameTv = (TextView) convertView.findViewById(R.id.org_name_tv);
            holder.mManagerLogoIv = (ImageView) convertView.findViewById(R.id.org_manager_logo_iv);
            holder.mSelectIv = (ImageView) convertView.findViewById(R.id.company_user_check_mark_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final OrgNode<MyUser> currentNode = data.get(position);
        holder.mManagerLogoIv.setVisibility(View.GONE);
        if (currentNode != null) {
            // The arrow is hidden, not removed, when the node has no children, so names keep the
            // same horizontal position.
            if (!CollectionUtils.isEmpty(currentNode.getShowAllchildren())) {
                holder.openArrowIv.setVisibility(View.VISIBLE);
                holder.openArrowIv.setEnabled(true);
            } else {
                holder.openArrowIv.setVisibility(View.INVISIBLE);
                holder.openArrowIv.setEnabled(false);
            }

            holder.nameTv.setText(currentNode.getName());

            // With an allowed-id list, nodes outside it are greyed and disabled. With an empty
            // list this block is skipped, and the row keeps whatever enabled state and colour it
            // already had.
            if (CollectionUtils.isNotEmpty(mLowerOrgId)) {
                if (!mLowerOrgId.contains(currentNode.getId())) {
                    convertView.setEnabled(false);
                    holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.gray));
                } else {
                    convertView.setEnabled(true);
                    holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.black));
                }
            }

            // The check mark is shown only when the node is in the list given to setHasSelectData,
            // compared with contains.
            if (mHasSelectData != null && mHasSelectData.contains(currentNode)) {
                holder.mSelectIv.setVisibility(View.VISIBLE);
            } else {
                holder.mSelectIv.setVisibility(View.GONE);
            }


            holder.mManagerLogoIv.setVisibility(View.GONE);
            holder.mUserHeadView.setVisibility(View.GONE);

            // New listeners are set on every bind so they capture the current position;
            // mSelectOrgBack must be set before a tap.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSelectOrgBack.convertViewClick(position, view);
                }
            });

            holder.openArrowIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSelectOrgBack.openArrowIvClick(position, view);
                }
            });

            //展开/收起箭头
            if (currentNode.isExpanded()) {
                holder.openArrowIv.setImageResource(R.mipmap.mx_org_open);
            } else {
                holder.openArrowIv.setImageResource(R.mipmap.mx_org_close);
            }
            // Indent grows with depth: at level 2 and a 30-pixel icon width, the row is padded 60
            // pixels on the left.
            convertView.setPadding(mIconWidth * currentNode.getLevel(), 0, 0, 0);
        }

        return convertView;
    }

    // 展开或收起子节点
    public void expandOrCollapse(int position) {
        // Flips the flag first, then edits the list based on the old value. Collapsing removes
        // each listed child and, through removeItem, all of its visible descendants. Expanding
        // inserts only direct children.
        OrgNode<MyUser> currentNode = (OrgNode<MyUser>) getItem(position);
        if (currentNode != null) {
            boolean isExpand = currentNode.isExpanded();
            currentNode.setExpanded(!isExpand);
            //收起
            if (isExpand) {
                List<OrgNode<MyUser>> childNodes = currentNode.getShowAllchildren();
                for (OrgNode<MyUser> child : childNodes) {
                    if (data.contains(child)) {
                        removeItem(child);
                    }
                }
            } //展开
            else {
                addItem(position, currentNode);
            }
        }
        notifyDataSetChanged();
    }

    // 将节点从显示列表中删除 <操作list>
    private void removeItem(OrgNode<MyUser> currentNode) {
        // Removes descendants before the node itself and marks each removed node collapsed, so its
        // arrow shows closed when it is listed again.
        if (currentNode == null) return;
        if (!CollectionUtils.isEmpty(currentNode.getShowAllchildren())) {
            for (OrgNode<MyUser> child : currentNode.getShowAllchildren()) {
                if (data.contains(child)) {
                    removeItem(child);
                }
            }
        }
        currentNode.setExpanded(false);
        data.remove(currentNode);
    }

    // 将子节点添加到显示列表中 <操作list>
    private void addItem(int parentIndex, OrgNode<MyUser> currentNode) {
        if (currentNode == null) return;
        if (!CollectionUtils.isEmpty(currentNode.getShowAllchildren())) {
            for (OrgNode<MyUser> child : currentNode.getShowAllchildren()) {
                if (!showStaff && child.isLeaf()) {
                    //增加区分，是否需要显示员工信息（isLeaf == true 树子项员工）
                    continue;
                }

                if (!data.contains(child)) {
                    // Children go in one after another right below the parent, in their original
                    // order. A child already listed is skipped without advancing the index.
                    parentIndex += 1;
                    child.setParent(currentNode);
                    data.add(parentIndex, child);
                }
            }
        }
    }

    /**
     * Toggles the first row whose node id matches; with no match nothing changes and no redraw
     * happens.
     */
    public void expandCurrentFloder(int currentId) {
        for (int i = 0; i < data.size(); i++) {
            OrgNode<MyUser> current = data.get(i);
            if (currentId == current.getId()) {
                expandOrCollapse(i);
                break;
            }
        }
    }

    /**
     * Rebuilds the list from a new root without notifyDataSetChanged, so the caller must redraw.
     * myPosition is not reset here and keeps its earlier value if the user is not found.
     */
    public void setData(OrgNode root) {
        data.clear();
        if (root != null) {
            root.setExpanded(true);// 根节点始终都是展开的
            buildTree2List(root);
        }

    }

    public int getMyPosition() {
        // Returns the recorded value minus 3: with myPosition 6 this gives 3.
        return myPosition - 3;
    }

    public void setMyPosition(int myPosition) {
        this.myPosition = myPosition;
    }

    public void setSelectOrgBacl(SelectOrgBack selectOrgBacl) {
        this.mSelectOrgBack = selectOrgBacl;
    }

    public interface SelectOrgBack {
        void convertViewClick(int position, View view);

        void openArrowIvClick(int position, View view);
    }

    /**
     * Copies the given nodes, so later changes to the caller's list are not seen; the caller must
     * redraw for new marks to show.
     */
    public void setHasSelectData(List<OrgNode<MyUser>> hasSelectData) {
        mHasSelectData.clear();
        mHasSelectData.addAll(hasSelectData);
    }

    //需要启用的选择器对应ID
    public void SelectLowerOrg(List<Long> lowerOrgName) {
        // Keeps the caller's list itself, so changes to it take effect at the next bind.
        mLowerOrgId = lowerOrgName;
    }
}
