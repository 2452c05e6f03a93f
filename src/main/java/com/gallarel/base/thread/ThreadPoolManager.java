/*
 * Supplies one lazily built shared pool for long-running work (3 core threads, at most 5 threads,
 * 1-second keep-alive) and checks whether the caller is on Android's main thread.
 */
package com.gallarel.base.thread;

import android.os.Looper;

import java.util.concurrent.ThreadPoolExecutor;

public class ThreadPoolManager {
	
	private static ThreadPoolProxy longRunThreadPool;
	
	//获取【长耗时】线程池
	public static ThreadPoolProxy getLongRunThreadPool(){
		// The outer check skips locking once the pool is built; the inner check keeps racing
		// callers from creating two pools.
		if (longRunThreadPool == null) {
			synchronized (ThreadPoolManager.class) {
				if(longRunThreadPool==null){
					longRunThreadPool = new ThreadPoolProxy(3, 5, 1);
				}
			}
		}
		return longRunThreadPool;
	}
	
	public static ThreadPoolExecutor getExecutor(){
		return getLongRunThreadPool().getExecutor();
	}
	
    
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
    
}
