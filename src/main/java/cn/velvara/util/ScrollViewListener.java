/*
 * Callback that reports a scroll view's new and previous scroll offsets.
 */
package cn.velvara.util;

import cn.velvara.view.ObservableScrollView;

/**
 * 回调ScrollView滚动位置
 */

public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
