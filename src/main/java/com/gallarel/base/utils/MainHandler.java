/*
 * Creates one Handler on the main looper lazily; getInstance is synchronized so concurrent first
 * calls share it, and work posted through it runs on the UI thread.
 */
package com.gallarel.base.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the main thread.
 */
public class MainHandler extends Handler {
    private static MainHandler instance;

    private MainHandler() {
        super(Looper.getMainLooper());
    }

    public static synchronized MainHandler getInstance() {
        if (instance == null) {
            instance = new MainHandler();
        }
        return instance;
    }
}
