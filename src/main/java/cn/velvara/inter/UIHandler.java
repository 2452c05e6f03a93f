/*
 * Callbacks for start, a success carrying a string, and end.
 */
package cn.velvara.inter;

public interface UIHandler {
    void start();

    void OnSuccess(String ok);

    void end();
}
