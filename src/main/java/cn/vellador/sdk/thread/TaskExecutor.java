/*
 * Each instance creates a fixed pool with one thread, which runs submitted tasks one at a time, in
 * order.
 */
package cn.vellador.sdk.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {
    private ExecutorService executor = Executors.newFixedThreadPool(1);
}
