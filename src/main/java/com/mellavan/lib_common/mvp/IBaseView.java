/*
 * Screen-side contract the presenter calls to show or hide loading, stop a refresh animation and
 * obtain a Context.
 */
package com.mellavan.lib_common.mvp;

import android.content.Context;

public interface IBaseView {
    /**
     * 展示加载中的进度条
     */
     void showLoadingProgress();

    /**
     * 关闭加载中的进度条
     */
     void dismissLoadingProgress();

    /**
     * 停止刷新动画效果
     */
     void stopRefreshAnimation();

    /**
     * 获取当前的Context
     */
     Context getMyContext();
}
