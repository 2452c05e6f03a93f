/*
 * Builds an expandable AddressTreeNode tree inside a ScrollView and keeps its rows in step with
 * node state. getView gives the root a holder backed by a vertical LinearLayout and expands it. On
 * first open, expandNode fetches a non-leaf node's children from ScheduleController; otherwise it
 * goes straight to showChildren. showChildren rebuilds the child container, optionally pushes a
 * select-all or clear-all state onto direct children, and reopens subnodes. View holders are
 * created lazily from defaultViewHolderClass and bound to this tree.
 */
package cn.velvara.module.newHome.schedule.widget.treeview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;

import cn.velvara.R;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.newHome.schedule.ScheduleController;
import cn.velvara.module.newHome.schedule.bean.BeanGetAllDepartmentList;
import cn.velvara.module.newHome.schedule.bean.BeanSelectPeopleTreeNode;

import java.util.List;

/**
 * 组织架构选人树：点击部门展开/收起，部门的下级（子部门和人员）在第一次展开时按部门编码向服务器请求；
 * 勾选部门时展开并全选/全不选它的下级。人员的选中状态交给 OnSelectedClickListener 保存。
 */
public class AndroidTreeView {

    /** 展开方式：普通展开、展开并全选下级、展开并取消下级的选择 */
    public enum EXPAND_STATUS {
        NORMAL, CHECK_SELECT_ALL, CHECK_REMOVE_ALL
    }

    private final Context mContext;
    private final AddressTreeNode mRoot;
    private OnSelectedClickListener onSelectedClickListener;
    /**
     * Only toggleNode passes this value on; getView and the recursive expansions pass false.
     */
    private boolean mUseDefaultAnimation = false;
    /**
     * Copied into any holder whose own style is 0 or less.
     */
    private int containerStyle = 0;
    /**
     * Created by reflection through a public constructor that takes a Context; a class without one
     * makes getViewHolderForNode throw RuntimeException.
     */
    private Class<? extends AddressTreeNode.BaseNodeViewHolder> defaultViewHolderClass = SimpleViewHolder.class;

    public AndroidTreeView(Context context, AddressTreeNode root) {
        mContext = context;
        mRoot = root;
    }

    public void setOnSelectedClickListener(OnSelectedClickListener onSelectedClickListener) {
        this.onSelectedClickListener = onSelectedClickListener;
    }

    public void setDefaultAnimation(boolean defaultAnimation) {
        this.mUseDefaultAnimation = defaultAnimation;
    }

    public void setDefaultContainerStyle(int style) {
        this.containerStyle = style;
    }

    public void setDefaultViewHolder(Class<? extends AddressTreeNode.BaseNodeViewHolder> viewHolder) {
        this.defaultViewHolderClass = viewHolder;
    }

    /**
     * Each call builds a fresh ScrollView and replaces the root's holder, so the root's children
     * are re-added to the new container.
     */
    public View getView() {
        ScrollView view = new ScrollView(mContext);
        final LinearLayout viewTreeItems = new LinearLayout(mContext);
        viewTreeItems.setOrientation(LinearLayout.VERTICAL);
        view.addView(viewTreeItems);

        mRoot.setViewHolder(new AddressTreeNode.BaseNodeViewHolder(mContext) {
            @Override
            public View createNodeView(AddressTreeNode node, Object value) {
                return null;
            }

            @Override
            public ViewGroup getNodeItemsView() {
                return viewTreeItems;
            }
        });
        // isRoot keeps the root out of the fetch branch in expandNode.
        expandNode(mRoot, false, EXPAND_STATUS.NORMAL, false);
        return view;
    }

    /**
     * 展开节点；没有加载过下级的部门先请求下级。勾选方式的展开把下级全部勾上或取消。
     */
    public void expandNode(final AddressTreeNode node, final boolean includeSubnodes, final EXPAND_STATUS expandStatus, final boolean animate) {
        if (node.isNoExpanded()) {
            return;
        }
        // Fetches only for a non-root, non-leaf node with no children yet, such as a newly added
        // sub-department, keyed by its id.
        if (!node.isRoot() && node.size() == 0 && node.getValue() != null && !node.getValue().leaf) {
            ScheduleController.getEmployeeListByOrgCode(mContext, node.getValue().id, new ICommonHandlerListener<BeanGetAllDepartmentList>() {
                @Override
                public void handlerResult(BeanGetAllDepartmentList result) {
                    // The size is checked again because a second expand may have filled the node
                    // in the meantime. On an error code or a null result nothing is added, yet
                    // showChildren still opens the node.
                    if (result.getErrcode() == 0 && result.getResult() != null && node.size() == 0) {
                        addChildNodes(node, result.getResult());
                    }
                    showChildren(node, includeSubnodes, expandStatus);
                }
            });
        } else {
            showChildren(node, includeSubnodes, expandStatus);
        }
    }

    /**
     * Children and their views are kept, so the next expand reuses them without a fetch.
     */
    public void collapseNode(AddressTreeNode node) {
        node.setExpanded(false);
        AddressTreeNode.BaseNodeViewHolder holder = getViewHolderForNode(node);
        holder.getNodeItemsView().setVisibility(View.GONE);
        holder.toggle(false);
    }

