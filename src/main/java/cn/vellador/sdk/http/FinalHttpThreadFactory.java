/*
 * Creates the pool threads for FinalHttpClient, names them "FinalHttp #1", "#2" and so on, and
 * sets them one priority step below normal.
 */
package cn.vellador.sdk.http;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class FinalHttpThreadFactory  implements ThreadFactory {
	private final AtomicInteger counter = new AtomicInteger(1);

	@Override
	public final Thread newThread(Runnable runnable) {
		Thread thread = new Thread(runnable, "FinalHttp #"
				+ this.counter.getAndIncrement());
		thread.setPriority(Thread.NORM_PRIORITY - 1);
		return thread;
	}
}
