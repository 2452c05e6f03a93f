// Stand-in for the Aliyun live-room UI kit (com.aliyun.standard.liveroom.lib.LivePrototype): takes the
// LiveHook that shapes the live room screen; opening a room answers unreachable.
package com.aliyun.standard.liveroom.lib;

import android.content.Context;

import com.aliyun.roompaas.base.exposable.Callback;

public class LivePrototype {
    private static final LivePrototype INSTANCE = new LivePrototype();

    public static LivePrototype getInstance() {
        return INSTANCE;
    }

    public void setLiveHook(LiveHook liveHook) {
    }

    /** Opens a live room: the live service can't be had here, so it answers unreachable. */
    public void setup(Context context, OpenLiveParam param, Callback<String> callback) {
        if (callback != null) {
            callback.onError("live service unreachable");
        }
    }

    public enum Role {
        AUDIENCE
    }

    public static class OpenLiveParam {
        public String liveId;
        public String nick;
        public Role role;
    }
}
