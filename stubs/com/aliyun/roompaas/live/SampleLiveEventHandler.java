// Stand-in for Aliyun RoomPaaS live.SampleLiveEventHandler: a LiveEventHandler that ignores every event unless overridden.
package com.aliyun.roompaas.live;

public class SampleLiveEventHandler implements LiveEventHandler {
    @Override
    public void onPusherEvent(LiveEvent event) {
    }
}
