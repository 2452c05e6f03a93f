/*
 * Node of a checkable, expandable tree: each node holds a value, a parent link, an ordered child
 * list and display flags, and numbers its children from a counter of its own. Its view holder
 * builds the node's view once, wraps it in a TreeNodeWrapperView and caches it. onCheck relays a
 * check change first to the selection listener, with the value's id and bean, then to the
 * check-click listener as a select-all or remove-all status. Path, level and first or last
 * position are worked out by walking parent links and comparing ids.
 */
package cn.velvara.module.newHome.schedule.widget.treeview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;

import cn.velvara.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class AddressTreeNode {

    public static final String NODES_ID_SEPARATOR = ":";

    private int mId;
    /**
     * Counter behind generateId: ids start at 1, are unique only among one parent's children, and
     * are not reused after deleteChild.
     */
    private int mLastId;

    private AddressTreeNode mParent;
    private final List<AddressTreeNode> children;
    private boolean mSelected;

    private boolean mSelectable = false;
    //是否可以选中
    private boolean checkEnabled = true;
    //是否不展开子项 true 不展开
    private boolean noExpanded = false;

    private boolean isTempSession = false;

    private IconTreeItem mValue;
    private boolean mExpanded;
    private BaseNodeViewHolder mViewHolder;

    private TreeNodeClickListener mClickListener;
    private TreeNodeLongClickListener mLongClickListener;
    private TreeNodeCheckClickListener mCheckClickListener;

    private OnSelectedClickListener onSelectedClickListener;

    public AddressTreeNode(IconTreeItem value, OnSelectedClickListener listener) {
        children = new ArrayList<>();
        mValue = value;
        onSelectedClickListener = listener;
    }

    /**
     * The root has no value and no selection listener; getPath, getLevel and isRoot recognise it
     * by its null parent.
     */
    public static AddressTreeNode root() {
        AddressTreeNode root = new AddressTreeNode(null, null);
        root.setSelectable(false);
        return root;
    }

    private int generateId() {
        return ++mLastId;
    }

    /**
     * Overwrites the child's parent and id but does not take it out of an earlier parent's list;
     * returns this parent so calls can chain.
     */
    public AddressTreeNode addChild(AddressTreeNode childNode) {
        childNode.mParent = this;
        childNode.mId = generateId();
        children.add(childNode);
        return this;
    }

    public AddressTreeNode addChildren(AddressTreeNode ... nodes) {
        for (AddressTreeNode n : nodes) {
            addChild(n);
        }
        return this;
    }

    public AddressTreeNode addChildren(Collection<AddressTreeNode> nodes) {
        for (AddressTreeNode n : nodes) {
            addChild(n);
        }
        return this;
    }

    /**
     * Removes the first child with the same id and returns its former index, or -1 if there is
     * none; the removed node keeps its parent link.
     */
    public int deleteChild(AddressTreeNode child) {
        for (int i = 0; i < children.size(); i++) {
            if (child.mId == children.get(i).mId) {
                children.remove(i);
                return i;
            }
        }
        return -1;
    }

    /**
     * Read-only view; the child list changes only through addChild, addChildren and deleteChild.
     */
    public List<AddressTreeNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public int size() {
        return children.size();
    }

    public AddressTreeNode getParent() {
        return this.mParent;
    }

    public int getId() {
        return mId;
    }

    public boolean isNoExpanded() {
        return noExpanded;
    }

    public void setNoExpanded(boolean noExpanded) {
        this.noExpanded = noExpanded;
    }

    public boolean isCheckEnabled() {
        return checkEnabled;
    }

    public void setCheckEnabled(boolean checkEnabled) {
        this.checkEnabled = checkEnabled;
    }

    public boolean isLeaf() {
        return size() == 0;
    }

    public IconTreeItem getValue() {
        return mValue;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public AddressTreeNode setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        return this;
    }

    public boolean isSelected() {
        return mSelected;
    }

    /**
     * Reads mValue.id and mValue.bean whenever a selection listener is set, so such a node needs a
     * value; mSelected is not changed here.
     */
    public void onCheck(boolean checked) {
        if (onSelectedClickListener != null) {
            if (checked) {
                onSelectedClickListener.onAddSelected(mValue.id, mValue.bean);
            } else {
                onSelectedClickListener.onRemoveSelected(mValue.id);
            }
        }
        if (mCheckClickListener != null) {
            AndroidTreeView.EXPAND_STATUS expand_status = checked ? AndroidTreeView.EXPAND_STATUS.CHECK_SELECT_ALL : AndroidTreeView.EXPAND_STATUS.CHECK_REMOVE_ALL;
            mCheckClickListener.onCheckClick(this, expand_status);
        }
    }

    public void setSelected(boolean selected) {
        this.mSelected = selected;
    }

    public boolean isSelectable() {
        return mSelectable;
    }

    public void setSelectable(boolean selectable) {
        this.mSelectable = selectable;
    }

    /**
     * Walks from this node up to, but not including, the root, so ids read from this node upward.
     * For root > A > B > C, with ids 1, 2 and 3 given by their parents, C gives "3:2:1", A gives
     * "1" and the root an empty string.
     */
    public String getPath() {
        StringBuilder path = new StringBuilder();
        AddressTreeNode curr = this;
        while (curr.mParent != null) {
            path.append(curr.getId());
            curr = curr.mParent;
            if (curr.mParent != null) {
                path.append(NODES_ID_SEPARATOR);
            }
        }
        return path.toString();
    }

    /**
     * Counts ancestors: 0 for the root, 1 for its direct children.
     */
    public int getLevel() {
        int level = 0;
        AddressTreeNode root = this;
        while ((root = root.mParent) != null) {
            level++;
        }
        return level;
    }

    /**
     * Compares by id against the parent's last child; the root is never a last child.
     */
    public boolean isLastChild() {
        boolean isLastChild;
        if (!isRoot()) {
            int parentsChildCount = mParent.children.size();
            isLastChild = parentsChildCount > 0 && mParent.children.get(parentsChildCount - 1).mId == mId;
        } else {
            isLastChild = false;
        }
        return isLastChild;
    }

    public TreeNodeClickListener getClickListener() {
        return mClickListener;
    }

    public AddressTreeNode setClickListener(TreeNodeClickListener listener) {
        this.mClickListener = listener;
        return this;
    }

    public TreeNodeLongClickListener getLongClickListener() {
        return mLongClickListener;
    }

    public AddressTreeNode setLongClickListener(TreeNodeLongClickListener longClickListener) {
        this.mLongClickListener = longClickListener;
        return this;
    }

    public TreeNodeCheckClickListener getmCheckClickListener() {
        return mCheckClickListener;
    }

    public void setmCheckClickListener(TreeNodeCheckClickListener mCheckClickListener) {
        this.mCheckClickListener = mCheckClickListener;
    }

    public OnSelectedClickListener getOnSelectedClickListener() {
        return onSelectedClickListener;
    }

    public void setOnSelectedClickListener(OnSelectedClickListener onSelectedClickListener) {
        this.onSelectedClickListener = onSelectedClickListener;
    }

    public BaseNodeViewHolder getViewHolder() {
        return mViewHolder;
    }

    /**
     * Links both ways so the holder's getNodeView can reach this node; must be called before the
     * holder's getView.
     */
    public AddressTreeNode setViewHolder(BaseNodeViewHolder viewHolder) {
        this.mViewHolder = viewHolder;
        if (viewHolder != null) {
            viewHolder.mNode = this;
        }
        return this;
    }

    public boolean isFirstChild() {
        return !isRoot() && mParent.children.get(0).mId == mId;
    }

    public boolean isRoot() {
        return mParent == null;
    }

    public AddressTreeNode getRoot() {
        AddressTreeNode root = this;
        while (root.mParent != null) {
            root = root.mParent;
        }
        return root;
    }

    public boolean isTempSession() {
        return isTempSession;
    }

    public void setTempSession(boolean tempSession) {
        isTempSession = tempSession;
    }


    public interface TreeNodeClickListener {

        void onClick(AddressTreeNode treeNode, Object value);
    }

    public interface TreeNodeLongClickListener {

        boolean onLongClick(AddressTreeNode treeNode, Object value);
    }

    public interface TreeNodeCheckClickListener {

        void onCheckClick(AddressTreeNode treeNode, AndroidTreeView.EXPAND_STATUS expand_status);
    }

    /**
     * Subclasses supply createNodeView; the rest builds and caches the wrapped view and keeps
     * references to the tree view, node and check box.
     */
    public abstract static class BaseNodeViewHolder<E> {

        protected AndroidTreeView tView;

        /**
         * @param context 上下文
         */
        public BaseNodeViewHolder(Context context) {
            this.context = context;
        }

        private View mView;
        protected int containerStyle;
        protected Context context;
        protected AddressTreeNode mNode;

        AppCompatCheckBox checkBox;

        /**
         * Built on the first call and cached; later calls return the same wrapper even if the
         * node's value changes.
         */
        public View getView() {
            if (mView != null) {
                return mView;
            }

            View nodeView = getNodeView();

            final TreeNodeWrapperView nodeWrapperView = new TreeNodeWrapperView(nodeView.getContext(), getContainerStyle());
            nodeWrapperView.insertNodeView(nodeView);
            mView = nodeWrapperView;
            return mView;
        }

        public void setTreeViev(AndroidTreeView treeView) {
            this.tView = treeView;
        }

        public AndroidTreeView getTreeView() {
            return tView;
        }

        public View getNodeView() {
            // Unchecked cast of the node's value to E; mNode must already be set through
            // setViewHolder.
            return createNodeView(mNode, (E) mNode.getValue());
        }

        public ViewGroup getNodeItemsView() {
            // Looks up the node_items container inside the wrapper, creating the wrapper first if
            // needed.
            return (ViewGroup) getView().findViewById(R.id.node_items);
        }

        public boolean isInitialized() {
            return mView != null;
        }

        public abstract View createNodeView(AddressTreeNode node, E value);

        /**
         * Empty hooks that subclasses override to react to expansion and selection-mode changes.
         */
        public void toggle(boolean active) {
        }

        public void toggleSelectionMode(boolean editModeEnabled) {
        }

        public int getContainerStyle() {
            return containerStyle;
        }

        public void setContainerStyle(int containerStyle) {
            this.containerStyle = containerStyle;
        }

        public AppCompatCheckBox getCheckBox() {
            return checkBox;
        }

        public void setCheckBox(AppCompatCheckBox checkBox) {
            this.checkBox = checkBox;
        }
    }
}
