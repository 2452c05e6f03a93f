/*
 * Watches a path and reloads the socket configuration through SocketConfig.putAll, using the
 * stored Context, whenever the watched item is moved away or deleted.
 */
package com.gallarel.xiaohuier.module.globeNetwork;

import android.content.Context;
import android.os.FileObserver;

import com.gallarel.base.io.SocketConfig;

/**
 * Description: 加载全局配置
 */

public class FileWatch extends FileObserver {

    private Context mContext;

    public FileWatch(String path, Context mContext) {
        super(path);
        this.mContext = mContext;
    }

    @Override
    public void onEvent(int i, String s) {
        // Masking with ALL_EVENTS drops extra flag bits so the exact comparisons below can still
        // match.
        i &= FileObserver.ALL_EVENTS;
        if (i == FileObserver.MOVED_FROM || i == FileObserver.DELETE
                || i == FileObserver.DELETE_SELF || i == FileObserver.MOVE_SELF) {
            SocketConfig.putAll(mContext);
        }
    }
}
