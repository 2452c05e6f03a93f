/*
 * No-argument callback fired by notification_friendInvite for each registered listener.
 */
package com.gallarel.xiaohuier.module.globeNetwork;

/**
 * 好友邀请的监听
 */

public interface SocketFriendInvitelListener {
    void onFriendInvite();
}
