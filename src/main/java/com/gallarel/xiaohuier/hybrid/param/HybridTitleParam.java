/*
 * Title bar parameters: one left menu, a list of title items and a list of right menus, plus the
 * inherited JavaScript callback name.
 */
package com.gallarel.xiaohuier.hybrid.param;

import com.gallarel.xiaohuier.hybrid.view.TitleMenuModel;

import java.util.List;

public class HybridTitleParam extends BaseHybridParam {
    /**
     * A single item, unlike the title and right-menu fields, which are lists.
     */
    private TitleMenuModel leftMenu;
    /**
     * Title is a list, so one parameter can hold several title items.
     */
    private List<TitleMenuModel> title;
    private List<TitleMenuModel> rightMenus;

    public TitleMenuModel getLeftMenu() {
        return leftMenu;
    }
    public void setLeftMenu(TitleMenuModel leftMenu) {
        this.leftMenu = leftMenu;
    }

    public List<TitleMenuModel> getTitle() {
        return title;
    }
    public void setTitle(List<TitleMenuModel> title) {
        this.title = title;
    }

    public List<TitleMenuModel> getRightMenus() {
        return rightMenus;
    }
    public void setRightMenus(List<TitleMenuModel> rightMenus) {
        this.rightMenus = rightMenus;
    }
}
