/*
 * Callbacks through which tree rows add or remove a selected node by its string key and read back
 * the whole selection as a map from key to node.
 */
package cn.velvara.module.newHome.schedule.widget.treeview;

import cn.velvara.module.newHome.schedule.bean.BeanSelectPeopleTreeNode;

import java.util.HashMap;

public interface OnSelectedClickListener {

    /**
     * 添加选择
     *
     * @param s
     * @param listBean
     */
    void onAddSelected(String s, BeanSelectPeopleTreeNode listBean);

    /**
     * 移除选择
     *
     * @param s
     */
    void onRemoveSelected(String s);

    /**
     * 获取所有的选择
     *
     * @return
     */
    HashMap<String, BeanSelectPeopleTreeNode> getSelectAll();

    void cleanFriend();
}
