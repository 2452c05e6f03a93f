// Stand-in for the Aliyun live-room UI kit (com.aliyun.standard.liveroom.lib.LivePrototype): holds the one
// LiveHook that shapes the live room screen.
package com.aliyun.standard.liveroom.lib;

public class LivePrototype {
    private static final LivePrototype INSTANCE = new LivePrototype();

    private LiveHook liveHook;

    public static LivePrototype getInstance() {
        return INSTANCE;
    }

    public void setLiveHook(LiveHook liveHook) {
        this.liveHook = liveHook;
    }

    public LiveHook getLiveHook() {
        return liveHook;
    }
}
