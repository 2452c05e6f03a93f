// Stand-in for Aliyun RoomPaaS biz.RoomEngine: the room service can't be had here, so sign-in answers unreachable.
package com.aliyun.roompaas.biz;

import com.aliyun.roompaas.base.exposable.Callback;

public class RoomEngine {
    private static final RoomEngine INSTANCE = new RoomEngine();

    public static RoomEngine getInstance() {
        return INSTANCE;
    }

    public void auth(String userId, Callback<Void> callback) {
        if (callback != null) {
            callback.onError("room service unreachable");
        }
    }
}
