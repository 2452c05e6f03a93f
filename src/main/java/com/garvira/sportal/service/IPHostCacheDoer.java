/*
 * Keeps a host-cache refresh repeating through SPIntentService. startService registers one shared
 * doer and the IP host list. Each handled intent flushes the cache on a new thread, sleeps 1800
 * ms, then requests the same action again while the list is still set. stopService unregisters the
 * doer and clears the list, which ends the cycle after the current pass.
 */
package com.garvira.sportal.service;

import android.content.Context;
import android.content.Intent;

import com.garvira.comm.utils.SPHostsCache;
import com.garvira.comm.utils.SPRunnable;
import com.garvira.sportal.entry.IPHost;

import java.util.List;

/**
 * 缓存IPHost列表，定时刷新
 *
 */
public class IPHostCacheDoer implements SPIntentService.Doer {

    private static IPHostCacheDoer _instance = null;
    private static List<IPHost> _iphosts = null;
    private SPHostsCache mHostCache = new SPHostsCache();

    public static void startService(Context context, List<IPHost> iphosts) {
        // Reusing the single instance keeps one registered doer, and a repeated call only replaces
        // the host list.
        if(_instance == null) _instance = new IPHostCacheDoer();
        SPIntentService.putDoer(IPHostCacheDoer.class.getName(), _instance);
        _iphosts = iphosts;
        SPIntentService.performAction(context, IPHostCacheDoer.class.getName(), null);
    }
    public static void stopService(Context context) {
        SPIntentService.putDoer(IPHostCacheDoer.class.getName(), null);
        _instance = null;
        _iphosts = null;
    }

    @Override
    public void onHandleIntent(Context context, Intent intent) {
        if(_iphosts != null) {
            Thread thread = new Thread(new SPRunnable<Context>(context) {
                @Override
                public void run() {
                    flushCache(_iphosts);
                    try {
                        Thread.sleep(1800);
                    } catch (Exception e) {
                    }
                    // This is checked again after the sleep, so a stopService call during it stops
                    // the loop.
                    if(_iphosts != null) {
                        SPIntentService.performAction(mUserObject, IPHostCacheDoer.class.getName(), null);
                    }
                }
            });
            thread.start();
        }
    }

    /**
     * 开始缓存IP地址
     */
    public void flushCache(List<IPHost> iphosts) {
        mHostCache.flushCache(iphosts);
    }

}
