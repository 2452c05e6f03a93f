/*
 * Lazily creates one shared ThreadPoolExecutor and hands Runnables to it. Tasks wait in an
 * unbounded FIFO queue. A ThreadPoolExecutor grows past its core size only when its queue refuses
 * a task, and this queue never does, so at most two worker threads run at once.
 */
package com.baidu.security.net;

import com.baidu.security.config.AppConfig;
import com.baidu.security.util.Logger2;

import java.io.File;
import java.io.FileFilter;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/** 工作线程池 */
public class TaskExecutor {
    public static final String logTag = AppConfig.LOG_TAG;
    private ThreadPoolExecutor executor;

    public static volatile TaskExecutor instance = null;

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    private TaskExecutor() {
        int CORE_POOL_SIZE = 2;
        // Example: 8 counted cores give a maximum of 8, while 2 cores, or the fallback of 2, give
        // 4. getCpuCount runs twice here, scanning the directory each time.
        int MAXIMUM_POOL_SIZE = getCpuCount() >= 4 ? getCpuCount() : 4;
        int KEEP_ALIVE = 10;
        executor =
                new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>());
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * If the directory cannot be listed, listFiles returns null, reading its length throws, and
     * the catch returns 2.
     */
    private int getCpuCount() {
        try {
            // Get directory containing CPU info
            File dir = new File("/sys/devices/system/cpu/");
            // Filter to only list the devices we care about
            File[] files = dir.listFiles(new CpuCoreFilter());
            Logger2.debug(logTag, "CPU Count: " + files.length);
            // Return the number of cores (virtual CPU devices)
            return files.length;
        } catch (Exception e) {
            Logger2.debug(logTag, "CPU Count: Failed.");
            e.printStackTrace();
            // Default to return 2 cores
            return 2;
        }
    }

    /**
     * Pattern.matches needs the whole name to match, so "cpu0" to "cpu9" pass while "cpufreq" and
     * "cpu10" do not. The count therefore tops out at 10.
     */
    static class CpuCoreFilter implements FileFilter {
        @Override
        public boolean accept(File pathname) {
            // Check if filename is "cpu", followed by a single digit number
            if (Pattern.matches("cpu[0-9]", pathname.getName())) {
                return true;
            }
            return false;
        }
    }

}
