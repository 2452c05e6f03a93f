/*
 * Tree node for an organization chart. It adds a department model, a py string, an id set, a child
 * count and a second child list, mShowAllchildren. getSubUsersCount walks only that second list:
 * it collects the source of each leaf as a user and recurses into non-leaf nodes. The count
 * therefore reflects only what was added through addShowAllchildren.
 */
package com.gallarel.xiaohuier.module.publicModule.ui.bean;

import com.gallarel.xiaohuier.db.model.New.MyOrganization;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.module.addressList.bean.TreeNode;
import com.gallarel.xiaohuier.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 部门树节点
 *
 */
public class OrgNode<T> extends TreeNode<T> {

    private MyOrganization mDepartmentModel;
    private int childSize;
    private Set<Long> ids = new HashSet<Long>();
    private String py;
    private List<OrgNode<T>> mShowAllchildren = new ArrayList<OrgNode<T>>();

    public OrgNode() {
        super();
    }

    /**
     * Creates a leaf with no source. If such a node is in mShowAllchildren, its null source is
     * counted once as a user.
     */
    public OrgNode(long id, long pid, String name) {
        super(id, pid, name, null, true);
    }

    public OrgNode(long id, long pid, String name, T source, boolean isLeaf) {
        super(id, pid, name, source, isLeaf);
    }

    public MyOrganization getDepartmentModel() {
        return mDepartmentModel;
    }

    public void setDepartmentModel(MyOrganization mDepartmentModel) {
        this.mDepartmentModel = mDepartmentModel;
    }

    public int getSubUsersCount() {
        return getSubUsers().size();
    }

    /**
     * Recomputed on every call. Leaf sources must be MyUser or the cast throws. The set removes
     * repeats; e.g. a leaf u1 plus a department holding u1 and u2 gives 2 when both u1 entries are
     * the same user.
     */
    private HashSet<MyUser> getSubUsers() {
        HashSet<MyUser> users = new HashSet<MyUser>();
        for (OrgNode<T> node : mShowAllchildren) {
            if (node.isLeaf()) {
                users.add((MyUser) node.getSource());
            } else {
                users.addAll(node.getSubUsers());
            }

        }
        return users;
    }

    public int getChildSize() {
        return childSize;
    }

    public void setChildSize(int childSize) {
        this.childSize = childSize;
    }

    public Set<Long> getIds() {
        return ids;
    }

    public void setIds(Set<Long> ids) {
        this.ids = ids;
    }

    public String getPy() {
        return py;
    }

    public void setPy(String py) {
        this.py = py;
    }


    /**
     * Appends, so repeated calls can add the same node twice; null or empty lists are ignored.
     */
    public void addShowAllchildren(List<OrgNode<T>> node) {
        if (!CollectionUtils.isEmpty(node)) {
            mShowAllchildren.addAll(node);
        }
    }

    /**
     * Returns the live list, so changes made by callers affect later counts.
     */
    public List<OrgNode<T>> getShowAllchildren() {
        return mShowAllchildren;
    }

}
