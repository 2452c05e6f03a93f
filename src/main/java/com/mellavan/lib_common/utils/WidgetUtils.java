/*
 * RecyclerView setup helpers: one turns off the change animation, the other prepares a list placed
 * inside an outer scrolling view.
 */
package com.mellavan.lib_common.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class WidgetUtils {

    /**
     * 清除RecyclerView默认动画
     */
    public static void clearRecyclerViewDefaultAnimation(RecyclerView recyclerView) {
        if (recyclerView != null) {
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            // Only SimpleItemAnimator, which the default animator extends, has this switch; other
            // animators stay as they are, and a null view is ignored.
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
        }
    }


    /**
     * @param hasFixedSize 是否固定大小对于recyclerView
     */
    public static void recyclerViewScrollViewScrollBlock(RecyclerView recyclerView,boolean hasFixedSize) {
        // Unlike the method above, recyclerView must not be null here.
        recyclerView.setHasFixedSize(hasFixedSize);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
    }
    public static void recyclerViewScrollViewScrollBlock(RecyclerView recyclerView) {
       recyclerViewScrollViewScrollBlock(recyclerView,true);
    }


}