    public void toggleNode(AddressTreeNode node) {
        if (node.isExpanded()) {
            collapseNode(node);
        } else {
            expandNode(node, false, EXPAND_STATUS.NORMAL, mUseDefaultAnimation);
        }
    }

    /**
     * Beans with children become department nodes without a selection listener, whose check click
     * expands them with the given status. All other beans become entries that share
     * onSelectedClickListener.
     */
    private void addChildNodes(AddressTreeNode parent, List<BeanSelectPeopleTreeNode> beans) {
        for (BeanSelectPeopleTreeNode bean : beans) {
            if (bean.isHasChild()) {
                // 子部门：和顶层部门一样，勾选时展开并全选/取消下级
                AddressTreeNode child = new AddressTreeNode(new IconTreeItem(bean, R.drawable.jituan_org_icon), null);
                child.setSelectable(true);
                child.setmCheckClickListener(new AddressTreeNode.TreeNodeCheckClickListener() {
                    @Override
                    public void onCheckClick(AddressTreeNode treeNode, EXPAND_STATUS expand_status) {
                        expandNode(treeNode, false, expand_status, false);
                    }
                });
                parent.addChild(child);
            } else {
                AddressTreeNode child = new AddressTreeNode(new IconTreeItem(bean, 0), onSelectedClickListener);
                child.setSelectable(true);
                // Starts selected only if the listener and its getSelectAll map both exist and the
                // map contains this child's id.
                child.setSelected(onSelectedClickListener != null && onSelectedClickListener.getSelectAll() != null
                        && onSelectedClickListener.getSelectAll().containsKey(child.getValue().id));
                parent.addChild(child);
            }
        }
    }

    private void showChildren(AddressTreeNode node, boolean includeSubnodes, EXPAND_STATUS expandStatus) {
        AddressTreeNode.BaseNodeViewHolder parentHolder = getViewHolderForNode(node);
        ViewGroup parentView = parentHolder.getNodeItemsView();
        // Clearing first keeps repeated expands from adding a row twice.
        parentView.removeAllViews();
        node.setExpanded(true);
        parentHolder.toggle(true);

        for (AddressTreeNode child : node.getChildren()) {
            parentView.addView(getNodeView(child));
            // CHECK_SELECT_ALL sets true and CHECK_REMOVE_ALL sets false, and only on selectable,
            // check-enabled children.
            if (expandStatus != EXPAND_STATUS.NORMAL && child.isSelectable() && child.isCheckEnabled()) {
                boolean checked = expandStatus == EXPAND_STATUS.CHECK_SELECT_ALL;
                child.setSelected(checked);
                AppCompatCheckBox checkBox = getViewHolderForNode(child).getCheckBox();
                // 勾选框的监听会通知节点（人员加入/移出选择，部门继续全选下级）
                if (checkBox != null && checkBox.isChecked() != checked) {
                    checkBox.setChecked(checked);
                }
            }
            // Recursion passes NORMAL, so this loop changes selection for direct children only.
            // With includeSubnodes every descendant opens; otherwise only children already marked
            // expanded reopen.
            if (child.isExpanded() || includeSubnodes) {
                expandNode(child, includeSubnodes, EXPAND_STATUS.NORMAL, false);
            }
        }
        parentView.setVisibility(View.VISIBLE);
    }

    private View getNodeView(final AddressTreeNode node) {
        AddressTreeNode.BaseNodeViewHolder holder = getViewHolderForNode(node);
        View nodeView = holder.getView();
        // A holder reuses one view across expands, and adding that view while it is still attached
        // elsewhere would throw IllegalStateException.
        if (nodeView.getParent() != null) {
            ((ViewGroup) nodeView.getParent()).removeView(nodeView);
        }
        nodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (node.getClickListener() != null) {
                    node.getClickListener().onClick(node, node.getValue());
                }
                // The node's own listener runs first; only non-leaf nodes then toggle, and a null
                // value never toggles.
                if (node.getValue() != null && !node.getValue().leaf) {
                    toggleNode(node);
                }
            }
        });
        return nodeView;
    }

    /**
     * Creates and caches the holder on first use, then sets style and tree only where they are
     * unset, so a holder's own values stay.
     */
    private AddressTreeNode.BaseNodeViewHolder getViewHolderForNode(AddressTreeNode node) {
        AddressTreeNode.BaseNodeViewHolder viewHolder = node.getViewHolder();
        if (viewHolder == null) {
            try {
                viewHolder = defaultViewHolderClass.getConstructor(Context.class).newInstance(mContext);
                node.setViewHolder(viewHolder);
            } catch (Exception e) {
                throw new RuntimeException("Could not instantiate class " + defaultViewHolderClass);
            }
        }
        if (viewHolder.getContainerStyle() <= 0) {
            viewHolder.setContainerStyle(containerStyle);
        }
        if (viewHolder.getTreeView() == null) {
            viewHolder.setTreeViev(this);
        }
        return viewHolder;
    }
}
