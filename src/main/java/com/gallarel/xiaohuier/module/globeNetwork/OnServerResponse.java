package com.gallarel.xiaohuier.module.globeNetwork;

/**
 * Description: Socket 的监听
 */

public interface OnServerResponse {

    /**
     * 通知
     *
     * @param args 参数
     */
    void EventNotification(Object[] args);

    /**
     * 连接
     *
     * @param args 参数
     */
    void onConnect(Object[] args);

    /**
     * 连接错误
     *
     * @param args 参数
     */
    void onError(Object[] args);

    /**
     * 消息
     *
     * @param args 参数
     */
    void onMessage(Object[] args);

    /**
     * 开始
     *
     * @param args 参数
     */
    void onOpen(Object[] args);

    /**
     * 重连服务
     *
     * @param args 参数
     */
    void onReconnect(Object[] args);

    /**
     * 重连失败
     *
     * @param args 参数
     */
    void onReconnectFailed(Object[] args);

    /**
     * 重连错误
     *
     * @param args 参数
     */
    void onReconnectError(Object[] args);

    /**
     * 重连
     *
     * @param args 参数
     */
    void onReconnectAttempt(Object[] args);

    /**
     * 重连ing
     *
     * @param args 参数
     */
    void onReconnecting(Object[] args);

    /**
     * 已读
     *
     * @param args 参数
     */
    void onRed(Object[] args);

    /**
     * Receives the payload of the "unread" socket event.
     */
    void onUnread(Object[] args);

    /**
     * 断开连接
     *
     * @param args 参数
     */
    void onDisconnect(Object[] args);

    /**
     * Receives the "android_push" event payload.
     */
    void onAndroidPush(Object[] args);

    /**
     * Receives the "companyconfig" event payload.
     */
    void onBaseConfig(Object[] args);

    /**
     * Receives the "company.org" event payload.
     */
    void onOrgChange(Object[] args);

    /**
     * Receives the "company.user" event payload.
     */
    void onUserChange(Object[] args);

    /**
     * Receives the "4alogin_event" payload.
     */
    void on4AQuestLoad(Object[] args);

    /**
     * 收到好友邀请
     *
     * @param args 参数
     */
    void onReceiveFriendInvite(Object[] args);

    /**
     * 添加好友成功
     *
     * @param args 参数
     */
    void onAddFriend(Object[] args);

    /**
     * 公众号推送消息
     *
     * @param args 参数
     */
    void onPlatformsMessage(Object[] args);
}
