// Stand-in for Aliyun RoomPaaS live.LiveEvent: what a live pusher reports.
package com.aliyun.roompaas.live;

public enum LiveEvent {
}
