package com.baidu.security.net;

import android.net.TrafficStats;

/**
 * Tags the calling thread's network traffic for the system's traffic statistics.
 */
public class TrafficTagger {
    public static void tag(int tag) {
        TrafficStats.setThreadStatsTag(tag);
    }

    public static void untag() {
        TrafficStats.clearThreadStatsTag();
    }
}
