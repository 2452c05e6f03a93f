/*
 * Keeps a shared, synchronized window of the last 30 per-frame eye counts and scans it for an
 * open, closed, open sequence.
 */
package com.mellavan.opencvdemo;

import java.util.ArrayList;
import java.util.List;

/**
 * 眨眼检测：记录每一帧检测到的眼睛数量，出现“睁眼-闭眼-睁眼”即为一次眨眼
 */
public class EyeUtils {
    /** 最多保留的帧数 */
    private static final int MAX_FRAMES = 30;
    private static final List<Integer> eyeCounts = new ArrayList<>();

    public static synchronized void put(int eyeCount) {
        eyeCounts.add(eyeCount);
        if (eyeCounts.size() > MAX_FRAMES) {
            eyeCounts.remove(0);
        }
    }

    /** 记录中是否有一次眨眼 */
    public static synchronized boolean check() {
        boolean opened = false;
        boolean closedAfterOpen = false;
        // Frames before the first open one are ignored. For example, 0,2,0,0,1 returns true at the
        // final 1, while 2,2,0 returns false.
        for (int count : eyeCounts) {
            if (count > 0) {
                if (closedAfterOpen) {
                    return true;
                }
                opened = true;
            } else if (opened) {
                closedAfterOpen = true;
            }
        }
        return false;
    }

    public static synchronized void clearEyeCount() {
        eyeCounts.clear();
    }
}
