/*
 * Lazily creates one three-thread fixed pool that every caller shares.
 */
package com.bridalix.security.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared thread pool for short scan jobs.
 */
public class ThreadManager {
    private static ExecutorService sShortPool;

    /**
     * Synchronized so two first calls cannot each create a pool.
     */
    public static synchronized ExecutorService getShortPool() {
        if (sShortPool == null) {
            sShortPool = Executors.newFixedThreadPool(3);
        }
        return sShortPool;
    }
}
