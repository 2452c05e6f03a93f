package com.gallarel.base.thread;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Creates the executor lazily; keepAliveTime is in seconds.
 */
public class ThreadPoolProxy {
	
	private ThreadPoolExecutor pool;
	private int corePoolSize;// 核心池的大小
	private int maximumPoolSize;// 最大的线程池的大小
	private int keepAliveTime; // 保持存活的时间
	private TimeUnit unit = TimeUnit.SECONDS;
	// The wrapper that execute queued for each task; the weak keys let a finished task go.
	private final Map<Runnable, Future<?>> submitted = Collections.synchronizedMap(new WeakHashMap<Runnable, Future<?>>());
	
	public ThreadPoolProxy(int corePoolSize, int maximumPoolSize,
			int keepAliveTime) {
		this.corePoolSize = corePoolSize;
		this.maximumPoolSize = maximumPoolSize;
		this.keepAliveTime = keepAliveTime;
	}
	
	/**
	 * submit queues a wrapper around r; it is kept by r, so remove and contains given the same r find it.
	 */
	public Future<?> execute(Runnable r){
		Future<?> task = getExecutor().submit(r);
		submitted.put(r, task);
		return task;
	}

	private void initCreatePool() {
		// 任务队列
		BlockingQueue<Runnable> workQuene = new ArrayBlockingQueue<Runnable>(5);

		ThreadFactory factory = Executors.defaultThreadFactory();
		// 队列满了之后执行的策略
		RejectedExecutionHandler handler = new ThreadPoolExecutor.DiscardOldestPolicy();
		// Extra threads start only once the five-slot queue is full; when that and all threads are
		// busy, the oldest queued task is dropped.
		pool = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime,
				unit, workQuene, factory, handler);
	}
	
	/**
	 * 从线程池中移除Runnable对象
	 */
	public void remove(Runnable r){
		getExecutor().getQueue().remove(submitted.remove(r));
		if (r != null && getExecutor().getQueue().contains(r)) {
			getExecutor().getQueue().remove(r);
		}
	}
	
	/**
	 * 查找该任务是否在工作队列中
	 */
	public boolean contains(Runnable r){
		BlockingQueue<Runnable> queque = getExecutor().getQueue();
		if (queque != null) {
			return queque.contains(r) || queque.contains(submitted.get(r));
		}
		return false;
	}
	
	public synchronized ThreadPoolExecutor getExecutor(){
		if(pool==null){
			initCreatePool();
		}
		return pool;
	}
}
