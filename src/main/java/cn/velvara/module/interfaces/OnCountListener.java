/*
 * Callback with one no-argument method, requestCount(), asking for a count.
 */
package cn.velvara.module.interfaces;

public interface OnCountListener {
    void requestCount();
}
