// Stand-in for Aliyun RoomPaaS live.LiveEventHandler: listener for events of a live.
package com.aliyun.roompaas.live;

public interface LiveEventHandler {
    void onPusherEvent(LiveEvent event);
}
