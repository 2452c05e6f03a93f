/*
 * No-argument callback fired by notification_friendAccept for each registered listener.
 */
package com.gallarel.xiaohuier.module.globeNetwork;

/**
 * 好友邀请,接收到
 */

public interface SocketFriendAcceptlistener {
    void onFriendAccept();
}
