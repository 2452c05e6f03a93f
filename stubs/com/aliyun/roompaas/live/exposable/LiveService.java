// Stand-in for Aliyun RoomPaaS (com.aliyun.roompaas.live.exposable.LiveService): the live of a room. It
// keeps the event handlers; with the service unreachable there is no live and no event arrives.
package com.aliyun.roompaas.live.exposable;

import com.aliyun.roompaas.live.LiveEventHandler;

import java.util.ArrayList;
import java.util.List;

public class LiveService {
    private final List<LiveEventHandler> handlers = new ArrayList<>();
    private final PusherService pusherService = new PusherService();

    public void addEventHandler(LiveEventHandler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public boolean hasLive() {
        return false;
    }

    public PusherService getPusherService() {
        return pusherService;
    }
}
