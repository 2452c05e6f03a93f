/*
 * Models one node of a checkable address tree. Each node owns an ordered child list, points back
 * to its parent, and gets an id from its parent's counter when added. The navigation helpers for
 * path, level, root and first or last child all walk the mParent links. A node can carry a
 * BaseNodeViewHolder that builds and caches its view inside a TreeNodeWrapperView. onCheck reports
 * a check change first to the selection listener and then to the tree's check listener.
 */
package com.gallarel.xiaohuier.module.addressList.bean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.addressList.ui.AndroidTreeView;
import com.gallarel.xiaohuier.module.addressList.ui.IconTreeItem;
import com.gallarel.xiaohuier.module.addressList.ui.TreeNodeWrapperView;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectUsersActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class AddressTreeNode {

    /**
     * Placed between ids in the string built by getPath.
     */
    public static final String NODES_ID_SEPARATOR = ":";
    private final List<AddressTreeNode> children;
    private int mId;
    private boolean mExpanded;
    /**
     * Counter for the ids handed to this node's children. It only grows, so an id freed by
     * deleteChild is not reused among siblings.
     */
    private int mLastId;
    private boolean mSelected;
    private boolean mSelectable = false;
    private AddressTreeNode mParent;
    private TreeNodeClickListener mClickListener;
    private TreeNodeLongClickListener mLongClickListener;
    private TreeNodeCheckClickListener mCheckClickListener;
    private BaseNodeViewHolder mViewHolder;
    private IconTreeItem mValue;
    private boolean checkEnabled = true;
    private boolean noExpanded = false; //默认是展开的
    private boolean isTempSession = false; //默认不是临时用户状态
    private SelectUsersActivity.OnSelectedClickListener onSelectedClickListener;

    public AddressTreeNode(IconTreeItem mValue,SelectUsersActivity.OnSelectedClickListener onSelectedClickListener) {
        this.children = new ArrayList<>();
        this.mValue = mValue;
        this.onSelectedClickListener =onSelectedClickListener ;
    }

    public static AddressTreeNode root() {
        // The root has no value and no listeners; isRoot recognises it only by its missing parent.
        AddressTreeNode root = new AddressTreeNode(null, null);
        root.setSelectable(false);
        return root;
    }

    private int generateId() {
        // Pre-increment makes the first child's id 1. Ids are unique only among children of the
        // same parent.
        return ++mLastId;
    }

    public AddressTreeNode addChild(AddressTreeNode childNode) {
        // Adding overwrites the child's parent and id, and returning this parent allows chained
        // calls.
        childNode.mParent = this;
        childNode.mId = generateId();
        children.add(childNode);
        return this;
    }

    public AddressTreeNode addChildren(AddressTreeNode... nodes) {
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
     * Matches by id rather than by reference, and returns the index removed or -1 when no child
     * has that id.
     */
    public int deleteChild(AddressTreeNode childNode) {
        for (int k = 0; k < children.size(); k++) {
            if (childNode.mId == children.get(k).mId) {
                children.remove(k);
                return k;
            }
        }

        return -1;
    }

    public List<AddressTreeNode> getChildren() {
        // A read-only view that reflects later addChild and deleteChild calls; callers cannot
        // change children through it.
        return Collections.unmodifiableList(children);
    }

    public int size() {
        return children.size();
    }

    public AddressTreeNode getParent() {
        return mParent;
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

    public AddressTreeNode setExpanded(boolean mExpanded) {
        this.mExpanded = mExpanded;
        return this;
    }

    public boolean isSelected() {
        return mSelected;
    }

    /**
     * On check, the selection listener gets the item's id and text; on uncheck, it gets only the
     * id. The check listener is then asked to apply CHECK_SELECT_ALL or CHECK_REMOVE_ALL to this
     * node. A null listener is skipped.
     */
    public void onCheck(boolean ifCheck){
        if (onSelectedClickListener != null){
            if (ifCheck){
                onSelectedClickListener.onAddSelected(mValue.id, mValue.text);
            }else {
                onSelectedClickListener.onRemoveSelected(mValue.id);
            }
        }
        if (mCheckClickListener !=null){
            AndroidTreeView.EXPAND_STATUS ex  = ifCheck ?  AndroidTreeView.EXPAND_STATUS.CHECK_SELECT_ALL : AndroidTreeView.EXPAND_STATUS.CHECK_REMOVE_ALL;
            mCheckClickListener.onCheckClick(this,ex);
        }
    }

    public void setSelected(boolean mSelected) {
        this.mSelected = mSelected;
    }

    public boolean isSelectable() {
        return mSelectable;
    }

    public void setSelectable(boolean mSelectable) {
        this.mSelectable = mSelectable;
    }

    /**
     * Collects ids from this node upward, leaf first, leaving out the root. Example: for root,
     * then A (id 2), then B (id 3), B gives "3:2", A gives "2" and the root gives "".
     */
    public String getPath() {
        StringBuilder path = new StringBuilder();

        AddressTreeNode currentNode = this;
        while (currentNode.mParent != null) {
            path.append(currentNode.getId());
            currentNode = currentNode.mParent;
            if (currentNode.mParent != null) {
                path.append(NODES_ID_SEPARATOR);
            }
        }

        return path.toString();
    }

    /**
     * Counts parent links, so the root is level 0 and its direct children are level 1.
     */
    public int getLevel() {
        int level = 0;

        AddressTreeNode root = this;
        while ((root = root.mParent) != null) {
            level++;
        }

        return level;
    }

    public boolean isLastChild() {
        boolean isLastChild = false;

        if (!isRoot()) {
            int parentChildrenCount = this.mParent.children.size();
            // Compares ids with the parent's current last child, so the answer follows later
            // additions and removals.
            if (parentChildrenCount > 0 && this.mParent.children.get(parentChildrenCount - 1).mId == this.mId) {
                isLastChild = true;
            }
        }

        return isLastChild;
    }

    public TreeNodeClickListener getClickListener() {
        return mClickListener;
    }

    public AddressTreeNode setClickListener(TreeNodeClickListener mClickListener) {
        this.mClickListener = mClickListener;
        return this;
    }

    public TreeNodeLongClickListener getLongClickListener() {
        return mLongClickListener;
    }

    public AddressTreeNode setLongClickListener(TreeNodeLongClickListener mLongClickListener) {
        this.mLongClickListener = mLongClickListener;
        return this;
    }

    public TreeNodeCheckClickListener getmCheckClickListener() {
        return mCheckClickListener;
    }

    public void setmCheckClickListener(TreeNodeCheckClickListener mCheckClickListener) {
        this.mCheckClickListener = mCheckClickListener;
    }

    public SelectUsersActivity.OnSelectedClickListener getOnSelectedClickListener() {
        return onSelectedClickListener;
    }

    public void setOnSelectedClickListener(SelectUsersActivity.OnSelectedClickListener onSelectedClickListener) {
        this.onSelectedClickListener = onSelectedClickListener;
    }

    public BaseNodeViewHolder getViewHolder() {
        return mViewHolder;
    }

    public AddressTreeNode setViewHolder(BaseNodeViewHolder mViewHolder) {
        this.mViewHolder = mViewHolder;
        if (mViewHolder != null) {
            // Linking the holder back to this node is what lets getNodeView pass the node and its
            // value to createNodeView. This has to happen before the holder's getView.
            mViewHolder.mNode = this;
        }
        return this;
    }

    public boolean isFirstChild() {
        return !isRoot() && (this.mParent.children.get(0).mId == this.mId);
    }

    public boolean isRoot() {
        return mParent == null;
    }

    public AddressTreeNode getRoot() {
        AddressTreeNode r = this;

        while (r.mParent != null) {
            r = r.mParent;
        }

        return r;
    }

    public void setTempSession(boolean tempSession) {
        isTempSession = tempSession;
    }

    public boolean isTempSession() {
        return isTempSession;
    }

    /**
     * Turns a node's value of type E into a view. Subclasses implement createNodeView and may
     * override toggle and toggleSelectionMode, which do nothing here.
     */
    public static abstract class BaseNodeViewHolder<E> {
        protected Context context;//   上下文
        private View mView;//      要展示的view
        protected AndroidTreeView tView;
        protected int containerStyle;
        protected AddressTreeNode mNode;
        AppCompatCheckBox checkBox ;

        public BaseNodeViewHolder(Context context) {
            this.context = context;
        }

        public View getView() {
            // The wrapper is built once and cached, so later calls return the same view and
            // isInitialized then reports true.
            if (mView != null) {
                return mView;
            }

            final View nodeView = getNodeView();

            // The node's own view goes inside a TreeNodeWrapperView styled by containerStyle, so
            // setContainerStyle only takes effect if it runs before the first getView.
            TreeNodeWrapperView nodeWrapperView = new TreeNodeWrapperView(nodeView.getContext(), getContainerStyle());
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

        //      创建视图
        public View getNodeView() {
            // The cast to E is unchecked, so a mismatched E fails only where the subclass actually
            // uses the value.
            return createNodeView(mNode, (E) mNode.getValue());
        }

        public ViewGroup getNodeItemsView() {
            // Calls getView first, so asking for this container also builds the wrapper if it does
            // not exist yet.
            return (ViewGroup) getView().findViewById(R.id.node_items);
        }

        //          初始化是否完成
        public boolean isInitialized() {
            return mView != null;
        }

        //        视图类型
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

        public abstract View createNodeView(AddressTreeNode node, E value);

        public void toggle(boolean active) {
        }    //    切换方法


        public void toggleSelectionMode(boolean editModeEnabled) {
        }

    }

    public interface TreeNodeClickListener {
        void onClick(AddressTreeNode node, Object value);
    }

    public interface TreeNodeLongClickListener {
        boolean onLongClick(AddressTreeNode node, Object value);
    }

    public interface TreeNodeCheckClickListener{
        void onCheckClick(AddressTreeNode node, AndroidTreeView.EXPAND_STATUS ifCheck);
    }


}
