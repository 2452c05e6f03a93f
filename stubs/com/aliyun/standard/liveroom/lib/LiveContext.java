// Stand-in for the Aliyun live-room UI kit (com.aliyun.standard.liveroom.lib.LiveContext): what the
// components of one live room screen share: the activity, the room and whether this user is pushing.
package com.aliyun.standard.liveroom.lib;

import android.app.Activity;

import com.aliyun.roompaas.biz.exposable.RoomChannel;

public class LiveContext {
    private final Activity activity;
    private final RoomChannel roomChannel;
    private boolean pushing;

    public LiveContext(Activity activity, RoomChannel roomChannel) {
        this.activity = activity;
        this.roomChannel = roomChannel;
    }

    public Activity getActivity() {
        return activity;
    }

    public RoomChannel getRoomChannel() {
        return roomChannel;
    }

    public boolean isPushing() {
        return pushing;
    }

    public void setPushing(boolean pushing) {
        this.pushing = pushing;
    }
}
