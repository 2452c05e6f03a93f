/*
 * Lazily creates one shared fixed-size thread pool, using double-checked locking on a volatile
 * field.
 */
package cn.velvara.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 统一的线程池创建方式
 */
public class ThreadPoolUtil {
	private static volatile ExecutorService executorService;

	public static ExecutorService getInstance(int maxProcess) {
		int getDefaultThreadPoolSize = SystemUtils
				.getDefaultThreadPoolSize(maxProcess);
		if (executorService == null) {

			synchronized (ThreadPoolUtil.class) {
				// Only the first creating call's maxProcess sets the pool size; later arguments
				// are ignored.
				if (executorService == null) {

					executorService = Executors
							.newFixedThreadPool(getDefaultThreadPoolSize);
				}
			}

		}

		return executorService;

	}

}
