package com.gallarel.base.thread;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import cn.velvara.AppTestRunner;

/**
 * The long-run pool: a task queued with execute behind busy threads and then removed, as the ID card reader does
 * with its polling task, does not run.
 */
@RunWith(AppTestRunner.class)
public class ThreadPoolProxyTest {

    @Test
    public void aQueuedTaskRemovedBeforeItStartsNeverRuns() throws Exception {
        ThreadPoolProxy pool = ThreadPoolManager.getLongRunThreadPool();
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch busy = new CountDownLatch(3);
        try {
            // the three core threads are busy, so the next task waits in the queue
            for (int i = 0; i < 3; i++) {
                pool.execute(() -> {
                    busy.countDown();
                    try {
                        release.await(10, TimeUnit.SECONDS);
                    } catch (InterruptedException ignored) {
                    }
                });
            }
            assertTrue(busy.await(10, TimeUnit.SECONDS));
            AtomicBoolean ran = new AtomicBoolean();
            Runnable polling = () -> ran.set(true);
            pool.execute(polling);
            assertTrue(pool.contains(polling));
            pool.remove(polling);
            assertFalse(pool.contains(polling));
            release.countDown();
            CountDownLatch after = new CountDownLatch(1);
            pool.execute(after::countDown);
            assertTrue(after.await(10, TimeUnit.SECONDS));
            Thread.sleep(200);
            assertFalse(ran.get());
        } finally {
            release.countDown();
        }
    }
}
