/*
 * Callback that receives the Item tapped in a home kanban module list.
 */
package cn.velvara.module.newHome.kanban;

import android.view.View;

import cn.velvara.module.home.bean.Item;

public interface OnModuleClickListener {
    void onModuleClick(View view, Item item);
}
