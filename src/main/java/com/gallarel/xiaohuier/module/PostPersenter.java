/*
 * Contract for a presenter that loads a page of posts, sends a post and refreshes the send-type
 * UI.
 */
package com.gallarel.xiaohuier.module;

public interface PostPersenter {
    /**
     * 获取帖子
     */
    void getShowPost(long pageId);

    /**
     * 进行发送操作
     */
    void sendPost(boolean isChecked);

    /**
     * 更新选择类型UI
     */
    void showSendState();

}
