/*
 * Callback fired by onEventNotificationGroupEditListeners with the raw JSONObject of an edit.
 */
package com.gallarel.xiaohuier.module.globeNetwork;

import com.alibaba.fastjson.JSONObject;

/**
 * 群信息修改的监听
 */

public interface SocketEventNotificationListener {
    void onGroupEdit(JSONObject object);
}
