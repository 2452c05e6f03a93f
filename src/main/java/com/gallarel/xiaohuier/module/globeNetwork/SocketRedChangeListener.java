/*
 * No-argument callback fired by notification_RedView, including after loadHomeFromServer stores
 * home data.
 */
package com.gallarel.xiaohuier.module.globeNetwork;

public interface SocketRedChangeListener {
    void onRedRefresh();
}
