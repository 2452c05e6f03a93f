package com.gallarel.base.baseInterface;

/**
 * Implemented by the home page to show the unread counts the message list works out.
 */
public interface MessageFlag {
    void refreshUnReadMessageFlag(int type, int unReadNotificationCount, int unReadNotificationAt, int unReadSingleCount, int unReadSingleAt, boolean isRefreshUI);
}
