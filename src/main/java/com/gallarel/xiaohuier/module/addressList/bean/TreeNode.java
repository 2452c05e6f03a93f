/*
 * Holds one department or user entry of an organisation tree as a Serializable bean. It stores its
 * own id (deptId), its parent's id, display fields, a payload of type T, an in-memory children
 * list and a parent link. Nodes are compared and hashed by deptId, parentId and name only, so two
 * nodes with the same three values are equal even if their payloads or children differ. Root
 * status comes from the ids, while depth comes from the parent link.
 */
package com.gallarel.xiaohuier.module.addressList.bean;

import com.gallarel.xiaohuier.util.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TreeNode<T> implements Serializable {

    private long deptId;
    private long parentId;
    private String name;
    private T source;
    private int icon;
    private boolean expanded = false;
    /**
     * A stored flag set by the constructor or setLeaf, not derived from the children list.
     */
    private boolean leaf;
    private boolean isHide = false;
    private String mDate;
    private int perm;
    private String ancestors;//祖
    private String deptPath;
    private int bookOrder;
    private boolean edited;
    private boolean hasChildren;
    private int childCount;
    /**
     * Separate from parentId. getLevel follows this link, and addChild does not set it.
     */
    private TreeNode parent;
    private String avatar;

    /****************虚拟用户********************/
    private boolean isTemporary = false;
    private boolean isTempMessage = false;

    /**
     * Starts empty and is never replaced: addChild and both setChildren overloads only append to
     * it.
     */
    private List<TreeNode<T>> children = new ArrayList<TreeNode<T>>();

    public TreeNode() {
    }

    public TreeNode(long deptId, long parentId, String name, T source, boolean leaf) {
        this.deptId = deptId;
        this.parentId = parentId;
        this.name = name;
        this.source = source;
        this.leaf = leaf;
    }

    public TreeNode(long deptId, long parentId, String name) {
        // Shorthand for a leaf node with no payload.
        this(deptId, parentId, name, null, true);
    }

    public boolean isTemporary() {
        return isTemporary;
    }

    public void setTemporary(boolean temporary) {
        isTemporary = temporary;
    }

    /**
     * Reads the same field as getDeptId; setId and setDeptId also write that same field.
     */
    public long getId() {
        return deptId;
    }

    public void setId(long id) {
        this.deptId = id;
    }

    /**
     * Alias of getParentId.
     */
    public long getParent_id() {
        return parentId;
    }

    public void setParent_id(long parent_id) {
        this.parentId = parent_id;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public T getSource() {
        return source;
    }

    public void setSource(T source) {
        this.source = source;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }

    public String getmDate() {
        return mDate;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    public int getPerm() {
        return perm;
    }

    public void setPerm(int perm) {
        this.perm = perm;
    }

    public long getDeptId() {
        return deptId;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getAncestors() {
        return ancestors;
    }

    public void setAncestors(String ancestors) {
        this.ancestors = ancestors;
    }

    public String getDeptPath() {
        return deptPath;
    }

    public void setDeptPath(String deptPath) {
        this.deptPath = deptPath;
    }

    public boolean isEdited() {
        return edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    public int getBookOrder() {
        return bookOrder;
    }

    public void setBookOrder(int bookOrder) {
        this.bookOrder = bookOrder;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public int getChildCount() {
        return childCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public TreeNode getParent() {
        return parent;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    /**
     * Null is ignored. A node is appended even if an equal node is already present.
     */
    public void addChild(TreeNode node) {
        if (node != null) {
            children.add(node);
        }
    }

    public boolean isTempMessage() {
        return isTempMessage;
    }

    public void setTempMessage(boolean tempMessage) {
        isTempMessage = tempMessage;
    }

    public List<TreeNode<T>> getChildren() {
        return children;
    }

    /**
     * Despite the name, appends one child instead of replacing the list; null is ignored.
     */
    public void setChildren(TreeNode<T> children) {
        if (children != null) {
            this.children.add(children);
        }
    }

    /**
     * Appends all given children after the current ones; a null or empty list changes nothing.
     */
    public void setChildren(List<TreeNode<T>> children) {
        if (CollectionUtils.isNotEmpty(children)) {
            this.children.addAll(children);
        }
    }

    /**
     * 判断是不是根节点
     */
    public boolean isRoot() {
        // A root is a node whose own id equals its parent id, for example deptId 5 with parentId
        // 5. The parent link plays no part.
        return deptId == parentId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact classes means a subclass instance never equals a plain TreeNode.
        if (getClass() != obj.getClass()) {
            return false;
        }
        TreeNode other = (TreeNode) obj;
        if (deptId != other.deptId) {
            return false;
        }
        // Names are compared null-safely: two null names match, but a null name and a non-null
        // name do not.
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        if (parentId != other.parentId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each 64-bit id into 32 bits by XOR of its halves, then combines the same three
        // fields that equals checks, so equal nodes share a hash. Example: deptId 1, parentId 1
        // and a null name give 1, then 32, then 992.
        int result = (int) (deptId ^ (deptId >>> 32));
        result = 31 * result + (int) (parentId ^ (parentId >>> 32));
        result = 31 * result + (name == null ? 0 : name.hashCode());
        return result;
    }

    public int getLevel() {
        // Recursive, one step per parent link. A node with no parent is level 0 and its child is
        // level 1, whatever isRoot says.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

}
