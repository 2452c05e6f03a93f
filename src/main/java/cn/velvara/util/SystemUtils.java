/*
 * Computes a thread pool size from the CPU count, capped at max.
 */
package cn.velvara.util;

/**
 * 系统相关：线程池大小
 */
public class SystemUtils {

    /**
     * @return 2 * CPU核数 + 1，不超过 max
     */
    public static int getDefaultThreadPoolSize(int max) {
        int availableProcessors = 2 * Runtime.getRuntime().availableProcessors() + 1;
        // With 4 cores this gives 9; with max 6 the result is 6.
        return availableProcessors > max ? max : availableProcessors;
    }
}
