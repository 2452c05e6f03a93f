/*
 * Callback that reports a scroll of a view of type V with its new and old x and y offsets.
 */
package com.gallarel.xiaohuier.module.resourceManage.listener;

import android.view.View;

public interface ScrollViewListener<V extends View> {
    void onScrollChanged(V scrollView, int x, int y, int oldx, int oldy);
}
