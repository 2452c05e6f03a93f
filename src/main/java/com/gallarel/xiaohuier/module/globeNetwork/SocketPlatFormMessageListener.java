/*
 * Callback fired by notification_platformMessage with each platform message passed in.
 */
package com.gallarel.xiaohuier.module.globeNetwork;

import com.gallarel.xiaohuier.db.model.New.MyPlatformMessage;

public interface SocketPlatFormMessageListener {
    void onPlatFormMessageReceive(MyPlatformMessage message);
}
