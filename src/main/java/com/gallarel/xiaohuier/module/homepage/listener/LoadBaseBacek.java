/*
 * Callback run after a local list finishes loading, to refresh the UI.
 */
package com.gallarel.xiaohuier.module.homepage.listener;

public interface LoadBaseBacek {

    /**
     * 加载完本地列表后，更新ui上的数据
     */
    public void loadDataBack();
}
