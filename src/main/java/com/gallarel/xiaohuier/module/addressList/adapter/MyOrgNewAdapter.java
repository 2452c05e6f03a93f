/*
 * Displays an organisation tree of OrgNode<MyUser> as a flat RecyclerView list. Leaf nodes are
 * users with a portrait and an optional manager badge, and inner nodes are departments with a
 * member count and a rotating arrow. setData flattens the visible part of the tree depth-first
 * into a new list and remembers where the current user landed; the caller then loads that list
 * into mData. expandOrCollapse edits mData in place, inserting a node's direct children after it
 * or recursively removing its shown descendants. The same mData answers OrgSwipeRefreshLayout's
 * header callbacks.
 */
package com.gallarel.xiaohuier.module.addressList.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.BaseRecyclerViewAdapter;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.module.publicModule.ui.bean.OrgNode;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.ViewUtils;
import com.gallarel.xiaohuier.widget.OrgSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyOrgNewAdapter extends BaseRecyclerViewAdapter<OrgNode<MyUser>> implements OrgSwipeRefreshLayout.HeaderAdapter {

    /**
     * Current user's id, read from preferences once when the adapter is built, with 0 passed as
     * the default.
     */
    private long myUserId;
    /**
     * One past the list index of the current user's node, set while flattening.
     */
    private int myPosition;
    private int mIconWidth = 25;

    public MyOrgNewAdapter() {
        myUserId = (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L);
    }

    @Override
    protected int getViewResId() {
        return R.layout.fra_org_item_layout;
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new OrgViewHolder(view);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        OrgViewHolder orgViewHolder = (OrgViewHolder) holder;
        OrgNode<MyUser> model = mData.get(position);
        // When DbHandler reports the Realm closed, the holder keeps whatever it showed before.
        if (model != null && !DbHandler.realmIsClose()) {
            if (model.isLeaf()) {
                orgViewHolder.nameTv.setText(model.getName());
                orgViewHolder.nameTv.setTextColor(MessageApplication.getInstance().getContext().getResources().getColor(R.color.black));
                MyUser user = model.getSource();
                GlideUtils.loadUserCircle(user,orgViewHolder.userLogoIv);
                orgViewHolder.mUserHeadView.setVisibility(View.VISIBLE);
                orgViewHolder.openArrowIv.setVisibility(View.GONE);
                // The badge is hidden first so a recycled holder does not keep it. Book order 2
                // and 1 pick the two manager icons, and other values show none.
                orgViewHolder.mManagerLogoIv.setVisibility(View.GONE);
                if (model.getBookOrder() == 2) {
                    orgViewHolder.mManagerLogoIv.setVisibility(View.VISIBLE);
                    orgViewHolder.mManagerLogoIv.setBackgroundResource(R.mipmap.mx_org_manager_logo);
                } else if (model.getBookOrder() == 1) {
                    orgViewHolder.mManagerLogoIv.setVisibility(View.VISIBLE);
                    orgViewHolder.mManagerLogoIv.setBackgroundResource(R.mipmap.mx_org_other_manager_logo);
                }
                // Users are indented 22dp more than departments at the same level: a user at level
                // 1 gets 22 + 10 × 2 = 42dp of left padding, while a department at level 1 gets
                // 20dp.
                orgViewHolder.mainRl.setPadding(ViewUtils.dip2px(22) + ViewUtils.dip2px(10) * (model.getLevel() + 1), 0, 0, 0);
            } else {
                int userCount = model.getSubUsersCount();
                orgViewHolder.nameTv.setText(model.getName() + "  (" + userCount + ")");
                orgViewHolder.mManagerLogoIv.setVisibility(View.GONE);
                orgViewHolder.mUserHeadView.setVisibility(View.GONE);
                orgViewHolder.openArrowIv.setVisibility(View.VISIBLE);
                setImgRotation(orgViewHolder.openArrowIv, model.isExpanded());
                orgViewHolder.mainRl.setPadding(ViewUtils.dip2px(10) * (model.getLevel() + 1), 0, 0, 0);
            }
        }
    }

    /**
     * 设置  层级收起展开箭头的旋转
     */
    private void setImgRotation(ImageView iv, boolean isOpen) {
        // The pivot sits at the centre of a 12dp box so the arrow turns in place; expanded nodes
        // show it rotated 90 degrees.
        iv.setPivotX(ViewUtils.dip2px(12) / 2);
        iv.setPivotY(ViewUtils.dip2px(12) / 2);
        if (isOpen) {
            iv.setRotation(90);
        } else {
            iv.setRotation(0);
        }
    }

    /**
     * 设置原始数据，递归构造成原始树
     */
    public List<OrgNode<MyUser>> setData(OrgNode rootNode) {
        // The root is forced expanded so its children are always included. The list is only
        // returned, so mData is unchanged until the caller loads it.
        List<OrgNode<MyUser>> dataArray = new ArrayList<>();
        if (rootNode != null) {
            rootNode.setExpanded(true);
            buildTree2List(rootNode, dataArray);
        }
        return dataArray;
    }

    /**
     * 递归将树转换成list
     */
    private void buildTree2List(OrgNode<MyUser> rootNode, List<OrgNode<MyUser>> dataArray) {
        // Walks the tree depth-first in pre-order: each node is followed by its shown children. A
        // child's subtree is added only if the child is root or expanded and has shown children.
        // The contains checks keep a node from being added twice, at the cost of a linear scan
        // each. Parent links are set along the way for later expanding and collapsing.
        if (rootNode != null) {
            if (!dataArray.contains(rootNode)) {
                dataArray.add(rootNode);
            }
            for (OrgNode<MyUser> model : rootNode.getShowAllchildren()) {
                model.setParent(rootNode);
                if (!dataArray.contains(model)) {
                    dataArray.add(model);
                }
                // Stores the size after adding, which is the index plus one: a node at index 5
                // gives 6. If no node matches, the previous value stays.
                if (model.getId() == myUserId) {
                    myPosition = dataArray.size();
                }
                if (model.isRoot() || model.isExpanded()) {
                    if (CollectionUtils.isEmpty(model.getShowAllchildren())) {
                        continue;
                    }
                    buildTree2List(model, dataArray);
                }
            }
        }
    }

    /**
     * 寻找当前用户位置
     */
    public int getMyPosition() {
        // Subtracts 3 from the stored value: a user node at index 5 gives 6 - 3 = 3, and if no
        // match was found since construction the result is -3.
        return myPosition - 3;
    }

    /**
     * 展开或者收起节点
     */
    public void expandOrCollapse(int position) {
        // The flag is read before toggling, so isExpand describes the state the user tapped on.
        OrgNode<MyUser> model = mData.get(position);
        if (model != null) {
            boolean isExpand = model.isExpanded();
            model.setExpanded(!isExpand);
            if (isExpand) {//展开状态-->收起
                // Each shown child is removed together with all its shown descendants, which
                // removeItem also marks collapsed, so reopening shows only one level.
                for (OrgNode<MyUser> node : model.getShowAllchildren()) {
                    if (mData.contains(node)) {
                        removeItem(node);
                    }
                }
            } else {//收起状态-->展开，只把第一层允许显示的子节点添加进去
                // Only direct children are inserted; deeper levels stay hidden until their own
                // parents are expanded.
                addItem(position, model);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 收起节点 递归删除
     */
    private void removeItem(OrgNode<MyUser> model) {
        // Children are removed first, then the node itself, and each removed node is marked
        // collapsed.
        if (model == null) {
            return;
        }
        if (!CollectionUtils.isEmpty(model.getShowAllchildren())) {
            for (OrgNode<MyUser> node : model.getShowAllchildren()) {
                if (mData.contains(node)) {
                    removeItem(node);
                }
            }
        }
        model.setExpanded(false);
        mData.remove(model);
    }

    /**
     * 打开节点 只把第一层数据添加进去
     */
    private void addItem(int position, OrgNode<MyUser> model) {
        if (model == null) {
            return;
        }
        // Children are inserted one after another right after position: for a node at 4 with
        // children c1 and c2, they land at 5 and 6. A child already present is skipped without
        // moving index.
        int index = position;
        if (!CollectionUtils.isEmpty(model.getShowAllchildren())) {
            for (OrgNode<MyUser> node : model.getShowAllchildren()) {
                if (!mData.contains(node)) {
                    index += 1;
                    node.setParent(model);
                    mData.add(index, node);
                }
            }
        }
    }

    @Override
    public int getHeaderState(int position) {
        // The node is read before the checks, so position must be valid even when it is 1.
        // Position 1 always returns 0; otherwise departments return 2 and users return 1.
        boolean isLeaf = mData.get(position).isLeaf();
        if (position - 1 == 0) {
            return 0;
        } else if (!isLeaf) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void configureHeader(View headView, int position) {
        // The pinned header shows the row's name with its member count, and an arrow matching the
        // row's expansion.
        String header = mData.get(position).getName() + "(" + mData.get(position).getSubUsersCount() + ")";
        TextView tv = (TextView) headView.findViewById(R.id.groupText);
        ImageView iv = (ImageView) headView.findViewById(R.id.groupIcon);
        tv.setText(header);
        setImgRotation(iv, mData.get(position).isExpanded());
    }

    /**
     * Caches a row's child views once for each inflated view, so bindData avoids repeated lookups.
     */
    private class OrgViewHolder extends BaseViewHolder {

        private View view;
        private View mUserHeadView;
        private ImageView userLogoIv;
        private ImageView vipIv;
        private ImageView openArrowIv;
        private ImageView mManagerLogoIv;//是否是管理员
        private RelativeLayout mainRl;//布局整体
        private TextView nameTv;

        public OrgViewHolder(View view) {
            super(view);
            this.view = view;
            mUserHeadView = view.findViewById(R.id.org_user_head_view);
            openArrowIv = (ImageView) view.findViewById(R.id.org_is_open_iv);
            userLogoIv = (ImageView) view.findViewById(R.id.user_logo_imageview);
            vipIv = (ImageView) view.findViewById(R.id.user_vip_logo_iv);
            nameTv = (TextView) view.findViewById(R.id.org_name_tv);
            mManagerLogoIv = (ImageView) view.findViewById(R.id.org_manager_logo_iv);
            mainRl = (RelativeLayout) view.findViewById(R.id.main_content_layout);
        }

        public View getHoldeView() {
            return view;
        }
    }
}
