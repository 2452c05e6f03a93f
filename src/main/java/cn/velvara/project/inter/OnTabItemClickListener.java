/*
 * Callback for a tab click, given the tab's name and position.
 */
package cn.velvara.project.inter;

public interface OnTabItemClickListener {
    void onItemClick(String name, int pos);
}
