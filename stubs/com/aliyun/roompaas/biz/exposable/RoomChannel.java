// Stand-in for Aliyun RoomPaaS (com.aliyun.roompaas.biz.exposable.RoomChannel): a joined room, with its live
// and link-mic services. Whether this user owns (hosts) the room is given when it is made.
package com.aliyun.roompaas.biz.exposable;

import com.aliyun.roompaas.live.exposable.LiveService;
import com.aliyun.standard.liveroom.lib.linkmic.LinkMicService;

public class RoomChannel {
    private final boolean owner;
    private final LiveService liveService = new LiveService();
    private final LinkMicService linkMicService = new LinkMicService();

    public RoomChannel(boolean owner) {
        this.owner = owner;
    }

    public boolean isOwner() {
        return owner;
    }

    public LiveService getLiveService() {
        return liveService;
    }

    public LinkMicService getLinkMicService() {
        return linkMicService;
    }
}
