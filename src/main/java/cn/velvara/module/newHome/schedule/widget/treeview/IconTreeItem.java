/*
 * Copies an org code, org name, child flag and avatar from a BeanSelectPeopleTreeNode into plain
 * fields for one tree row, together with a caller-chosen icon resource.
 */
package cn.velvara.module.newHome.schedule.widget.treeview;

import cn.velvara.module.newHome.schedule.bean.BeanSelectPeopleTreeNode;

public class IconTreeItem {
    public BeanSelectPeopleTreeNode bean;
    public String id;
    public String text;
    public boolean leaf = false;
    public String avatar = "";

    public int icon;

    public IconTreeItem(BeanSelectPeopleTreeNode node, int icon) {
        // A null node is replaced with an empty bean, so the getters below never run on null.
        if (null == node) {
            node = new BeanSelectPeopleTreeNode();
        }
        this.bean = node;
        id = bean.getOrgCode();
        text = bean.getOrgName();
        leaf = !bean.isHasChild();
        avatar = node.getAvatar();
        this.icon = icon;
    }
}
